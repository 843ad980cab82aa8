/*
 * Binds the widget_static_wrapper_dynamiccolor layout and offers typed access to its root
 * FrameLayout alone, since bind searches for no children. Both inflate overloads end in bind,
 * which throws NullPointerException for a null view and ClassCastException for one that is not a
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

public final class WidgetStaticWrapperDynamiccolorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetStaticWrapperDynamiccolorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStaticWrapperDynamiccolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStaticWrapperDynamiccolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; attaching is left to addView so the returned
    // view stays the inflated root.
    View root = inflater.inflate(R.layout.widget_static_wrapper_dynamiccolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStaticWrapperDynamiccolorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView1 = (FrameLayout) rootView;

    return new WidgetStaticWrapperDynamiccolorBinding(rootView1);
  }
}
