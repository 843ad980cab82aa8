/*
 * Binds the widget_todo_item_header layout, a LinearLayout whose single required child is a header
 * text. inflate builds the tree, and bind finds that text by ID, throwing a NullPointerException
 * with its resource name when it is absent.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetTodoItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetTodoHeaderText;

  private WidgetTodoItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetTodoHeaderText) {
    this.rootView = rootView;
    this.widgetTodoHeaderText = widgetTodoHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodoItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; the following addView attaches the row and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.widget_todo_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodoItemHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only ID this block can report is widget_todo_header_text; the root must
    // also be a LinearLayout or the cast below throws.
    missingId: {
      id = R.id.widget_todo_header_text;
      TextView widgetTodoHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoHeaderText == null) {
        break missingId;
      }

      return new WidgetTodoItemHeaderBinding((LinearLayout) rootView, widgetTodoHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
