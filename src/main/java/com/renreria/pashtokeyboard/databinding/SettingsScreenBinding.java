/*
 * Binds the settings screen layout, a ConstraintLayout holding a banner section, a toolbar section
 * and a FrameLayout, to typed public fields. inflate creates the view tree and hands it to bind,
 * which looks up each child by id in a fixed order. The banner and toolbar children are wrapped in
 * their own binding objects, so their inner views are checked too. The first child that cannot be
 * found stops binding with an error that names its resource id.
 */
package com.renreria.pashtokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreria.pashtokeyboard.R;

public final class SettingsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayoutBinding bannerAdView;

  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  @NonNull
  public final FrameLayout flMainSettings;

  private SettingsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutBinding bannerAdView, @NonNull ToolbarLayoutBinding constToolbar,
      @NonNull FrameLayout flMainSettings) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.constToolbar = constToolbar;
    this.flMainSettings = flMainSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attaching can be made optional in the lines that follow.
    View root = inflater.inflate(R.layout.settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it. A normal
    // completion returns from inside the block, so the code after it runs only on a missing view.
    missingId: {
      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding before the next lookup. Any check that nested
      // binding makes therefore runs before the toolbar is searched.
      BannerLayoutBinding _bannerAdView = BannerLayoutBinding.bind(bannerAdView);

      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind requires imgBack and txtName inside this view and throws if
      // either is missing.
      ToolbarLayoutBinding _constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.fl_main_settings;
      FrameLayout flMainSettings = ViewBindings.findChildViewById(rootView, id);
      if (flMainSettings == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new SettingsScreenBinding((ConstraintLayout) rootView, _bannerAdView, _constToolbar,
          flMainSettings);
    }
    // id still holds the failed lookup. getResourceName returns the form package:type/name, so a
    // missing FrameLayout gives com.renreria.pashtokeyboard:id/fl_main_settings in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
