/*
 * Binds the instance_item layout, a RelativeLayout holding name and url text views, to a typed
 * holder. The inflate overloads create the layout and hand its root to bind, which looks up both
 * children and fails on the first one missing.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class InstanceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView url;

  private InstanceItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView url) {
    this.rootView = rootView;
    this.name = name;
    this.url = url;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind gets the item root rather than the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.instance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstanceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the ID that was not found.
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.url;
      AppCompatTextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      return new InstanceItemBinding((RelativeLayout) rootView, name, url);
    }
    // The missing ID is reported by resource name in a NullPointerException, and no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
