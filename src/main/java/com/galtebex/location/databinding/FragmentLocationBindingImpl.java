/*
 * Binds the location screen to a LocationViewModel: two text views show the current values of its
 * locationAddress and locationDate LiveData, and the track button forwards clicks to toTrack. Each
 * LiveData is registered in its own observed slot, 0 for address and 1 for date. A new value sets
 * that slot's dirty bit through onFieldChange, which leads to a rebind. executeBindings then uses
 * masks to re-read and re-register only the affected LiveData and update only its text view. A new
 * view model or invalidateAll dirties both texts at once.
 */
package com.galtebex.location.databinding;

import android.view.View;

import com.galtebex.location.R;
import com.galtebex.location.generated.callback.OnClickListener;

public class FragmentLocationBindingImpl extends FragmentLocationBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only map_view (slot 4) and iv_avatar (slot 5) are found by id. Slot 0 is the root and slots
     * 1 to 3 are the tagged btnTrack, tvLocationDate and tvMyLocation, giving 6 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLocationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, matching the two updateLiveDataRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.galtebex.location.ui.widget.LocationMapView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnTrack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocationDate.setTag(null);
        this.tvMyLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, but both text masks 0xd and 0xe include 0x8. That one bit
                // therefore makes the next pass read both LiveData and set the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtebex.location.model.fragment.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.galtebex.location.model.fragment.LocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model re-reads and re-registers both of
            // its LiveData in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is locationAddress and 1
        // is locationDate. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationAddress, int fieldId) {
        // Only fieldId 0 is treated as a change. It sets bit 0x1 and returns true; any other
        // fieldId returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationDate, int fieldId) {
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
            // Bits set by another thread while this pass runs stay in mDirtyFlags for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationAddressGetValue = null;
        com.galtebex.location.model.fragment.LocationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationDate = null;
        java.lang.String viewModelLocationDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationAddress = null;

        // 0xd covers address, view model or full refresh; 0xe covers date, view model or full
        // refresh. For example, a new address sets only 0x1: 0x1 & 0xd is nonzero and 0x1 & 0xe is
        // zero, so only tvMyLocation is updated and the date LiveData is neither read nor
        // re-registered.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationAddress
                        viewModelLocationAddress = viewModel.getLocationAddress();
                    }
                    // Called even when viewModel is null, with null, so slot 0 always follows the
                    // LiveData of the current view model.
                    updateLiveDataRegistration(0, viewModelLocationAddress);


                // With no view model or no LiveData the value stays null, and setText below
                // receives that null.
                if (viewModelLocationAddress != null) {
                    // read viewModel.locationAddress.getValue()
                    viewModelLocationAddressGetValue = viewModelLocationAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationDate
                        viewModelLocationDate = viewModel.getLocationDate();
                    }
                    updateLiveDataRegistration(1, viewModelLocationDate);


                if (viewModelLocationDate != null) {
                    // read viewModel.locationDate.getValue()
                    viewModelLocationDateGetValue = viewModelLocationDate.getValue();
                }
            }
        }
        // Only a full refresh (0x8) re-attaches the listener. Value changes and view model swaps
        // leave it in place, because the handler reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnTrack.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationDate, viewModelLocationDateGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLocation, viewModelLocationAddressGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galtebex.location.model.fragment.LocationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses the view model current at click time; with none set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toTrack();
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationAddress
        flag 1 (0x2L): viewModel.locationDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
