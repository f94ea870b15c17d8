/*
 * Binds the keyboard_popup_layout_a layout, a LinearLayout root that must contain a flikeyboard
 * child. Inflating builds the tree and passes the root to bind. bind looks up the child by id and
 * either returns a binding holding both views or throws an exception naming the missing id.
 */
package com.renreria.pashtokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreria.pashtokeyboard.R;
import com.renreria.pashtokeyboard.models.flikeyboard;

public final class KeyboardPopupLayoutABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final flikeyboard keyboardView;

  private KeyboardPopupLayoutABinding(@NonNull LinearLayout rootView,
      @NonNull flikeyboard keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPopupLayoutABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPopupLayoutABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. It must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.keyboard_popup_layout_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPopupLayoutABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    missingId: {
      // The id comes from the platform's android.R class rather than the app's R, so the child
      // must carry that framework id to be found.
      id = android.R.id.keyboardView;
      flikeyboard keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a LinearLayout, with
      // the child present, throws ClassCastException here.
      return new KeyboardPopupLayoutABinding((LinearLayout) rootView, keyboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
