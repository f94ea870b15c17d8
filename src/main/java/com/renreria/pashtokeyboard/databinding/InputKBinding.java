/*
 * Wraps the input_k layout, a single flikeyboard root, in a binding where rootView and
 * urduSimplesss refer to one and the same view. Both inflate entry points lead to bind, which
 * null-checks and casts the root and looks up nothing else.
 */
package com.renreria.pashtokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renreria.pashtokeyboard.R;
import com.renreria.pashtokeyboard.models.flikeyboard;

public final class InputKBinding implements ViewBinding {
  @NonNull
  private final flikeyboard rootView;

  @NonNull
  public final flikeyboard urduSimplesss;

  private InputKBinding(@NonNull flikeyboard rootView, @NonNull flikeyboard urduSimplesss) {
    this.rootView = rootView;
    this.urduSimplesss = urduSimplesss;
  }

  @Override
  @NonNull
  public flikeyboard getRoot() {
    return rootView;
  }

  @NonNull
  public static InputKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false only yields layout params for the root. The manual addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputKBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root of another type fails here with ClassCastException.
    flikeyboard urduSimplesss = (flikeyboard) rootView;

    return new InputKBinding((flikeyboard) rootView, urduSimplesss);
  }
}
