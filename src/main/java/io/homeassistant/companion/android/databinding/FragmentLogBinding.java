/*
 * Binds the fragment_log layout's views to typed fields: a tab layout with crash and process tabs,
 * a scroll view with a text view, a loader and a progress bar. inflate() creates the tree, and
 * bind() resolves the eight children in a fixed order. If a child is missing, bind() throws with
 * the first missing ID's resource name. The root is stored only as rootView, cast to
 * RelativeLayout, with no separate field.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import io.homeassistant.companion.android.R;

public final class FragmentLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout logContents;

  @NonNull
  public final LinearLayout logLoader;

  @NonNull
  public final ScrollView logScrollview;

  /**
   * Found through the same ID search as the other children, so the lookup must succeed in the
   * inflated tree or bind() fails.
   */
  @NonNull
  public final TabItem logTabCrash;

  @NonNull
  public final TabLayout logTabLayout;

  @NonNull
  public final TabItem logTabProcess;

  @NonNull
  public final TextView logTextView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentLogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout logContents,
      @NonNull LinearLayout logLoader, @NonNull ScrollView logScrollview,
      @NonNull TabItem logTabCrash, @NonNull TabLayout logTabLayout,
      @NonNull TabItem logTabProcess, @NonNull TextView logTextView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.logContents = logContents;
    this.logLoader = logLoader;
    this.logScrollview = logScrollview;
    this.logTabCrash = logTabCrash;
    this.logTabLayout = logTabLayout;
    this.logTabProcess = logTabProcess;
    this.logTextView = logTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so it supplies layout params, but never attached by the inflater;
    // attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, when a break leaves the block, the code below can
    // report exactly which view was missing.
    missingId: {
      id = R.id.logContents;
      LinearLayout logContents = ViewBindings.findChildViewById(rootView, id);
      if (logContents == null) {
        break missingId;
      }

      id = R.id.logLoader;
      LinearLayout logLoader = ViewBindings.findChildViewById(rootView, id);
      if (logLoader == null) {
        break missingId;
      }

      id = R.id.logScrollview;
      ScrollView logScrollview = ViewBindings.findChildViewById(rootView, id);
      if (logScrollview == null) {
        break missingId;
      }

      id = R.id.logTabCrash;
      TabItem logTabCrash = ViewBindings.findChildViewById(rootView, id);
      if (logTabCrash == null) {
        break missingId;
      }

      id = R.id.logTabLayout;
      TabLayout logTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (logTabLayout == null) {
        break missingId;
      }

      id = R.id.logTabProcess;
      TabItem logTabProcess = ViewBindings.findChildViewById(rootView, id);
      if (logTabProcess == null) {
        break missingId;
      }

      id = R.id.logTextView;
      TextView logTextView = ViewBindings.findChildViewById(rootView, id);
      if (logTextView == null) {
        break missingId;
      }

      // The field name progressBar is the camelCase form of the XML ID progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast assumes the layout root is a RelativeLayout and
      // throws ClassCastException otherwise.
      return new FragmentLogBinding((RelativeLayout) rootView, logContents, logLoader, logScrollview,
          logTabCrash, logTabLayout, logTabProcess, logTextView, progressBar);
    }
    // Example: if logTextView is missing, the first six lookups succeed, id holds
    // R.id.logTextView, and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
