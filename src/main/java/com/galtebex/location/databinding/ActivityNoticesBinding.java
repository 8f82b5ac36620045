/*
 * Declares the notices screen's binding: it exposes the recycler view and the bound
 * NoticesViewModel, and its static factories either inflate activity_notices or bind a view
 * already inflated from it. The overloads without a component fall back to the default binding
 * component, and the concrete subclass supplies setViewModel.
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
import com.galtebex.location.model.activity.NoticesViewModel;

public abstract class ActivityNoticesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotices;

  /**
   * Bindable, so getViewModel acts as a property that listeners can follow; it is written through
   * the subclass's setViewModel.
   */
  @Bindable
  protected NoticesViewModel mViewModel;

  protected ActivityNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotices = rvNotices;
  }

  public abstract void setViewModel(@Nullable NoticesViewModel viewModel);

  @Nullable
  public NoticesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_notices; attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityNoticesBinding>inflateInternal(inflater, R.layout.activity_notices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityNoticesBinding>inflateInternal(inflater, R.layout.activity_notices, null, false, component);
  }

  @NonNull
  public static ActivityNoticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view has to be the root of an activity_notices layout.
    return (ActivityNoticesBinding)bind(component, view, R.layout.activity_notices);
  }
}
