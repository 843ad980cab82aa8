/*
 * Wraps the widget_template layout, exposing its root as widgetLayout together with a text view
 * and an error image. Both inflate overloads end in bind, which casts the root, then finds the
 * error image and the text view by id in that order. If either is missing, bind throws a
 * NullPointerException naming its id, so a built instance always has all three views.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself, cast in bind rather than looked up, so it matches getRoot.
   */
  @NonNull
  public final FrameLayout widgetLayout;

  @NonNull
  public final ImageView widgetTemplateError;

  @NonNull
  public final TextView widgetTemplateText;

  private WidgetTemplateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout widgetLayout,
      @NonNull ImageView widgetTemplateError, @NonNull TextView widgetTemplateText) {
    this.rootView = rootView;
    this.widgetLayout = widgetLayout;
    this.widgetTemplateError = widgetTemplateError;
    this.widgetTemplateText = widgetTemplateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated FrameLayout; with true it would
    // return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.widget_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // any id lookup.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the missing view; if both
      // children are absent, only widgetTemplateError is reported.
      id = R.id.widgetTemplateError;
      ImageView widgetTemplateError = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemplateError == null) {
        break missingId;
      }

      id = R.id.widgetTemplateText;
      TextView widgetTemplateText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemplateText == null) {
        break missingId;
      }

      return new WidgetTemplateBinding((FrameLayout) rootView, widgetLayout, widgetTemplateError,
          widgetTemplateText);
    }
    // Converts the id to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
