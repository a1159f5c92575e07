/*
 * Exposes the views of the dialog_fake_icon layout, which are cancel and submit controls and three
 * text views, as final fields set once at construction. New instances come from the inflate
 * overloads, which use R.layout.dialog_fake_icon. The bind overloads attach to a view tree that
 * already came from that layout. Short overloads supply DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated long forms.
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

public abstract class DialogFakeIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView tvName;

  /**
   * The three text views, textView47, textView48 and tvName, all share the TextView type. Only the
   * order in which the subclass passes them decides which field gets which view.
   */
  protected DialogFakeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, AppCompatButton btnSubmit, TextView textView47, TextView textView48,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.tvName = tvName;
  }

  /**
   * root gives the dialog view its layout parameters, and attachToRoot true also adds it to root.
   */
  @NonNull
  public static DialogFakeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFakeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFakeIconBinding>inflateInternal(inflater, R.layout.dialog_fake_icon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFakeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the returned root unattached until the dialog takes
   * it as content.
   */
  @Deprecated
  @NonNull
  public static DialogFakeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFakeIconBinding>inflateInternal(inflater, R.layout.dialog_fake_icon, null, false, component);
  }

  public static DialogFakeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result may be null per its annotation, so check it before using the fields.
   */
  @Deprecated
  @Nullable
  public static DialogFakeIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFakeIconBinding)bind(component, view, R.layout.dialog_fake_icon);
  }
}
