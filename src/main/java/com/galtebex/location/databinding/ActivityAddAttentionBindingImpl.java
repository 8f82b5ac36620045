/*
 * Connects the add-attention screen to an AddAttentionViewModel through a four-bit dirty set.
 * Setting the model, or a change to its phoneNumber or addEnable observable, ORs in a bit and asks
 * for a rebind. executeBindings then takes and clears the bits under the lock and touches only the
 * views whose masks match. Text typed into the phone input goes back through an inverse binding
 * listener into phoneNumber. The three click listeners are numbered callbacks that all end in
 * _internalCallbackOnClick.
 */
package com.galtebex.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

/**
 * Binds AddAttentionViewModel: a two-way phone number, the add button's enabled state, and three
 * clicks routed through _internalCallbackOnClick.
 */
public class ActivityAddAttentionBindingImpl extends ActivityAddAttentionBinding implements com.galtebex.location.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 back icon, 2 phone input, 3 phone-book text, 4 add button, 5 header
        // image and 6 card, the last two found by id only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_attention_top, 5);
        sViewsWithIds.put(R.id.card_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes every edit of etPhone into viewModel.phoneNumber, which also re-evaluates
        // addEnable. Nothing is stored if the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.galtebex.location.model.activity.AddAttentionViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    // This set notifies the slot 0 registration, so the edit returns as a 0x1
                    // rebind that writes the same text back into the input.
                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views once and fills a seven-element array by the slot
        // numbers above. The private constructor casts each slot to its view type, so the slots
        // and casts must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: phoneNumber is local id 0 and addEnable local id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.bridato.widget.drawable.DrawableEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.bridato.widget.drawable.DrawableTextView) bindings[3]
            );
        // Tags are cleared once the views are picked up; setRootTag then marks the root with this
        // binding so it can be found from the view.
        this.btnAdd.setTag(null);
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddAttentionPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.galtebex.location.generated.callback.OnClickListener(this, 3);
        // These numbers are the sourceId values _internalCallbackOnClick switches on: 1 back, 2
        // phone book, 3 add. Changing one side alone sends a click to the wrong model method.
        mCallback12 = new com.galtebex.location.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.galtebex.location.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone passes every mask in executeBindings, so it
                // stands for all the other bits and replaces the all-ones start value.
                mDirtyFlags = 0x8L;
        }
        // The rebind is scheduled, not run here, so several changes before it happens share one
        // executeBindings pass.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtebex.location.model.activity.AddAttentionViewModel) variable);
        }
        else {
            // Any other id is refused with false, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtebex.location.model.activity.AddAttentionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending. 0x4 passes masks 0xd and 0xe, so a new model
            // refreshes the text and the button but not the listeners, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class a rebind is needed; false drops the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableField sends from set; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddEnable(androidx.databinding.ObservableBoolean ViewModelAddEnable, int fieldId) {
        // addEnable depends on phoneNumber, so every number change arrives here too.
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
        // Bits are copied and cleared under the lock, so a change that lands while the views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.databinding.ObservableBoolean viewModelAddEnable = null;
        boolean viewModelAddEnableGet = false;
        com.galtebex.location.model.activity.AddAttentionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is phoneNumber, model or full rebind. Example: a typed edit sets only 0x1. 0x1 &
            // 0xd is nonzero, so the text is re-read, while 0x1 & 0xe is zero, so addEnable is
            // skipped unless its own 0x2 arrives.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Registering with a possibly null field moves the watch off the previous
                    // model's field, so a replaced model no longer triggers rebinds. The text
                    // value stays null when either object is missing.
                    updateRegistration(0, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addEnable
                        viewModelAddEnable = viewModel.getAddEnable();
                    }
                    updateRegistration(1, viewModelAddEnable);


                    if (viewModelAddEnable != null) {
                        // read viewModel.addEnable.get()
                        viewModelAddEnableGet = viewModelAddEnable.get();
                    }
            }
        }
        // Button state follows addEnable; a null model leaves it disabled.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnAdd.setEnabled(viewModelAddEnableGet);
        }
        // Listeners are installed on the first bind only; the callbacks read mViewModel when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnAdd.setOnClickListener(mCallback14);
            // Only the after-change inverse listener is given and the three plain callbacks are
            // null, so each edit reaches the model through etPhoneandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback12);
            this.tvAddAttentionPhone.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the echo
            // of a typed edit neither resets the cursor nor fires the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumberGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        com.galtebex.location.model.activity.AddAttentionViewModel viewModel = mViewModel;
        // A click with no model set does nothing.
        if (viewModel == null) {
            return;
        }
        // An id other than the three given in the constructor falls through and does nothing.
        switch (sourceId) {
            case 1: {
                viewModel.onBackPress();
                break;
            }
            case 2: {
                viewModel.toPhoneBook();
                break;
            }
            case 3: {
                viewModel.addAttention();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.addEnable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
