/*
 * Binds the home_listview layout to typed fields: a RelativeLayout root holding a LinearLayout, an
 * ImageView and two TextViews. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each child by id and throws at the first one it cannot find. Otherwise it
 * returns a binding whose fields point at the found views.
 */
package com.renreria.pashtokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreria.pashtokeyboard.R;

public final class HomeListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout homeListView;

  @NonNull
  public final LinearLayout linearhome;

  @NonNull
  public final ImageView listviewImage;

  @NonNull
  public final TextView listviewItemDes;

  @NonNull
  public final TextView listviewItemTitle;

  private HomeListviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout homeListView,
      @NonNull LinearLayout linearhome, @NonNull ImageView listviewImage,
      @NonNull TextView listviewItemDes, @NonNull TextView listviewItemTitle) {
    this.rootView = rootView;
    this.homeListView = homeListView;
    this.linearhome = linearhome;
    this.listviewImage = listviewImage;
    this.listviewItemDes = listviewItemDes;
    this.listviewItemTitle = listviewItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, since
    // attaching happens below. A null parent with attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.home_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a RelativeLayout, before any child is looked
      // up.
      RelativeLayout homeListView = (RelativeLayout) rootView;

      // Children are checked in a fixed order, and id is overwritten before each lookup, so on
      // failure it holds the first missing one. For example, a layout lacking both listview_image
      // and listview_item_title reports listview_image.
      id = R.id.linearhome;
      LinearLayout linearhome = ViewBindings.findChildViewById(rootView, id);
      if (linearhome == null) {
        break missingId;
      }

      id = R.id.listview_image;
      ImageView listviewImage = ViewBindings.findChildViewById(rootView, id);
      if (listviewImage == null) {
        break missingId;
      }

      id = R.id.listview_item_des;
      TextView listviewItemDes = ViewBindings.findChildViewById(rootView, id);
      if (listviewItemDes == null) {
        break missingId;
      }

      id = R.id.listview_item_title;
      TextView listviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listviewItemTitle == null) {
        break missingId;
      }

      return new HomeListviewBinding((RelativeLayout) rootView, homeListView, linearhome,
          listviewImage, listviewItemDes, listviewItemTitle);
    }
    // getResourceName turns the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
