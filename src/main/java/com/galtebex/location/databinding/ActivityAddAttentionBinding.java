/*
 * Holds typed references to the activity_add_attention views, namely an add button, a card, a
 * phone input, two image views and a phone label, together with the AddAttentionViewModel for that
 * screen. All static inflate and bind overloads go through ViewDataBinding with
 * R.layout.activity_add_attention and return the concrete subclass that implements setViewModel.
 */
package com.galtebex.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridato.widget.drawable.DrawableEditText;
import com.bridato.widget.drawable.DrawableTextView;
import com.galtebex.location.R;
import com.galtebex.location.model.activity.AddAttentionViewModel;

public abstract class ActivityAddAttentionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final DrawableEditText etPhone;

  @NonNull
  public final AppCompatImageView ivAddAttentionTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final DrawableTextView tvAddAttentionPhone;

  /**
   * Assigned by a subclass's setViewModel and returned unchanged by getViewModel; it is null until
   * a model is set.
   */
  @Bindable
  protected AddAttentionViewModel mViewModel;

  /**
   * The views arrive already cast in this fixed parameter order, and _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will register.
   */
  protected ActivityAddAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd, CardView cardView, DrawableEditText etPhone,
      AppCompatImageView ivAddAttentionTop, AppCompatImageView ivBack,
      DrawableTextView tvAddAttentionPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.cardView = cardView;
    this.etPhone = etPhone;
    this.ivAddAttentionTop = ivAddAttentionTop;
    this.ivBack = ivBack;
    this.tvAddAttentionPhone = tvAddAttentionPhone;
  }

  /**
   * Storing the model and scheduling a rebind are left to the subclass; getViewModel only returns
   * whatever is in mViewModel.
   */
  public abstract void setViewModel(@Nullable AddAttentionViewModel viewModel);

  @Nullable
  public AddAttentionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the layout to root, false uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityAddAttentionBinding>inflateInternal(inflater, R.layout.activity_add_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityAddAttentionBinding>inflateInternal(inflater, R.layout.activity_add_attention, null, false, component);
  }

  public static ActivityAddAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_add_attention layout.
    return (ActivityAddAttentionBinding)bind(component, view, R.layout.activity_add_attention);
  }
}
