/*
 * Binds the penalty item layout to typed view references. inflate builds the tree from
 * R.layout.adapter_important_match_penalty_item, can add it to a parent, and hands the root to
 * bind. bind finds five required child views by id and wraps them with the root in a new instance.
 * If the layout lacks any of those ids, bind throws a NullPointerException naming the first one
 * absent, so callers can read the public fields without null checks.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterImportantMatchPenaltyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat llPenaltyScoreLayout;

  @NonNull
  public final RecyclerView rvPenaltyList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPenaltyEnd;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private AdapterImportantMatchPenaltyItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayoutCompat llPenaltyScoreLayout,
      @NonNull RecyclerView rvPenaltyList, @NonNull TextView tvContent,
      @NonNull TextView tvPenaltyEnd) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llPenaltyScoreLayout = llPenaltyScoreLayout;
    this.rvPenaltyList = rvPenaltyList;
    this.tvContent = tvContent;
    this.tvPenaltyEnd = tvPenaltyEnd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantMatchPenaltyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantMatchPenaltyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself rather than
    // parent, while parent still supplies layout parameters. Attaching, if asked, happens on the
    // next line, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_important_match_penalty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantMatchPenaltyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so breaking out of this block leaves the id of the
    // first view not found. The order is ll_container, ll_penaltyScoreLayout, rv_penaltyList,
    // tv_content, tv_penaltyEnd.
    missingId: {
      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_penaltyScoreLayout;
      LinearLayoutCompat llPenaltyScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPenaltyScoreLayout == null) {
        break missingId;
      }

      id = R.id.rv_penaltyList;
      RecyclerView rvPenaltyList = ViewBindings.findChildViewById(rootView, id);
      if (rvPenaltyList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_penaltyEnd;
      TextView tvPenaltyEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyEnd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new AdapterImportantMatchPenaltyItemBinding((LinearLayoutCompat) rootView, llContainer,
          llPenaltyScoreLayout, rvPenaltyList, tvContent, tvPenaltyEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
