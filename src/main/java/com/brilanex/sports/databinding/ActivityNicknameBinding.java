/*
 * Binds the views of the activity_nickname layout to typed final fields: an edit field, its shape
 * container, two header layouts, a status bar spacer and three text views. Both inflate overloads
 * end in bind, which resolves the eight children by id in a fixed order and throws on the first
 * one absent. An instance is immutable and holds only these references and the LinearLayout root.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ShapeLinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RelativeLayout rlRightLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Three parameters are TextViews and two are RelativeLayouts, so swapping same-typed arguments
   * would still compile and would bind a field to the wrong view; the call in bind must keep this
   * order.
   */
  private ActivityNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull ShapeLinearLayout llEdit,
      @NonNull RelativeLayout rlBackLayout, @NonNull RelativeLayout rlRightLayout,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tvNotice, @NonNull TextView tvNumber,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.editText = editText;
    this.llEdit = llEdit;
    this.rlBackLayout = rlBackLayout;
    this.rlRightLayout = rlRightLayout;
    this.statusBar = statusBar;
    this.tvNotice = tvNotice;
    this.tvNumber = tvNumber;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the returned
    // root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added manually afterward, which
    // is why a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      ShapeLinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      // Field names are built from the ids by dropping underscores and capitalising the next
      // letter, so rl_backLayout becomes rlBackLayout while rlRightLayout and tvTitleRight keep
      // their ids unchanged.
      id = R.id.rlRightLayout;
      RelativeLayout rlRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRightLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleRight;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type passes the lookups and then fails
      // this cast with ClassCastException.
      return new ActivityNicknameBinding((LinearLayout) rootView, editText, llEdit, rlBackLayout,
          rlRightLayout, statusBar, tvNotice, tvNumber, tvTitleRight);
    }
    // Builds the error from the resource name of the id that failed, so the message shows a
    // readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
