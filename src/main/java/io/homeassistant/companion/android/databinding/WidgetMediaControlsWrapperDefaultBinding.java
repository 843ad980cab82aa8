/*
 * Binds the widget_media_controls_wrapper_default layout and exposes only its root FrameLayout,
 * since no child views are looked up. Both inflate overloads hand the inflated root to bind, which
 * rejects null and casts the view; a root of any other type throws ClassCastException.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.homeassistant.companion.android.R;

public final class WidgetMediaControlsWrapperDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetMediaControlsWrapperDefaultBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMediaControlsWrapperDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMediaControlsWrapperDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated view rather than the parent, and the
    // view is attached with addView only when asked.
    View root = inflater.inflate(R.layout.widget_media_controls_wrapper_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMediaControlsWrapperDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView1 = (FrameLayout) rootView;

    return new WidgetMediaControlsWrapperDefaultBinding(rootView1);
  }
}
