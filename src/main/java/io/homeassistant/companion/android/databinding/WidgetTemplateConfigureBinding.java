/*
 * Gives typed access to the ten views of the widget_template_configure layout, each resolved by
 * id. inflate builds the tree, optionally attaches it to a parent, and passes its root to bind.
 * bind checks each required child in turn and either returns a fully filled binding or throws an
 * exception naming the first id it could not find. The root must be a NestedScrollView, because
 * bind casts it to that type.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

/**
 * Implements ViewBinding so getRoot can be reached through the generic interface, while the public
 * fields give direct typed access.
 */
public final class WidgetTemplateConfigureBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final Spinner backgroundType;

  @NonNull
  public final AppCompatTextView renderedTemplate;

  @NonNull
  public final LinearLayout serverSelect;

  @NonNull
  public final Spinner serverSelectList;

  @NonNull
  public final AppCompatEditText templateText;

  @NonNull
  public final LinearLayout textColor;

  @NonNull
  public final RadioButton textColorBlack;

  @NonNull
  public final RadioButton textColorWhite;

  @NonNull
  public final AppCompatEditText textSize;

  /**
   * Private, so instances come only from bind. bind has already checked every argument for null
   * before calling this.
   */
  private WidgetTemplateConfigureBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addButton, @NonNull Spinner backgroundType,
      @NonNull AppCompatTextView renderedTemplate, @NonNull LinearLayout serverSelect,
      @NonNull Spinner serverSelectList, @NonNull AppCompatEditText templateText,
      @NonNull LinearLayout textColor, @NonNull RadioButton textColorBlack,
      @NonNull RadioButton textColorWhite, @NonNull AppCompatEditText textSize) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backgroundType = backgroundType;
    this.renderedTemplate = renderedTemplate;
    this.serverSelect = serverSelect;
    this.serverSelectList = serverSelectList;
    this.templateText = templateText;
    this.textColor = textColor;
    this.textColorBlack = textColorBlack;
    this.textColorWhite = textColorWhite;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTemplateConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout params are not applied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTemplateConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so that the returned view is always the layout root,
    // which bind then searches and casts. The parent argument still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.widget_template_configure, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTemplateConfigureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup leaves with id set to that view's resource id. For example, if
    // renderedTemplate is missing, the first two lookups succeed and the error names
    // R.id.renderedTemplate.
    missingId: {
      id = R.id.add_button;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.background_type;
      Spinner backgroundType = ViewBindings.findChildViewById(rootView, id);
      if (backgroundType == null) {
        break missingId;
      }

      // The searches run only over descendants of rootView. A view found under this id but of
      // another class causes a ClassCastException on assignment.
      id = R.id.renderedTemplate;
      AppCompatTextView renderedTemplate = ViewBindings.findChildViewById(rootView, id);
      if (renderedTemplate == null) {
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

      id = R.id.templateText;
      AppCompatEditText templateText = ViewBindings.findChildViewById(rootView, id);
      if (templateText == null) {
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

      // Runs only when all ten lookups have succeeded. Casting rootView throws if the layout root
      // is not a NestedScrollView.
      return new WidgetTemplateConfigureBinding((NestedScrollView) rootView, addButton,
          backgroundType, renderedTemplate, serverSelect, serverSelectList, templateText, textColor,
          textColorBlack, textColorWhite, textSize);
    }
    // Converts the failing id into its full resource name so the message points to the exact view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
