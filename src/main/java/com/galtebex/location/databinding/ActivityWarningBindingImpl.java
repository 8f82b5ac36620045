/*
 * Implements the warning screen's binding with two dirty bits: 0x1 means a new WarningViewModel
 * was set, and 0x2 means a full or initial bind. The constructor maps the inflated views into
 * slots, adopts the included toolbar's binding as a child, creates a single click callback and
 * invalidates. Each executeBindings pass reads and clears the bits under the lock, then forwards
 * the model to the toolbar when either bit is set. It installs the send button listener only on a
 * full pass and then runs the toolbar's own bindings. Clicks come back through
 * _internalCallbackOnClick, which acts on whatever model is current at click time.
 */
package com.galtebex.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

/**
 * Binds WarningViewModel: the send button's click sends the alarm, and the model goes to the
 * included toolbar. The contact list is filled by the activity.
 */
public class ActivityWarningBindingImpl extends ActivityWarningBinding implements com.galtebex.location.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 send button, 2 toolbar include, 3 contact list, found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_contracts, 3);
    }
    // views
    @Nullable
    private final com.galtebex.location.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;

    public ActivityWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 2 holds the included toolbar's binding, and registering it as contained ties its
        // rebinding to this binding.
        this.mboundView0 = (com.galtebex.location.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag this view carried for mapping; the root's tag is then replaced by
        // setRootTag.
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.galtebex.location.generated.callback.OnClickListener(this, 1);
        // The field starts with all bits set and is narrowed here to 0x2, so the first pass
        // installs the click listener even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing can drop a pending 0x1, but the 0x3 test in
                // executeBindings still forwards the model, and the listener is reinstalled as
                // well.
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
        // Pending work in the toolbar counts too, so a caller waiting for this binding to settle
        // also waits for the toolbar.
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
            setViewModel((com.galtebex.location.model.activity.WarningViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtebex.location.model.activity.WarningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are notified at once, but the views only change when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding so that it observes with this screen's
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that arrives during this
            // pass sets a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the toolbar gets one consistent model for this pass even if the field is
        // replaced in the meantime.
        com.galtebex.location.model.activity.WarningViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // The listener is installed on the first bind only; it reads mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener holds no model reference; it reads mViewModel when clicked, so later
            // model changes need no reinstall.
            this.mboundView1.setOnClickListener(mCallback25);
        }
        // Runs the toolbar's bindings now, after it has received the model, instead of waiting for
        // its own scheduled pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        com.galtebex.location.model.activity.WarningViewModel viewModel = mViewModel;
        // A click before any model is set, or after the model is set to null, does nothing.
        if (viewModel != null) {
            viewModel.sendWarning();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
