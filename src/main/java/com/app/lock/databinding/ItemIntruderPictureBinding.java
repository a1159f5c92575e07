/*
 * Exposes eight views of the item_intruder__picture layout: two rounded images, three ImageViews,
 * two TextViews and the ConstraintLayout containerDetail. ItemIntruderPictureBindingImpl is the
 * concrete class. It finds the views by id and hands them to the protected constructor in the
 * parameter order declared here. Reordering those parameters without updating the subclass's index
 * casts would mix up the fields. The factories reach the ViewDataBinding helpers with
 * R.layout.item_intruder__picture.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemIntruderPictureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerDetail;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final RoundedImageView img4;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the field names in alphabetical order. The subclass supplies bindings[3],
   * [4], [7], [2], [1], [8], [5], [6] in that sequence, matching the slots in its id table.
   */
  protected ItemIntruderPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerDetail, ImageView imageView11, ImageView imageView12,
      RoundedImageView img, RoundedImageView img4, ImageView imgChoose, TextView tvDate,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDetail = containerDetail;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.img = img;
    this.img4 = img4;
    this.imgChoose = imgChoose;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemIntruderPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; pass the parent with false when the row is added by a list
    // adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntruderPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntruderPictureBinding>inflateInternal(inflater, R.layout.item_intruder__picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntruderPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntruderPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places getRoot() in a container.
    return ViewDataBinding.<ItemIntruderPictureBinding>inflateInternal(inflater, R.layout.item_intruder__picture, null, false, component);
  }

  public static ItemIntruderPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntruderPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_intruder__picture.
    return (ItemIntruderPictureBinding)bind(component, view, R.layout.item_intruder__picture);
  }
}
