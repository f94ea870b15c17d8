/*
 * Gives typed access to activity_themes: the banner include, the toolbar include and the ListView
 * of themes. inflate builds the tree and hands it to bind, which finds those three views by id in
 * that order and wraps the includes in their own bindings. bind then passes them to the private
 * constructor; the first missing view makes it throw a NullPointerException naming that id.
 */
package com.renreria.pashtokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreria.pashtokeyboard.R;

/**
 * Binding for activity_themes: the theme list between the toolbar and the banner.
 */
public final class ActivityThemesBinding implements ViewBinding {
  /**
   * The outer view from bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayoutBinding bannerAdView;

  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  /**
   * A plain ListView, so its rows come from whatever adapter the screen sets on it.
   */
  @NonNull
  public final ListView simpleListView;

  /**
   * Private; only bind creates instances, after all three lookups pass.
   */
  private ActivityThemesBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayoutBinding bannerAdView, @NonNull ToolbarLayoutBinding constToolbar,
      @NonNull ListView simpleListView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.constToolbar = constToolbar;
    this.simpleListView = simpleListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, leaving getRoot for the caller to place.
   */
  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the parent's layout params apply; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null one ends the block, so only that view is
    // reported.
    missingId: {
      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // Wrapped immediately, so a missing adViewBanner inside the banner include throws before the
      // toolbar is looked up.
      BannerLayoutBinding _bannerAdView = BannerLayoutBinding.bind(bannerAdView);

      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding _constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.simpleListView;
      ListView simpleListView = ViewBindings.findChildViewById(rootView, id);
      if (simpleListView == null) {
        break missingId;
      }

      // Reached only if all three lookups returned views.
      return new ActivityThemesBinding((LinearLayout) rootView, _bannerAdView, _constToolbar,
          simpleListView);
    }
    // For example, if simpleListView is missing, both includes pass, id stays R.id.simpleListView,
    // and the message carries its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
