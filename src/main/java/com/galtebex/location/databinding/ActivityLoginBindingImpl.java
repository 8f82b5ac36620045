/*
 * Binds a login screen's views to a LoginViewModel in both directions. Changes reported by six
 * observable fields of the view model, and a change of the view model reference itself, set bits
 * in mDirtyFlags. requestRebind then leads to executeBindings, which snapshots and clears those
 * bits, rereads only the values whose bits are set, and pushes them into the views. Clicks on
 * three views are routed by source id through _internalCallbackOnClick to view model actions,
 * while three inverse listeners copy checkbox and edit text state back into the view model's
 * fields. Every read or write of mDirtyFlags happens while holding this object's lock.
 */
package com.galtebex.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridato.widget.callback.WebClickSpan;
import com.galtebex.location.R;
import com.galtebex.location.generated.callback.OnClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings receives no include information.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for three views that take no expression, filling slots 8, 9
     * and 10 of the 11-slot array; the views bound to expressions occupy slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_login_top, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.tv_slogan, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 image view; its click goes through callback source id 1, which calls onBackPress on
     * the view model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener forwards to _internalCallbackOnClick with a fixed source id: mCallback6 sends
     * 2, mCallback7 sends 3 and mCallback5 sends 1. They are attached only in the full-invalidate
     * pass of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root's hierarchy and returns 11 views indexed by binding slot, which
     * the private constructor then unpacks.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, matching the observable slots 0 to 5 registered in
        // executeBindings; bindings[8] to bindings[10] are the views found through sViewsWithIds.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (com.bridato.widget.drawable.DrawableEditText) bindings[2]
            , (com.bridato.widget.drawable.DrawableEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag of each bound view once it has been located in the bindings array.
        this.btnLogin.setTag(null);
        this.btnSendCode.setTag(null);
        this.cbAgreement.setTag(null);
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAgreement.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Must come last: it sets the full-invalidate bit and schedules the first binding pass,
        // which attaches the listeners created just above.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 alone; every section mask in executeBindings includes
     * 0x80, so the next pass rereads each value and also reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, until executeBindings clears the flags. The field
     * starts at -1, so every bit is set before the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, casting the object to LoginViewModel; any other id is ignored
     * and false is returned so the caller knows the variable does not belong here. An object of
     * the wrong type for id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtebex.location.model.activity.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x40; since every section mask includes 0x40, swapping the
     * model rereads all fields and moves the observers onto the new model's observables. Property
     * id 1 is announced before the rebind is scheduled.
     */
    @Override
    public void setViewModel(@Nullable com.galtebex.location.model.activity.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change in registered slot 0 to 5 to its handler; each cast must match the type
     * executeBindings registered in the same slot. Returning true tells the base class a rebind is
     * needed, while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSendCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAgreementChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: only field id 0 sets bit 0x1, which drives btnSendCode's enabled state; other field
     * ids are ignored and return false. The slot handlers below follow the same pattern.
     */
    private boolean onChangeViewModelCodeEnable(androidx.databinding.ObservableBoolean ViewModelCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which drives etAccount's text.
     */
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which drives btnLogin's enabled state.
     */
    private boolean onChangeViewModelLoginEnable(androidx.databinding.ObservableBoolean ViewModelLoginEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds a LiveData and sets 0x8, which drives btnSendCode's text.
     */
    private boolean onChangeViewModelSendCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which drives the agreement checkbox.
     */
    private boolean onChangeViewModelAgreementChecked(androidx.databinding.ObservableBoolean ViewModelAgreementChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which drives etCode's text.
     */
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads every value whose mask hits the snapshot, then it writes
     * to the views. Each mask is one field bit plus 0xc0 (model change or full invalidate). For
     * example, a change to Account alone gives dirtyFlags 0x2; 0x2 & 0xc2 is nonzero while 0x2 &
     * 0xc1 is zero, so only etAccount's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: false disables the buttons
        // and unchecks the box, and null empties the text.
        boolean viewModelCodeEnableGet = false;
        java.lang.String viewModelSendCodeTextGetValue = null;
        boolean viewModelLoginEnableGet = false;
        WebClickSpan.SpanClickListener viewModelRegisterAgreementClickSpan = null;
        WebClickSpan.SpanClickListener viewModelPrivacyAgreementClickSpan = null;
        boolean viewModelAgreementCheckedGet = false;
        java.lang.String viewModelAccountGet = null;
        java.lang.String viewModelCodeGet = null;
        com.galtebex.location.model.activity.LoginViewModel viewModel = mViewModel;

        // The two span listeners come from plain getters with no observable, so they are reread
        // only when the model changes or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getRegisterAgreementClickSpan()
                    viewModelRegisterAgreementClickSpan = viewModel.getRegisterAgreementClickSpan();
                    // read viewModel.getPrivacyAgreementClickSpan()
                    viewModelPrivacyAgreementClickSpan = viewModel.getPrivacyAgreementClickSpan();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {


                // read viewModel.CodeEnable
                androidx.databinding.ObservableBoolean viewModelCodeEnable = null;
                if (viewModel != null) {
                    viewModelCodeEnable = viewModel.getCodeEnable();
                }

                // Registers the current observable in slot 0 in place of any earlier one, so its
                // later changes reach onFieldChange; with no model, null is registered and the old
                // observable is no longer followed.
                updateRegistration(0, viewModelCodeEnable);


                if (viewModelCodeEnable != null) {
                    // read viewModel.CodeEnable.get()
                    viewModelCodeEnableGet = viewModelCodeEnable.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                // read viewModel.Account
                androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
                if (viewModel != null) {
                    viewModelAccount = viewModel.getAccount();
                }

                updateRegistration(1, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.Account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                // read viewModel.LoginEnable
                androidx.databinding.ObservableBoolean viewModelLoginEnable = null;
                if (viewModel != null) {
                    viewModelLoginEnable = viewModel.getLoginEnable();
                }

                updateRegistration(2, viewModelLoginEnable);


                if (viewModelLoginEnable != null) {
                    // read viewModel.LoginEnable.get()
                    viewModelLoginEnableGet = viewModelLoginEnable.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                // read viewModel.SendCodeText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendCodeText = null;
                if (viewModel != null) {
                    viewModelSendCodeText = viewModel.getSendCodeText();
                }

                // LiveData needs its own registration call, and getValue returns null until a
                // value has been set.
                updateLiveDataRegistration(3, viewModelSendCodeText);


                if (viewModelSendCodeText != null) {
                    // read viewModel.SendCodeText.getValue()
                    viewModelSendCodeTextGetValue = viewModelSendCodeText.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                // read viewModel.AgreementChecked
                androidx.databinding.ObservableBoolean viewModelAgreementChecked = null;
                if (viewModel != null) {
                    viewModelAgreementChecked = viewModel.getAgreementChecked();
                }

                updateRegistration(4, viewModelAgreementChecked);


                if (viewModelAgreementChecked != null) {
                    // read viewModel.AgreementChecked.get()
                    viewModelAgreementCheckedGet = viewModelAgreementChecked.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                // read viewModel.Code
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                }

                updateRegistration(5, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.Code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        // Writes start here; each uses the same mask as its read, so a view is touched only when
        // its source value was reread.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.btnLogin.setEnabled(viewModelLoginEnableGet);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidation rather than on every pass.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLogin.setOnClickListener(mCallback7);
            this.btnSendCode.setOnClickListener(mCallback6);
            // cbAgreementCheckedListener carries user toggles back into AgreementChecked; the null
            // means no extra checked-change callback is added.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreementCheckedListener);
            // etAccountTextListener runs after each text change and copies the text into Account.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeTextListener);
            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnSendCode.setEnabled(viewModelCodeEnableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendCode, viewModelSendCodeTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, viewModelAgreementCheckedGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passes both span listeners, which are null when no model is set, to linkTextAdapter
            // for tvAgreement.
            com.galtebex.location.ui.widget.BindAdapterKt.linkTextAdapter(this.tvAgreement, viewModelRegisterAgreementClickSpan, viewModelPrivacyAgreementClickSpan);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtebex.location.model.activity.LoginViewModel viewModel = mViewModel;



        // Source 1 is mboundView1, 2 is btnSendCode and 3 is btnLogin. Each case tests the local
        // copy of the model for null, so a click arriving before a model is set does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPress();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCode();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.login();
                }
                break;
            }
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAgreementCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each checked-state change and copies isChecked into AgreementChecked, skipping a
        // null model or field. Setting the field triggers slot 4's handler and a rebind that
        // writes the same state back to the box.
        @Override
        public void onChange() {
            // Inverse of viewModel.AgreementChecked.get()
            //         is viewModel.AgreementChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbAgreement.isChecked();
            // localize variables for thread safety
                // viewModel
                com.galtebex.location.model.activity.LoginViewModel viewModel = mViewModel;
                // viewModel.AgreementChecked != null
                boolean viewModelAgreementCheckedJavaLangObjectNull = false;
                // viewModel.AgreementChecked
                androidx.databinding.ObservableBoolean viewModelAgreementChecked = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelAgreementChecked = viewModel.getAgreementChecked();

                    viewModelAgreementCheckedJavaLangObjectNull = (viewModelAgreementChecked) != (null);
                    if (viewModelAgreementCheckedJavaLangObjectNull) {




                        viewModelAgreementChecked.set(callbackArg_0);
                    }
                }
        }
    };
    /**
     * Field initializers like this run before the constructor body, so the listener exists by the
     * first binding pass. It copies etAccount's current text into Account, skipping a null model
     * or field.
     */
    private androidx.databinding.InverseBindingListener etAccountTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Account.get()
            //         is viewModel.Account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
                // viewModel
                com.galtebex.location.model.activity.LoginViewModel viewModel = mViewModel;
                // viewModel.Account
                androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
                // viewModel.Account != null
                boolean viewModelAccountJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelAccount = viewModel.getAccount();

                    viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                    if (viewModelAccountJavaLangObjectNull) {




                        viewModelAccount.set(callbackArg_0);
                    }
                }
        }
    };
    /**
     * Follows the same pattern for etCode and Code; the resulting field change sets bit 0x20 and
     * rebinds etCode with the text it already holds.
     */
    private androidx.databinding.InverseBindingListener etCodeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Code.get()
            //         is viewModel.Code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
                // viewModel.Code
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
                // viewModel
                com.galtebex.location.model.activity.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.Code != null
                boolean viewModelCodeJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCode = viewModel.getCode();

                    viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                    if (viewModelCodeJavaLangObjectNull) {




                        viewModelCode.set(callbackArg_0);
                    }
                }
        }
    };
}
