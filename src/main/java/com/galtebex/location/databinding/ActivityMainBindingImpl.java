/*
 * Binds the main screen's three radio buttons to a MainViewModel. The currentIndex LiveData
 * decides which button is checked, and a click on each button is routed through
 * _internalCallbackOnClick to a different view-model method. Changes are collected in a dirty-flag
 * word and applied in executeBindings, which re-reads currentIndex whenever it or the view model
 * changes. Slots 4 and 5 hold the frame and radio group found by id, and they are only passed on
 * to the base class.
 */
package com.galtebex.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.galtebex.location.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included: slot 0 is the root, slots 1 to 3 are the radio buttons, and slots 4
     * and 5 come from these ids, which gives the 6 passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_main, 4);
        sViewsWithIds.put(R.id.rg_main, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.bridato.widget.drawable.DrawableRadioButton mboundView1;
    @NonNull
    private final com.bridato.widget.drawable.DrawableRadioButton mboundView2;
    @NonNull
    private final com.bridato.widget.drawable.DrawableRadioButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only currentIndex, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bridato.widget.drawable.DrawableRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bridato.widget.drawable.DrawableRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bridato.widget.drawable.DrawableRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galtebex.location.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.galtebex.location.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galtebex.location.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches every block in executeBindings because both masks used there
                // include it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtebex.location.model.activity.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtebex.location.model.activity.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 and property id 1 mark the view model variable, and observers hear of the
            // change before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed; setting 0x1 and returning true makes the base
     * class schedule a rebind.
     */
    private boolean onChangeViewModelCurrentIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentIndex, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        int viewModelCurrentIndexGetValue2 = 0;
        boolean viewModelCurrentIndexInt2 = false;
        boolean viewModelCurrentIndexInt1 = false;
        java.lang.Integer viewModelCurrentIndexGetValue = null;
        com.galtebex.location.model.activity.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentIndex = null;
        boolean viewModelCurrentIndexInt0 = false;

        // Mask 0x7 covers all three flags, so any change, including a view model swap, re-reads
        // the index.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentIndex
                    viewModelCurrentIndex = viewModel.getCurrentIndex();
                }
                // Observation of the LiveData goes through the lifecycle owner set on this
                // binding; passing null when there is no view model removes the earlier
                // observation.
                updateLiveDataRegistration(0, viewModelCurrentIndex);


                // A null view model, a null LiveData or a LiveData with no value all leave the
                // Integer null, and safeUnbox turns that into 0, so the first button is checked. A
                // value of 2 checks only mboundView3, and a value outside 0 to 2, such as 5,
                // checks none.
                if (viewModelCurrentIndex != null) {
                    // read viewModel.currentIndex.getValue()
                    viewModelCurrentIndexGetValue = viewModelCurrentIndex.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentIndex.getValue())
                viewModelCurrentIndexGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentIndexGetValue);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentIndex.getValue())) == (0)
                viewModelCurrentIndexInt2 = (viewModelCurrentIndexGetValue2) == (0);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentIndex.getValue())) == (1)
                viewModelCurrentIndexInt1 = (viewModelCurrentIndexGetValue2) == (1);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentIndex.getValue())) == (2)
                viewModelCurrentIndexInt0 = (viewModelCurrentIndexGetValue2) == (2);
        }
        // All three buttons are set on every pass, so at most one stays checked whatever state
        // they had before.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelCurrentIndexInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelCurrentIndexInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelCurrentIndexInt0);
        }
        // Click listeners are attached only on full invalidation, and each callback reads
        // mViewModel when clicked, so a later view model swap needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    /**
     * Each case checks for a view model first, so a click before setViewModel does nothing, and an
     * unknown sourceId falls through the switch with no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galtebex.location.model.activity.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMineClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAttentionClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLocationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
