/*
 * Holds the location notice screen's place list and the text view showing the chosen person's
 * name, along with the bound LocationNoticeViewModel. The static inflate methods create the
 * binding from activity_location_notice, and the bind methods wrap a view already inflated from
 * it. The overloads without a component fill in the default binding component. The subclass
 * implements setViewModel and stores the model in the shared protected field that getViewModel
 * returns.
 */
package com.galtebex.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtebex.location.R;
import com.galtebex.location.model.activity.LocationNoticeViewModel;

/**
 * Typed handle for activity_location_notice: the place list, the chosen person's name and the
 * bound LocationNoticeViewModel.
 */
public abstract class ActivityLocationNoticeBinding extends ViewDataBinding {
  /**
   * Exposed so the activity can attach its adapter; the binding itself never touches it.
   */
  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Its click listener is installed by the subclass, while its text is left to the code that owns
   * the binding.
   */
  @NonNull
  public final AppCompatTextView tvContractName;

  /**
   * Null until setViewModel is called; click callbacks in the subclass read it at click time.
   */
  @Bindable
  protected LocationNoticeViewModel mViewModel;

  protected ActivityLocationNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAddress, AppCompatTextView tvContractName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddress = rvAddress;
    this.tvContractName = tvContractName;
  }

  public abstract void setViewModel(@Nullable LocationNoticeViewModel viewModel);

  @Nullable
  public LocationNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityLocationNoticeBinding>inflateInternal(inflater, R.layout.activity_location_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root must be attached by the caller.
    return ViewDataBinding.<ActivityLocationNoticeBinding>inflateInternal(inflater, R.layout.activity_location_notice, null, false, component);
  }

  public static ActivityLocationNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_location_notice; any other layout does not map to this
    // type.
    return (ActivityLocationNoticeBinding)bind(component, view, R.layout.activity_location_notice);
  }
}
