/*
 * Binds the views of the fragment_mobile_app_integration layout to typed fields so callers skip
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * finds eight child views by ID and wraps them, with the root, in one instance whose fields are
 * all final. The root is a ViewFlipper and is exposed both through getRoot and as the viewFlipper
 * field. If any required child is absent, bind stops at the first missing one and throws instead
 * of returning a partial binding.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import io.homeassistant.companion.android.R;

public final class FragmentMobileAppIntegrationBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final TextInputEditText deviceName;

  @NonNull
  public final AppCompatButton finish;

  @NonNull
  public final AppCompatTextView locationBackgroundSummary;

  @NonNull
  public final SwitchMaterial locationTracking;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentMobileAppIntegrationBinding(@NonNull ViewFlipper rootView,
      @NonNull TextInputEditText deviceName, @NonNull AppCompatButton finish,
      @NonNull AppCompatTextView locationBackgroundSummary,
      @NonNull SwitchMaterial locationTracking, @NonNull AppCompatTextView privacy,
      @NonNull AppCompatButton retry, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.finish = finish;
    this.locationBackgroundSummary = locationBackgroundSummary;
    this.locationTracking = locationTracking;
    this.privacy = privacy;
    this.retry = retry;
    this.subtitle = subtitle;
    this.title = title;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileAppIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileAppIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done by hand below, so bind always receives the
    // layout's own root rather than the parent, which inflate would return if told to attach.
    View root = inflater.inflate(R.layout.fragment_mobile_app_integration, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileAppIntegrationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found, and no later lookups run.
    missingId: {
      id = R.id.deviceName;
      TextInputEditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.finish;
      AppCompatButton finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.location_background_summary;
      AppCompatTextView locationBackgroundSummary = ViewBindings.findChildViewById(rootView, id);
      if (locationBackgroundSummary == null) {
        break missingId;
      }

      id = R.id.locationTracking;
      SwitchMaterial locationTracking = ViewBindings.findChildViewById(rootView, id);
      if (locationTracking == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is the flipper, so viewFlipper and getRoot return the same object. A root
      // that is not a ViewFlipper fails this cast with a ClassCastException.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      return new FragmentMobileAppIntegrationBinding((ViewFlipper) rootView, deviceName, finish,
          locationBackgroundSummary, locationTracking, privacy, retry, subtitle, title,
          viewFlipper);
    }
    // getResourceName turns the numeric ID into its full resource name, such as package:id/title,
    // so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
