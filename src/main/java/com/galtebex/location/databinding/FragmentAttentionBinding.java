/*
 * Declares the typed binding for the fragment_attention layout, with a final reference to each of
 * its five identified views and a slot for an AttentionViewModel. The static inflate and bind
 * factories create it through the data binding runtime for R.layout.fragment_attention. The
 * runtime chooses the concrete subclass, which passes the mapped views into the protected
 * constructor. Setting the model is left abstract so the subclass can mark itself dirty and
 * request a rebind, while getViewModel reads the stored field back.
 */
package com.galtebex.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtebex.location.R;
import com.galtebex.location.model.fragment.AttentionViewModel;

/**
 * Typed handle for fragment_attention: the warning button, the message icon, the pull-to-refresh
 * container, the list of followed people, the title and the bound AttentionViewModel.
 */
public abstract class FragmentAttentionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWarning;

  @NonNull
  public final AppCompatImageView iconMessage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAttentions;

  @NonNull
  public final AppCompatTextView tvAttentionTitle;

  /**
   * Filled only by the subclass's setViewModel, so it stays null until that is called.
   */
  @Bindable
  protected AttentionViewModel mViewModel;

  /**
   * The subclass passes each view found while mapping the layout, and the field count tells the
   * base class how many observable fields it tracks.
   */
  protected FragmentAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnWarning, AppCompatImageView iconMessage, SwipeRefreshLayout refreshLayout,
      RecyclerView rvAttentions, AppCompatTextView tvAttentionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWarning = btnWarning;
    this.iconMessage = iconMessage;
    this.refreshLayout = refreshLayout;
    this.rvAttentions = rvAttentions;
    this.tvAttentionTitle = tvAttentionTitle;
  }

  public abstract void setViewModel(@Nullable AttentionViewModel viewModel);

  @Nullable
  public AttentionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil; the deprecated overload
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root itself, for instance by returning
    // it as a fragment's view.
    return ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, null, false, component);
  }

  public static FragmentAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_attention rather than creating a new one.
    return (FragmentAttentionBinding)bind(component, view, R.layout.fragment_attention);
  }
}
