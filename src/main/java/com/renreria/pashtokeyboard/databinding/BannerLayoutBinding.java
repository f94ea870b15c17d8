/*
 * Gives typed access to banner_layout, the include that the screen bindings wrap as bannerAdView.
 * inflate builds the small tree and hands it to bind, which looks up adViewBanner and passes it
 * with the root to the private constructor. If adViewBanner is absent, bind throws a
 * NullPointerException naming that id.
 */
package com.renreria.pashtokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreria.pashtokeyboard.R;

/**
 * Binding for banner_layout: a wrapper holding the frame that a loaded banner is put into.
 */
public final class BannerLayoutBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout there, so the include's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, the container type that the screens pass to showSmartBanner.
   */
  @NonNull
  public final FrameLayout adViewBanner;

  /**
   * Private; instances come only from bind, once adViewBanner is found.
   */
  private BannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewBanner) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the parent's layout params apply; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null one ends the block, so only that view is
    // reported.
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      return new BannerLayoutBinding((LinearLayout) rootView, adViewBanner);
    }
    // With a single lookup, id here is always R.id.adViewBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
