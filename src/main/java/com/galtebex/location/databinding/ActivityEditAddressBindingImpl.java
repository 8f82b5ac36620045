/*
 * Keeps the edit-address screen's views and its view model in step through a bit set of dirty
 * flags. Setters and change callbacks only set flags and ask for a rebind; executeBindings later
 * takes and clears the flags under the lock, then re-reads and re-applies only the parts those
 * flags touch. Edits typed into the name field flow back into the view model through an inverse
 * listener, and the three buttons share one click dispatcher keyed by a source id. The included
 * toolbar binding receives the same view model and lifecycle owner, and it is rebound at the end
 * of each pass.
 */
package com.galtebex.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

/**
 * Binds EditAddressViewModel: the address text from LiveData, a two-way address name from an
 * ObservableField, and three clicks (choose address, submit, delete) routed through
 * _internalCallbackOnClick.
 */
public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding implements com.galtebex.location.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 name input, 2 choose-address button, 3 submit button, 4 delete
        // button, 5 toolbar include. No view is looked up by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 5 on the root is filled by inflating layout_toolbar, so bindings[5] holds a
        // LayoutToolbarBinding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.galtebex.location.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes typed text into viewModel.addressName; that set() raises flag 0x2, and the next
        // pass writes the same text back, which TextViewBindingAdapter.setText skips when it is
        // unchanged, so there is no loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressName.get()
            //         is viewModel.addressName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressName != null
            boolean viewModelAddressNameJavaLangObjectNull = false;
            // viewModel
            com.galtebex.location.model.activity.EditAddressViewModel viewModel = mViewModel;
            // viewModel.addressName
            androidx.databinding.ObservableField<java.lang.String> viewModelAddressName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null addressName field, the typed text is dropped, not
            // stored.
            if (viewModelJavaLangObjectNull) {


                viewModelAddressName = viewModel.getAddressName();

                viewModelAddressNameJavaLangObjectNull = (viewModelAddressName) != (null);
                if (viewModelAddressNameJavaLangObjectNull) {




                    viewModelAddressName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 (address) and 1 (addressName), which
        // must match the cases in onFieldChange. bindings[2] is the choose-address button and
        // bindings[1] the name input.
        super(bindingComponent, root, 2
            , (com.bridato.widget.drawable.DrawableTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // Clearing the tags that mapBindings read leaves the views with no binding markers.
        this.btnChooseAddress.setTag(null);
        this.etAddressName.setTag(null);
        this.mboundView0 = (com.galtebex.location.databinding.LayoutToolbarBinding) bindings[5];
        // Registering the include lets the parent's lifecycle and rebinds reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.galtebex.location.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.galtebex.location.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.galtebex.location.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x8, so the first pass both attaches the listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other flags, but 0x8 alone passes every mask
                // in executeBindings, so nothing is skipped.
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
        // Pending work in the included toolbar also counts, since executeBindings drives it.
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
            setViewModel((com.galtebex.location.model.activity.EditAddressViewModel) variable);
        }
        else {
            // False tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtebex.location.model.activity.EditAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches masks 0xd, 0xe and 0xc, so the next pass re-reads address and
            // addressName, re-registers both and passes the model to the toolbar, but does not
            // reattach listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        // Field id 0 means the whole value changed; any other id is ignored and returns false so
        // no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change arriving during this pass sets fresh flags
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressNameGet = null;
        java.lang.String viewModelAddressGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressName = null;
        com.galtebex.location.model.activity.EditAddressViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is address, viewModel or initial: for example, dirtyFlags 0x4 gives 0x4 & 0xd =
            // 0x4, so the address is re-read after a new view model is set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    // Called even with a null value so the observer of a previous view model's
                    // LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read ViewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            // 0xe is addressName, viewModel or initial; a change to only the address (0x1) gives
            // 0x1 & 0xe = 0 and leaves the name input untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.addressName
                        viewModelAddressName = viewModel.getAddressName();
                    }
                    updateRegistration(1, viewModelAddressName);


                    if (viewModelAddressName != null) {
                        // read ViewModel.addressName.get()
                        viewModelAddressNameGet = viewModelAddressName.get();
                    }
            }
        }
        // Listeners and the text watcher are attached only on the initial pass; later passes never
        // reset them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnChooseAddress.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressNameandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null address value is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChooseAddress, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressName, viewModelAddressNameGet);
        }
        // 0xc is viewModel or initial, so field changes alone do not reset the toolbar's model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // Runs the toolbar's own pending bindings in the same pass, after its view model is set.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel at click time, so the model in use is whichever was set last;
        // with none set, the click does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                com.galtebex.location.model.activity.EditAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseAddress();
                }
                break;
            }
            case 2: {
                // viewModel
                com.galtebex.location.model.activity.EditAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
            case 3: {
                // viewModel
                com.galtebex.location.model.activity.EditAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.deleteAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.addressName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
