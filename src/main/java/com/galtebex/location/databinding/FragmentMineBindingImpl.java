/*
 * Keeps the views held by FragmentMineBinding in step with a MineViewModel. Login state, phone
 * number, membership state and membership date set texts, visibility and enabled state, and one
 * shared listener forwards clicks on eleven views to the view model. setViewModel and the LiveData
 * change callbacks in onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the LiveData
 * that the set bits depend on, and writes only the views those bits affect. Bits 0x1 to 0x40 live
 * in mDirtyFlags; the higher bits exist only on the local copy during a pass and record which
 * branch of a condition was taken.
 */
package com.galtebex.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtebex.location.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Three views that have ids but no binding expression get the fixed slots 16, 17 and 18,
        // after the tagged bound views in slots 0 to 15. mapBindings fills the bindings array from
        // this map, which is why it is given 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mine_top, 16);
        sViewsWithIds.put(R.id.iv_avatar, 17);
        sViewsWithIds.put(R.id.iv_member_card, 18);
    }

    /**
     * Created on the first pass that has a non-null view model and reused afterwards; later passes
     * only change which view model it targets.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 19 views by slot; slot 0 is the
        // root SwipeRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields, local ids 0 to 4, as handled in
        // onFieldChange. Each cast decides which slot feeds which view field, so the slot order
        // must match the parameter order of the super constructor.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.bridato.widget.drawable.DrawableTextView) bindings[11]
                , (com.bridato.widget.drawable.DrawableTextView) bindings[9]
                , (com.bridato.widget.drawable.DrawableTextView) bindings[13]
                , (com.bridato.widget.drawable.DrawableTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.bridato.widget.drawable.DrawableTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.bridato.widget.drawable.DrawableTextView) bindings[14]
                , (com.bridato.widget.drawable.DrawableTextView) bindings[12]
                , (com.bridato.widget.drawable.DrawableTextView) bindings[8]
        );
        // Clears the marker tags left on the bound views once mapBindings has located them.
        this.btnImmediateOpen.setTag(null);
        this.iconMore.setTag(null);
        this.ivMemberSign.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvAccount.setTag(null);
        this.tvInstruction.setTag(null);
        this.tvLocationNotice.setTag(null);
        this.tvLocationPermission.setTag(null);
        this.tvLogoff.setTag(null);
        this.tvMemberDate.setTag(null);
        this.tvMemberState.setTag(null);
        this.tvMyTrack.setTag(null);
        this.tvName.setTag(null);
        this.tvOnlineService.setTag(null);
        this.tvShare.setTag(null);
        this.tvViewLocation.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass; until executeBindings runs, the views show nothing from
        // the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing them, and also overwrites the initial
            // all-ones value. Bit 0x40 alone is enough because every condition mask in
            // executeBindings includes it, so the next pass re-reads and rewrites everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed; this layout has no included bindings whose
            // state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.galtebex.location.model.fragment.MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtebex.location.model.fragment.MineViewModel ViewModel) {
        // Bit 0x20 appears in the masks 0x72, 0x64, 0x69 and 0x60. A new view model, or null,
        // therefore makes the next pass re-read and re-register all of its LiveData and rebuild
        // the click listener.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration.
        // Slots 2 and 3 both hold viewModel.isLogin(), which gives the two groups of login-driven
        // views separate bits.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsMember((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsLogin((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsLogin1((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelMemberDate((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested for it.
        return false;
    }

    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<String> ViewModelMobile, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Only then is bit 0x1 marked and
        // true returned, so that a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMember(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsMember, int fieldId) {
        // Bit 0x2 makes the pass recompute the card and button texts, the member sign and the
        // member date text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLogin(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLogin, int fieldId) {
        // Bit 0x4 only reaches tvName's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLogin1(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLogin1, int fieldId) {
        // Bit 0x8 reaches ivMemberSign's visibility, tvAccount's enabled state and tvAccount's
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMemberDate(androidx.lifecycle.MutableLiveData<String> ViewModelMemberDate, int fieldId) {
        // Bit 0x10 falls under mask 0x72 but not 0x62. A date change alone therefore redoes
        // tvMemberDate's text but not the card and button texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under one lock. A change that arrives while the
        // views are being written sets mDirtyFlags again and gets its own later pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsMember = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLogin = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLogin1 = null;
        androidx.lifecycle.MutableLiveData<String> viewModelMobile = null;
        androidx.lifecycle.MutableLiveData<String> viewModelMemberDate = null;
        boolean viewModelIsMemberGetValue = false;
        boolean viewModelIsLoginGetValue = false;
        boolean viewModelIsLogin1GetValue = false;
        boolean viewModelIsLogin1GetValueNot = false;
        int viewModelIsLoginViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsLogin1VISIBLEViewModelIsLogin1INVISIBLE = 0;
        java.lang.String viewModelMobileGetValue = null;
        java.lang.String viewModelMemberDateGetValue = null;
        java.lang.String tvMemberStateAndroidStringMemberCardResourcesGetStringTvMemberStateAndroidStringOpenPrivilege = null;
        java.lang.String btnImmediateOpenAndroidStringRenewResourcesGetStringBtnImmediateOpenAndroidStringImmediateOpen = null;
        java.lang.String viewModelIsMemberViewModelMemberDateR1StringOpenPrivilegeNotice = null;
        java.lang.String viewModelIsLogin1ViewModelMobileR1StringSignIn = null;
        android.view.View.OnClickListener viewModelOnClickListenerAndroidViewViewOnClickListener = null;
        com.galtebex.location.model.fragment.MineViewModel viewModel = mViewModel;

        // 0x7f covers every bit mDirtyFlags can hold; the local-only bits above it are only added
        // inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x72 covers the view model, isMember, memberDate and full-rebind bits. Because
            // the member date text depends on isMember, isMember is read even when only memberDate
            // changed.
            if ((dirtyFlags & 0x72L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMember()
                    viewModelIsMember = viewModel.isMember();
                }
                // Registering on every read moves the observer to a new LiveData when the view
                // model changes, and drops it when the view model is null. safeUnbox then turns a
                // null value or a missing LiveData into false.
                updateLiveDataRegistration(1, viewModelIsMember);

                // read viewModel.isMember().getValue()
                viewModelIsMemberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsMember != null) ? viewModelIsMember.getValue() : null));
                if ((dirtyFlags & 0x72L) != 0) {
                    // Bit 0x100 records that the member branch was taken, which makes the pass
                    // read memberDate further down. A non-member gets 0x80 instead, and memberDate
                    // is skipped.
                    if (viewModelIsMemberGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Mask 0x62 leaves out memberDate's bit 0x10, so a date change alone does not redo
                // the card and button texts.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIsMemberGetValue) {
                        dirtyFlags |= 0x1000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x8000L;
                    }
                }
                // Example: isMember true gives member_card on tvMemberState and renew on
                // btnImmediateOpen; false or null gives open_privilege and immediate_open. Each
                // string comes from the target view's own resources.
                if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.isMember().getValue() ? @string/member_card : @string/open_privilege
                    tvMemberStateAndroidStringMemberCardResourcesGetStringTvMemberStateAndroidStringOpenPrivilege = ((viewModelIsMemberGetValue) ? (tvMemberState.getResources().getString(R.string.member_card)) : (tvMemberState.getResources().getString(R.string.open_privilege)));

                    // read viewModel.isMember().getValue() ? @string/renew : @string/immediate_open
                    btnImmediateOpenAndroidStringRenewResourcesGetStringBtnImmediateOpenAndroidStringImmediateOpen = ((viewModelIsMemberGetValue) ? (btnImmediateOpen.getResources().getString(R.string.renew)) : (btnImmediateOpen.getResources().getString(R.string.immediate_open)));
                }
            }

            // This first isLogin slot drives only tvName. It is INVISIBLE, keeping its space, when
            // logged in, and VISIBLE when logged out or when the value is still null.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLogin()
                    viewModelIsLogin = viewModel.isLogin();
                }
                updateLiveDataRegistration(2, viewModelIsLogin);

                // read viewModel.isLogin().getValue()
                viewModelIsLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsLogin != null) ? viewModelIsLogin.getValue() : null));
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelIsLoginGetValue) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.isLogin().getValue() ? View.INVISIBLE : View.VISIBLE
                viewModelIsLoginViewINVISIBLEViewVISIBLE = ((viewModelIsLoginGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // Mask 0x69 includes mobile's bit 0x1 because tvAccount shows the mobile only when
            // logged in. Login state must be re-read to know whether the mobile is needed at all.
            if ((dirtyFlags & 0x69L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLogin()
                    viewModelIsLogin1 = viewModel.isLogin();
                }
                updateLiveDataRegistration(3, viewModelIsLogin1);

                // read viewModel.isLogin().getValue()
                viewModelIsLogin1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsLogin1 != null) ? viewModelIsLogin1.getValue() : null));
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelIsLogin1GetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x69L) != 0) {
                    // Bit 0x40000 records the logged-in branch, and it is what makes the pass read
                    // getMobile() below.
                    if (viewModelIsLogin1GetValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Mask 0x68 leaves out mobile's bit, so a new phone number alone does not touch
                // ivMemberSign's visibility or tvAccount's enabled state.
                if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.isLogin().getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsLogin1VISIBLEViewModelIsLogin1INVISIBLE = ((viewModelIsLogin1GetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // read !viewModel.isLogin().getValue()
                    viewModelIsLogin1GetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsLogin1GetValue);
                }
            }

            // With a null view model the listener stays null, and the setOnClickListener calls
            // below then clear click handling on all eleven views. setValue returns null only for
            // a null model; otherwise it retargets the cached listener.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {

                // read viewModel::onClick
                viewModelOnClickListenerAndroidViewViewOnClickListener = (((mViewModelOnClickListener == null) ? (mViewModelOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickListener).setValue(viewModel));
            }
        }

        // Runs only on the logged-in branch. When logged out, the mobile LiveData is neither read
        // nor re-registered in this pass.
        if ((dirtyFlags & 0x40000L) != 0) {

            if (viewModel != null) {
                // read viewModel.getMobile()
                viewModelMobile = viewModel.getMobile();
            }
            updateLiveDataRegistration(0, viewModelMobile);

            // read viewModel.getMobile().getValue()
            viewModelMobileGetValue = ((viewModelMobile != null) ? (viewModelMobile.getValue()) : null);
        }
        // Runs only on the member branch. For a non-member, memberDate is neither read nor
        // re-registered in this pass.
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModel != null) {
                // read viewModel.getMemberDate()
                viewModelMemberDate = viewModel.getMemberDate();
            }
            updateLiveDataRegistration(4, viewModelMemberDate);

            // read viewModel.getMemberDate().getValue()
            viewModelMemberDateGetValue = ((viewModelMemberDate != null) ? (viewModelMemberDate.getValue()) : null);
        }
        // Example: a member sees memberDate's current value as is on tvMemberDate; a non-member
        // sees the open_privilege_notice string.
        if ((dirtyFlags & 0x72L) != 0) {

            // read viewModel.isMember().getValue() ? viewModel.getMemberDate().getValue() : @string/open_privilege_notice
            viewModelIsMemberViewModelMemberDateR1StringOpenPrivilegeNotice = ((viewModelIsMemberGetValue) ? (viewModelMemberDateGetValue) : (tvMemberDate.getResources().getString(R.string.open_privilege_notice)));
        }
        // Example: when logged in, tvAccount shows the mobile value; when logged out or not yet
        // known, it shows sign_in.
        if ((dirtyFlags & 0x69L) != 0) {

            // read viewModel.isLogin().getValue() ? viewModel.getMobile().getValue() : @string/sign_in
            viewModelIsLogin1ViewModelMobileR1StringSignIn = ((viewModelIsLogin1GetValue) ? (viewModelMobileGetValue) : (tvAccount.getResources().getString(R.string.sign_in)));
        }

        // Bits 0x20 and 0x40 cover every case in which the listener can change. The same listener
        // object goes to all eleven views, so MineViewModel.onClick receives the clicked view and
        // has to tell the views apart itself.
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnImmediateOpen.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.iconMore.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.tvAccount.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.tvInstruction.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.tvLocationNotice.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.tvLocationPermission.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.tvLogoff.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.tvMyTrack.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.tvOnlineService.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.tvShare.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.tvViewLocation.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
        }
        // statusAdapter receives the same member flag that chose the texts, so the sign and the
        // texts always agree within a pass.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnImmediateOpen, btnImmediateOpenAndroidStringRenewResourcesGetStringBtnImmediateOpenAndroidStringImmediateOpen);
            com.galtebex.location.ui.widget.BindAdapterKt.statusAdapter(this.ivMemberSign, viewModelIsMemberGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberState, tvMemberStateAndroidStringMemberCardResourcesGetStringTvMemberStateAndroidStringOpenPrivilege);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.ivMemberSign.setVisibility(viewModelIsLogin1VISIBLEViewModelIsLogin1INVISIBLE);
            // tvAccount is enabled only while logged out, matching its sign_in text; once logged
            // in it shows the mobile and is disabled.
            this.tvAccount.setEnabled(viewModelIsLogin1GetValueNot);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelIsLogin1ViewModelMobileR1StringSignIn);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberDate, viewModelIsMemberViewModelMemberDateR1StringOpenPrivilegeNotice);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.tvName.setVisibility(viewModelIsLoginViewINVISIBLEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galtebex.location.model.fragment.MineViewModel value;
        /**
         * Returns null for a null model so that the caller installs no listener; otherwise it
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(com.galtebex.location.model.fragment.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The target is read at click time, so clicks follow the view model most recently
            // passed to setValue.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.isMember
        flag 2 (0x4L): viewModel.isLogin
        flag 3 (0x8L): viewModel.isLogin
        flag 4 (0x10L): viewModel.memberDate
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isMember ? viewModel.memberDate : @string/open_privilege_notice
        flag 8 (0x100L): viewModel.isMember ? viewModel.memberDate : @string/open_privilege_notice
        flag 9 (0x200L): viewModel.isLogin ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.isLogin ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.isMember ? @string/member_card : @string/open_privilege
        flag 12 (0x1000L): viewModel.isMember ? @string/member_card : @string/open_privilege
        flag 13 (0x2000L): viewModel.isLogin ? View.INVISIBLE : View.VISIBLE
        flag 14 (0x4000L): viewModel.isLogin ? View.INVISIBLE : View.VISIBLE
        flag 15 (0x8000L): viewModel.isMember ? @string/renew : @string/immediate_open
        flag 16 (0x10000L): viewModel.isMember ? @string/renew : @string/immediate_open
        flag 17 (0x20000L): viewModel.isLogin ? viewModel.mobile : @string/sign_in
        flag 18 (0x40000L): viewModel.isLogin ? viewModel.mobile : @string/sign_in
    flag mapping end*/
    //end
}
