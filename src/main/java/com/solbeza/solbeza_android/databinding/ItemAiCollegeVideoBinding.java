/*
 * Declares the binding type for item_ai_college_video and exposes its cover ImageView. It declares
 * no variables, so an instance only gives typed access to that view. The static inflate and bind
 * overloads create or attach a binding, and the shorter forms pass the default component on to the
 * longer ones.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public abstract class ItemAiCollegeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVideoCover;

  protected ItemAiCollegeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVideoCover) {
    super(_bindingComponent, _root, _localFieldCount);
    // Holds the cover image passed in by the subclass from its bindings array.
    this.imgVideoCover = imgVideoCover;
  }

  @NonNull
  public static ItemAiCollegeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCollegeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ItemAiCollegeVideoBinding>inflateInternal(inflater, R.layout.item_ai_college_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCollegeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCollegeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, as for a detached item view.
    return ViewDataBinding.<ItemAiCollegeVideoBinding>inflateInternal(inflater, R.layout.item_ai_college_video, null, false, component);
  }

  public static ItemAiCollegeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCollegeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the cast assumes the layout id resolves to this type.
    return (ItemAiCollegeVideoBinding)bind(component, view, R.layout.item_ai_college_video);
  }
}
