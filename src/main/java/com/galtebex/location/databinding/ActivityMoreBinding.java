/*
 * Its static inflate and bind methods build the concrete binding for R.layout.activity_more,
 * routing every path through ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, while mViewModel is the bindable slot that getViewModel reads.
 */
package com.galtebex.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridato.widget.drawable.DrawableTextView;
import com.galtebex.location.R;
import com.galtebex.location.model.activity.MoreViewModel;

/**
 * Base for the more screen: four views found by id and a MoreViewModel variable. The subclass
 * supplies setViewModel.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final DrawableTextView tvAboutUs;

  @NonNull
  public final DrawableTextView tvPrivacyPolicy;

  @NonNull
  public final DrawableTextView tvUserAgreement;

  @Bindable
  protected MoreViewModel mViewModel;

  /**
   * The views are stored as given, and _localFieldCount is passed to ViewDataBinding unchanged as
   * the number of observed fields.
   */
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogout, DrawableTextView tvAboutUs, DrawableTextView tvPrivacyPolicy,
      DrawableTextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.tvAboutUs = tvAboutUs;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_more; the cast relies on that layout id.
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}
