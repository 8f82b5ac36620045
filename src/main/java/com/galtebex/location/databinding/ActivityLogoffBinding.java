/*
 * Declares the view references and factory methods for a logoff screen's binding: six non-null
 * views, a bindable LogoffViewModel, and static inflate and bind methods that all pass
 * R.layout.activity_logoff to ViewDataBinding, optionally with a data binding component. Setting
 * the view model is left abstract for a concrete subclass.
 */
package com.galtebex.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;
import com.galtebex.location.model.activity.LogoffViewModel;

public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogoff;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final AppCompatImageView ivWarningLogoff;

  @NonNull
  public final AppCompatCheckedTextView tvLogoffAgreement;

  @NonNull
  public final AppCompatTextView tvSubtitleLogoff;

  @NonNull
  public final AppCompatTextView tvWarningContent;

  /**
   * Returned by getViewModel; nothing here assigns it, so it stays null until a subclass's
   * setViewModel does.
   */
  @Bindable
  protected LogoffViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  @SuppressWarnings("deprecation")
  protected ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogoff, AppCompatCheckBox cbAgreement, AppCompatImageView ivWarningLogoff,
      AppCompatCheckedTextView tvLogoffAgreement, AppCompatTextView tvSubtitleLogoff,
      AppCompatTextView tvWarningContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogoff = btnLogoff;
    this.cbAgreement = cbAgreement;
    this.ivWarningLogoff = ivWarningLogoff;
    this.tvLogoffAgreement = tvLogoffAgreement;
    this.tvSubtitleLogoff = tvSubtitleLogoff;
    this.tvWarningContent = tvWarningContent;
  }

  public abstract void setViewModel(@Nullable LogoffViewModel viewModel);

  @Nullable
  public LogoffViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // view is added to root.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  public static ActivityLogoffBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_logoff on the view and casts the result to this
    // type.
    return (ActivityLogoffBinding)bind(component, view, R.layout.activity_logoff);
  }
}
