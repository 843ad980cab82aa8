/*
 * Binds the view_image_flipper layout, a LinearLayout holding a ViewFlipper and two text views, to
 * typed fields. inflate() builds the tree, and bind() resolves frame_flipper, info and title in
 * that order, throwing with the first missing one's resource name.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class ViewImageFlipperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper frameFlipper;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  private ViewImageFlipperBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper frameFlipper, @NonNull TextView info, @NonNull TextView title) {
    this.rootView = rootView;
    this.frameFlipper = frameFlipper;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it shape the layout params. The view is added only
    // below, when attachToParent is true.
    View root = inflater.inflate(R.layout.view_image_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageFlipperBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched for.
    missingId: {
      id = R.id.frame_flipper;
      ViewFlipper frameFlipper = ViewBindings.findChildViewById(rootView, id);
      if (frameFlipper == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since this cast throws otherwise.
      return new ViewImageFlipperBinding((LinearLayout) rootView, frameFlipper, info, title);
    }
    // Example: if info is absent, the flipper lookup succeeds, id stays R.id.info, and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
