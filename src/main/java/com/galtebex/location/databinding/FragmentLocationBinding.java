/*
 * Declares typed view fields and a view model slot for R.layout.fragment_location, plus static
 * factories that inflate or bind that layout and return the concrete binding. setViewModel is left
 * to the subclass, which stores the value and also schedules the rebind.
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

import com.galtebex.location.R;
import com.galtebex.location.model.fragment.LocationViewModel;
import com.galtebex.location.ui.widget.LocationMapView;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnTrack;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LocationMapView mapView;

  @NonNull
  public final AppCompatTextView tvLocationDate;

  @NonNull
  public final AppCompatTextView tvMyLocation;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns whatever was
   * stored last.
   */
  @Bindable
  protected LocationViewModel mViewModel;

  /**
   * Arguments are positional, and two AppCompatImageViews and two AppCompatTextViews sit side by
   * side. Swapping either pair still compiles but wires the wrong views.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnTrack, AppCompatImageView ivAvatar, LocationMapView mapView,
      AppCompatTextView tvLocationDate, AppCompatTextView tvMyLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrack = btnTrack;
    this.ivAvatar = ivAvatar;
    this.mapView = mapView;
    this.tvLocationDate = tvLocationDate;
    this.tvMyLocation = tvMyLocation;
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component fill in DataBindingUtil.getDefaultComponent(), and all of them
   * end in inflateInternal with the fragment_location layout.
   */
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_location instead of creating new views.
   */
  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
