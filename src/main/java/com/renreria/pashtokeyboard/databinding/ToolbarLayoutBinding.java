/*
 * Binds the toolbar layout, a ConstraintLayout with a back ImageView and a name TextView, to typed
 * fields. inflate creates the view and passes it to bind. bind finds the two children by id, first
 * imgBack and then txtName, before building the object. A child that is absent aborts with a
 * NullPointerException naming the id. SettingsScreenBinding uses bind on an already inflated
 * toolbar view.
 */
package com.renreria.pashtokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreria.pashtokeyboard.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtName;

  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater. The optional addView call is the only attach, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgBack;
      // findChildViewById searches the views under rootView. A null result means this layout lacks
      // the id, and control jumps past the labeled block.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtName;
      // This lookup runs only after imgBack is found, so id names the first missing view in
      // declaration order.
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a ConstraintLayout or the cast
      // throws.
      return new ToolbarLayoutBinding((ConstraintLayout) rootView, imgBack, txtName);
    }
    // If txtName is missing, id is R.id.txtName and the message ends with
    // com.renreria.pashtokeyboard:id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
