/*
 * Binds the activity_webview layout to one holder with a public field per view. The root is a
 * CoordinatorLayout holding a blur view, a content container, a media player view with its frame,
 * and a WebView. inflate builds the tree and hands it to bind, which looks up each child by id in
 * a fixed order. bind builds the holder only when every child is found; otherwise it throws an
 * exception naming the first missing id.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import io.homeassistant.companion.android.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final FrameLayout exoviewGroup;

  /**
   * This is the same object as rootView, because bind casts rootView to fill it. Callers can reach
   * the root by this name as well as through getRoot().
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BlurView blurView, @NonNull RelativeLayout content,
      @NonNull PlayerView exoplayerView, @NonNull FrameLayout exoviewGroup,
      @NonNull CoordinatorLayout root, @NonNull WebView webview) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.content = content;
    this.exoplayerView = exoplayerView;
    this.exoviewGroup = exoviewGroup;
    this.root = root;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // Attaching happens on the next line only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // lands on the throw below. At that point id still holds the view that was missing. For
    // example, if content is absent, id is R.id.content when the break runs, and blurView has
    // already been found.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exoplayerView;
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.exoviewGroup;
      FrameLayout exoviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (exoviewGroup == null) {
        break missingId;
      }

      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((CoordinatorLayout) rootView, blurView, content,
          exoplayerView, exoviewGroup, root, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
