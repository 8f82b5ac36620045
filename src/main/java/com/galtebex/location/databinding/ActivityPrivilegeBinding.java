/*
 * Declares the binding type for the privilege screen, the base a concrete binding for
 * activity_privilege extends. It holds fourteen views, namely a button, a checkbox, images, text
 * views and the plan list, all assigned once in the constructor. It also holds a bindable
 * PrivilegeViewModel that the subclass sets through setViewModel. Static factories inflate the
 * layout or bind an existing root view, and the overloads without a component use the default
 * binding component.
 */
package com.galtebex.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridato.widget.drawable.DrawableTextView;
import com.galtebex.location.R;
import com.galtebex.location.model.activity.PrivilegeViewModel;

public abstract class ActivityPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOpenPrivilege;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPrivilege;

  @NonNull
  public final AppCompatImageView ivPrivilegeCard;

  @NonNull
  public final AppCompatImageView ivPrivilegeTop;

  @NonNull
  public final RecyclerView rvPrivilegePlans;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvMemberDate;

  @NonNull
  public final AppCompatTextView tvMemberState;

  @NonNull
  public final DrawableTextView tvPrivilege1;

  @NonNull
  public final AppCompatTextView tvPrivilege2;

  @NonNull
  public final AppCompatTextView tvPrivilegePlanTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bindable, so getViewModel can be followed as a property; the subclass writes it in
   * setViewModel.
   */
  @Bindable
  protected PrivilegeViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of field name; several share a type, so a subclass that
   * swaps two of them still compiles but stores the wrong view in a final field that cannot change
   * later.
   */
  protected ActivityPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOpenPrivilege, AppCompatCheckBox cbAgreement, AppCompatImageView ivBack,
      AppCompatImageView ivPrivilege, AppCompatImageView ivPrivilegeCard,
      AppCompatImageView ivPrivilegeTop, RecyclerView rvPrivilegePlans,
      AppCompatTextView tvAgreement, AppCompatTextView tvMemberDate,
      AppCompatTextView tvMemberState, DrawableTextView tvPrivilege1,
      AppCompatTextView tvPrivilege2, AppCompatTextView tvPrivilegePlanTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenPrivilege = btnOpenPrivilege;
    this.cbAgreement = cbAgreement;
    this.ivBack = ivBack;
    this.ivPrivilege = ivPrivilege;
    this.ivPrivilegeCard = ivPrivilegeCard;
    this.ivPrivilegeTop = ivPrivilegeTop;
    this.rvPrivilegePlans = rvPrivilegePlans;
    this.tvAgreement = tvAgreement;
    this.tvMemberDate = tvMemberDate;
    this.tvMemberState = tvMemberState;
    this.tvPrivilege1 = tvPrivilege1;
    this.tvPrivilege2 = tvPrivilege2;
    this.tvPrivilegePlanTitle = tvPrivilegePlanTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PrivilegeViewModel viewModel);

  @Nullable
  public PrivilegeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_privilege under root; with attachToRoot false the view comes back
    // unattached.
    return ViewDataBinding.<ActivityPrivilegeBinding>inflateInternal(inflater, R.layout.activity_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is inflated detached.
    return ViewDataBinding.<ActivityPrivilegeBinding>inflateInternal(inflater, R.layout.activity_privilege, null, false, component);
  }

  @NonNull
  public static ActivityPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bound result, so view has to be the root of an activity_privilege layout.
    return (ActivityPrivilegeBinding)bind(component, view, R.layout.activity_privilege);
  }
}
