/*
 * Gives typed access to the views of the activity_general_setting layout: a back button, text
 * rows, ConstraintLayout rows paired with Switch widgets, and grouping layouts. The static inflate
 * overloads create the view tree from the layout, and the bind overloads attach to a tree that
 * already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which call into
 * ViewDataBinding with the layout id. ActivityGeneralSettingBindingImpl supplies the views through
 * the protected constructor.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

/**
 * Abstract so that screens work only with these view fields, while the concrete subclass does the
 * view lookup and tracks pending bindings.
 */
public abstract class ActivityGeneralSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChangePattern;

  @NonNull
  public final TextView btnChangePin;

  /**
   * A ConstraintLayout rather than a button. It holds the row that contains switchFingerprint, and
   * btnRecentTask and btnUninstall follow the same pattern.
   */
  @NonNull
  public final ConstraintLayout btnFingerPrint;

  @NonNull
  public final TextView btnLanguage;

  @NonNull
  public final TextView btnLockMode;

  @NonNull
  public final ConstraintLayout btnRecentTask;

  @NonNull
  public final ConstraintLayout btnUninstall;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Switch widgets are exposed directly, so any checked state is read and written by the caller;
   * this class binds no value to them.
   */
  @NonNull
  public final Switch switchFingerprint;

  @NonNull
  public final Switch switchRecentTask;

  @NonNull
  public final Switch switchUninstall;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView14;

  /**
   * Sixteen views are stored in the order received. Several arguments share a type: four TextViews
   * among the buttons, three ConstraintLayout rows plus constraintLayout2, and three Switches.
   * Misordered arguments would therefore compile and still bind the wrong views.
   */
  protected ActivityGeneralSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnChangePattern, TextView btnChangePin,
      ConstraintLayout btnFingerPrint, TextView btnLanguage, TextView btnLockMode,
      ConstraintLayout btnRecentTask, ConstraintLayout btnUninstall,
      ConstraintLayout constraintLayout2, LinearLayout linearLayout, LinearLayout linearLayout5,
      Switch switchFingerprint, Switch switchRecentTask, Switch switchUninstall, TextView textView,
      TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnChangePattern = btnChangePattern;
    this.btnChangePin = btnChangePin;
    this.btnFingerPrint = btnFingerPrint;
    this.btnLanguage = btnLanguage;
    this.btnLockMode = btnLockMode;
    this.btnRecentTask = btnRecentTask;
    this.btnUninstall = btnUninstall;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout = linearLayout;
    this.linearLayout5 = linearLayout5;
    this.switchFingerprint = switchFingerprint;
    this.switchRecentTask = switchRecentTask;
    this.switchUninstall = switchUninstall;
    this.textView = textView;
    this.textView14 = textView14;
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root,
    // for example through setContentView.
    return ViewDataBinding.<ActivityGeneralSettingBinding>inflateInternal(inflater, R.layout.activity_general_setting, null, false, component);
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated tree, and attachToRoot decides
    // whether the tree is also added to root.
    return ViewDataBinding.<ActivityGeneralSettingBinding>inflateInternal(inflater, R.layout.activity_general_setting, root, attachToRoot, component);
  }

  public static ActivityGeneralSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from the activity_general_setting layout for the cast to this type to hold,
    // since the binding is resolved by that layout id.
    return (ActivityGeneralSettingBinding)bind(component, view, R.layout.activity_general_setting);
  }
}
