/*
 * Binds a privilege screen's views to a PrivilegeViewModel. It sets the title, the member state
 * and date texts, the agreement checkbox, the agreement link text and the open button's enabled
 * state, and it sends back-icon and open-button clicks to the view model. setViewModel,
 * invalidateAll and onFieldChange only OR a bit into mDirtyFlags. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose inputs are dirty. The
 * checkbox is two-way: a user toggle flows back into the view model through an inverse listener.
 */
package com.galtebex.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

/**
 * Implements the click callback interface so both click listeners can report back here with a
 * source id.
 */
public class ActivityPrivilegeBindingImpl extends ActivityPrivilegeBinding implements com.galtebex.location.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 8–14 of the bindings array,
        // after the root in slot 0 and the bound views in slots 1–7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_privilege_top, 8);
        sViewsWithIds.put(R.id.iv_privilege_card, 9);
        sViewsWithIds.put(R.id.tv_privilege_1, 10);
        sViewsWithIds.put(R.id.tv_privilege_2, 11);
        sViewsWithIds.put(R.id.iv_privilege, 12);
        sViewsWithIds.put(R.id.tv_privilege_plan_title, 13);
        sViewsWithIds.put(R.id.rv_privilege_plans, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Inverse binding for the checkbox's checked attribute: reads the box's current state and
     * writes it into the view model's agreementChecked, doing nothing if the view model or that
     * field is null. mViewModel is copied into a local first, so a concurrent setViewModel cannot
     * swap it between the null check and the call.
     */
    private InverseBindingListener cbAgreementandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgreementChecked()
            //         is viewModel.getAgreementChecked().set(((boolean) (callbackArg_0)))
            boolean callbackArg_0 = cbAgreement.isChecked();
            // localize variables for thread safety
            // viewModel
            com.galtebex.location.model.activity.PrivilegeViewModel viewModel = mViewModel;
            // viewModel.getAgreementChecked()
            androidx.databinding.ObservableBoolean viewModelAgreementChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAgreementChecked() != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAgreementChecked = viewModel.getAgreementChecked();

                viewModelJavaLangObjectNull1 = (viewModelAgreementChecked) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModelAgreementChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPrivilegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array: slot 0 is the root scroll view,
        // and the rest come from tagged views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPrivilegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding watches, matching local field ids
        // 0–4 in onFieldChange. The slot indices follow the id table above, e.g.
        // rv_privilege_plans is slot 14.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.bridato.widget.drawable.DrawableTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, so the markers do not stay on
        // the views.
        this.btnOpenPrivilege.setTag(null);
        this.cbAgreement.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvMemberDate.setTag(null);
        this.tvMemberState.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.galtebex.location.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.galtebex.location.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some input changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value of
                // mDirtyFlags. Bit 0x40 alone makes executeBindings re-read every input and attach
                // the click and checkbox listeners, which no other bit does.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes whose pass has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.galtebex.location.model.activity.PrivilegeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtebex.location.model.activity.PrivilegeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes every view-model expression re-evaluate on the next pass but does not
            // reattach listeners. That is enough because the listeners read mViewModel at the
            // moment they fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each slot maps to one dirty bit: 0 → 0x1, 1 → 0x2, 2 → 0x4, 3 → 0x8, 4
        // → 0x10. Unknown slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreementChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMemberDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMember((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOpenEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreementChecked(androidx.databinding.ObservableBoolean ViewModelAgreementChecked, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; any other property id is
        // reported as not handled. The four handlers below follow the same rule with their own
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleName(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenEnable(androidx.databinding.ObservableBoolean ViewModelOpenEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelAgreementChecked = null;
        boolean viewModelIsMemberGetValueUnboxViewModelAgreementCheckedGet = false;
        java.lang.String viewModelIsMemberBooleanOpenPrivilegePrivilegeViewModelIsMemberJavaLangObjectNullTvMemberDateGetResourcesGetStringRStringOpenPrivilegeViewModelMemberDateGetValue = null;
        com.bridato.widget.callback.WebClickSpan.SpanClickListener viewModelRegisterAgreementClickSpan = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMember = null;
        java.lang.Boolean viewModelIsMemberGetValue = null;
        boolean viewModelIsMemberGetValueUnboxViewModelIsMember = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemberDate = null;
        java.lang.String viewModelMemberDateGetValue = null;
        com.galtebex.location.model.activity.PrivilegeViewModel viewModel = mViewModel;
        boolean viewModelOpenEnableGet = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleName = null;
        java.lang.String viewModelTitleNameGetValue = null;
        com.bridato.widget.callback.WebClickSpan.SpanClickListener privacyAgreementClickSpan = null;
        java.lang.String viewModelIsMemberBooleanOpenPrivilegePrivilegeMemberCardTvMemberStateGetResourcesGetStringRStringOpenPrivilegeViewModelIsMemberJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean viewModelOpenEnable = null;

        // 0x7f covers every input bit from 0x1 to 0x40; the derived bits 0x80–0x400 are set only
        // on the local copy inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The click spans are plain getters with no observer, so they refresh only when the
            // view model is replaced (0x20) or on a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.registerAgreementClickSpan
                        viewModelRegisterAgreementClickSpan = viewModel.getRegisterAgreementClickSpan();
                        // read viewModel.getPrivacyAgreementClickSpan()
                        privacyAgreementClickSpan = viewModel.getPrivacyAgreementClickSpan();
                    }
            }
            // 0x61 means the agreement changed, the view model was replaced, or a full rebind is
            // due. Re-registering slot 0 each time points the observer at whatever
            // ObservableBoolean the current view model returns.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAgreementChecked()
                            viewModelAgreementChecked = viewModel.getAgreementChecked();
                        }

                        updateRegistration(0, viewModelAgreementChecked);


                        if (viewModelAgreementChecked != null) {
                            // read viewModel.getAgreementChecked().get()
                            viewModelIsMemberGetValueUnboxViewModelAgreementCheckedGet = viewModelAgreementChecked.get();
                        }
            }
            // 0x66 also includes 0x2, so a memberDate change on its own still re-reads isMember,
            // because the member date text depends on both. A null LiveData value unboxes to false
            // through safeUnbox.
            if ((dirtyFlags & 0x66L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMember()
                            viewModelIsMember = viewModel.isMember();
                        }

                        updateLiveDataRegistration(2, viewModelIsMember);


                        if (viewModelIsMember != null) {
                            // read viewModel.isMember().getValue()
                            viewModelIsMemberGetValue = viewModelIsMember.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMember().getValue())
                        viewModelIsMemberGetValueUnboxViewModelIsMember = ViewDataBinding.safeUnbox(viewModelIsMemberGetValue);
                    // Records which branch isMember took: for the member-state text (0x64), 0x100
                    // means true and 0x80 false; for the member-date text (0x66), 0x400 means true
                    // and 0x200 false. Of these, only 0x400 is tested below, to decide whether
                    // memberDate must be read.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelIsMemberGetValueUnboxViewModelIsMember) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x66L) != 0) {
                        if(viewModelIsMemberGetValueUnboxViewModelIsMember) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
            // The title LiveData is observed in slot 3, and its current value, possibly null, goes
            // straight to tvTitle.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTitleName()
                            viewModelTitleName = viewModel.getTitleName();
                        }

                        updateLiveDataRegistration(3, viewModelTitleName);


                        if (viewModelTitleName != null) {
                            // read viewModel.getTitleName().getValue()
                            viewModelTitleNameGetValue = viewModelTitleName.getValue();
                        }
            }
            // openEnable is observed in slot 4. With no view model, viewModelOpenEnableGet stays
            // false and the button is disabled.
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getOpenEnable()
                            viewModelOpenEnable = viewModel.getOpenEnable();
                        }

                        updateRegistration(4, viewModelOpenEnable);


                        if (viewModelOpenEnable != null) {
                            // read viewModel.getOpenEnable().get()
                            viewModelOpenEnableGet = viewModelOpenEnable.get();
                        }
            }
        }
        // memberDate is fetched and observed only when isMember is true in this pass. Example:
        // memberDate changes (0x2) while isMember is true, so the 0x66 branch sets 0x400 and the
        // date is read here. If isMember is false, the date is not read and the notice string is
        // shown instead.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMemberDate()
                        viewModelMemberDate = viewModel.getMemberDate();
                    }

                    updateLiveDataRegistration(1, viewModelMemberDate);


                    if (viewModelMemberDate != null) {
                        // read viewModel.getMemberDate().getValue()
                        viewModelMemberDateGetValue = viewModelMemberDate.getValue();
                    }
        }
        // Non-members see the open_privilege_notice string; members see the date value, which may
        // be null.
        if ((dirtyFlags & 0x66L) != 0) {

                if(viewModelIsMemberGetValueUnboxViewModelIsMember) {
                        // read viewModel.getMemberDate().getValue()
                        viewModelIsMemberBooleanOpenPrivilegePrivilegeViewModelIsMemberJavaLangObjectNullTvMemberDateGetResourcesGetStringRStringOpenPrivilegeViewModelMemberDateGetValue = viewModelMemberDateGetValue;
                } else {
                        // read @string/open_privilege_notice
                        viewModelIsMemberBooleanOpenPrivilegePrivilegeViewModelIsMemberJavaLangObjectNullTvMemberDateGetResourcesGetStringRStringOpenPrivilegeViewModelMemberDateGetValue = tvMemberDate.getResources().getString(R.string.open_privilege_notice);
                }
        }
        // Shows the member_card text for members and the open_privilege text otherwise, including
        // when isMember is null.
        if ((dirtyFlags & 0x64L) != 0) {




                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMember().getValue()) ? @string/member_card : @string/open_privilege
                viewModelIsMemberBooleanOpenPrivilegePrivilegeMemberCardTvMemberStateGetResourcesGetStringRStringOpenPrivilegeViewModelIsMemberJavaLangObjectNull = viewModelIsMemberGetValueUnboxViewModelIsMember ? tvMemberState.getResources().getString(R.string.member_card) : tvMemberState.getResources().getString(R.string.open_privilege);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.btnOpenPrivilege.setEnabled(viewModelOpenEnableGet);
        }
        // Listeners are attached only on a full rebind (0x40), i.e. after construction and after
        // any later invalidateAll. The checkbox gets no plain change listener, only the inverse
        // one that writes back to the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnOpenPrivilege.setOnClickListener(mCallback19);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreementandroidCheckedAttrChanged);
            this.ivBack.setOnClickListener(mCallback18);
        }
        // Pushes the view model value into the checkbox. A user toggle writes the view model
        // through the inverse listener, and that change sets 0x1 and brings the same value back
        // here.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, viewModelIsMemberGetValueUnboxViewModelAgreementCheckedGet);
        }
        // Both spans are null when no view model is set; how that case is shown is up to
        // linkTextAdapter.
        if ((dirtyFlags & 0x60L) != 0) {

            com.galtebex.location.ui.widget.BindAdapterKt.linkTextAdapter(this.tvAgreement, viewModelRegisterAgreementClickSpan, privacyAgreementClickSpan);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberDate, viewModelIsMemberBooleanOpenPrivilegePrivilegeViewModelIsMemberJavaLangObjectNullTvMemberDateGetResourcesGetStringRStringOpenPrivilegeViewModelMemberDateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberState, viewModelIsMemberBooleanOpenPrivilegePrivilegeMemberCardTvMemberStateGetResourcesGetStringRStringOpenPrivilegeViewModelIsMemberJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galtebex.location.model.activity.PrivilegeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids match the listeners built in the constructor: 2 for the open button and 1 for
        // the back icon. Clicks that arrive while no view model is attached are ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPrivilege();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPress();
                }
                break;
            }
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
