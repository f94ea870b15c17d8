/*
 * Binds the input_n layout, whose root view is a flikeyboard, so the binding keeps that one view
 * as both rootView and urduSimple. inflate produces the tree and calls bind, which null-checks and
 * casts the root without any child lookup.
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

public final class InputNBinding implements ViewBinding {
  @NonNull
  private final flikeyboard rootView;

  @NonNull
  public final flikeyboard urduSimple;

  private InputNBinding(@NonNull flikeyboard rootView, @NonNull flikeyboard urduSimple) {
    this.rootView = rootView;
    this.urduSimple = urduSimple;
  }

  @Override
  @NonNull
  public flikeyboard getRoot() {
    return rootView;
  }

  @NonNull
  public static InputNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent without attaching gives the root the parent's kind of layout params. The
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.input_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputNBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the root is not a flikeyboard.
    flikeyboard urduSimple = (flikeyboard) rootView;

    return new InputNBinding((flikeyboard) rootView, urduSimple);
  }
}
