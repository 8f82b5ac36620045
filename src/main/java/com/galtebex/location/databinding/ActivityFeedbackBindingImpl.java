/*
 * Keeps the feedback views in step with FeedbackViewModel through a long dirty mask. Setters and
 * observable callbacks OR bits into mDirtyFlags under the object lock and request a rebind;
 * executeBindings snapshots and clears the mask, then refreshes only the views whose bits are set.
 * Content (local id 0) and btnEnable (local id 1) stay observed through updateRegistration, and
 * onFieldChange maps each id back to its bit. Edits flow back through the inverse listener, clicks
 * through mCallback21, and the included toolbar binds inside each pass.
 */
package com.galtebex.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;

/**
 * Binds FeedbackViewModel: a two-way feedback text, the submit button's enabled state and its
 * click, and forwards the model to the included toolbar. The picture list is filled by the
 * activity.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.galtebex.location.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 text input, 2 submit button, 3 toolbar include, 4 picture list,
        // found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 3 holds the included layout's binding, not a view, which is why the constructor
        // casts bindings[3] to LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_pictures, 4);
    }
    // views
    @Nullable
    private final com.galtebex.location.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes every edit into viewModel.content; btnEnable depends on it.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            com.galtebex.location.model.activity.FeedbackViewModel viewModel = mViewModel;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

            // If the model or its content field is null, the edit is dropped and kept nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    // This set fires onChangeViewModelContent, which marks 0x1 and rebinds; the
                    // rebind's setText sees the same text and leaves the view alone, so edit and
                    // write-back do not loop.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: content is local id 0 and btnEnable local id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (com.galtebex.location.databinding.LayoutToolbarBinding) bindings[3];
        // setContainedBinding makes the toolbar route its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root, so DataBindingUtil.getBinding(root) can
        // return it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.galtebex.location.generated.callback.OnClickListener(this, 1);
        // The field starts as all ones, but invalidateAll replaces it with 0x8; since 0x8 lies in
        // 0xd, 0xe and 0xc, the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so it also binds fully on the next pass.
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
        // Pending work in the toolbar counts as pending here even when this mask is 0.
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
            setViewModel((com.galtebex.location.model.activity.FeedbackViewModel) variable);
        }
        else {
            // Unknown ids return false; an object of the wrong type for id 1 fails with
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtebex.location.model.activity.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in 0xd, 0xe and 0xc, so a new model re-reads and re-registers both fields
            // and reaches the toolbar.
            mDirtyFlags |= 0x4L;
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
        // The cast for each id must match the object registered under it in executeBindings: 0 is
        // content, 1 is btnEnable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // fieldId 0 means the whole value changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnEnable(androidx.databinding.ObservableBoolean ViewModelBtnEnable, int fieldId) {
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
            // A change arriving during the pass sets bits in the cleared mask and schedules a
            // further pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableBoolean viewModelBtnEnable = null;
        // Stays false when the model or the field is null, which leaves the button disabled.
        boolean viewModelBtnEnableGet = false;
        com.galtebex.location.model.activity.FeedbackViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: if only btnEnable changed the mask is 0x2, and 0x2 &
            // 0xd is 0, so content is neither read nor written back into etContent.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Registering null drops the listener on the previous field; a new field
                    // replaces it.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, so btnEnable is re-read on its own change, a model swap or the
            // first pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnEnable
                        viewModelBtnEnable = viewModel.getBtnEnable();
                    }
                    updateRegistration(1, viewModelBtnEnable);


                    if (viewModelBtnEnable != null) {
                        // read viewModel.btnEnable.get()
                        viewModelBtnEnableGet = viewModelBtnEnable.get();
                    }
            }
        }
        // On the first pass the text is written before the watcher is attached below, so that
        // write cannot trigger the inverse listener.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // All three plain text hooks are null; only etContentandroidTextAttrChanged receives
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback21);
        }
        // 0xc is 0x4|0x8: the toolbar gets the model only on a swap or the first pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setEnabled(viewModelBtnEnableGet);
        }
        // The toolbar's pending bindings run now, after it has been given the model.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        com.galtebex.location.model.activity.FeedbackViewModel viewModel = mViewModel;
        // The source id is not checked because mCallback21 is the only click callback; a click
        // with no model does nothing.
        if (viewModel != null) {
            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.btnEnable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
