/*
 * Connects the choose-address screen to a ChooseAddressViewModel with four dirty bits. They are
 * set when the model is assigned, when searchAddressKey or searchObserver notifies, or on a full
 * rebind. executeBindings copies and clears the bits under the lock, re-reads only the fields
 * whose masks match and updates the search input text and the result list. It then passes the
 * model into the included toolbar binding and runs that binding's updates in the same pass. Text
 * typed into the search input flows back through an inverse listener into searchAddressKey. The
 * toolbar binding shares this binding's invalidation, pending check and lifecycle owner.
 */
package com.galtebex.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

/**
 * Binds ChooseAddressViewModel: a two-way search key, and searchObserver read into the search list's
 * activated state, so every key change evaluates searchObserver.get(), which starts the POI search.
 */
public class ActivityChooseAddressBindingImpl extends ActivityChooseAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 search input, 2 search result list, 3 toolbar include, 4 map and 5
        // nearby list, the last two found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.rv_recode_locations, 5);
    }
    // views
    @Nullable
    private final com.galtebex.location.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes every edit into viewModel.searchAddressKey. searchObserver depends on it, so the
        // change comes back as a rebind of slot 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchAddressKey.get()
            //         is viewModel.searchAddressKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchAddressKey != null
            boolean viewModelSearchAddressKeyJavaLangObjectNull = false;
            // viewModel
            com.galtebex.location.model.activity.ChooseAddressViewModel viewModel = mViewModel;
            // viewModel.searchAddressKey
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchAddressKey = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchAddressKey = viewModel.getSearchAddressKey();

                viewModelSearchAddressKeyJavaLangObjectNull = (viewModelSearchAddressKey) != (null);
                if (viewModelSearchAddressKeyJavaLangObjectNull) {

                    // The set notifies the slot 0 registration, so the edit returns as a 0x1
                    // rebind that re-reads the key.
                    viewModelSearchAddressKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChooseAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, including the toolbar binding it creates for the include.
        // The constructor casts each slot, so slot numbers and casts must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChooseAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: searchAddressKey is local id 0 and searchObserver local id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.galtebex.location.ui.widget.ChooseAddressMapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.etSearchAddress.setTag(null);
        this.mboundView0 = (com.galtebex.location.databinding.LayoutToolbarBinding) bindings[3];
        // As a contained binding, the toolbar sends its own rebind requests through this one, so
        // both bind in one pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvCodeLocations.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes its views.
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
        // Pending work in the toolbar counts here, since only this binding's pass runs it.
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
            setViewModel((com.galtebex.location.model.activity.ChooseAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtebex.location.model.activity.ChooseAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes masks 0xd, 0xe and 0xc. A new model therefore refreshes the search text,
            // the list state and the toolbar model, but not the text watcher, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for searchAddressKey, 1 for
        // searchObserver. A true result asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchAddressKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchObserver((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchAddressKey(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchAddressKey, int fieldId) {
        // Only fieldId 0, the whole-object notification from set, marks the key dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchObserver(androidx.databinding.ObservableBoolean ViewModelSearchObserver, int fieldId) {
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
            // Copied and cleared under the lock, so a change during the view updates sets fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchAddressKey = null;
        java.lang.String viewModelSearchAddressKeyGet = null;
        androidx.databinding.ObservableBoolean viewModelSearchObserver = null;
        boolean viewModelSearchObserverGet = false;
        com.galtebex.location.model.activity.ChooseAddressViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the key, the model or a full rebind. Example: a typed edit sets 0x1, so only
            // the key and the search text are refreshed, because 0x1 & 0xe and 0x1 & 0xc are zero.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchAddressKey
                        viewModelSearchAddressKey = viewModel.getSearchAddressKey();
                    }
                    // Registering a possibly null field drops the watch on a replaced model's
                    // field. The key stays null when either object is missing.
                    updateRegistration(0, viewModelSearchAddressKey);


                    if (viewModelSearchAddressKey != null) {
                        // read viewModel.searchAddressKey.get()
                        viewModelSearchAddressKeyGet = viewModelSearchAddressKey.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchObserver
                        viewModelSearchObserver = viewModel.getSearchObserver();
                    }
                    // A searchObserver notification sets 0x2, which passes 0xe only, so just the
                    // list's activated state is refreshed.
                    updateRegistration(1, viewModelSearchObserver);


                    if (viewModelSearchObserver != null) {
                        // read viewModel.searchObserver.get(): searches when the key is not blank
                        viewModelSearchObserverGet = viewModelSearchObserver.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips unchanged text, so writing back the echo of a
            // typed edit keeps the cursor and does not fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchAddress, viewModelSearchAddressKeyGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind. The listener reads mViewModel at each edit, so a
            // new model needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchAddressandroidTextAttrChanged);
        }
        // 0xc is the model bit or a full rebind, so field notifications never re-pass the model to
        // the toolbar.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value stays false, so the list is not activated, when the model or its
            // searchObserver is null.
            this.rvCodeLocations.setActivated(viewModelSearchObserverGet);
        }
        // Runs after the toolbar's model is set above, so the toolbar binds with the current model
        // in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchAddressKey
        flag 1 (0x2L): viewModel.searchObserver
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
