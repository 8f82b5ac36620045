/*
 * Declares the binding type for the track layout. It holds final references to the track button,
 * the start and end time views, and the TrackMapView, plus the bindable TrackViewModel. Static
 * factories either inflate activity_track or bind an existing view of that layout, and a concrete
 * subclass supplies setViewModel.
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

import com.galtebex.location.R;
import com.galtebex.location.model.activity.TrackViewModel;

public abstract class ActivityTrackBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnTrack;
    @NonNull
    public final com.bridato.widget.drawable.DrawableTextView endTime;
    @NonNull
    public final com.galtebex.location.ui.widget.TrackMapView mapView;
    @NonNull
    public final com.bridato.widget.drawable.DrawableTextView startTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEndTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStartTime;

    @Bindable
    protected TrackViewModel mViewModel;

    /**
     * Receives views the subclass has already resolved from its bindings array; this constructor
     * only stores them in the public fields.
     */
    protected ActivityTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton btnTrack, com.bridato.widget.drawable.DrawableTextView endTime
        , com.galtebex.location.ui.widget.TrackMapView mapView, com.bridato.widget.drawable.DrawableTextView startTime
        , androidx.appcompat.widget.AppCompatTextView tvEndTime
        , androidx.appcompat.widget.AppCompatTextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTrack = btnTrack;
        this.endTime = endTime;
        this.mapView = mapView;
        this.startTime = startTime;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Implemented by the concrete binding; getViewModel returns whatever was last stored in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable TrackViewModel viewModel);

    @Nullable
    public TrackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root serves as the parent for layout parameters and, when attachToRoot is true, receives the
     * inflated layout, as with LayoutInflater.
     */
    @NonNull
    public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTrackBinding>inflateInternal(inflater, R.layout.activity_track, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is not attached anywhere until the caller
     * attaches it.
     */
    @NonNull
    public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTrackBinding>inflateInternal(inflater, R.layout.activity_track, null, false, component);
    }

    /**
     * The view must be the root of an activity_track layout, because binding resolves against that
     * layout id.
     */
    @NonNull
    public static ActivityTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTrackBinding)bind(component, view, R.layout.activity_track);
    }
}
