/*
 * Wraps the view tree of the widget_media_controls layout so callers reach its title and artist
 * text, media images, source icon and label, and playback and volume buttons through typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which looks up every
 * required child by id and only then calls the private constructor. If any child is missing, bind
 * throws a NullPointerException naming the first missing id, so a built instance holds a reference
 * for every field. The root must be a FrameLayout, because bind casts it to that type and also
 * stores it as widgetLayout.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetMediaControlsBinding implements ViewBinding {
  /**
   * Same object as widgetLayout; it is kept private and handed out only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton widgetFastForwardButton;

  @NonNull
  public final LinearLayout widgetImageButtonLayout;

  @NonNull
  public final TextView widgetLabel;

  @NonNull
  public final RelativeLayout widgetLabelLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout widgetLayout;

  @NonNull
  public final LinearLayout widgetMediaButtonlayout;

  @NonNull
  public final ImageView widgetMediaImage;

  @NonNull
  public final TextView widgetMediaInfoArtist;

  @NonNull
  public final TextView widgetMediaInfoTitle;

  @NonNull
  public final LinearLayout widgetMediaInfolayout;

  @NonNull
  public final ImageView widgetMediaPlaceholder;

  @NonNull
  public final ImageButton widgetNextTrackButton;

  @NonNull
  public final ImageButton widgetPlayPauseButton;

  @NonNull
  public final ImageButton widgetPrevTrackButton;

  @NonNull
  public final ImageButton widgetRewindButton;

  @NonNull
  public final ImageView widgetSourceIcon;

  @NonNull
  public final TextView widgetSourceLabel;

  @NonNull
  public final ImageButton widgetVolumeDownButton;

  @NonNull
  public final ImageButton widgetVolumeUpButton;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references and does no
   * checking of its own.
   */
  private WidgetMediaControlsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton widgetFastForwardButton, @NonNull LinearLayout widgetImageButtonLayout,
      @NonNull TextView widgetLabel, @NonNull RelativeLayout widgetLabelLayout,
      @NonNull FrameLayout widgetLayout, @NonNull LinearLayout widgetMediaButtonlayout,
      @NonNull ImageView widgetMediaImage, @NonNull TextView widgetMediaInfoArtist,
      @NonNull TextView widgetMediaInfoTitle, @NonNull LinearLayout widgetMediaInfolayout,
      @NonNull ImageView widgetMediaPlaceholder, @NonNull ImageButton widgetNextTrackButton,
      @NonNull ImageButton widgetPlayPauseButton, @NonNull ImageButton widgetPrevTrackButton,
      @NonNull ImageButton widgetRewindButton, @NonNull ImageView widgetSourceIcon,
      @NonNull TextView widgetSourceLabel, @NonNull ImageButton widgetVolumeDownButton,
      @NonNull ImageButton widgetVolumeUpButton) {
    this.rootView = rootView;
    this.widgetFastForwardButton = widgetFastForwardButton;
    this.widgetImageButtonLayout = widgetImageButtonLayout;
    this.widgetLabel = widgetLabel;
    this.widgetLabelLayout = widgetLabelLayout;
    this.widgetLayout = widgetLayout;
    this.widgetMediaButtonlayout = widgetMediaButtonlayout;
    this.widgetMediaImage = widgetMediaImage;
    this.widgetMediaInfoArtist = widgetMediaInfoArtist;
    this.widgetMediaInfoTitle = widgetMediaInfoTitle;
    this.widgetMediaInfolayout = widgetMediaInfolayout;
    this.widgetMediaPlaceholder = widgetMediaPlaceholder;
    this.widgetNextTrackButton = widgetNextTrackButton;
    this.widgetPlayPauseButton = widgetPlayPauseButton;
    this.widgetPrevTrackButton = widgetPrevTrackButton;
    this.widgetRewindButton = widgetRewindButton;
    this.widgetSourceIcon = widgetSourceIcon;
    this.widgetSourceLabel = widgetSourceLabel;
    this.widgetVolumeDownButton = widgetVolumeDownButton;
    this.widgetVolumeUpButton = widgetVolumeUpButton;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; it behaves the same as inflate(inflater, null, false).
   */
  @NonNull
  public static WidgetMediaControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that asks for attachment must pass a non-null parent, since addView is then called on
   * it.
   */
  @NonNull
  public static WidgetMediaControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent instead of the inflated FrameLayout that bind needs; the parent still supplies
    // layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.widget_media_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and reports only the first one missing; for example, if
   * both widgetLabel and widgetSourceIcon are absent, the message names widgetLabel because its
   * lookup runs earlier.
   */
  @NonNull
  public static WidgetMediaControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error path
    // below the block.
    missingId: {
      id = R.id.widgetFastForwardButton;
      // A view whose type differs from the local variable's type throws ClassCastException at this
      // assignment instead of reaching the null check.
      ImageButton widgetFastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetFastForwardButton == null) {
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
      RelativeLayout widgetLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabelLayout == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for; a root that is not a FrameLayout
      // throws ClassCastException here, before the remaining lookups run.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      id = R.id.widgetMediaButtonlayout;
      LinearLayout widgetMediaButtonlayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaButtonlayout == null) {
        break missingId;
      }

      id = R.id.widgetMediaImage;
      ImageView widgetMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaImage == null) {
        break missingId;
      }

      id = R.id.widgetMediaInfoArtist;
      TextView widgetMediaInfoArtist = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaInfoArtist == null) {
        break missingId;
      }

      id = R.id.widgetMediaInfoTitle;
      TextView widgetMediaInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaInfoTitle == null) {
        break missingId;
      }

      id = R.id.widgetMediaInfolayout;
      LinearLayout widgetMediaInfolayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaInfolayout == null) {
        break missingId;
      }

      id = R.id.widgetMediaPlaceholder;
      ImageView widgetMediaPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaPlaceholder == null) {
        break missingId;
      }

      id = R.id.widgetNextTrackButton;
      ImageButton widgetNextTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetNextTrackButton == null) {
        break missingId;
      }

      id = R.id.widgetPlayPauseButton;
      ImageButton widgetPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.widgetPrevTrackButton;
      ImageButton widgetPrevTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetPrevTrackButton == null) {
        break missingId;
      }

      id = R.id.widgetRewindButton;
      ImageButton widgetRewindButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewindButton == null) {
        break missingId;
      }

      id = R.id.widgetSourceIcon;
      ImageView widgetSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetSourceIcon == null) {
        break missingId;
      }

      id = R.id.widgetSourceLabel;
      TextView widgetSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetSourceLabel == null) {
        break missingId;
      }

      id = R.id.widgetVolumeDownButton;
      ImageButton widgetVolumeDownButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetVolumeDownButton == null) {
        break missingId;
      }

      id = R.id.widgetVolumeUpButton;
      ImageButton widgetVolumeUpButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetVolumeUpButton == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as widgetLayout, so both fields refer to
      // one view.
      return new WidgetMediaControlsBinding((FrameLayout) rootView, widgetFastForwardButton,
          widgetImageButtonLayout, widgetLabel, widgetLabelLayout, widgetLayout,
          widgetMediaButtonlayout, widgetMediaImage, widgetMediaInfoArtist, widgetMediaInfoTitle,
          widgetMediaInfolayout, widgetMediaPlaceholder, widgetNextTrackButton,
          widgetPlayPauseButton, widgetPrevTrackButton, widgetRewindButton, widgetSourceIcon,
          widgetSourceLabel, widgetVolumeDownButton, widgetVolumeUpButton);
    }
    // Converts the numeric id into its full resource name, so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever receives an instance with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
