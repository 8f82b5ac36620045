/*
 * Declares the typed handle for the choose-attention layout. Each inflate and bind overload
 * resolves to R.layout.activity_choose_attention and casts the result to this type; those without
 * a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.galtebex.location.R;
import com.galtebex.location.model.activity.ChooseAttentionViewModel;

/**
 * Typed handle for activity_choose_attention: the list of followed people and the bound
 * ChooseAttentionViewModel.
 */
public abstract class ActivityChooseAttentionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAttentions;

  /**
   * Written by the implementation's setViewModel before it notifies property id 1. getViewModel
   * returns null until a model is set.
   */
  @Bindable
  protected ChooseAttentionViewModel mViewModel;

  /**
   * The implementation passes zero local fields, as it watches no observable, and the list from
   * slot 2 of its bindings array.
   */
  protected ActivityChooseAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAttentions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttentions = rvAttentions;
  }

  public abstract void setViewModel(@Nullable ChooseAttentionViewModel viewModel);

  @Nullable
  public ChooseAttentionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAttentionBinding>inflateInternal(inflater, R.layout.activity_choose_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityChooseAttentionBinding>inflateInternal(inflater, R.layout.activity_choose_attention, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityChooseAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseAttentionBinding)bind(component, view, R.layout.activity_choose_attention);
  }
}
