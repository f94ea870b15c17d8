/*
 * Wraps the input_b layout, whose root is a flikeyboard, in a binding whose rootView and
 * urduSimples fields hold that same view. Both inflate overloads end in bind, which performs no
 * child lookups and only checks and casts the root.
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

public final class InputBBinding implements ViewBinding {
  @NonNull
  private final flikeyboard rootView;

  @NonNull
  public final flikeyboard urduSimples;

  private InputBBinding(@NonNull flikeyboard rootView, @NonNull flikeyboard urduSimples) {
    this.rootView = rootView;
    this.urduSimples = urduSimples;
  }

  @Override
  @NonNull
  public flikeyboard getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because it is used directly for addView
    // after inflating.
    View root = inflater.inflate(R.layout.input_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; a null root has already been
    // stopped above.
    flikeyboard urduSimples = (flikeyboard) rootView;

    return new InputBBinding((flikeyboard) rootView, urduSimples);
  }
}
