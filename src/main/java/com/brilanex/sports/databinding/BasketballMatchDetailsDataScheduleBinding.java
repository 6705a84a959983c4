/*
 * Binds the views of the basketball match details schedule layout: two RoundedImageViews, two
 * LinearLayoutCompats, two RecyclerViews and two TextViews, one of each under a home id and one
 * under an away id. inflate builds R.layout.basketball_match_details_data_schedule and passes the
 * root to bind, which looks up the eight children by id in order and returns a binding only if all
 * are found. Otherwise it throws a NullPointerException naming the first missing id; the root must
 * be a LinearLayoutCompat because bind casts it for the root field.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class BasketballMatchDetailsDataScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivScheduleAwayLogo;

  @NonNull
  public final RoundedImageView ivScheduleHomeLogo;

  @NonNull
  public final LinearLayoutCompat llAwayScheduleLayout;

  @NonNull
  public final LinearLayoutCompat llHomeScheduleLayout;

  @NonNull
  public final RecyclerView rvScheduleAwayList;

  @NonNull
  public final RecyclerView rvScheduleHomeList;

  @NonNull
  public final TextView tvScheduleAwayName;

  @NonNull
  public final TextView tvScheduleHomeName;

  private BasketballMatchDetailsDataScheduleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivScheduleAwayLogo,
      @NonNull RoundedImageView ivScheduleHomeLogo,
      @NonNull LinearLayoutCompat llAwayScheduleLayout,
      @NonNull LinearLayoutCompat llHomeScheduleLayout, @NonNull RecyclerView rvScheduleAwayList,
      @NonNull RecyclerView rvScheduleHomeList, @NonNull TextView tvScheduleAwayName,
      @NonNull TextView tvScheduleHomeName) {
    this.rootView = rootView;
    this.ivScheduleAwayLogo = ivScheduleAwayLogo;
    this.ivScheduleHomeLogo = ivScheduleHomeLogo;
    this.llAwayScheduleLayout = llAwayScheduleLayout;
    this.llHomeScheduleLayout = llHomeScheduleLayout;
    this.rvScheduleAwayList = rvScheduleAwayList;
    this.rvScheduleHomeList = rvScheduleHomeList;
    this.tvScheduleAwayName = tvScheduleAwayName;
    this.tvScheduleHomeName = tvScheduleHomeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketballMatchDetailsDataScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballMatchDetailsDataScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches separately, so bind receives the inflated root
    // rather than parent; parent must be non-null when attachToParent is true, otherwise addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.basketball_match_details_data_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketballMatchDetailsDataScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Unlike the history binding, no field here is the root itself, so every field comes from a
    // lookup and each one can trigger the missing-view error.
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both
      // ll_homeScheduleLayout and tv_scheduleAwayName absent, the message names
      // ll_homeScheduleLayout.
      id = R.id.iv_scheduleAwayLogo;
      RoundedImageView ivScheduleAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleAwayLogo == null) {
        break missingId;
      }

      id = R.id.iv_scheduleHomeLogo;
      RoundedImageView ivScheduleHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleHomeLogo == null) {
        break missingId;
      }

      id = R.id.ll_awayScheduleLayout;
      LinearLayoutCompat llAwayScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAwayScheduleLayout == null) {
        break missingId;
      }

      id = R.id.ll_homeScheduleLayout;
      LinearLayoutCompat llHomeScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeScheduleLayout == null) {
        break missingId;
      }

      id = R.id.rv_scheduleAwayList;
      RecyclerView rvScheduleAwayList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleAwayList == null) {
        break missingId;
      }

      id = R.id.rv_scheduleHomeList;
      RecyclerView rvScheduleHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleHomeList == null) {
        break missingId;
      }

      id = R.id.tv_scheduleAwayName;
      TextView tvScheduleAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAwayName == null) {
        break missingId;
      }

      id = R.id.tv_scheduleHomeName;
      TextView tvScheduleHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleHomeName == null) {
        break missingId;
      }

      // The cast of rootView runs only after all eight lookups succeed, so a missing child is
      // reported before a wrong root type would throw ClassCastException.
      return new BasketballMatchDetailsDataScheduleBinding((LinearLayoutCompat) rootView,
          ivScheduleAwayLogo, ivScheduleHomeLogo, llAwayScheduleLayout, llHomeScheduleLayout,
          rvScheduleAwayList, rvScheduleHomeList, tvScheduleAwayName, tvScheduleHomeName);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a package:type/name
    // string such as com.brilanex.sports:id/tv_scheduleHomeName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
