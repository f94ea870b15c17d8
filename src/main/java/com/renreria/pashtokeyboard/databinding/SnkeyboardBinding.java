/*
 * Typed wrapper for the snkeyboard layout, whose root is a single TextView. inflate builds the
 * view and delegates to bind, which rejects null and casts the root. No child lookups are needed.
 */
package com.renreria.pashtokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renreria.pashtokeyboard.R;

public final class SnkeyboardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SnkeyboardBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnkeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnkeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the addView
    // call attaches the view, and a null parent then throws.
    View root = inflater.inflate(R.layout.snkeyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnkeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException.
    return new SnkeyboardBinding((TextView) rootView);
  }
}
