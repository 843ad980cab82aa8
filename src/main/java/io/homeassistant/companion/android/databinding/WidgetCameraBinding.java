/*
 * Binds the widget_camera layout: a FrameLayout root holding two ImageViews and a FrameLayout.
 * bind finds the three children in order and throws with the name of the first one missing. It
 * then stores the root a second time as widgetLayout, so that field and getRoot return the same
 * object.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView widgetCameraError;

  @NonNull
  public final ImageView widgetCameraImage;

  @NonNull
  public final FrameLayout widgetCameraPlaceholder;

  /**
   * Holds the same object as rootView; it is never looked up, so it can never be the view reported
   * missing.
   */
  @NonNull
  public final FrameLayout widgetLayout;

  private WidgetCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView widgetCameraError,
      @NonNull ImageView widgetCameraImage, @NonNull FrameLayout widgetCameraPlaceholder,
      @NonNull FrameLayout widgetLayout) {
    this.rootView = rootView;
    this.widgetCameraError = widgetCameraError;
    this.widgetCameraImage = widgetCameraImage;
    this.widgetCameraPlaceholder = widgetCameraPlaceholder;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.widget_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in the order error view, image, placeholder; if the image and placeholder
    // exist but widgetCameraError does not, the message names widgetCameraError.
    missingId: {
      id = R.id.widgetCameraError;
      ImageView widgetCameraError = ViewBindings.findChildViewById(rootView, id);
      if (widgetCameraError == null) {
        break missingId;
      }

      id = R.id.widgetCameraImage;
      ImageView widgetCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetCameraImage == null) {
        break missingId;
      }

      id = R.id.widgetCameraPlaceholder;
      FrameLayout widgetCameraPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (widgetCameraPlaceholder == null) {
        break missingId;
      }

      // Taken straight from the root instead of being searched for, so this step fails only if the
      // cast does.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      return new WidgetCameraBinding((FrameLayout) rootView, widgetCameraError, widgetCameraImage,
          widgetCameraPlaceholder, widgetLayout);
    }
    // Resource name of the id where the lookups stopped, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
