/*
 * Binds the text item layout, rooted in a RelativeLayout, to two typed child references. inflate
 * builds the tree from R.layout.adapter_important_match_text_item and calls bind, which looks up
 * ll_centerLayout, then tv_content. bind either returns a new instance or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterImportantMatchTextItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llCenterLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after both child lookups have returned non-null views.
   */
  private AdapterImportantMatchTextItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llCenterLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llCenterLayout = llCenterLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantMatchTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantMatchTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the inflated root. parent is used for layout parameters
    // and must be non-null for the addView below if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_important_match_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantMatchTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_centerLayout;
      LinearLayoutCompat llCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCenterLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new AdapterImportantMatchTextItemBinding((RelativeLayout) rootView, llCenterLayout,
          tvContent);
    }
    // Reached only through a break, when id holds the failed lookup's id; for example tv_content
    // when ll_centerLayout was found but tv_content was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
