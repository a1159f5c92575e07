/*
 * Binds the views of the dialog_alert_request_permission layout, namely its cancel and submit
 * controls and one text view, to final fields. Dialog code can then set text and click listeners
 * on them without findViewById. inflate builds the dialog's view tree from
 * R.layout.dialog_alert_request_permission, and bind wraps one that already exists. Every short
 * overload forwards with DataBindingUtil.getDefaultComponent().
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

public abstract class DialogAlertRequestPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView textView47;

  /**
   * btnCancel is typed as TextView and btnSubmit as AppCompatButton, matching the view classes in
   * the layout. If either view's class changes in the XML, these field types must change with it.
   */
  protected DialogAlertRequestPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, AppCompatButton btnSubmit, TextView textView47) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.textView47 = textView47;
  }

  /**
   * A dialog usually has no parent view at inflation time, so the one-argument form is the common
   * choice. The window becomes the parent when the root is set as content.
   */
  @NonNull
  public static DialogAlertRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertRequestPermissionBinding>inflateInternal(inflater, R.layout.dialog_alert_request_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAlertRequestPermissionBinding>inflateInternal(inflater, R.layout.dialog_alert_request_permission, null, false, component);
  }

  /**
   * Wraps a dialog view already inflated from R.layout.dialog_alert_request_permission. The cast
   * depends on that layout.
   */
  public static DialogAlertRequestPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DialogAlertRequestPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAlertRequestPermissionBinding)bind(component, view, R.layout.dialog_alert_request_permission);
  }
}
