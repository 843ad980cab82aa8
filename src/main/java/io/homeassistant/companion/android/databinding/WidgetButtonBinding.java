/*
 * Binds the widget_button layout to typed fields: an image view, a label, two LinearLayouts and a
 * progress bar, all under a FrameLayout root. inflate() builds the tree, and bind() resolves the
 * five looked-up children in order, throwing with the first missing ID's resource name. The root
 * itself is also exposed as widgetLayout.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView widgetImageButton;

  @NonNull
  public final LinearLayout widgetImageButtonLayout;

  @NonNull
  public final TextView widgetLabel;

  @NonNull
  public final LinearLayout widgetLabelLayout;

  /**
   * Same object as rootView: bind() assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout widgetLayout;

  @NonNull
  public final ProgressBar widgetProgressBar;

  private WidgetButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView widgetImageButton,
      @NonNull LinearLayout widgetImageButtonLayout, @NonNull TextView widgetLabel,
      @NonNull LinearLayout widgetLabelLayout, @NonNull FrameLayout widgetLayout,
      @NonNull ProgressBar widgetProgressBar) {
    this.rootView = rootView;
    this.widgetImageButton = widgetImageButton;
    this.widgetImageButtonLayout = widgetImageButtonLayout;
    this.widgetLabel = widgetLabel;
    this.widgetLabelLayout = widgetLabelLayout;
    this.widgetLayout = widgetLayout;
    this.widgetProgressBar = widgetProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params unless attachToParent
    // triggers the addView below.
    View root = inflater.inflate(R.layout.widget_button, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves the failing ID for the error message.
    missingId: {
      id = R.id.widgetImageButton;
      ImageView widgetImageButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageButton == null) {
        break missingId;
      }

      id = R.id.widgetImageButtonLayout;
      LinearLayout widgetImageButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageButtonLayout == null) {
        break missingId;
      }

      id = R.id.widgetLabel;
      TextView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      id = R.id.widgetLabelLayout;
      LinearLayout widgetLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabelLayout == null) {
        break missingId;
      }

      // There is no ID lookup here: the root is cast directly, so a root that is not a FrameLayout
      // throws ClassCastException before the progress bar is checked.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      id = R.id.widgetProgressBar;
      ProgressBar widgetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetProgressBar == null) {
        break missingId;
      }

      return new WidgetButtonBinding((FrameLayout) rootView, widgetImageButton,
          widgetImageButtonLayout, widgetLabel, widgetLabelLayout, widgetLayout, widgetProgressBar);
    }
    // Example: if widgetLabelLayout is missing, the first three lookups pass, id holds
    // R.id.widgetLabelLayout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
