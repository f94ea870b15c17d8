/*
 * Holds typed references to the views of the main_change_key layout: a LinearLayout root, a nested
 * banner binding and two buttons. Both inflate overloads end in bind, and bind can also take a
 * view inflated elsewhere. bind looks up each child by id and throws if any is absent, so a
 * binding that gets built has every field set.
 */
package com.renreria.pashtokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreria.pashtokeyboard.R;

/**
 * Binding for main_change_key: the enable and select buttons of the keyboard setup screen.
 */
public final class MainChangeKeyBinding implements ViewBinding {
  /**
   * The inflated root, handed back by getRoot so a caller can pass it to setContentView or
   * addView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included banner layout; it is built from the view found under bannerAdView.
   */
  @NonNull
  public final BannerLayoutBinding bannerAdView;

  @NonNull
  public final Button configureImesSetupBtn;

  @NonNull
  public final Button setupInputLang;

  private MainChangeKeyBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayoutBinding bannerAdView, @NonNull Button configureImesSetupBtn,
      @NonNull Button setupInputLang) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.configureImesSetupBtn = configureImesSetupBtn;
    this.setupInputLang = setupInputLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainChangeKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainChangeKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the parent's layout params apply; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_change_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainChangeKeyBinding bind(@NonNull View rootView) {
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
      // The banner's own binding is built from the found view before the buttons are looked up.
      BannerLayoutBinding _bannerAdView = BannerLayoutBinding.bind(bannerAdView);

      id = R.id.configureImesSetupBtn;
      Button configureImesSetupBtn = ViewBindings.findChildViewById(rootView, id);
      if (configureImesSetupBtn == null) {
        break missingId;
      }

      id = R.id.setupInputLang;
      Button setupInputLang = ViewBindings.findChildViewById(rootView, id);
      if (setupInputLang == null) {
        break missingId;
      }

      // The root is only cast here, so a root that is not a LinearLayout fails with a
      // ClassCastException even when all three children exist.
      return new MainChangeKeyBinding((LinearLayout) rootView, _bannerAdView, configureImesSetupBtn,
          setupInputLang);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
