/*
 * Holds the tvDate text view and a nested RecyclerView rcv of the item_images_list_date layout, so
 * each row can carry its own inner list. That inner RecyclerView shows nothing until the caller
 * gives it an adapter and a layout manager. Objects come from inflate, which builds the tree with
 * R.layout.item_images_list_date, or from bind, which wraps a tree already made from it.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.R;

public abstract class ItemImagesListDateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvDate;

  protected ItemImagesListDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemImagesListDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent argument only provides layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagesListDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImagesListDateBinding>inflateInternal(inflater, R.layout.item_images_list_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImagesListDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagesListDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemImagesListDateBinding>inflateInternal(inflater, R.layout.item_images_list_date, null, false, component);
  }

  public static ItemImagesListDateBinding bind(@NonNull View view) {
    // Wraps an existing row view; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImagesListDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImagesListDateBinding)bind(component, view, R.layout.item_images_list_date);
  }
}
