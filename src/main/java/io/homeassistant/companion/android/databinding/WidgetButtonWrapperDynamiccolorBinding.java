/*
 * Binds the root FrameLayout of the widget_button_wrapper_dynamiccolor layout and exposes no child
 * views. Inflating and binding work as in the other bindings: the layout is inflated without
 * attaching, optionally added to parent, then checked and cast in bind.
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

public final class WidgetButtonWrapperDynamiccolorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetButtonWrapperDynamiccolorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonWrapperDynamiccolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonWrapperDynamiccolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root, not parent; attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_button_wrapper_dynamiccolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonWrapperDynamiccolorBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView, since the annotation alone would not stop
    // a null argument from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new WidgetButtonWrapperDynamiccolorBinding((FrameLayout) rootView);
  }
}
