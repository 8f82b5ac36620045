/*
 * Holds typed references to the views of the activity_about layout and the AboutViewModel bound to
 * them, and provides static entry points that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_about, so callers get back a concrete subclass whose
 * setViewModel pushes the model into the views.
 */
package com.galtebex.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;
import com.galtebex.location.model.activity.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvUpdateDate;

  @NonNull
  public final AppCompatTextView tvVersionContent;

  @NonNull
  public final AppCompatTextView tvVersionName;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it back; it stays null
   * until a model is set, and null is an accepted value.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches (the implementation passes
   * 2); the view arguments arrive already cast from the mapped bindings array and are fixed for
   * the binding's lifetime.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, AppCompatTextView tvAppName, AppCompatTextView tvUpdateDate,
      AppCompatTextView tvVersionContent, AppCompatTextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvUpdateDate = tvUpdateDate;
    this.tvVersionContent = tvVersionContent;
    this.tvVersionName = tvVersionName;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_about layout; the cast relies on
    // ViewDataBinding.bind resolving a binding for that layout id.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
