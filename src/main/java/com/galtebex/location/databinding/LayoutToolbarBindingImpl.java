/*
 * Binds the toolbar title text to the view model's getTitleName() LiveData and sends taps on the
 * back icon to the view model's onBackPress. Bits in mDirtyFlags record what changed: 0x1 for the
 * title value, 0x2 for a new view model and 0x4 for a full rebind. executeBindings consumes them;
 * any bit makes it re-read and re-observe the title, but only a full rebind wires the click
 * listener. Taps go through one callback object that looks up mViewModel when tapped, so swapping
 * view models needs no new listener.
 */
package com.galtebex.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtebex.location.generated.callback.OnClickListener;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, all three views are found by their tags, in slots 0 to 2.
        sViewsWithIds = null;
    }

    /**
     * Built once in the constructor with source id 1 and given to ivBack; taps arrive in
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0, the title LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.ivBack.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone forces a complete pass and is the only bit that sets the back
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.bridato.mvvm.BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridato.mvvm.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the pass re-read the title from the new model but leaves the click
            // listener alone, since that listener already reads mViewModel at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleName(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleName, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks bit 0x1 and returns true to
        // request a pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleName = null;
        com.bridato.mvvm.BaseViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleNameGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitleName()
                    viewModelTitleName = viewModel.getTitleName();
                }
            // Slot 0 is registered again on each pass so the observer follows the current model's
            // LiveData. With a null model the observer is dropped and the title is set to null.
            updateLiveDataRegistration(0, viewModelTitleName);

                if (viewModelTitleName != null) {
                    // read viewModel.getTitleName().getValue()
                    viewModelTitleNameGetValue = viewModelTitleName.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.bridato.mvvm.BaseViewModel viewModel = mViewModel;

        // Example: a tap after setViewModel(null) finds viewModel null and does nothing. sourceId
        // is not checked because ivBack is the only callback source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
