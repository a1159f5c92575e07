/*
 * Holds the name label and a plain View of the item_text_search layout. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.item_text_search, and bind wraps an already
 * inflated view. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent(). Both references are final and set only in the protected
 * constructor.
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

public abstract class ItemTextSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so only View methods such as visibility or background changes are
   * available through it.
   */
  @NonNull
  public final View view17;

  protected ItemTextSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, View view17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.view17 = view17;
  }

  /**
   * With a non-null root, the item takes layout parameters from it; attachToRoot true also adds it
   * to root.
   */
  @NonNull
  public static ItemTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextSearchBinding>inflateInternal(inflater, R.layout.item_text_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextSearchBinding>inflateInternal(inflater, R.layout.item_text_search, null, false, component);
  }

  /**
   * Passes the default component; the view must come from item_text_search for the cast to
   * succeed.
   */
  @NonNull
  public static ItemTextSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextSearchBinding)bind(component, view, R.layout.item_text_search);
  }
}
