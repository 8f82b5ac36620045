/*
 * Wires the location notice layout to LocationNoticeViewModel through a two-bit dirty mask and two
 * click listeners that share one dispatch method. The constructor maps five views, creates the
 * listeners with source ids 1 and 2, and queues a first bind. That bind installs the listeners and
 * hands the model to the toolbar. Later model changes only repeat the toolbar hand-off, because
 * the listeners look up mViewModel each time they fire. Invalidation, pending-binding checks and
 * the lifecycle owner all reach the included toolbar as well.
 */
package com.galtebex.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

/**
 * Binds LocationNoticeViewModel: the chosen person's name opens the person chooser, the feedback
 * link opens feedback, and the model goes to the included toolbar. The name's text and the place
 * list are set by the activity.
 */
public class ActivityLocationNoticeBindingImpl extends ActivityLocationNoticeBinding implements com.galtebex.location.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 person name, 2 feedback link, 3 toolbar include, 4 place list,
        // found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_address, 4);
    }
    // views
    @Nullable
    private final com.galtebex.location.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Feedback link from slot 2; it has no field in the parent class, so it is kept here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback22;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback22 has
     * 1 and mCallback23 has 2.
     */
    @Nullable
    private final View.OnClickListener mCallback23;

    public ActivityLocationNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries are mapped, matching the slot count in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLocationNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the place list and slot 1 the person's name, in the order the parent
        // constructor expects.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (com.galtebex.location.databinding.LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContractName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.galtebex.location.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.galtebex.location.generated.callback.OnClickListener(this, 1);
        // Queues the first bind, where mask bit 0x2 installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the initial-binding bit. Example: in the
                // constructor the all-ones start value becomes 0x2, so the next pass installs the
                // listeners and resends the model.
                mDirtyFlags = 0x2L;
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
        // The toolbar's pending work keeps this binding marked as pending too.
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
            setViewModel((com.galtebex.location.model.activity.LocationNoticeViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtebex.location.model.activity.LocationNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id handled in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the toolbar observe its own LiveData under the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0 in the constructor), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a change that arrives while binding is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.galtebex.location.model.activity.LocationNoticeViewModel viewModel = mViewModel;

        // Either the model bit 0x1 or the first-bind bit 0x2 resends the model; after the first
        // bind, only setViewModel reaches this branch.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // Listeners are installed on the first bind only; the callbacks read mViewModel when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback23);
            this.tvContractName.setOnClickListener(mCallback22);
        }
        // Runs the toolbar's pending work after it has received the model.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        com.galtebex.location.model.activity.LocationNoticeViewModel viewModel = mViewModel;
        // A click before any model is set is ignored.
        if (viewModel == null) {
            return;
        }
        // Example: a tap on the person's name goes through the listener with id 1, so case 1 calls
        // showChooseAttention. An id other than 1 or 2 does nothing.
        switch (sourceId) {
            case 1: {
                viewModel.showChooseAttention();
                break;
            }
            case 2: {
                viewModel.toFeedback();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
