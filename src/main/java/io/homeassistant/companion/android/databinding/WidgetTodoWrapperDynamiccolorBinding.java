/*
 * Wraps the widget_todo_wrapper_dynamiccolor layout the same way as the default wrapper: only the
 * FrameLayout root is held, and bind does no child lookups.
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

public final class WidgetTodoWrapperDynamiccolorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetTodoWrapperDynamiccolorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodoWrapperDynamiccolorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoWrapperDynamiccolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_todo_wrapper_dynamiccolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodoWrapperDynamiccolorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the given tree is not a FrameLayout.
    return new WidgetTodoWrapperDynamiccolorBinding((FrameLayout) rootView);
  }
}
