/*
 * Holds the instruction screen's tab strip and ViewPager2, together with the InstructionViewModel
 * bound to that layout. The static inflate methods build the binding by inflating
 * activity_instruction, and the bind methods wrap a view already inflated from it. The overloads
 * without a component pass the default binding component on to the overloads that take one. The
 * model is written only through the subclass's setViewModel, and getViewModel reads it back.
 */
package com.galtebex.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.galtebex.location.R;
import com.galtebex.location.model.activity.InstructionViewModel;

/**
 * Typed handle for activity_instruction: the tabs, the picture pager and the bound
 * InstructionViewModel.
 */
public abstract class ActivityInstructionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the layout mapping supplies, and never
   * reassigned afterwards.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpInstruction;

  /**
   * Bindable so that setting it can notify property listeners; it stays null until setViewModel
   * runs.
   */
  @Bindable
  protected InstructionViewModel mViewModel;

  protected ActivityInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 vpInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpInstruction = vpInstruction;
  }

  public abstract void setViewModel(@Nullable InstructionViewModel viewModel);

  @Nullable
  public InstructionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityInstructionBinding>inflateInternal(inflater, R.layout.activity_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityInstructionBinding>inflateInternal(inflater, R.layout.activity_instruction, null, false, component);
  }

  public static ActivityInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_instruction inflation; the cast relies on that
    // layout mapping to this binding type.
    return (ActivityInstructionBinding)bind(component, view, R.layout.activity_instruction);
  }
}
