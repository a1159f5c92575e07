/*
 * Exposes seventeen views of the fragment_setting layout as final fields: several TextView entries
 * named as buttons, a ViewPager with a WormDotsIndicator, and assorted containers and labels. A
 * subclass constructor fills every field once. inflate creates the tree from
 * R.layout.fragment_setting, and bind adopts an existing tree. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.lock.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Abstract with a protected constructor; instances come from inflate or bind through a subclass.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bac;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final TextView btnFakeIcon;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnGeneralSetting;

  @NonNull
  public final TextView btnPasswordSafe;

  /**
   * Unlike btnPasswordSafe, this one is a ConstraintLayout, so TextView methods do not apply to
   * it.
   */
  @NonNull
  public final ConstraintLayout btnPasswordSafe1;

  @NonNull
  public final TextView btnRatting;

  @NonNull
  public final LinearLayout containerMoreApp;

  /**
   * Only held here; nothing in this class connects it to viewPagerMoreApp.
   */
  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView20;

  /**
   * This class sets no adapter on it; a caller must supply one before pages show.
   */
  @NonNull
  public final ViewPager viewPagerMoreApp;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bac, TextView btnAbout, TextView btnFakeIcon, TextView btnFeedback,
      TextView btnGeneralSetting, TextView btnPasswordSafe, ConstraintLayout btnPasswordSafe1,
      TextView btnRatting, LinearLayout containerMoreApp, WormDotsIndicator dotsIndicator,
      FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout7, TextView textView14,
      TextView textView141, TextView textView20, ViewPager viewPagerMoreApp) {
    // The base class receives only the component, root and local field count; all seventeen views
    // are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bac = bac;
    this.btnAbout = btnAbout;
    this.btnFakeIcon = btnFakeIcon;
    this.btnFeedback = btnFeedback;
    this.btnGeneralSetting = btnGeneralSetting;
    this.btnPasswordSafe = btnPasswordSafe;
    this.btnPasswordSafe1 = btnPasswordSafe1;
    this.btnRatting = btnRatting;
    this.containerMoreApp = containerMoreApp;
    this.dotsIndicator = dotsIndicator;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout7 = linearLayout7;
    this.textView14 = textView14;
    this.textView141 = textView141;
    this.textView20 = textView20;
    this.viewPagerMoreApp = viewPagerMoreApp;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params, and the tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
