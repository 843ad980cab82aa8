/*
 * Binds the widget_template_wrapper_default layout, exposing only its root FrameLayout because no
 * child views are looked up. inflate passes the inflated root to bind, which throws
 * NullPointerException for null and ClassCastException for a root of another type.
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

public final class WidgetTemplateWrapperDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetTemplateWrapperDefaultBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTemplateWrapperDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTemplateWrapperDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own view, not the parent; addView attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.widget_template_wrapper_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTemplateWrapperDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView1 = (FrameLayout) rootView;

    return new WidgetTemplateWrapperDefaultBinding(rootView1);
  }
}
