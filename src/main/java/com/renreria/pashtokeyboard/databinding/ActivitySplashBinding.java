/*
 * Gives typed access to activity_splash: the banner include, the start button, the loading text,
 * the rounded progress bar and the prompt text. inflate creates the tree and passes it to bind,
 * which finds each view by id in that order and wraps the banner include in a BannerLayoutBinding.
 * bind then builds the binding through the private constructor, or throws a NullPointerException
 * naming the first missing id.
 */
package com.renreria.pashtokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import com.renreria.pashtokeyboard.R;

/**
 * Binding for activity_splash; btnLetsGo and txtActionStart start invisible until the timer ends.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The banner include; no toolbar is bound here, unlike the bindings of the other screens.
   */
  @NonNull
  public final BannerLayoutBinding bannerAdView;

  @NonNull
  public final Button btnLetsGo;

  @NonNull
  public final TextView loading;

  /**
   * Typed as RoundCornerProgressBar, the one view here from the
   * com.akexorcist.roundcornerprogressbar library.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView txtActionStart;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayoutBinding bannerAdView, @NonNull Button btnLetsGo,
      @NonNull TextView loading, @NonNull RoundCornerProgressBar progressBar,
      @NonNull TextView txtActionStart) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.btnLetsGo = btnLetsGo;
    this.loading = loading;
    this.progressBar = progressBar;
    this.txtActionStart = txtActionStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the parent's layout params apply; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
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
      // Wrapped right away, so a missing adViewBanner inside the include throws before btnLetsGo
      // is looked up.
      BannerLayoutBinding _bannerAdView = BannerLayoutBinding.bind(bannerAdView);

      id = R.id.btnLetsGo;
      Button btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The lookup's result is cast to the variable's type, so a view of another class under this
      // id fails with a ClassCastException, not the missing-view error.
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtActionStart;
      TextView txtActionStart = ViewBindings.findChildViewById(rootView, id);
      if (txtActionStart == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, _bannerAdView, btnLetsGo, loading,
          progressBar, txtActionStart);
    }
    // For example, if only txtActionStart is absent, the four earlier lookups pass, id is left at
    // R.id.txtActionStart, and its entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
