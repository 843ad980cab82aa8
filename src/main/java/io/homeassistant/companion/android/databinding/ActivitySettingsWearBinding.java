/*
 * Holds typed references to the wear settings layout's views: a text view, a button and a toolbar
 * under a ConstraintLayout root. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each child by ID and builds the binding only when all three are found;
 * otherwise it throws an exception naming the first absent ID.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class ActivitySettingsWearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView informationTextView;

  @NonNull
  public final Button remoteOpenButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySettingsWearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView informationTextView, @NonNull Button remoteOpenButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.informationTextView = informationTextView;
    this.remoteOpenButton = remoteOpenButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsWearBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no layout params from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_wear, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsWearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still holds the first
    // missing view's ID for the message below.
    missingId: {
      id = R.id.information_text_view;
      TextView informationTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationTextView == null) {
        break missingId;
      }

      id = R.id.remote_open_button;
      Button remoteOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (remoteOpenButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ActivitySettingsWearBinding((ConstraintLayout) rootView, informationTextView,
          remoteOpenButton, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
