/*
 * Abstract view binding for the feedback screen: the text input and the picture list are final
 * fields set once in the constructor, and mViewModel is written only through the subclass's
 * setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_feedback, and the bind overloads look up an existing tree by the same id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.galtebex.location.R;
import com.galtebex.location.model.activity.FeedbackViewModel;

/**
 * Typed handle for activity_feedback: the feedback text, the picture list and the bound
 * FeedbackViewModel.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  /**
   * Held here but never bound to the model; the concrete class maps it by id only.
   */
  @NonNull
  public final RecyclerView rvPictures;

  @Bindable
  protected FeedbackViewModel mViewModel;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, RecyclerView rvPictures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rvPictures = rvPictures;
  }

  /**
   * Implementations mark the model dirty and request a rebind, so the views change on the next
   * binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_feedback tree.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
