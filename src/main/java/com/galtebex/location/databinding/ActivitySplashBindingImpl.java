/*
 * Binds the splash layout to a SplashViewModel: tvCount shows the skip string formatted with the
 * count time, is visible or invisible according to showCount, and sends clicks to skip. Inputs
 * only set bits in mDirtyFlags: 0x1 for count time, 0x2 for show count, 0x4 for a new view model
 * and 0x8 for a full rebind. executeBindings consumes and clears these bits under the lock and
 * updates only the affected view properties.
 */
package com.galtebex.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.galtebex.location.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra id table is needed, since both views this binding uses, the root and tvCount,
        // are tagged in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback29;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for tvCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, slots 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.galtebex.location.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone re-evaluates both expressions and attaches the click listener;
                // assigning it also replaces the all-ones start value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtebex.location.model.activity.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtebex.location.model.activity.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes both expressions for the new model without reattaching the
            // listener, which reads mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 (count time) and slot 1 to bit 0x2 (show count); other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountTime(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelCountTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCount, int fieldId) {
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
        // Taking and zeroing the flags under the lock lets changes during this pass queue a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelCountTime = null;
        com.galtebex.location.model.activity.SplashViewModel viewModel = mViewModel;
        java.lang.Long viewModelCountTimeGetValue = null;
        int viewModelShowCountBooleanViewVISIBLEViewVisibilityInvisible = 0;
        java.lang.String stringFormatTvCountGetResourcesGetStringRString_skipViewModelCountTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCount = null;
        boolean viewModelShowCountGetValueUnboxViewModelShowCount = false;
        java.lang.Boolean viewModelShowCountGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. The count LiveData is re-registered in slot 0 so each later
            // update triggers a rebind. Its value may be null when there is no model or no value
            // yet, and it is passed unchanged to String.format.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCountTime()
                            viewModelCountTime = viewModel.getCountTime();
                        }

                        updateLiveDataRegistration(0, viewModelCountTime);


                        if (viewModelCountTime != null) {
                            // read viewModel.getCountTime().getValue()
                            viewModelCountTimeGetValue = viewModelCountTime.getValue();
                        }


                        // read @string/skip.format(viewModel.getCountTime().getValue())
                        stringFormatTvCountGetResourcesGetStringRString_skipViewModelCountTimeGetValue = java.lang.String.format(tvCount.getResources().getString(R.string.skip), viewModelCountTimeGetValue);
            }
            // 0xe is 0x8 | 0x4 | 0x2. A missing LiveData or a null value unboxes to false.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getShowCount()
                            viewModelShowCount = viewModel.getShowCount();
                        }

                        updateLiveDataRegistration(1, viewModelShowCount);


                        if (viewModelShowCount != null) {
                            // read viewModel.getShowCount().getValue()
                            viewModelShowCountGetValue = viewModelShowCount.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowCount().getValue())
                        viewModelShowCountGetValueUnboxViewModelShowCount = ViewDataBinding.safeUnbox(viewModelShowCountGetValue);
                    // Bits 0x20 and 0x10 record the branch taken on the local copy only; nothing
                    // below tests them.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelShowCountGetValueUnboxViewModelShowCount) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // INVISIBLE rather than GONE keeps the counter's space in the layout. Example:
                    // showCount null → safeUnbox false → INVISIBLE, and the surrounding views do
                    // not move.
                    if (viewModelShowCountGetValueUnboxViewModelShowCount) {
                        viewModelShowCountBooleanViewVISIBLEViewVisibilityInvisible = View.VISIBLE;
                }
                else {
                        viewModelShowCountBooleanViewVISIBLEViewVisibilityInvisible = View.INVISIBLE;
                }
            }
        }
        // The click listener is set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCount.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, stringFormatTvCountGetResourcesGetStringRString_skipViewModelCountTimeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvCount.setVisibility(viewModelShowCountBooleanViewVISIBLEViewVisibilityInvisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galtebex.location.model.activity.SplashViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that arrive before a view model is set are ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.skip();
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
