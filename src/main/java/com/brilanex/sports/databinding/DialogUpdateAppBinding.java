/*
 * Holds final references to ten views of R.layout.dialog_update_app below a FrameLayout root: five
 * TextViews, an ImageView, three LinearLayouts and a ProgressBar. The inflate overloads build the
 * layout and pass its root to bind. bind resolves all ten by id in field order and constructs the
 * binding only when every one exists. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. Callers then use the fields directly rather than
 * searching the tree.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * 类描述：View Binding 工具
 */
public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, so callers can use it as that type without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final LinearLayout llBottomArea;

  @NonNull
  public final LinearLayout llNormalFunc;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvProgress;

  private DialogUpdateAppBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ImageView ivBgTop,
      @NonNull LinearLayout llBottomArea, @NonNull LinearLayout llNormalFunc,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView tvNewContent, @NonNull TextView tvNewVersion,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivBgTop = ivBgTop;
    this.llBottomArea = llBottomArea;
    this.llNormalFunc = llNormalFunc;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.tvNewContent = tvNewContent;
    this.tvNewVersion = tvNewVersion;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here because attachToRoot is false. Attaching
    // happens in the addView below, so the root that is returned and bound is always the layout's
    // own view. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogUpdateAppBinding.bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run, one per field. Each null check breaks out of this block and bypasses the
    // constructor call, leaving id on the view that failed. Only the first missing view is named,
    // even if more are absent.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.llBottomArea;
      LinearLayout llBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (llBottomArea == null) {
        break missingId;
      }

      id = R.id.llNormalFunc;
      LinearLayout llNormalFunc = ViewBindings.findChildViewById(rootView, id);
      if (llNormalFunc == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNewContent;
      TextView tvNewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewContent == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new DialogUpdateAppBinding((FrameLayout) rootView, btnCancel, btnConfirm, ivBgTop,
          llBottomArea, llNormalFunc, llProgress, progressBar, tvNewContent, tvNewVersion,
          tvProgress);
    }
    // The resource name has the form package:type/entry, for example "Missing required view with
    // ID: com.brilanex.sports:id/tvProgress".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a resource exception, with the
    // full resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
