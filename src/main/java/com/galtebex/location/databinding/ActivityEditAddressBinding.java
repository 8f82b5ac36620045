/*
 * Abstract view binding for the edit-address screen: the choose-address button and the name input
 * are final fields set once in the constructor, and mViewModel is written only through a
 * subclass's setViewModel. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_edit_address and casts the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.galtebex.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridato.widget.drawable.DrawableTextView;
import com.galtebex.location.R;
import com.galtebex.location.model.activity.EditAddressViewModel;

/**
 * Typed handle for activity_edit_address: the choose-address button, the address-name input and
 * the bound EditAddressViewModel.
 */
public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView btnChooseAddress;

  @NonNull
  public final AppCompatEditText etAddressName;

  @Bindable
  protected EditAddressViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete class passes
   * 2.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView btnChooseAddress, AppCompatEditText etAddressName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseAddress = btnChooseAddress;
    this.etAddressName = etAddressName;
  }

  public abstract void setViewModel(@Nullable EditAddressViewModel viewModel);

  @Nullable
  public EditAddressViewModel getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
