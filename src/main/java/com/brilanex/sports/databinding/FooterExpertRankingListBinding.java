/*
 * Wraps a layout whose only recorded view is its RelativeLayout root. No child ids are looked up,
 * so bind simply wraps any RelativeLayout it is given. inflate loads
 * R.layout.footer_expert_ranking_list and hands the result to bind.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilanex.sports.R;

/**
 * 专家排行列表页面-FOOTER
 */

public final class FooterExpertRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FooterExpertRankingListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterExpertRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterExpertRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_expert_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterExpertRankingListBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at runtime, so the check is explicit.
    // The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new FooterExpertRankingListBinding((RelativeLayout) rootView);
  }
}
