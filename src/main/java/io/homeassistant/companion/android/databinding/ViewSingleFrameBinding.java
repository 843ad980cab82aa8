/*
 * Binds the view_single_frame layout, whose root is itself the ImageView exposed as frame, so
 * there are no child lookups and bind() only checks for null and casts.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.homeassistant.companion.android.R;

public final class ViewSingleFrameBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView frame;

  private ViewSingleFrameBinding(@NonNull ImageView rootView, @NonNull ImageView frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent needs a non-null parent, or the addView call below throws.
    View root = inflater.inflate(R.layout.view_single_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleFrameBinding bind(@NonNull View rootView) {
    // An explicit check, since no ID lookup exists here to catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and frame fields both point at this one ImageView, and a root of another type
    // throws ClassCastException.
    ImageView imageView = (ImageView) rootView;

    return new ViewSingleFrameBinding((ImageView) rootView, imageView);
  }
}
