/*
 * Holds typed references to the views of R.layout.fragment_mine: a SwipeRefreshLayout, several
 * AppCompatImageViews, and many AppCompatTextView and DrawableTextView rows. It also holds a view
 * model slot and static factories that inflate or bind that layout. Every view arrives once
 * through the constructor and stays fixed, while the concrete subclass supplies setViewModel. The
 * shorter inflate and bind overloads fill in DataBindingUtil.getDefaultComponent(). Each overload
 * ends in inflateInternal or bind with the fragment_mine layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridato.widget.drawable.DrawableTextView;
import com.galtebex.location.R;
import com.galtebex.location.model.fragment.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnImmediateOpen;

  @NonNull
  public final AppCompatImageView iconMore;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMemberCard;

  @NonNull
  public final AppCompatImageView ivMemberSign;

  @NonNull
  public final AppCompatImageView ivMineTop;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvAccount;

  /**
   * Declared as DrawableTextView rather than AppCompatTextView, so callers reach that widget's own
   * API without a cast.
   */
  @NonNull
  public final DrawableTextView tvInstruction;

  @NonNull
  public final DrawableTextView tvLocationNotice;

  @NonNull
  public final DrawableTextView tvLocationPermission;

  @NonNull
  public final DrawableTextView tvLogoff;

  @NonNull
  public final AppCompatTextView tvMemberDate;

  @NonNull
  public final AppCompatTextView tvMemberState;

  @NonNull
  public final DrawableTextView tvMyTrack;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final DrawableTextView tvOnlineService;

  @NonNull
  public final DrawableTextView tvShare;

  @NonNull
  public final DrawableTextView tvViewLocation;

  /**
   * Null until setViewModel stores a value; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Views are passed positionally in alphabetical field-name order. Eight DrawableTextView and
   * five AppCompatImageView parameters share a type, so a swapped argument still compiles but
   * wires the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnImmediateOpen, AppCompatImageView iconMore, AppCompatImageView ivAvatar,
      AppCompatImageView ivMemberCard, AppCompatImageView ivMemberSign, AppCompatImageView ivMineTop,
      SwipeRefreshLayout refreshLayout, AppCompatTextView tvAccount,
      DrawableTextView tvInstruction, DrawableTextView tvLocationNotice,
      DrawableTextView tvLocationPermission, DrawableTextView tvLogoff,
      AppCompatTextView tvMemberDate, AppCompatTextView tvMemberState,
      DrawableTextView tvMyTrack, AppCompatTextView tvName, DrawableTextView tvOnlineService,
      DrawableTextView tvShare, DrawableTextView tvViewLocation) {
    // _localFieldCount tells the base class how many observed-field slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImmediateOpen = btnImmediateOpen;
    this.iconMore = iconMore;
    this.ivAvatar = ivAvatar;
    this.ivMemberCard = ivMemberCard;
    this.ivMemberSign = ivMemberSign;
    this.ivMineTop = ivMineTop;
    this.refreshLayout = refreshLayout;
    this.tvAccount = tvAccount;
    this.tvInstruction = tvInstruction;
    this.tvLocationNotice = tvLocationNotice;
    this.tvLocationPermission = tvLocationPermission;
    this.tvLogoff = tvLogoff;
    this.tvMemberDate = tvMemberDate;
    this.tvMemberState = tvMemberState;
    this.tvMyTrack = tvMyTrack;
    this.tvName = tvName;
    this.tvOnlineService = tvOnlineService;
    this.tvShare = tvShare;
    this.tvViewLocation = tvViewLocation;
  }

  /**
   * Abstract so the concrete binding can schedule a rebind along with storing the value.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to the given parent. With false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_mine instead of creating new views.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
