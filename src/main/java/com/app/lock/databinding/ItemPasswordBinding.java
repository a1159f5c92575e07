/*
 * Gives typed access to the views of the item_password layout: an eye button, two labels and an
 * editable password field. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_password, and bind wraps an already inflated view. The component-less overloads
 * fill in DataBindingUtil.getDefaultComponent(). Fields are final and set only by the protected
 * constructor.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

public abstract class ItemPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEye;

  @NonNull
  public final TextView tvHintAccount;

  /**
   * Declared as an EditText rather than a TextView, so callers can read and change the typed text
   * through it.
   */
  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views arrive in a fixed order that a subclass must match, since each is assigned
   * straight to the field of the same position.
   */
  protected ItemPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEye, TextView tvHintAccount, EditText tvPassword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEye = btnEye;
    this.tvHintAccount = tvHintAccount;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPasswordBinding>inflateInternal(inflater, R.layout.item_password, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and false, so the returned view has no parent and the caller must add it to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPasswordBinding>inflateInternal(inflater, R.layout.item_password, null, false, component);
  }

  @NonNull
  public static ItemPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the lookup for R.layout.item_password yields an ItemPasswordBinding
   * for this view.
   */
  @Deprecated
  @NonNull
  public static ItemPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPasswordBinding)bind(component, view, R.layout.item_password);
  }
}
