/*
 * Maps this module's layout resources to their binding classes for data binding. A static table
 * turns each layout resource id into a small local number; getDataBinder switches on that number,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId does the reverse lookup from tag to resource id, convertBrIdToString names
 * variable ids, and collectDependencies adds the base adapters mapper so its lookups are consulted
 * too.
 */
package com.galtebex.location;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtebex.location.databinding.ActivityAboutBindingImpl;
import com.galtebex.location.databinding.ActivityAddAddressBindingImpl;
import com.galtebex.location.databinding.ActivityAddAttentionBindingImpl;
import com.galtebex.location.databinding.ActivityChooseAddressBindingImpl;
import com.galtebex.location.databinding.ActivityChooseAttentionBindingImpl;
import com.galtebex.location.databinding.ActivityEditAddressBindingImpl;
import com.galtebex.location.databinding.ActivityFeedbackBindingImpl;
import com.galtebex.location.databinding.ActivityGuideBindingImpl;
import com.galtebex.location.databinding.ActivityInstructionBindingImpl;
import com.galtebex.location.databinding.ActivityLocationNoticeBindingImpl;
import com.galtebex.location.databinding.ActivityLoginBindingImpl;
import com.galtebex.location.databinding.ActivityLogoffBindingImpl;
import com.galtebex.location.databinding.ActivityMainBindingImpl;
import com.galtebex.location.databinding.ActivityMoreBindingImpl;
import com.galtebex.location.databinding.ActivityNoticesBindingImpl;
import com.galtebex.location.databinding.ActivityOnlineServiceBindingImpl;
import com.galtebex.location.databinding.ActivityPrivilegeBindingImpl;
import com.galtebex.location.databinding.ActivitySplashBindingImpl;
import com.galtebex.location.databinding.ActivityTrackBindingImpl;
import com.galtebex.location.databinding.ActivityWarningBindingImpl;
import com.galtebex.location.databinding.ActivityWebBindingImpl;
import com.galtebex.location.databinding.FragmentAttentionBindingImpl;
import com.galtebex.location.databinding.FragmentLocationBindingImpl;
import com.galtebex.location.databinding.FragmentMineBindingImpl;
import com.galtebex.location.databinding.LayoutToolbarBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; both tables are static, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * a layout this module does not map.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;
  private static final int LAYOUT_ACTIVITYADDATTENTION = 3;
  private static final int LAYOUT_ACTIVITYCHOOSEADDRESS = 4;
  private static final int LAYOUT_ACTIVITYCHOOSEATTENTION = 5;
  private static final int LAYOUT_ACTIVITYEDITADDRESS = 6;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;
  private static final int LAYOUT_ACTIVITYGUIDE = 8;
  private static final int LAYOUT_ACTIVITYINSTRUCTION = 9;
  private static final int LAYOUT_ACTIVITYLOCATIONNOTICE = 10;
  private static final int LAYOUT_ACTIVITYLOGIN = 11;
  private static final int LAYOUT_ACTIVITYLOGOFF = 12;
  private static final int LAYOUT_ACTIVITYMAIN = 13;
  private static final int LAYOUT_ACTIVITYMORE = 14;
  private static final int LAYOUT_ACTIVITYNOTICES = 15;
  private static final int LAYOUT_ACTIVITYONLINESERVICE = 16;
  private static final int LAYOUT_ACTIVITYPRIVILEGE = 17;
  private static final int LAYOUT_ACTIVITYSPLASH = 18;
  private static final int LAYOUT_ACTIVITYTRACK = 19;
  private static final int LAYOUT_ACTIVITYWARNING = 20;
  private static final int LAYOUT_ACTIVITYWEB = 21;
  private static final int LAYOUT_FRAGMENTATTENTION = 22;
  private static final int LAYOUT_FRAGMENTLOCATION = 23;
  private static final int LAYOUT_FRAGMENTMINE = 24;
  /**
   * Numbers run 1 to 25 without gaps, one per layout; a new layout needs a constant here, a put in
   * both tables below and a case in the switch.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 25;
  /**
   * Capacity 25 matches the number of layouts, so the static block fills it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Keys are resource ids from R, values the local numbers; each lookup is a binary search over
    // the sorted ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_add_attention, LAYOUT_ACTIVITYADDATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_choose_address, LAYOUT_ACTIVITYCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_choose_attention, LAYOUT_ACTIVITYCHOOSEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_instruction, LAYOUT_ACTIVITYINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_location_notice, LAYOUT_ACTIVITYLOCATIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_logoff, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_notices, LAYOUT_ACTIVITYNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_online_service, LAYOUT_ACTIVITYONLINESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_privilege, LAYOUT_ACTIVITYPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_track, LAYOUT_ACTIVITYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_warning, LAYOUT_ACTIVITYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.fragment_attention, LAYOUT_FRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtebex.location.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId yields 0 and falls through to return null, so a merged mapper can try
    // its other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout the root view was inflated from, so it is checked against
      // layoutId before a binding is built.
      final Object tag = view.getTag();
      // Only the root view's tag is read here; tags on child views play no part.
      if(tag == null) {
        // A mapped layout whose root has no tag throws instead of returning null, so no other
        // mapper gets a try.
        throw new RuntimeException("view must have a tag");
      }
      // Example: the resource id of fragment_mine maps to 24 above, so the LAYOUT_FRAGMENTMINE
      // case checks for layout/fragment_mine_0.
      switch(localizedLayoutId) {
        // Each case accepts only the _0 tag of its own layout; a tag from another layout throws,
        // so activity_about with tag layout/activity_login_0 raises IllegalArgumentException
        // naming the received tag.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            // The binding wraps the view tree already inflated; component is passed through
            // unchanged.
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDATTENTION: {
          if ("layout/activity_add_attention_0".equals(tag)) {
            return new ActivityAddAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEADDRESS: {
          if ("layout/activity_choose_address_0".equals(tag)) {
            return new ActivityChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEATTENTION: {
          if ("layout/activity_choose_attention_0".equals(tag)) {
            return new ActivityChooseAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCTION: {
          if ("layout/activity_instruction_0".equals(tag)) {
            return new ActivityInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONNOTICE: {
          if ("layout/activity_location_notice_0".equals(tag)) {
            return new ActivityLocationNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_logoff_0".equals(tag)) {
            return new ActivityLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICES: {
          if ("layout/activity_notices_0".equals(tag)) {
            return new ActivityNoticesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINESERVICE: {
          if ("layout/activity_online_service_0".equals(tag)) {
            return new ActivityOnlineServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVILEGE: {
          if ("layout/activity_privilege_0".equals(tag)) {
            return new ActivityPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACK: {
          if ("layout/activity_track_0".equals(tag)) {
            return new ActivityTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARNING: {
          if ("layout/activity_warning_0".equals(tag)) {
            return new ActivityWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENTION: {
          if ("layout/fragment_attention_0".equals(tag)) {
            return new FragmentAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not map, since each matched case returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, since views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form; only the first root view's tag is examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for these layouts the array form returns null once the tag
      // check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Tags match as whole strings: "layout/activity_web_0" gives R.layout.activity_web, while
    // anything else, another suffix included, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids other than 0 and 1, since SparseArray.get has no entry for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned as a dependency so the merged lookup also consults its
    // layouts and ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each holder class fills its table in its own static initialiser, run the first time the outer
   * method reads it.
   */
  private static class InnerBrLookup {
    /**
     * Index is the BR id and value its name; the two entries mirror BR's fields.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to resource id, over the same 25
   * layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the exact tag the switch above accepts for the same layout, so the two lookups
      // agree.
      sKeys.put("layout/activity_about_0", com.galtebex.location.R.layout.activity_about);
      sKeys.put("layout/activity_add_address_0", com.galtebex.location.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_attention_0", com.galtebex.location.R.layout.activity_add_attention);
      sKeys.put("layout/activity_choose_address_0", com.galtebex.location.R.layout.activity_choose_address);
      sKeys.put("layout/activity_choose_attention_0", com.galtebex.location.R.layout.activity_choose_attention);
      sKeys.put("layout/activity_edit_address_0", com.galtebex.location.R.layout.activity_edit_address);
      sKeys.put("layout/activity_feedback_0", com.galtebex.location.R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", com.galtebex.location.R.layout.activity_guide);
      sKeys.put("layout/activity_instruction_0", com.galtebex.location.R.layout.activity_instruction);
      sKeys.put("layout/activity_location_notice_0", com.galtebex.location.R.layout.activity_location_notice);
      sKeys.put("layout/activity_login_0", com.galtebex.location.R.layout.activity_login);
      sKeys.put("layout/activity_logoff_0", com.galtebex.location.R.layout.activity_logoff);
      sKeys.put("layout/activity_main_0", com.galtebex.location.R.layout.activity_main);
      sKeys.put("layout/activity_more_0", com.galtebex.location.R.layout.activity_more);
      sKeys.put("layout/activity_notices_0", com.galtebex.location.R.layout.activity_notices);
      sKeys.put("layout/activity_online_service_0", com.galtebex.location.R.layout.activity_online_service);
      sKeys.put("layout/activity_privilege_0", com.galtebex.location.R.layout.activity_privilege);
      sKeys.put("layout/activity_splash_0", com.galtebex.location.R.layout.activity_splash);
      sKeys.put("layout/activity_track_0", com.galtebex.location.R.layout.activity_track);
      sKeys.put("layout/activity_warning_0", com.galtebex.location.R.layout.activity_warning);
      sKeys.put("layout/activity_web_0", com.galtebex.location.R.layout.activity_web);
      sKeys.put("layout/fragment_attention_0", com.galtebex.location.R.layout.fragment_attention);
      sKeys.put("layout/fragment_location_0", com.galtebex.location.R.layout.fragment_location);
      sKeys.put("layout/fragment_mine_0", com.galtebex.location.R.layout.fragment_mine);
      sKeys.put("layout/layout_toolbar_0", com.galtebex.location.R.layout.layout_toolbar);
    }
  }
}
