/*
 * Gives typed access to the two child views of the widget_button_configure_dynamic_field layout, a
 * TextView and a MultiAutoCompleteTextView, under a LinearLayout root. Both inflate overloads end
 * in bind, which looks up the two views in order and throws with the name of the first one
 * missing. Otherwise bind builds the binding.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetButtonConfigureDynamicFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicAutocompleteLabel;

  @NonNull
  public final MultiAutoCompleteTextView dynamicAutocompleteTextview;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private WidgetButtonConfigureDynamicFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicAutocompleteLabel,
      @NonNull MultiAutoCompleteTextView dynamicAutocompleteTextview) {
    this.rootView = rootView;
    this.dynamicAutocompleteLabel = dynamicAutocompleteLabel;
    this.dynamicAutocompleteTextview = dynamicAutocompleteTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonConfigureDynamicFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonConfigureDynamicFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_button_configure_dynamic_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonConfigureDynamicFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The label is checked first, so if both views are missing, the error names
    // dynamic_autocomplete_label.
    missingId: {
      id = R.id.dynamic_autocomplete_label;
      TextView dynamicAutocompleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAutocompleteLabel == null) {
        break missingId;
      }

      id = R.id.dynamic_autocomplete_textview;
      MultiAutoCompleteTextView dynamicAutocompleteTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAutocompleteTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WidgetButtonConfigureDynamicFieldBinding((LinearLayout) rootView,
          dynamicAutocompleteLabel, dynamicAutocompleteTextview);
    }
    // Resource name of whichever id the lookup stopped at, used to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
