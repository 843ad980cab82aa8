/*
 * Binds the widget_todo_item layout: one row with a done icon, a disabled done icon and a text.
 * bind accepts either a freshly inflated row or a row already inside another layout, as
 * WidgetTodoBinding does for its two preview rows. It throws naming the first missing child.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetTodoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout widgetItemLayout;

  @NonNull
  public final ImageView widgetTodoDone;

  @NonNull
  public final ImageView widgetTodoDoneDisabled;

  @NonNull
  public final TextView widgetTodoText;

  private WidgetTodoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetItemLayout, @NonNull ImageView widgetTodoDone,
      @NonNull ImageView widgetTodoDoneDisabled, @NonNull TextView widgetTodoText) {
    this.rootView = rootView;
    this.widgetItemLayout = widgetItemLayout;
    this.widgetTodoDone = widgetTodoDone;
    this.widgetTodoDoneDisabled = widgetTodoDoneDisabled;
    this.widgetTodoText = widgetTodoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_todo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as the row layout without an ID lookup, so id is unset until the first
      // findChildViewById. An exception from this cast is a ClassCastException, not the
      // missing-view error.
      LinearLayout widgetItemLayout = (LinearLayout) rootView;

      id = R.id.widget_todo_done;
      ImageView widgetTodoDone = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoDone == null) {
        break missingId;
      }

      id = R.id.widget_todo_done_disabled;
      ImageView widgetTodoDoneDisabled = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoDoneDisabled == null) {
        break missingId;
      }

      id = R.id.widget_todo_text;
      TextView widgetTodoText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoText == null) {
        break missingId;
      }

      return new WidgetTodoItemBinding((LinearLayout) rootView, widgetItemLayout, widgetTodoDone,
          widgetTodoDoneDisabled, widgetTodoText);
    }
    // The id left from the failed lookup is resolved to its resource name, for example
    // "<package>:id/widget_todo_done_disabled" when only that icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
