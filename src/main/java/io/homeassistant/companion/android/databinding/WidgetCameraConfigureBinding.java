/*
 * Gives typed access to five views of the widget_camera_configure layout under a NestedScrollView
 * root: a button, a LinearLayout, two Spinners and an AutoCompleteTextView. Both inflate overloads
 * hand the inflated root to bind. bind looks the five views up in order, throws with the first
 * missing one's name, and otherwise builds the binding. The ids add_button, server_select and
 * server_select_list are also looked up by WidgetButtonConfigureBinding; ids with the same name
 * share one R.id constant, so each lookup finds whichever view carries that id in the tree it is
 * given.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetCameraConfigureBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final LinearLayout serverSelect;

  @NonNull
  public final Spinner serverSelectList;

  @NonNull
  public final Spinner tapActionList;

  @NonNull
  public final AutoCompleteTextView widgetTextConfigEntityId;

  /**
   * Private; bind is the only caller and has checked that all five views exist.
   */
  private WidgetCameraConfigureBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addButton, @NonNull LinearLayout serverSelect,
      @NonNull Spinner serverSelectList, @NonNull Spinner tapActionList,
      @NonNull AutoCompleteTextView widgetTextConfigEntityId) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.serverSelect = serverSelect;
    this.serverSelectList = serverSelectList;
    this.tapActionList = tapActionList;
    this.widgetTextConfigEntityId = widgetTextConfigEntityId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCameraConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCameraConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root rather than parent; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_camera_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCameraConfigureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id, skipping the
    // return below.
    missingId: {
      id = R.id.add_button;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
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

      // If the earlier ids are found but tap_action_list is not, the exception names
      // tap_action_list, and widget_text_config_entity_id is never checked.
      id = R.id.tap_action_list;
      Spinner tapActionList = ViewBindings.findChildViewById(rootView, id);
      if (tapActionList == null) {
        break missingId;
      }

      id = R.id.widget_text_config_entity_id;
      AutoCompleteTextView widgetTextConfigEntityId = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextConfigEntityId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even when all five
      // children were found.
      return new WidgetCameraConfigureBinding((NestedScrollView) rootView, addButton, serverSelect,
          serverSelectList, tapActionList, widgetTextConfigEntityId);
    }
    // Converts the stopped-at id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; it means the given tree does not contain every view
    // this class needs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
