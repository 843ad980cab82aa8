/*
 * Binds the widget_template_wrapper_dynamiccolor layout, giving typed access to its root
 * FrameLayout and to no child views. Both inflate overloads end in bind, which rejects a null view
 * with NullPointerException and casts the rest, so a root that is not a FrameLayout throws
 * ClassCastException.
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

public final class WidgetTemplateWrapperDynamiccolorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetTemplateWrapperDynamiccolorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTemplateWrapperDynamiccolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTemplateWrapperDynamiccolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the inflated root while parent still supplies layout
    // params; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_template_wrapper_dynamiccolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTemplateWrapperDynamiccolorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView1 = (FrameLayout) rootView;

    return new WidgetTemplateWrapperDynamiccolorBinding(rootView1);
  }
}
