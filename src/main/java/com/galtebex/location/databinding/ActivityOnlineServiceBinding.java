/*
 * Holds the online service screen's question list and the bound OnlineServiceViewModel. The static
 * inflate methods build the binding from activity_online_service, and the bind methods wrap an
 * existing view inflated from that layout. The overloads without a component supply the default
 * binding component. Storing the model is left to the subclass's setViewModel, and getViewModel
 * returns whatever was stored last.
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
import com.galtebex.location.model.activity.OnlineServiceViewModel;

/**
 * Typed handle for activity_online_service: the question list and the bound OnlineServiceViewModel.
 */
public abstract class ActivityOnlineServiceBinding extends ViewDataBinding {
  /**
   * Exposed so the activity can set its adapter and layout manager; no binding expression uses it.
   */
  @NonNull
  public final RecyclerView rvOnlineService;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected OnlineServiceViewModel mViewModel;

  protected ActivityOnlineServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOnlineService) {
    // The local field count is passed through unchanged to the base binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOnlineService = rvOnlineService;
  }

  public abstract void setViewModel(@Nullable OnlineServiceViewModel viewModel);

  @Nullable
  public OnlineServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityOnlineServiceBinding>inflateInternal(inflater, R.layout.activity_online_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the caller places the returned root view in a hierarchy.
    return ViewDataBinding.<ActivityOnlineServiceBinding>inflateInternal(inflater, R.layout.activity_online_service, null, false, component);
  }

  public static ActivityOnlineServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is activity_online_service.
    return (ActivityOnlineServiceBinding)bind(component, view, R.layout.activity_online_service);
  }
}
