/*
 * Holds only the root FrameLayout of the widget_button_wrapper_default layout and has no child
 * fields. The inflate overloads create the view and pass it to bind, which null-checks it and
 * casts it.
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

public final class WidgetButtonWrapperDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetButtonWrapperDefaultBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonWrapperDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonWrapperDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so bind always gets the FrameLayout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_button_wrapper_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonWrapperDefaultBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null argument fail here rather
    // than produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a FrameLayout fails here with ClassCastException.
    return new WidgetButtonWrapperDefaultBinding((FrameLayout) rootView);
  }
}
