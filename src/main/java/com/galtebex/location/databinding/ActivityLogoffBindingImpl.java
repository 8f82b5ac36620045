/*
 * Binds the logoff screen's layout to a LogoffViewModel: the constructor maps the inflated views,
 * a dirty-flag word records what changed, and executeBindings pushes only those parts onto the
 * views. Two ObservableBoolean fields of the view model are watched. One drives the logoff
 * button's enabled state, and the other is kept in two-way sync with the agreement checkbox.
 * Button clicks come back through _internalCallbackOnClick and call logoff on the view model. An
 * included toolbar binding receives the same view model and is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.galtebex.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

public class ActivityLogoffBindingImpl extends ActivityLogoffBinding implements com.galtebex.location.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes the toolbar layout, whose binding lands in slot 5, and slots 6 to
     * 8 hold views found only by id, so the array built by mapBindings needs 9 entries.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_warning_logoff, 6);
        sViewsWithIds.put(R.id.tv_subtitle_logoff, 7);
        sViewsWithIds.put(R.id.tv_warning_content, 8);
    }
    // views
    private final com.galtebex.location.databinding.LayoutToolbarBinding mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Reverse half of the two-way checkbox binding: when the user toggles the box, the new state
     * is copied into viewModel.agreementChecked, and if the view model or that field is null the
     * change is dropped and only the view holds it.
     */
    private InverseBindingListener cbAgreementandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreementChecked.get()
            //         is viewModel.agreementChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbAgreement.isChecked();
            // localize variables for thread safety
            // viewModel
            com.galtebex.location.model.activity.LogoffViewModel viewModel = mViewModel;
            // viewModel.agreementChecked
            androidx.databinding.ObservableBoolean viewModelAgreementChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.agreementChecked != null
                boolean viewModelAgreementCheckedJavaLangObjectNull = false;

                viewModelAgreementChecked = viewModel.getAgreementChecked();

                viewModelAgreementCheckedJavaLangObjectNull = (viewModelAgreementChecked) != (null);
                if (viewModelAgreementCheckedJavaLangObjectNull) {




                    viewModelAgreementChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLogoffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLogoffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // These tags only served as markers for mapBindings to find the views, so they are cleared
        // once the views are mapped.
        this.btnLogoff.setTag(null);
        this.cbAgreement.setTag(null);
        this.mboundView0 = (com.galtebex.location.databinding.LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLogoffAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.galtebex.location.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it in is enough, because every block in
                // executeBindings tests a mask that contains 0x8, including the listener setup
                // that runs only on this flag.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar also counts, so a caller waiting for this to turn
        // false also waits for the toolbar.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtebex.location.model.activity.LogoffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtebex.location.model.activity.LogoffViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the viewModel variable, as in setVariable, and observers of this
        // binding are told before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that anything it observes follows this screen's
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is logoffEnable and 1 is agreementChecked, matching the updateRegistration
        // calls; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoffEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAgreementChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoffEnable(androidx.databinding.ObservableBoolean ViewModelLogoffEnable, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementChecked(androidx.databinding.ObservableBoolean ViewModelAgreementChecked, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLogoffEnable = null;
        com.bridato.widget.callback.WebClickSpan.SpanClickListener viewModelLogoutClick = null;
        boolean viewModelAgreementCheckedGet = false;
        boolean viewModelLogoffEnableGet = false;
        com.galtebex.location.model.activity.LogoffViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelAgreementChecked = null;
        com.bridato.widget.callback.WebClickSpan.SpanClickListener viewModelLogoffAgreementClick = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8: logoffEnable changed, the view model was replaced, or
        // everything was invalidated. With no view model the observable stays null,
        // updateRegistration(0, null) drops the old listener, and the button is disabled because
        // the value defaults to false.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoffEnable
                    viewModelLogoffEnable = viewModel.getLogoffEnable();
                }
                updateRegistration(0, viewModelLogoffEnable);


                if (viewModelLogoffEnable != null) {
                    // read viewModel.logoffEnable.get()
                    viewModelLogoffEnableGet = viewModelLogoffEnable.get();
                }
        }
        // Mask 0xc is 0x4 | 0x8, so the two span click listeners are re-read only when the view
        // model itself is replaced or everything is invalidated; changes to the observables leave
        // them alone.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoutClick
                    viewModelLogoutClick = viewModel.getLogoutClick();
                    // read viewModel.logoffAgreementClick
                    viewModelLogoffAgreementClick = viewModel.getLogoffAgreementClick();
                }
        }
        // Mask 0xe is 0x2 | 0x4 | 0x8; a missing view model or field leaves the checkbox value at
        // false.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreementChecked
                    viewModelAgreementChecked = viewModel.getAgreementChecked();
                }
                updateRegistration(1, viewModelAgreementChecked);


                if (viewModelAgreementChecked != null) {
                    // read viewModel.agreementChecked.get()
                    viewModelAgreementCheckedGet = viewModelAgreementChecked.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnLogoff.setEnabled(viewModelLogoffEnableGet);
        }
        // Listeners are attached only on full invalidation, and mCallback4 reads mViewModel at
        // click time, so it follows later setViewModel calls without being attached again. The
        // null argument means there is no plain checked-change listener besides the inverse one.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogoff.setOnClickListener(mCallback4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (android.widget.CompoundButton.OnCheckedChangeListener) null, cbAgreementandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This adapter leaves the box alone when it already has the wanted state, so a toggle
            // that reached the view model through the inverse listener does not re-enter the view.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, viewModelAgreementCheckedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar receives the view model here, and executeBindingsOn below applies the
            // toolbar's bindings in the same pass.
            this.mboundView0.setViewModel(viewModel);
            com.galtebex.location.ui.widget.BindAdapterKt.logoutTextAdapter(this.mboundView4, viewModelLogoutClick);
            com.galtebex.location.ui.widget.BindAdapterKt.linkTextAdapter(this.tvLogoffAgreement, viewModelLogoffAgreementClick);
        }
        executeBindingsOn(mboundView0);
    }
    /**
     * A click made before any view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtebex.location.model.activity.LogoffViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.logoff();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logoffEnable
        flag 1 (0x2L): viewModel.agreementChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
