/*
 * Binds the widget_todo_header layout, a LinearLayout holding add, error and refresh icons and a
 * title text. inflate builds the tree and calls bind, which finds the four children by ID in a
 * fixed order and throws a NullPointerException naming the first absent one. Otherwise it returns
 * a binding whose fields never change.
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

public final class WidgetTodoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView widgetTodoAdd;

  @NonNull
  public final ImageView widgetTodoError;

  @NonNull
  public final ImageView widgetTodoRefresh;

  @NonNull
  public final TextView widgetTodoTitle;

  private WidgetTodoHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView widgetTodoAdd,
      @NonNull ImageView widgetTodoError, @NonNull ImageView widgetTodoRefresh,
      @NonNull TextView widgetTodoTitle) {
    this.rootView = rootView;
    this.widgetTodoAdd = widgetTodoAdd;
    this.widgetTodoError = widgetTodoError;
    this.widgetTodoRefresh = widgetTodoRefresh;
    this.widgetTodoTitle = widgetTodoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the header is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_todo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodoHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup lets the code after this block report exactly which view was
    // missing; the search covers the root's descendants but not the root itself.
    missingId: {
      id = R.id.widget_todo_add;
      ImageView widgetTodoAdd = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoAdd == null) {
        break missingId;
      }

      id = R.id.widget_todo_error;
      ImageView widgetTodoError = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoError == null) {
        break missingId;
      }

      id = R.id.widget_todo_refresh;
      ImageView widgetTodoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoRefresh == null) {
        break missingId;
      }

      id = R.id.widget_todo_title;
      TextView widgetTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the bound view is not one.
      return new WidgetTodoHeaderBinding((LinearLayout) rootView, widgetTodoAdd, widgetTodoError,
          widgetTodoRefresh, widgetTodoTitle);
    }
    // Only reached after a failed lookup; a missing refresh icon, for example, gives a message
    // ending in "id/widget_todo_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
