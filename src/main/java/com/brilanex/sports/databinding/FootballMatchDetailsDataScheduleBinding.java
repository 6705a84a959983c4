/*
 * Binds the football_match_details_data_schedule layout, giving typed fields for matching home and
 * away logo, name, list and container views. inflate builds the layout and hands its root to bind.
 * bind finds each child by id in order and constructs the binding once all are present; otherwise
 * it throws, naming the first missing id.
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

public final class FootballMatchDetailsDataScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the views found by id, it is not held in any public field.
   */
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

  /**
   * Private; only bind calls it, after every argument has been checked non-null.
   */
  private FootballMatchDetailsDataScheduleBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FootballMatchDetailsDataScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchDetailsDataScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than parent, and parent
    // only supplies layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.football_match_details_data_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated roots and roots supplied by the caller get the same
    // checks.
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat because the constructor call casts it. A root of another
   * class throws ClassCastException, but only once every lookup has passed.
   */
  @NonNull
  public static FootballMatchDetailsDataScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // A null lookup breaks out of this block, skipping the return and leaving id set to the view
    // that was not found.
    missingId: {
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

      // Reached only when all eight lookups succeeded.
      return new FootballMatchDetailsDataScheduleBinding((LinearLayoutCompat) rootView,
          ivScheduleAwayLogo, ivScheduleHomeLogo, llAwayScheduleLayout, llHomeScheduleLayout,
          rvScheduleAwayList, rvScheduleHomeList, tvScheduleAwayName, tvScheduleHomeName);
    }
    // For example, if rv_scheduleHomeList is absent, the first five lookups pass and id equals
    // R.id.rv_scheduleHomeList at the break. Its resource name goes into the exception message,
    // and the two name views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
