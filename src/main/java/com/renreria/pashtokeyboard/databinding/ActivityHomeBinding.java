/*
 * Gives typed access to the dashboard layout activity_home. bind finds these views by id: the
 * banner include, the six text cards, the toolbar include, the native ad frame and its shimmer. It
 * wraps each include in its own binding and hands all of them to the private constructor. inflate
 * only creates the tree and delegates to bind. Any missing view makes bind throw a
 * NullPointerException that names its id.
 */
package com.renreria.pashtokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.renreria.pashtokeyboard.R;

/**
 * Binding for activity_home: the dashboard cards, the native ad placeholder and frame, and the
 * banner and toolbar includes.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The outer view passed to bind and cast to LinearLayout there, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The banner include, held as a BannerLayoutBinding; its frame is reached as
   * bannerAdView.adViewBanner.
   */
  @NonNull
  public final BannerLayoutBinding bannerAdView;

  /**
   * The six cards are single TextViews, not containers, each found under its own id.
   */
  @NonNull
  public final TextView cardPreferences;

  @NonNull
  public final TextView cardPrivacy;

  @NonNull
  public final TextView cardRateUs;

  @NonNull
  public final TextView cardTell;

  @NonNull
  public final TextView cardTest;

  @NonNull
  public final TextView cardThemes;

  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  /**
   * These are the same FrameLayout and ShimmerFrameLayout types that NativeAdClass.loadNativeAd
   * takes as its frame and shimmer.
   */
  @NonNull
  public final FrameLayout frameDash;

  @NonNull
  public final ShimmerFrameLayout shimmerDash;

  /**
   * Private; bind is the only way in, after all ten lookups have succeeded.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayoutBinding bannerAdView, @NonNull TextView cardPreferences,
      @NonNull TextView cardPrivacy, @NonNull TextView cardRateUs, @NonNull TextView cardTell,
      @NonNull TextView cardTest, @NonNull TextView cardThemes,
      @NonNull ToolbarLayoutBinding constToolbar, @NonNull FrameLayout frameDash,
      @NonNull ShimmerFrameLayout shimmerDash) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.cardPreferences = cardPreferences;
    this.cardPrivacy = cardPrivacy;
    this.cardRateUs = cardRateUs;
    this.cardTell = cardTell;
    this.cardTest = cardTest;
    this.cardThemes = cardThemes;
    this.constToolbar = constToolbar;
    this.frameDash = frameDash;
    this.shimmerDash = shimmerDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places getRoot itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the parent's layout params apply; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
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
      // Wrapped straight away, so a failure in BannerLayoutBinding.bind, such as a missing
      // adViewBanner, throws before any card is checked.
      BannerLayoutBinding _bannerAdView = BannerLayoutBinding.bind(bannerAdView);

      id = R.id.cardPreferences;
      TextView cardPreferences = ViewBindings.findChildViewById(rootView, id);
      if (cardPreferences == null) {
        break missingId;
      }

      id = R.id.cardPrivacy;
      TextView cardPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacy == null) {
        break missingId;
      }

      id = R.id.cardRateUs;
      TextView cardRateUs = ViewBindings.findChildViewById(rootView, id);
      if (cardRateUs == null) {
        break missingId;
      }

      id = R.id.cardTell;
      TextView cardTell = ViewBindings.findChildViewById(rootView, id);
      if (cardTell == null) {
        break missingId;
      }

      id = R.id.cardTest;
      TextView cardTest = ViewBindings.findChildViewById(rootView, id);
      if (cardTest == null) {
        break missingId;
      }

      id = R.id.cardThemes;
      TextView cardThemes = ViewBindings.findChildViewById(rootView, id);
      if (cardThemes == null) {
        break missingId;
      }

      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      // Wrapped before the ad views are looked up, so a problem inside the toolbar include shows
      // before frameDash or shimmerDash is checked.
      ToolbarLayoutBinding _constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.frameDash;
      FrameLayout frameDash = ViewBindings.findChildViewById(rootView, id);
      if (frameDash == null) {
        break missingId;
      }

      id = R.id.shimmerDash;
      ShimmerFrameLayout shimmerDash = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDash == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the argument order must match the
      // constructor's parameter order.
      return new ActivityHomeBinding((LinearLayout) rootView, _bannerAdView, cardPreferences,
          cardPrivacy, cardRateUs, cardTell, cardTest, cardThemes, _constToolbar, frameDash,
          shimmerDash);
    }
    // For example, if cardRateUs is missing, the banner and the first two cards pass and id stays
    // R.id.cardRateUs. The message then names that entry, and cardTell and the views after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
