/*
 * Holds every view of the login layout that other code needs: two DrawableEditText inputs for the
 * account and the code, the send-code text button, the login button, the agreement checkbox and
 * its text, two header images and a slogan. It also holds the bound LoginViewModel. The static
 * inflate methods inflate activity_login, and the bind methods wrap an already inflated view. The
 * overloads without a component pass on the default binding component, and setViewModel is left to
 * the subclass.
 */
package com.galtebex.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridato.widget.drawable.DrawableEditText;
import com.galtebex.location.R;
import com.galtebex.location.model.activity.LoginViewModel;

/**
 * Typed handle for activity_login: the account and code inputs, the send-code and login buttons,
 * the agreement box and text, the header images, the slogan and the bound LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * A text view acting as a button, unlike btnLogin, which is an AppCompatButton.
   */
  @NonNull
  public final AppCompatTextView btnSendCode;

  /**
   * Exposed so the screen's code can read whether the agreement is checked.
   */
  @NonNull
  public final AppCompatCheckBox cbAgreement;

  /**
   * Reads and hint handling come from the DrawableEditText widget; the binding only exposes the
   * view.
   */
  @NonNull
  public final DrawableEditText etAccount;

  @NonNull
  public final DrawableEditText etCode;

  @NonNull
  public final AppCompatImageView ivLoginTop;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvSlogan;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views arrive by position. Swapping two of the same type, such as etAccount and etCode or two
   * of the text views, would still compile but wire the wrong views to the fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatTextView btnSendCode, AppCompatCheckBox cbAgreement,
      DrawableEditText etAccount, DrawableEditText etCode, AppCompatImageView ivLoginTop,
      AppCompatImageView ivLogo, AppCompatTextView tvAgreement, AppCompatTextView tvSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.cbAgreement = cbAgreement;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.ivLoginTop = ivLoginTop;
    this.ivLogo = ivLogo;
    this.tvAgreement = tvAgreement;
    this.tvSlogan = tvSlogan;
  }

  /**
   * Each concrete binding decides how the model reaches the layout's views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_login for the cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
