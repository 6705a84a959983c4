/*
 * Binds the activity_match_details_web layout, with llBackLayout, statusBar, tvTitleName and
 * webView as children of a LinearLayoutCompat root, to typed fields. The inflate overloads create
 * the tree and pass it to bind. bind can also take a tree that is already inflated. Each required
 * child is looked up in turn. The first one missing stops the process with an exception, so a
 * binding that is returned has all four views.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class ActivityMatchDetailsWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller, so no field can be null.
   */
  private ActivityMatchDetailsWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llBackLayout, @NonNull Space4StatusBar statusBar,
      @NonNull TextView tvTitleName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llBackLayout = llBackLayout;
    this.statusBar = statusBar;
    this.tvTitleName = tvTitleName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailsWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attach and adds the root below instead, so bind receives the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_match_details_web, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailsWebBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.ll_backLayout;
      // Lookups run in this order, so when several ids are missing only the first, starting with
      // ll_backLayout, is reported.
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is only located here; this class applies no settings or content to it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityMatchDetailsWebBinding((LinearLayoutCompat) rootView, llBackLayout,
          statusBar, tvTitleName, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the int id into its resource name so the message says which view was missing; the
    // exception is unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
