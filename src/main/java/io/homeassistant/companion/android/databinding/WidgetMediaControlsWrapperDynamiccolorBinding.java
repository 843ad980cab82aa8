/*
 * Binds the widget_media_controls_wrapper_dynamiccolor layout, giving typed access to its root
 * FrameLayout and nothing below it. inflate produces the view and passes it to bind, which throws
 * NullPointerException for a null root and ClassCastException for a root that is not a
 * FrameLayout.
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

public final class WidgetMediaControlsWrapperDynamiccolorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetMediaControlsWrapperDynamiccolorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMediaControlsWrapperDynamiccolorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMediaControlsWrapperDynamiccolorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while false keeps the returned view the
    // inflated root; attachment happens only through addView below.
    View root = inflater.inflate(R.layout.widget_media_controls_wrapper_dynamiccolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMediaControlsWrapperDynamiccolorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView1 = (FrameLayout) rootView;

    return new WidgetMediaControlsWrapperDynamiccolorBinding(rootView1);
  }
}
