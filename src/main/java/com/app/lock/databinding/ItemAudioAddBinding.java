/*
 * Wraps the item_audio_add layout, exposing a rounded image and two text views. The four-argument
 * inflate and the two-argument bind do the work through ViewDataBinding helpers keyed by
 * R.layout.item_audio_add. The other overloads only add DataBindingUtil.getDefaultComponent() as
 * the component, so the result is the same whichever entry point is used.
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

import com.app.lock.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The fields are final and set once in the constructor, so a binding always refers to the views of
 * the tree it was made for.
 */
public abstract class ItemAudioAddBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  protected ItemAudioAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView img, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAudioAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is a RecyclerView, attachToRoot must be false, because the adapter adds the
    // returned row itself.
    return ViewDataBinding.<ItemAudioAddBinding>inflateInternal(inflater, R.layout.item_audio_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioAddBinding>inflateInternal(inflater, R.layout.item_audio_add, null, false, component);
  }

  public static ItemAudioAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_audio_add tree; the id tells the data binding library
    // which binding to build for it.
    return (ItemAudioAddBinding)bind(component, view, R.layout.item_audio_add);
  }
}
