/*
 * Holds typed references to the views of the widget_todo layout: a FrameLayout root with a content
 * column, an overlay, a progress bar, empty-state text, a list and two preview rows. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each required child by ID and
 * fails with the name of the first one that is absent. Each preview row gets its own
 * WidgetTodoItemBinding, so that class's bind also checks the row's children.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetTodoBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object as widgetLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout widgetContentLayout;

  @NonNull
  public final FrameLayout widgetLayout;

  @NonNull
  public final FrameLayout widgetOverlay;

  @NonNull
  public final ProgressBar widgetProgressBar;

  @NonNull
  public final TextView widgetTodoEmptyText;

  @NonNull
  public final ListView widgetTodoList;

  /**
   * Binding for the first preview row, built by WidgetTodoItemBinding.bind on the view found under
   * widget_todo_preview_1.
   */
  @NonNull
  public final WidgetTodoItemBinding widgetTodoPreview1;

  @NonNull
  public final WidgetTodoItemBinding widgetTodoPreview2;

  @NonNull
  public final LinearLayout widgetTodoPreviewItems;

  private WidgetTodoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout widgetContentLayout, @NonNull FrameLayout widgetLayout,
      @NonNull FrameLayout widgetOverlay, @NonNull ProgressBar widgetProgressBar,
      @NonNull TextView widgetTodoEmptyText, @NonNull ListView widgetTodoList,
      @NonNull WidgetTodoItemBinding widgetTodoPreview1,
      @NonNull WidgetTodoItemBinding widgetTodoPreview2,
      @NonNull LinearLayout widgetTodoPreviewItems) {
    this.rootView = rootView;
    this.widgetContentLayout = widgetContentLayout;
    this.widgetLayout = widgetLayout;
    this.widgetOverlay = widgetOverlay;
    this.widgetProgressBar = widgetProgressBar;
    this.widgetTodoEmptyText = widgetTodoEmptyText;
    this.widgetTodoList = widgetTodoList;
    this.widgetTodoPreview1 = widgetTodoPreview1;
    this.widgetTodoPreview2 = widgetTodoPreview2;
    this.widgetTodoPreviewItems = widgetTodoPreviewItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned tree is detached and inflated without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; the tree
    // is added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource ID in id before searching, so breaking out of this block
    // leaves id naming the first missing view, and later lookups are skipped.
    missingId: {
      id = R.id.widgetContentLayout;
      LinearLayout widgetContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetContentLayout == null) {
        break missingId;
      }

      // The root itself is the widgetLayout frame; the cast throws ClassCastException if the
      // inflated root is any other view type.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      id = R.id.widget_overlay;
      FrameLayout widgetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (widgetOverlay == null) {
        break missingId;
      }

      id = R.id.widgetProgressBar;
      ProgressBar widgetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetProgressBar == null) {
        break missingId;
      }

      id = R.id.widget_todo_empty_text;
      TextView widgetTodoEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoEmptyText == null) {
        break missingId;
      }

      id = R.id.widget_todo_list;
      ListView widgetTodoList = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoList == null) {
        break missingId;
      }

      id = R.id.widget_todo_preview_1;
      View widgetTodoPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoPreview1 == null) {
        break missingId;
      }
      // Binding the nested row here checks its three children too, so a row without
      // widget_todo_text throws from that call with that ID rather than from this method.
      WidgetTodoItemBinding binding_widgetTodoPreview1 = WidgetTodoItemBinding.bind(widgetTodoPreview1);

      id = R.id.widget_todo_preview_2;
      View widgetTodoPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoPreview2 == null) {
        break missingId;
      }
      WidgetTodoItemBinding binding_widgetTodoPreview2 = WidgetTodoItemBinding.bind(widgetTodoPreview2);

      id = R.id.widget_todo_preview_items;
      LinearLayout widgetTodoPreviewItems = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoPreviewItems == null) {
        break missingId;
      }

      return new WidgetTodoBinding((FrameLayout) rootView, widgetContentLayout, widgetLayout,
          widgetOverlay, widgetProgressBar, widgetTodoEmptyText, widgetTodoList,
          binding_widgetTodoPreview1, binding_widgetTodoPreview2, widgetTodoPreviewItems);
    }
    // Reached only through break; getResourceName turns the stored ID into its full
    // package:type/entry name, so a missing overlay yields "Missing required view with ID:
    // <package>:id/widget_overlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
