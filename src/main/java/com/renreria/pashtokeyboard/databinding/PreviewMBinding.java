/*
 * Typed wrapper for a layout made of one TextView. The inflate overloads inflate the layout and
 * then call bind. bind checks for null and casts the view, and getRoot returns the stored
 * TextView.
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

public final class PreviewMBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PreviewMBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never attached by the inflater itself. With attachToParent true the view is
    // added to the parent in a separate step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.preview_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewMBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the root is a TextView; any other view type throws ClassCastException.
    return new PreviewMBinding((TextView) rootView);
  }
}
