/*
 * Gives typed access to the popup_evaluation_expert layout: a LinearLayout root, a close
 * ImageView, three LinearLayoutCompat rows and a title TextView. inflate builds the view tree and
 * hands it to bind. bind resolves every id in a fixed order and either returns a fully populated
 * instance or throws on the first id it cannot find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class PopupEvaluationExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llGoodOne;

  @NonNull
  public final LinearLayoutCompat llGoodThree;

  @NonNull
  public final LinearLayoutCompat llGoodTwo;

  @NonNull
  public final TextView tvTitle;

  private PopupEvaluationExpertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llGoodOne, @NonNull LinearLayoutCompat llGoodThree,
      @NonNull LinearLayoutCompat llGoodTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llGoodOne = llGoodOne;
    this.llGoodThree = llGoodThree;
    this.llGoodTwo = llGoodTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEvaluationExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes get no LayoutParams from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEvaluationExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens only through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_evaluation_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEvaluationExpertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The three rows are checked in the order One, Three, Two. If ll_goodThree and ll_goodTwo
      // are both missing, the error names ll_goodThree.
      id = R.id.ll_goodOne;
      LinearLayoutCompat llGoodOne = ViewBindings.findChildViewById(rootView, id);
      if (llGoodOne == null) {
        break missingId;
      }

      id = R.id.ll_goodThree;
      LinearLayoutCompat llGoodThree = ViewBindings.findChildViewById(rootView, id);
      if (llGoodThree == null) {
        break missingId;
      }

      id = R.id.ll_goodTwo;
      LinearLayoutCompat llGoodTwo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded, so all five child fields are non-null.
      return new PopupEvaluationExpertBinding((LinearLayout) rootView, ivClose, llGoodOne,
          llGoodThree, llGoodTwo, tvTitle);
    }
    // The resource name of the last id tried goes into the exception message, for example
    // package:id/tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
