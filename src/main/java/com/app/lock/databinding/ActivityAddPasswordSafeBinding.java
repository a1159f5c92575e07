/*
 * Binds the activity_add_password_safe layout to typed, final references: back and save icons,
 * four EditTexts for title, account, password and note, four LinearLayouts, a header container and
 * a text view. ActivityAddPasswordSafeBindingImpl supplies the concrete constructor that resolves
 * these views and passes them up. Static factories either inflate a fresh tree through
 * ViewDataBinding.inflateInternal or wrap an existing tree through bind. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

public abstract class ActivityAddPasswordSafeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView;

  /**
   * Argument order matters because ActivityAddPasswordSafeBindingImpl passes views by position.
   * Swapping the two ImageViews or any of the four EditTexts would put views into the wrong fields
   * with no type error.
   */
  protected ActivityAddPasswordSafeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnSave, ConstraintLayout constraintLayout2,
      EditText edtAccount, EditText edtNote, EditText edtPassword, EditText edtTitle,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout6, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.constraintLayout2 = constraintLayout2;
    this.edtAccount = edtAccount;
    this.edtNote = edtNote;
    this.edtPassword = edtPassword;
    this.edtTitle = edtTitle;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
  }

  @NonNull
  public static ActivityAddPasswordSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, since the delegate passes no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPasswordSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects the tree. With root null, the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityAddPasswordSafeBinding>inflateInternal(inflater, R.layout.activity_add_password_safe, null, false, component);
  }

  @NonNull
  public static ActivityAddPasswordSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPasswordSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPasswordSafeBinding>inflateInternal(inflater, R.layout.activity_add_password_safe, root, attachToRoot, component);
  }

  public static ActivityAddPasswordSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPasswordSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was built from activity_add_password_safe.
    return (ActivityAddPasswordSafeBinding)bind(component, view, R.layout.activity_add_password_safe);
  }
}
