/*
 * Binds the dialog_authentication layout to typed fields under a LinearLayout root: a checkbox,
 * username and password text fields, and a view-password image. inflate builds the view tree and
 * hands it to bind, which looks up each child by id and throws if any child is absent. Callers
 * then use the public fields instead of repeating lookups.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.homeassistant.companion.android.R;

/**
 * A view binding class for the layout dialog_authentication.
 */
public final class DialogAuthenticationBinding implements ViewBinding {
  /**
   * bind casts the root without checking its type, so a layout whose root is not a LinearLayout
   * throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final CheckBox checkBox;

  public final TextInputEditText password;

  public final TextInputEditText username;

  public final ImageView viewPassword;

  private DialogAuthenticationBinding(LinearLayout rootView, CheckBox checkBox,
      TextInputEditText password, TextInputEditText username,
      ImageView viewPassword) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.password = password;
    this.username = username;
    this.viewPassword = viewPassword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * parent.
   */
  public static DialogAuthenticationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards. This way the parent still
    // supplies layout params, but the binding wraps the inflated root rather than the parent.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAuthenticationBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewPassword;
      ImageView viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      return new DialogAuthenticationBinding((LinearLayout) rootView, checkBox, password, username,
          viewPassword);
    }
    // Reached only through a break, when id holds the first view not found. For example, if
    // password is absent, the message names the password id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
