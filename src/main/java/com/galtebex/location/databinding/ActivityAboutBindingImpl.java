/*
 * Drives the about screen's text from an AboutViewModel. The constructor maps the inflated views
 * into a seven-slot array, and afterwards setters and LiveData observers set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * refreshes only the views whose masks intersect them, and then runs the included toolbar
 * binding's own pass. The toolbar binding receives the same view model, lifecycle owner and full
 * invalidation as this one, which keeps the two in step.
 */
package com.galtebex.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are 0 root, 1 tvVersionName, 2 tvUpdateDate, 3 tvVersionContent, 4 the
        // included toolbar, 5 ivLogo and 6 tvAppName; the include is declared as a child of slot
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // These views have ids but no expressions, so mapBindings places them by id into slots 5
        // and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_app_name, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.galtebex.location.databinding.LayoutToolbarBinding mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-element array with the slot layout above before the private
        // constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (com.galtebex.location.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings locates bound views through their layout tags; once the views are captured,
        // those tags are cleared.
        this.mboundView01.setTag(null);
        this.tvUpdateDate.setTag(null);
        this.tvVersionContent.setTag(null);
        this.tvVersionName.setTag(null);
        // setRootTag associates this binding with root, so a later bind on the same view can
        // return it instead of mapping the views again.
        setRootTag(root);
        // Schedules the first pass so the texts are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask executeBindings tests (0xc, 0xd, 0xe), so a full
                // invalidation recomputes all three texts and the toolbar model; plain assignment
                // rather than OR also replaces any narrower bits already pending.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included toolbar also counts, because executeBindings runs the
        // toolbar's pass as its last step.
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
            setViewModel((com.galtebex.location.model.activity.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtebex.location.model.activity.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model, null included, refreshes every text
            // and moves both LiveData registrations onto the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Id 1 is the same viewModel id that setVariable maps, so observers of this binding's
        // property see the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData-bound values are observed only while a lifecycle owner is set, so the toolbar
        // gets the same owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for updateTime and 1 for
        // versionContent. Returning true requests a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUpdateTime, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionContent, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUpdateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionContent = null;
        com.galtebex.location.model.activity.AboutViewModel viewModel = mViewModel;
        java.lang.String stringFormatGetResourcesGetStringVersionNameViewModelGetVersionName = null;
        java.lang.String viewModelUpdateTimeGetValue = null;
        java.lang.String stringFormatGetResourcesGetStringUpdateDateViewModelUpdateTimeGetValue = null;
        java.lang.String viewModelVersionContentGetValue = null;

        // Worked example: if only updateTime changed, dirtyFlags is 0x1; 0x1 & 0xc is 0, 0x1 & 0xd
        // is 0x1 and 0x1 & 0xe is 0, so only tvUpdateDate is recomputed and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {


                    // With a null model the version name stays null, but the version_name format
                    // string is still applied with that null argument.
                    if (viewModel != null) {
                        // read ViewModel.getVersionName()
                        stringFormatGetResourcesGetStringVersionNameViewModelGetVersionName = viewModel.getVersionName();
                    }


                    // read String.format(@string/version_name, ViewModel.getVersionName())
                    stringFormatGetResourcesGetStringVersionNameViewModelGetVersionName = java.lang.String.format(tvVersionName.getResources().getString(R.string.version_name), stringFormatGetResourcesGetStringVersionNameViewModelGetVersionName);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.updateTime
                        viewModelUpdateTime = viewModel.getUpdateTime();
                    }
                    // This moves the slot 0 observer from any earlier LiveData to this one; a null
                    // value only removes the old observer, and the date text is then formatted
                    // with null.
                    updateLiveDataRegistration(0, viewModelUpdateTime);


                    if (viewModelUpdateTime != null) {
                        // read ViewModel.updateTime.getValue()
                        viewModelUpdateTimeGetValue = viewModelUpdateTime.getValue();
                    }


                    // read String.format(@string/update_date, ViewModel.updateTime.getValue())
                    stringFormatGetResourcesGetStringUpdateDateViewModelUpdateTimeGetValue = java.lang.String.format(tvUpdateDate.getResources().getString(R.string.update_date), viewModelUpdateTimeGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.versionContent
                        viewModelVersionContent = viewModel.getVersionContent();
                    }
                    // Slot 1 is handled the same way, so later versionContent changes come back as
                    // flag 0x2.
                    updateLiveDataRegistration(1, viewModelVersionContent);


                    if (viewModelVersionContent != null) {
                        // read ViewModel.versionContent.getValue()
                        viewModelVersionContentGetValue = viewModelVersionContent.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar receives the model whenever the model changes or a full invalidation
            // occurs (mask 0xc).
            this.mboundView0.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionName, stringFormatGetResourcesGetStringVersionNameViewModelGetVersionName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateDate, stringFormatGetResourcesGetStringUpdateDateViewModelUpdateTimeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionContent, viewModelVersionContentGetValue);
        }
        // Runs the toolbar's pending bindings after this binding's own views are set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateTime
        flag 1 (0x2L): viewModel.versionContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
