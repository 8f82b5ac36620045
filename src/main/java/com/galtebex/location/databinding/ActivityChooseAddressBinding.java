/*
 * Declares the typed handle that the choose-address screen code uses for its layout. Every inflate
 * and bind overload resolves to R.layout.activity_choose_address, either through
 * ViewDataBinding.inflateInternal or the base bind, and casts the result to this type. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.galtebex.location.model.activity.ChooseAddressViewModel;
import com.galtebex.location.ui.widget.ChooseAddressMapView;

/**
 * Typed handle for activity_choose_address: the search input, the map, the nearby and searched
 * place lists and the bound ChooseAddressViewModel.
 */
public abstract class ActivityChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearchAddress;

  @NonNull
  public final ChooseAddressMapView mapView;

  @NonNull
  public final RecyclerView rvCodeLocations;

  @NonNull
  public final RecyclerView rvRecodeLocations;

  /**
   * Stored by the implementation's setViewModel, which then notifies property id 1. getViewModel
   * only reads it back and returns null before a model is set.
   */
  @Bindable
  protected ChooseAddressViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass registers; the view arguments come from
   * the slots mapBindings fills.
   */
  protected ActivityChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearchAddress, ChooseAddressMapView mapView, RecyclerView rvCodeLocations,
      RecyclerView rvRecodeLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchAddress = etSearchAddress;
    this.mapView = mapView;
    this.rvCodeLocations = rvCodeLocations;
    this.rvRecodeLocations = rvRecodeLocations;
  }

  public abstract void setViewModel(@Nullable ChooseAddressViewModel viewModel);

  @Nullable
  public ChooseAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAddressBinding>inflateInternal(inflater, R.layout.activity_choose_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places binding.getRoot() into a view tree itself.
    return ViewDataBinding.<ActivityChooseAddressBinding>inflateInternal(inflater, R.layout.activity_choose_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseAddressBinding)bind(component, view, R.layout.activity_choose_address);
  }
}
