/*
 * Keeps the choose-attention screen's toolbar bound to the same ChooseAttentionViewModel as this
 * binding. Setting the model or invalidating marks a dirty bit and requests a rebind.
 * executeBindings then hands the model to the included toolbar binding and runs that binding's own
 * updates in the same pass. No observable is registered, so changes inside the model reach this
 * binding only through another setViewModel.
 */
package com.galtebex.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtebex.location.R;
import com.galtebex.location.model.activity.ChooseAttentionViewModel;

/**
 * Passes the ChooseAttentionViewModel only to the included toolbar. The list is exposed but not
 * bound here.
 */
public class ActivityChooseAttentionBindingImpl extends ActivityChooseAttentionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 rv_attentions, found
    // by id through sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_attentions, 2);
  }
  @NonNull
  private final com.galtebex.location.databinding.LayoutToolbarBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;

  public ActivityChooseAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots and creates the toolbar binding for the include; the
    // constructor casts each by slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityChooseAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (com.galtebex.location.databinding.LayoutToolbarBinding) bindings[1];
    // As a contained binding, the toolbar routes its rebind requests through this one.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces the all-ones start value. 0x2 passes the 0x3 mask, so the first pass
        // hands the model to the toolbar.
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
    // The toolbar's pending work counts as pending here, since this binding runs it.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((com.galtebex.location.model.activity.ChooseAttentionViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(@Nullable ChooseAttentionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending full-rebind bit; either bit re-passes the model.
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
    // With no registered observable there is never a field to mark, so no rebind is requested
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared under the lock, so a setViewModel during the pass leaves its bit for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galtebex.location.model.activity.ChooseAttentionViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setViewModel(viewModel);
    }
    // Runs after the model is handed over, so the toolbar binds with it in this pass.
    executeBindingsOn(mboundView0);
  }
  // bit 0x1: viewModel changed, bit 0x2: initial binding
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
