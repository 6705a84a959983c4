/*
 * Binds the fragment_match_details_web layout, whose root is a FrameLayout, to four typed child
 * views: the refresh header, the SmartRefreshLayout, a plain View and a WebView. The inflate
 * overloads load the layout and pass its root to bind. bind looks up the four ids in order and
 * throws at the first one missing, so any returned instance holds every view.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMatchDetailsWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so any widget with this id satisfies the binding.
   */
  @NonNull
  public final View viewTopLine;

  @NonNull
  public final WebView webView;

  /**
   * Called only by bind, with views that have already been checked for null.
   */
  private FragmentMatchDetailsWebBinding(@NonNull FrameLayout rootView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View viewTopLine, @NonNull WebView webView) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.viewTopLine = viewTopLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailsWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDetailsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflated root, not the parent, is handed to bind. The parent
    // still decides the root's layout parameter type.
    View root = inflater.inflate(R.layout.fragment_match_details_web, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailsWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      // Unlike the typed lookups above, which throw ClassCastException if the id belongs to a view
      // of another class, this lookup accepts any view found under the id.
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. If the layout's top element has another type, it
      // throws ClassCastException here.
      return new FragmentMatchDetailsWebBinding((FrameLayout) rootView, refreshHeader, refreshLayout,
          viewTopLine, webView);
    }
    // Builds the exception message from the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
