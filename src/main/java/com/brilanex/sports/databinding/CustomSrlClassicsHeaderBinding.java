/*
 * Binds two ImageViews, a LinearLayout and two TextViews found under a root View to final fields.
 * inflate adds R.layout.custom_srl_classics_header straight into a required parent and binds over
 * that parent, so getRoot returns the parent rather than a view from the layout. bind checks each
 * id in turn and throws a NullPointerException naming the first view it cannot find.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * 类描述：View Binding 工具
 */
public final class CustomSrlClassicsHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any root, including the parent passed to inflate, and
   * applies no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final LinearLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  @NonNull
  public final TextView srlClassicsUpdate;

  private CustomSrlClassicsHeaderBinding(@NonNull View rootView,
      @NonNull ImageView srlClassicsArrow, @NonNull LinearLayout srlClassicsCenter,
      @NonNull ImageView srlClassicsProgress, @NonNull TextView srlClassicsTitle,
      @NonNull TextView srlClassicsUpdate) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
    this.srlClassicsUpdate = srlClassicsUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSrlClassicsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked at run time as well as annotated, so a null parent fails at once with
    // the message "parent" instead of reaching inflate and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // needed because the lookups below run on parent.
    inflater.inflate(R.layout.custom_srl_classics_header, parent);
    // The binding's root is the caller's parent, so getRoot hands back that container and not a
    // view the layout created.
    return bind(parent);
  }

  @NonNull
  public static CustomSrlClassicsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw, leaving id set to that view's id.
    missingId: {
      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      LinearLayout srlClassicsCenter = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      id = R.id.srl_classics_update;
      TextView srlClassicsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsUpdate == null) {
        break missingId;
      }

      return new CustomSrlClassicsHeaderBinding(rootView, srlClassicsArrow, srlClassicsCenter,
          srlClassicsProgress, srlClassicsTitle, srlClassicsUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
