/*
 * Holds typed references to the activity_add_address views and the AddAddressViewModel bound to
 * them. Its static inflate and bind overloads all resolve to R.layout.activity_add_address through
 * ViewDataBinding, returning the concrete subclass that implements setViewModel.
 */
package com.galtebex.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridato.widget.drawable.DrawableTextView;
import com.galtebex.location.R;
import com.galtebex.location.model.activity.AddAddressViewModel;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView btnChooseAddress;

  @NonNull
  public final AppCompatEditText etAddressName;

  @NonNull
  public final AppCompatTextView tvEditNotice;

  /**
   * The subclass's setViewModel assigns this field and getViewModel returns it; it is null until a
   * model is set.
   */
  @Bindable
  protected AddAddressViewModel mViewModel;

  /**
   * The implementation passes 2 as _localFieldCount, one slot for each observable it watches; the
   * three views arrive already cast from the mapped bindings array.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView btnChooseAddress, AppCompatEditText etAddressName,
      AppCompatTextView tvEditNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseAddress = btnChooseAddress;
    this.etAddressName = etAddressName;
    this.tvEditNotice = tvEditNotice;
  }

  public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);

  @Nullable
  public AddAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the layout to root, false uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_address layout for the cast to hold.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
