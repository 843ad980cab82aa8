/*
 * Binds the widget_media_controls_configure layout to typed fields under a NestedScrollView root.
 * The fields are an add button, background and server spinners with their LinearLayout containers,
 * a label field, four option checkboxes and an entity id text field. inflate builds the view tree
 * and passes it to bind. bind finds each of the eleven child views by id in a fixed order and
 * throws on the first one missing. Callers read the public fields afterwards.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

/**
 * A view binding class for the layout widget_media_controls_configure.
 */
public final class WidgetMediaControlsConfigureBinding implements ViewBinding {
  /**
   * bind casts the root without checking, so the layout's root must be a NestedScrollView.
   */
  private final NestedScrollView rootView;

  public final AppCompatButton addButton;

  public final Spinner backgroundType;

  /**
   * The container LinearLayouts are bound like the spinners, so they too must exist in the layout
   * or bind throws.
   */
  public final LinearLayout backgroundTypeParent;

  public final AppCompatEditText label;

  public final LinearLayout serverSelect;

  public final Spinner serverSelectList;

  public final CheckBox widgetShowMediaPlayerSource;

  public final CheckBox widgetShowSeekButtonsCheckbox;

  public final CheckBox widgetShowSkipButtonsCheckbox;

  public final CheckBox widgetShowVolumeButtonCheckbox;

  /**
   * A MultiAutoCompleteTextView can hold several tokens in one field once a tokenizer is set on
   * it.
   */
  public final MultiAutoCompleteTextView widgetTextConfigEntityId;

  private WidgetMediaControlsConfigureBinding(NestedScrollView rootView,
      AppCompatButton addButton, Spinner backgroundType,
      LinearLayout backgroundTypeParent, AppCompatEditText label,
      LinearLayout serverSelect, Spinner serverSelectList,
      CheckBox widgetShowMediaPlayerSource,
      CheckBox widgetShowSeekButtonsCheckbox,
      CheckBox widgetShowSkipButtonsCheckbox,
      CheckBox widgetShowVolumeButtonCheckbox,
      MultiAutoCompleteTextView widgetTextConfigEntityId) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backgroundType = backgroundType;
    this.backgroundTypeParent = backgroundTypeParent;
    this.label = label;
    this.serverSelect = serverSelect;
    this.serverSelectList = serverSelectList;
    this.widgetShowMediaPlayerSource = widgetShowMediaPlayerSource;
    this.widgetShowSeekButtonsCheckbox = widgetShowSeekButtonsCheckbox;
    this.widgetShowSkipButtonsCheckbox = widgetShowSkipButtonsCheckbox;
    this.widgetShowVolumeButtonCheckbox = widgetShowVolumeButtonCheckbox;
    this.widgetTextConfigEntityId = widgetTextConfigEntityId;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static WidgetMediaControlsConfigureBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static WidgetMediaControlsConfigureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the returned binding wraps the
    // inflated root and not the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_media_controls_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the eleven ids must resolve, since no view is optional. Removing any of them from
   * the layout makes every bind call throw.
   */
  public static WidgetMediaControlsConfigureBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A break leaves this block, skips the constructor and falls through to the error path below;
    // the only normal exit is the return.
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

      id = R.id.background_type_parent;
      LinearLayout backgroundTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTypeParent == null) {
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

      id = R.id.widget_show_media_player_source;
      CheckBox widgetShowMediaPlayerSource = ViewBindings.findChildViewById(rootView, id);
      if (widgetShowMediaPlayerSource == null) {
        break missingId;
      }

      id = R.id.widget_show_seek_buttons_checkbox;
      CheckBox widgetShowSeekButtonsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (widgetShowSeekButtonsCheckbox == null) {
        break missingId;
      }

      id = R.id.widget_show_skip_buttons_checkbox;
      CheckBox widgetShowSkipButtonsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (widgetShowSkipButtonsCheckbox == null) {
        break missingId;
      }

      id = R.id.widget_show_volume_button_checkbox;
      CheckBox widgetShowVolumeButtonCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (widgetShowVolumeButtonCheckbox == null) {
        break missingId;
      }

      // Checked last. When several views are missing, the error names the earliest one in this
      // order; for example, add_button is reported before label.
      id = R.id.widget_text_config_entity_id;
      MultiAutoCompleteTextView widgetTextConfigEntityId = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextConfigEntityId == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and each one is known to be non-null
      // by this point.
      return new WidgetMediaControlsConfigureBinding((NestedScrollView) rootView, addButton,
          backgroundType, backgroundTypeParent, label, serverSelect, serverSelectList,
          widgetShowMediaPlayerSource, widgetShowSeekButtonsCheckbox, widgetShowSkipButtonsCheckbox,
          widgetShowVolumeButtonCheckbox, widgetTextConfigEntityId);
    }
    // Converts the stored int id into its full resource name. For example, the name ends in
    // id/label when label was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
