/*
 * Wraps the views of R.layout.custom_xpopup_adapter_text: a LinearLayout root holding the
 * LinearLayout LlTemp, an ImageView and a TextView. inflate creates the layout either detached or
 * attached to a parent. bind resolves the three children and throws a NullPointerException naming
 * the first id that is absent.
 */
package com.brilanex.sports.databinding;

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

import com.brilanex.sports.R;

/**
 * 类描述：View Binding 工具
 */
public final class CustomXpopupAdapterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LlTemp;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private CustomXpopupAdapterTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LlTemp, @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.LlTemp = LlTemp;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomXpopupAdapterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomXpopupAdapterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null. The parent also supplies the root's
    // layout params before addView attaches it.
    View root = inflater.inflate(R.layout.custom_xpopup_adapter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CustomXpopupAdapterTextBinding.bind(root);
  }

  @NonNull
  public static CustomXpopupAdapterTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Three lookups run in this order. A null one breaks out with id naming it and skips the
    // return.
    missingId: {
      id = R.id._ll_temp;
      LinearLayout LlTemp = ViewBindings.findChildViewById(rootView, id);
      if (LlTemp == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which matches the type getRoot
      // returns.
      return new CustomXpopupAdapterTextBinding((LinearLayout) rootView, LlTemp, ivImage, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
