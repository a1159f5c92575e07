/*
 * Gives typed access to the ten id'd views of activity_media_vault, namely the back button, four
 * category cards with their count labels and the ad container, plus static factories for the
 * binding. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated ones that pass the layout id to ViewDataBinding.
 * ActivityMediaVaultBindingImpl fills the constructor from its bindings array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

/**
 * View handles for activity_media_vault: one card per vault category with the file count it
 * shows, the back button and the native-ad container.
 */
public abstract class ActivityMediaVaultBinding extends ViewDataBinding {
  /**
   * The category entries are LinearLayout cards rather than buttons, so a click listener goes on
   * the whole card.
   */
  @NonNull
  public final LinearLayout btnAudios;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnDocuments;

  @NonNull
  public final LinearLayout btnPhotos;

  @NonNull
  public final LinearLayout btnVideos;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvNumberAudios;

  @NonNull
  public final TextView tvNumberDocuments;

  @NonNull
  public final TextView tvNumberPhotos;

  @NonNull
  public final TextView tvNumberVideos;

  /**
   * Parameters run in name order, not layout order, so the subclass supplies btnAudios from slot 6
   * and btnBack from slot 1. Reordering two parameters of the same type here would swap views
   * without any cast error.
   */
  protected ActivityMediaVaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAudios, ImageView btnBack, LinearLayout btnDocuments, LinearLayout btnPhotos,
      LinearLayout btnVideos, FrameLayout frameLayout, TextView tvNumberAudios,
      TextView tvNumberDocuments, TextView tvNumberPhotos, TextView tvNumberVideos) {
    // The field count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudios = btnAudios;
    this.btnBack = btnBack;
    this.btnDocuments = btnDocuments;
    this.btnPhotos = btnPhotos;
    this.btnVideos = btnVideos;
    this.frameLayout = frameLayout;
    this.tvNumberAudios = tvNumberAudios;
    this.tvNumberDocuments = tvNumberDocuments;
    this.tvNumberPhotos = tvNumberPhotos;
    this.tvNumberVideos = tvNumberVideos;
  }

  @NonNull
  public static ActivityMediaVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to DataBindingUtil.getDefaultComponent(), which is null unless the
    // app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the returned root is
    // left unattached.
    return ViewDataBinding.<ActivityMediaVaultBinding>inflateInternal(inflater, R.layout.activity_media_vault, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied, so the caller supplies them
    // when attaching it.
    return ViewDataBinding.<ActivityMediaVaultBinding>inflateInternal(inflater, R.layout.activity_media_vault, null, false, component);
  }

  public static ActivityMediaVaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaVaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind find the binding generated for activity_media_vault, and the result
    // is cast down from ViewDataBinding.
    return (ActivityMediaVaultBinding)bind(component, view, R.layout.activity_media_vault);
  }
}
