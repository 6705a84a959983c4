/*
 * Binds the popup_home_one_match_choose layout, whose only required child is a RecyclerView under
 * a LinearLayout root. inflate creates the view and hands it to bind, which looks up that one id
 * and either wraps it or throws a NullPointerException naming it.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class PopupHomeOneMatchChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMatchList;

  private PopupHomeOneMatchChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMatchList) {
    this.rootView = rootView;
    this.rvMatchList = rvMatchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeOneMatchChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeOneMatchChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_home_one_match_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeOneMatchChooseBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block: a missing list throws straight away, with a
    // name of the form package:id/rv_matchList.
    int id = R.id.rv_matchList;
    RecyclerView rvMatchList = ViewBindings.findChildViewById(rootView, id);
    if (rvMatchList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the layout's top element to be a LinearLayout; any other type throws a
    // ClassCastException.
    return new PopupHomeOneMatchChooseBinding((LinearLayout) rootView, rvMatchList);
  }
}
