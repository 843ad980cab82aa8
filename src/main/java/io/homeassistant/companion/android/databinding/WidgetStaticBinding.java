/*
 * Wraps the widget_static layout, exposing its label and text views, their layouts, a progress bar
 * and an error image as typed fields. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and builds the binding only once all of them are found. A missing
 * child stops bind with a NullPointerException naming that id. The root must be a FrameLayout,
 * because it is cast and reused as widgetLayout.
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

public final class WidgetStaticBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView widgetLabel;

  @NonNull
  public final LinearLayout widgetLabelLayout;

  /**
   * Holds the root view itself, not a child found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout widgetLayout;

  @NonNull
  public final ProgressBar widgetProgressBar;

  @NonNull
  public final ImageView widgetStaticError;

  @NonNull
  public final TextView widgetText;

  @NonNull
  public final LinearLayout widgetTextLayout;

  private WidgetStaticBinding(@NonNull FrameLayout rootView, @NonNull TextView widgetLabel,
      @NonNull LinearLayout widgetLabelLayout, @NonNull FrameLayout widgetLayout,
      @NonNull ProgressBar widgetProgressBar, @NonNull ImageView widgetStaticError,
      @NonNull TextView widgetText, @NonNull LinearLayout widgetTextLayout) {
    this.rootView = rootView;
    this.widgetLabel = widgetLabel;
    this.widgetLabelLayout = widgetLabelLayout;
    this.widgetLayout = widgetLayout;
    this.widgetProgressBar = widgetProgressBar;
    this.widgetStaticError = widgetStaticError;
    this.widgetText = widgetText;
    this.widgetTextLayout = widgetTextLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static WidgetStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own FrameLayout even when a parent is given;
    // the parent only contributes layout params here.
    View root = inflater.inflate(R.layout.widget_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStaticBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing; for example, if widgetProgressBar is absent, the lookups for widgetStaticError and
    // later views never run.
    missingId: {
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

      // Cast rather than looked up; a non-FrameLayout root fails here with ClassCastException
      // after the two label lookups have already succeeded.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      id = R.id.widgetProgressBar;
      ProgressBar widgetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetProgressBar == null) {
        break missingId;
      }

      id = R.id.widgetStaticError;
      ImageView widgetStaticError = ViewBindings.findChildViewById(rootView, id);
      if (widgetStaticError == null) {
        break missingId;
      }

      id = R.id.widgetText;
      TextView widgetText = ViewBindings.findChildViewById(rootView, id);
      if (widgetText == null) {
        break missingId;
      }

      id = R.id.widgetTextLayout;
      LinearLayout widgetTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextLayout == null) {
        break missingId;
      }

      // rootView fills both the private root and widgetLayout, so the two references always match.
      return new WidgetStaticBinding((FrameLayout) rootView, widgetLabel, widgetLabelLayout,
          widgetLayout, widgetProgressBar, widgetStaticError, widgetText, widgetTextLayout);
    }
    // Reached only through a break; the resource name replaces the raw id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
