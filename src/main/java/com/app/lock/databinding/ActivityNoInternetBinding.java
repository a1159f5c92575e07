/*
 * Declares a final field for each id'd view of the no-internet layout, plus static factories that
 * inflate the layout or bind an existing view to it. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload then calls
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_no_internet. Instances come
 * only from a subclass, because the constructor is protected and the class is abstract.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

/**
 * Typed view holder for R.layout.activity_no_internet, the no-internet cover demonstrated by
 * FakeLockDemoActivity. It has no bound variables. btnOk is a TextView, so click handling uses
 * the TextView API; container holds the apply/cancel choice that the third quick tap reveals.
 */
public abstract class ActivityNoInternetBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so its reference stays fixed for the
   * life of the binding.
   */
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final View view10;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected ActivityNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnCancel, TextView btnOk, ConstraintLayout container,
      ImageView imageView4, ImageView imgHand, TextView textView29, TextView textView30,
      TextView textView39, TextView textView40, TextView tvTutorial, View view10) {
    // The view arguments must stay in this order; the implementation supplies them by
    // position from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned after super returns, so the base class has no access to them during
    // its own setup.
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.container = container;
    this.imageView4 = imageView4;
    this.imgHand = imgHand;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.tvTutorial = tvTutorial;
    this.view10 = view10;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This gives the same result as the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and, when attachToRoot is true, added to it. The binding
    // built for the inflated view is returned.
    return ViewDataBinding.<ActivityNoInternetBinding>inflateInternal(inflater, R.layout.activity_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params have no parent to resolve against, so
    // LayoutInflater ignores them.
    return ViewDataBinding.<ActivityNoInternetBinding>inflateInternal(inflater, R.layout.activity_no_internet, null, false, component);
  }

  public static ActivityNoInternetBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoInternetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_no_internet. The layout id
    // passed here selects that layout's binding.
    return (ActivityNoInternetBinding)bind(component, view, R.layout.activity_no_internet);
  }
}
