/*
 * Wraps the views of the widget_button_configure layout in typed, final fields so callers reach
 * them without their own lookups. Instances come only from bind, which both inflate overloads call
 * after inflating the layout. bind finds fifteen child views by id in a fixed order and stops at
 * the first one that is missing, throwing an exception. Otherwise it passes them, with the root
 * cast to NestedScrollView, to the private constructor. The fields never change after
 * construction, so a binding stays tied to the one view tree it was built from.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetButtonConfigureBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot rather than as a public field; every other
   * field is a view found under it by bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatButton addFieldButton;

  @NonNull
  public final Spinner backgroundType;

  @NonNull
  public final AppCompatEditText label;

  @NonNull
  public final LinearLayout serverSelect;

  @NonNull
  public final Spinner serverSelectList;

  @NonNull
  public final LinearLayout textColor;

  @NonNull
  public final RadioButton textColorBlack;

  @NonNull
  public final RadioButton textColorWhite;

  @NonNull
  public final CheckBox widgetCheckboxRequireAuthentication;

  @NonNull
  public final RecyclerView widgetConfigFieldsLayout;

  @NonNull
  public final ConstraintLayout widgetConfigIconLayout;

  @NonNull
  public final AppCompatImageButton widgetConfigIconSelector;

  @NonNull
  public final TextView widgetConfigServiceError;

  @NonNull
  public final AutoCompleteTextView widgetTextConfigService;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked that
   * every argument was found and is non-null.
   */
  private WidgetButtonConfigureBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addButton, @NonNull AppCompatButton addFieldButton,
      @NonNull Spinner backgroundType, @NonNull AppCompatEditText label,
      @NonNull LinearLayout serverSelect, @NonNull Spinner serverSelectList,
      @NonNull LinearLayout textColor, @NonNull RadioButton textColorBlack,
      @NonNull RadioButton textColorWhite, @NonNull CheckBox widgetCheckboxRequireAuthentication,
      @NonNull RecyclerView widgetConfigFieldsLayout,
      @NonNull ConstraintLayout widgetConfigIconLayout,
      @NonNull AppCompatImageButton widgetConfigIconSelector,
      @NonNull TextView widgetConfigServiceError,
      @NonNull AutoCompleteTextView widgetTextConfigService) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addFieldButton = addFieldButton;
    this.backgroundType = backgroundType;
    this.label = label;
    this.serverSelect = serverSelect;
    this.serverSelectList = serverSelectList;
    this.textColor = textColor;
    this.textColorBlack = textColorBlack;
    this.textColorWhite = textColorWhite;
    this.widgetCheckboxRequireAuthentication = widgetCheckboxRequireAuthentication;
    this.widgetConfigFieldsLayout = widgetConfigFieldsLayout;
    this.widgetConfigIconLayout = widgetConfigIconLayout;
    this.widgetConfigIconSelector = widgetConfigIconSelector;
    this.widgetConfigServiceError = widgetConfigServiceError;
    this.widgetTextConfigService = widgetTextConfigService;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind, so callers can place the whole
   * configured tree wherever it is shown.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static WidgetButtonConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view, and the returned view is the layout's own root, which bind
    // needs; with attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.widget_button_configure, parent, false);
    // Attaching is done by hand here; when attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding only if all fifteen lookups succeed; the first absent view ends the search,
   * so only that one is reported even if several are missing.
   */
  @NonNull
  public static WidgetButtonConfigureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path below, with
    // id still holding the view that was not found.
    missingId: {
      id = R.id.add_button;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_field_button;
      AppCompatButton addFieldButton = ViewBindings.findChildViewById(rootView, id);
      if (addFieldButton == null) {
        break missingId;
      }

      id = R.id.background_type;
      Spinner backgroundType = ViewBindings.findChildViewById(rootView, id);
      if (backgroundType == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatEditText label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.server_select;
      LinearLayout serverSelect = ViewBindings.findChildViewById(rootView, id);
      if (serverSelect == null) {
        break missingId;
      }

      id = R.id.server_select_list;
      Spinner serverSelectList = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectList == null) {
        break missingId;
      }

      id = R.id.text_color;
      LinearLayout textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.text_color_black;
      RadioButton textColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (textColorBlack == null) {
        break missingId;
      }

      id = R.id.text_color_white;
      RadioButton textColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (textColorWhite == null) {
        break missingId;
      }

      id = R.id.widget_checkbox_require_authentication;
      CheckBox widgetCheckboxRequireAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (widgetCheckboxRequireAuthentication == null) {
        break missingId;
      }

      id = R.id.widget_config_fields_layout;
      RecyclerView widgetConfigFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigFieldsLayout == null) {
        break missingId;
      }

      id = R.id.widget_config_icon_layout;
      ConstraintLayout widgetConfigIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigIconLayout == null) {
        break missingId;
      }

      id = R.id.widget_config_icon_selector;
      AppCompatImageButton widgetConfigIconSelector = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigIconSelector == null) {
        break missingId;
      }

      id = R.id.widget_config_service_error;
      TextView widgetConfigServiceError = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigServiceError == null) {
        break missingId;
      }

      id = R.id.widget_text_config_service;
      AutoCompleteTextView widgetTextConfigService = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextConfigService == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a NestedScrollView, even when all
      // fifteen children were found.
      return new WidgetButtonConfigureBinding((NestedScrollView) rootView, addButton, addFieldButton,
          backgroundType, label, serverSelect, serverSelectList, textColor, textColorBlack,
          textColorWhite, widgetCheckboxRequireAuthentication, widgetConfigFieldsLayout,
          widgetConfigIconLayout, widgetConfigIconSelector, widgetConfigServiceError,
          widgetTextConfigService);
    }
    // Turns the numeric id into its resource name for the message; for example, if add_button is
    // found but add_field_button is not, id equals R.id.add_field_button here and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to catch it; seeing it means the view tree given to
    // bind lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
