/*
 * Binds the item_document_add layout with the same three view types as ItemAudioAddBinding: a
 * RoundedImageView img plus the tvName and tvDate text views. Only the layout id differs, so each
 * class must be paired with its own layout. inflate builds a new tree and bind wraps an existing
 * one; both reach the ViewDataBinding helpers with R.layout.item_document_add.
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

public abstract class ItemDocumentAddBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the views a subclass has already found, plus the count of observed local fields. It
   * only stores them.
   */
  protected ItemDocumentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView img, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDocumentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentAddBinding>inflateInternal(inflater, R.layout.item_document_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; as in the overload below, the resulting tree has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentAddBinding>inflateInternal(inflater, R.layout.item_document_add, null, false, component);
  }

  public static ItemDocumentAddBinding bind(@NonNull View view) {
    // Use this when the row view already exists, to get typed access to it without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDocumentAddBinding)bind(component, view, R.layout.item_document_add);
  }
}
