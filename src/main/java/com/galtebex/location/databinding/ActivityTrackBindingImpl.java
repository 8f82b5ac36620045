/*
 * Keeps the track screen in step with TrackViewModel through a four-bit dirty mask. LiveData
 * changes to the two time strings arrive through onFieldChange and set bits 0x1 and 0x2,
 * setViewModel sets 0x4, and invalidateAll sets 0x8. executeBindings takes and clears the mask,
 * then re-reads, re-registers and writes only the parts whose bits are set, so a change to one
 * time leaves the other time's view alone. The toolbar include receives the model only when the
 * model bit or the first-bind bit is set, and its pending work runs after every pass.
 */
package com.galtebex.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

/**
 * Binds TrackViewModel: the start and end times from LiveData, three clicks (choose start, choose
 * end, query the track) routed through _internalCallbackOnClick, and the model for the included
 * toolbar.
 */
public class ActivityTrackBindingImpl extends ActivityTrackBinding implements com.galtebex.location.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 start time, 2 end time, 3 track button, 4 toolbar include, then
        // the two labels (5, 6) and the map (7), found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.map_view, 7);
    }
    // views
    @Nullable
    private final com.galtebex.location.databinding.LayoutToolbarBinding mboundView0;
    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback26;
    /**
     * Source ids: mCallback26 carries 1, mCallback27 carries 2 and mCallback28 carries 3, and
     * _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback28;

    public ActivityTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight entries are filled by mapBindings, one per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: startTime is local id 0 and endTime local id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.bridato.widget.drawable.DrawableTextView) bindings[2]
            , (com.galtebex.location.ui.widget.TrackMapView) bindings[7]
            , (com.bridato.widget.drawable.DrawableTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The track button, end time and start time views are bound here, so their tags are
        // cleared once the views are held in fields.
        this.btnTrack.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (com.galtebex.location.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.galtebex.location.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.galtebex.location.generated.callback.OnClickListener(this, 3);
        // Example: mCallback26 is installed on startTime with id 1, so a tap on the start time
        // calls chooseStartTime.
        mCallback26 = new com.galtebex.location.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it selects every branch on the next pass, because the masks
                // 0xd, 0xe, 0xc and 0x8 all contain it.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtebex.location.model.activity.TrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtebex.location.model.activity.TrackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4, because the low two bits belong to the LiveData fields. Example: with a
            // mask of 0x4, both 0x4 & 0xd and 0x4 & 0xe are nonzero, so both LiveData are fetched
            // from the new model, re-registered and written. Since 0x4 & 0x8 is zero, the
            // listeners are not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 matches the variable id in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the indexes passed to updateLiveDataRegistration: 0 for the start time
        // and 1 for the end time. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the base class request a
        // rebind; other ids leave the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        // Same rule for the end time, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so a missing model or LiveData leads to null text and an empty
        // registration.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGetValue = null;
        com.galtebex.location.model.activity.TrackViewModel viewModel = mViewModel;

        // 0xf is any of the four bits; with none set, both LiveData blocks are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the start bit 0x1 plus the model bit 0x4 and the first-bind bit 0x8. Example:
            // after the end time posts, the mask is 0x2 and 0x2 & 0xd is 0, so the start time is
            // neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    // LiveData changes reach this binding only once a lifecycle owner has been
                    // set.
                    updateLiveDataRegistration(0, viewModelStartTime);


                    // With no LiveData the value stays null and startTime is given null text.
                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.getValue()
                        viewModelStartTimeGetValue = viewModelStartTime.getValue();
                    }
            }
            // 0xe is the end bit 0x2 plus 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    // Index 1 matches case 1 in onFieldChange; registering a different object, or
                    // null, replaces the earlier observer.
                    updateLiveDataRegistration(1, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.getValue()
                        viewModelEndTimeGetValue = viewModelEndTime.getValue();
                    }
            }
        }
        // Listeners are installed on the first bind only; the callbacks read mViewModel when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            // btnTrack gets id 3, endTime id 2 and startTime id 1.
            this.btnTrack.setOnClickListener(mCallback28);
            this.endTime.setOnClickListener(mCallback27);
            this.startTime.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc means the model changed or this is the first bind; a time change alone does not
            // resend the model.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewModelStartTimeGetValue);
        }
        // The toolbar binds after it has received the model.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        com.galtebex.location.model.activity.TrackViewModel viewModel = mViewModel;
        // A click with no model set does nothing.
        if (viewModel == null) {
            return;
        }
        // Ids other than 1, 2 and 3 fall through without a call.
        switch (sourceId) {
            case 1: {
                viewModel.chooseStartTime();
                break;
            }
            case 2: {
                viewModel.chooseEndTime();
                break;
            }
            case 3: {
                // The track query runs on the model; this binding does not draw the result on the
                // map.
                viewModel.getTrackData();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.endTime
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
