/*
 * Gives typed access to the views of the widget_static_configure layout, so callers can use them
 * without looking each one up by id. inflate builds the view tree, optionally adds it to a parent,
 * and passes its root to bind. bind finds every required child in a fixed order and then calls the
 * private constructor. If a child is missing, bind throws an exception that names the first id it
 * could not find. A binding's fields are final and are set only once, so each binding stays tied
 * to the one view tree it was built from.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

/**
 * Implements ViewBinding so code that works with the general interface can call getRoot without
 * knowing the layout's concrete type.
 */
public final class WidgetStaticConfigureBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final CheckBox appendAttributeValueCheckbox;

  @NonNull
  public final AppCompatEditText attributeSeparator;

  @NonNull
  public final LinearLayout attributeValueLinearLayout;

  @NonNull
  public final Spinner backgroundType;

  @NonNull
  public final AppCompatEditText label;

  @NonNull
  public final LinearLayout serverSelect;

  @NonNull
  public final Spinner serverSelectList;

  @NonNull
  public final AppCompatEditText stateSeparator;

  @NonNull
  public final LinearLayout tapAction;

  @NonNull
  public final Spinner tapActionList;

  @NonNull
  public final LinearLayout textColor;

  @NonNull
  public final RadioButton textColorBlack;

  @NonNull
  public final RadioButton textColorWhite;

  @NonNull
  public final AppCompatEditText textSize;

  @NonNull
  public final MultiAutoCompleteTextView widgetTextConfigAttribute;

  @NonNull
  public final AutoCompleteTextView widgetTextConfigEntityId;

  /**
   * Private so that the only way to get an instance is through bind, which checks every view
   * before calling this. As a result, every public field is non-null for the binding's whole life.
   */
  private WidgetStaticConfigureBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addButton, @NonNull CheckBox appendAttributeValueCheckbox,
      @NonNull AppCompatEditText attributeSeparator,
      @NonNull LinearLayout attributeValueLinearLayout, @NonNull Spinner backgroundType,
      @NonNull AppCompatEditText label, @NonNull LinearLayout serverSelect,
      @NonNull Spinner serverSelectList, @NonNull AppCompatEditText stateSeparator,
      @NonNull LinearLayout tapAction, @NonNull Spinner tapActionList,
      @NonNull LinearLayout textColor, @NonNull RadioButton textColorBlack,
      @NonNull RadioButton textColorWhite, @NonNull AppCompatEditText textSize,
      @NonNull MultiAutoCompleteTextView widgetTextConfigAttribute,
      @NonNull AutoCompleteTextView widgetTextConfigEntityId) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.appendAttributeValueCheckbox = appendAttributeValueCheckbox;
    this.attributeSeparator = attributeSeparator;
    this.attributeValueLinearLayout = attributeValueLinearLayout;
    this.backgroundType = backgroundType;
    this.label = label;
    this.serverSelect = serverSelect;
    this.serverSelectList = serverSelectList;
    this.stateSeparator = stateSeparator;
    this.tapAction = tapAction;
    this.tapActionList = tapActionList;
    this.textColor = textColor;
    this.textColorBlack = textColorBlack;
    this.textColorWhite = textColorWhite;
    this.textSize = textSize;
    this.widgetTextConfigAttribute = widgetTextConfigAttribute;
    this.widgetTextConfigEntityId = widgetTextConfigEntityId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStaticConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot create layout params for the layout's root. The
    // root's own layout width and height attributes stay unapplied until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStaticConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would search and cast the wrong view. Passing the parent still
    // lets the root get matching layout params.
    View root = inflater.inflate(R.layout.widget_static_configure, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws before any
      // binding is created.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStaticConfigureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The return inside this block runs only after all seventeen lookups succeed. For example, if
    // add_button is found but append_attribute_value_checkbox is not, id still holds
    // R.id.append_attribute_value_checkbox when the break happens, and the thrown message names
    // that resource.
    missingId: {
      id = R.id.add_button;
      // findChildViewById searches the views below rootView, not rootView itself. The generic
      // result is cast to the declared type on assignment, so a view with this id but a different
      // class throws ClassCastException rather than breaking out of the block.
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.append_attribute_value_checkbox;
      CheckBox appendAttributeValueCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (appendAttributeValueCheckbox == null) {
        break missingId;
      }

      id = R.id.attribute_separator;
      AppCompatEditText attributeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (attributeSeparator == null) {
        break missingId;
      }

      id = R.id.attribute_value_linear_layout;
      LinearLayout attributeValueLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (attributeValueLinearLayout == null) {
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

      id = R.id.state_separator;
      AppCompatEditText stateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (stateSeparator == null) {
        break missingId;
      }

      id = R.id.tap_action;
      LinearLayout tapAction = ViewBindings.findChildViewById(rootView, id);
      if (tapAction == null) {
        break missingId;
      }

      id = R.id.tap_action_list;
      Spinner tapActionList = ViewBindings.findChildViewById(rootView, id);
      if (tapActionList == null) {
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

      id = R.id.textSize;
      AppCompatEditText textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.widget_text_config_attribute;
      MultiAutoCompleteTextView widgetTextConfigAttribute = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextConfigAttribute == null) {
        break missingId;
      }

      id = R.id.widget_text_config_entity_id;
      AutoCompleteTextView widgetTextConfigEntityId = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextConfigEntityId == null) {
        break missingId;
      }

      // rootView must really be a NestedScrollView, because this cast throws ClassCastException
      // otherwise. A binding built this way exposes the same view objects that sit in the tree.
      return new WidgetStaticConfigureBinding((NestedScrollView) rootView, addButton,
          appendAttributeValueCheckbox, attributeSeparator, attributeValueLinearLayout,
          backgroundType, label, serverSelect, serverSelectList, stateSeparator, tapAction,
          tapActionList, textColor, textColorBlack, textColorWhite, textSize,
          widgetTextConfigAttribute, widgetTextConfigEntityId);
    }
    // getResourceName turns the numeric id into the readable "package:type/name" form, so the
    // error names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException because every field is declared
    // @NonNull. The caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
