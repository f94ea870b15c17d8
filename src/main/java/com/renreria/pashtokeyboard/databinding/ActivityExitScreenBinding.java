/*
 * Gives typed access to the views of activity_exit_screen. inflate creates the view tree and hands
 * it to bind, which finds each required child by id and wraps the included toolbar in a
 * ToolbarLayoutBinding. bind then passes everything to the private constructor, or throws a
 * NullPointerException naming the missing id. getRoot returns the outer view to place on screen.
 */
package com.renreria.pashtokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.renreria.pashtokeyboard.R;

/**
 * Binding for activity_exit_screen: the exit question's buttons, the rating bar and the native ad
 * placeholder and frame.
 */
public final class ActivityExitScreenBinding implements ViewBinding {
  /**
   * The layout's outer view, taken from the root that bind received; the cast in bind fails with a
   * ClassCastException if that root is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * A nested binding rather than a view, so the toolbar's children are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  @NonNull
  public final FrameLayout frameExit;

  @NonNull
  public final RatingBar ratingExit;

  @NonNull
  public final ShimmerFrameLayout shimmerExit;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityExitScreenBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ToolbarLayoutBinding constToolbar,
      @NonNull FrameLayout frameExit, @NonNull RatingBar ratingExit,
      @NonNull ShimmerFrameLayout shimmerExit) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.constToolbar = constToolbar;
    this.frameExit = frameExit;
    this.ratingExit = ratingExit;
    this.shimmerExit = shimmerExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places getRoot itself.
   */
  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the parent's layout params apply; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_exit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null one ends the block, so only that view is
    // reported.
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before frameExit is looked up, so a failure
      // in ToolbarLayoutBinding.bind surfaces ahead of the later checks.
      ToolbarLayoutBinding _constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.frameExit;
      FrameLayout frameExit = ViewBindings.findChildViewById(rootView, id);
      if (frameExit == null) {
        break missingId;
      }

      id = R.id.ratingExit;
      RatingBar ratingExit = ViewBindings.findChildViewById(rootView, id);
      if (ratingExit == null) {
        break missingId;
      }

      id = R.id.shimmerExit;
      // findChildViewById takes its result type from the variable, so a view with this id that is
      // not a ShimmerFrameLayout fails with a ClassCastException here, not with the missing-view
      // error.
      ShimmerFrameLayout shimmerExit = ViewBindings.findChildViewById(rootView, id);
      if (shimmerExit == null) {
        break missingId;
      }

      return new ActivityExitScreenBinding((LinearLayout) rootView, btnNo, btnYes, _constToolbar,
          frameExit, ratingExit, shimmerExit);
    }
    // For example, if ratingExit is missing, the first four lookups pass, the message names
    // ratingExit's entry, and shimmerExit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
