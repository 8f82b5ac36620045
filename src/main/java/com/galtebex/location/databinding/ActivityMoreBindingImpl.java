/*
 * Keeps the More screen's views in step with a MoreViewModel. Setting the model or invalidating
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then clears the flags under the
 * lock and shows or hides the logout button from the model's login state. It also gives the link
 * text views a shared listener that forwards to the model and hands the same model to the included
 * toolbar binding, whose own bindings run last. The logout button's click goes through a fixed
 * callback that reads the current model at click time.
 */
package com.galtebex.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

/**
 * Binds a MoreViewModel to this screen. It sets the logout button's visibility and click, the click
 * of the three link text views, and passes the same model to the included toolbar.
 */
public class ActivityMoreBindingImpl extends ActivityMoreBinding implements com.galtebex.location.generated.callback.OnClickListener.Listener {

    /**
     * Slot layout for mapBindings: the root layout at index 0 includes layout_toolbar, whose
     * binding lands in slot 5 of the six-entry array the constructor unpacks.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // No extra id-to-slot entries are registered, so every slot comes from the tagged views
        // and the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.galtebex.location.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Built once in the constructor with source id 1; clicks reach _internalCallbackOnClick, which
     * reads mViewModel when clicked, so this listener never needs replacing when the model
     * changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Created on the first rebind with a non-null model and reused afterwards, with only its
     * target swapped by setValue.
     */
    @Nullable
    private com.galtebex.location.databinding.ActivityMoreBindingImpl.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the three link text views and the logout button in the order the
        // parent constructor takes them; 0 local fields means no observable is tracked, which
        // matches onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.bridato.widget.drawable.DrawableTextView) bindings[3]
            , (com.bridato.widget.drawable.DrawableTextView) bindings[2]
            , (com.bridato.widget.drawable.DrawableTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view.
        this.btnLogout.setTag(null);
        this.mboundView0 = (com.galtebex.location.databinding.LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvAboutUs.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvUserAgreement.setTag(null);
        setRootTag(root);
        mCallback24 = new com.galtebex.location.generated.callback.OnClickListener(this, 1);
        // Comes last because it may schedule executeBindings, which reads every field set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask, including the all-ones start value, with only the
                // initial-binding bit; bit 0x1 comes from setViewModel.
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
        // A pending toolbar change counts as pending here, since its bindings run from this
        // class's executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id is left alone and reported back as false.
        if (1 == variableId) {
            setViewModel((com.galtebex.location.model.activity.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtebex.location.model.activity.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking before requesting the rebind makes the scheduled pass see the change; after
            // construction, for example, the mask goes from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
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
        // No fields are observed, so a later change in the model's login state shows only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setViewModel that races with this pass
        // leaves its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLogin = false;
        com.galtebex.location.model.activity.MoreViewModel viewModel = mViewModel;
        int viewModelLoginViewVISIBLEViewINVISIBLE = 0;
        com.galtebex.location.databinding.ActivityMoreBindingImpl.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers a new model or the first pass; with a null model the defaults stay, login
        // false and no listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // setValue is only reached with a non-null model, so the text views never get a
                // listener aimed at null.
                if (viewModel != null) {
                    // read viewModel.login
                    viewModelLogin = viewModel.isLogin();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new com.galtebex.location.databinding.ActivityMoreBindingImpl.OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLogin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.login ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                viewModelLoginViewVISIBLEViewINVISIBLE = ((viewModelLogin) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Login false, a null model included, gives INVISIBLE, which hides the button but keeps
        // its space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnLogout.setVisibility(viewModelLoginViewVISIBLEViewINVISIBLE);
            this.mboundView0.setViewModel(viewModel);
            this.tvAboutUs.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvPrivacyPolicy.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvUserAgreement.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The logout listener never changes, so it is attached on the initial pass only; a later
        // setViewModel alone (mask 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogout.setOnClickListener(mCallback24);
        }
        // Runs the toolbar's pending bindings right after this binding's own views are updated.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only callback id 1 exists; a click while no model is set
        // does nothing.
        com.galtebex.location.model.activity.MoreViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.logout();
        }
    }

    @SuppressWarnings("unchecked")
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galtebex.location.model.activity.MoreViewModel value;
        public OnClickListenerImpl setValue(com.galtebex.location.model.activity.MoreViewModel value) {
            this.value = value;
            // Returning null for a null model clears the views' listeners instead of handing out
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns this
            // instance only for a non-null model.
            this.value.onClick(arg0); 
        }
    }
    // bit 0x1: viewModel changed, bit 0x2: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
