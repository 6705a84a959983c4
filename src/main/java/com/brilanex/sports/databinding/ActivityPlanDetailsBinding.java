/*
 * Holds direct references to the views of the activity_plan_details layout so callers can reach
 * them without repeated lookups. Either inflate overload inflates that layout and hands the new
 * tree to bind. bind resolves 39 views by ID in a fixed order and passes them, with the root, to
 * the private constructor, which is the only way to get an instance. If any ID is not found under
 * the root, bind stops at the first missing view and throws a NullPointerException naming it, so
 * an instance exists only with every field set. getRoot returns the layout's top ConstraintLayout.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.CustomClassicsHeader;
import com.brilanex.sports.customview.Space4StatusBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Final, with a private constructor, so instances come only from bind. Every public field is final
 * and assigned once, so each reference stays fixed for the life of the binding even if that view
 * is later removed from the tree.
 */
public final class ActivityPlanDetailsBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout. It is private and reached only through
   * getRoot, so the ViewBinding contract hands back the same object that was inflated or bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout. bind assigns the lookup for R.id.constraint_empty to this type, so a
   * layout element of another class would fail at that assignment with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout constraintEmpty;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final LinearLayout llDiyMatch;

  @NonNull
  public final ShapeLinearLayout llMatch;

  @NonNull
  public final LinearLayoutCompat llTitleArea;

  /**
   * refreshHeader with refreshLayout, and refreshHeaderEmpty with refreshLayoutEmpty, are four
   * separate lookups, so the layout carries two SmartRefreshLayout instances and two headers, each
   * needing its own ID.
   */
  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final CustomClassicsHeader refreshHeaderEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayoutEmpty;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RelativeLayout rlPayLayout;

  @NonNull
  public final RelativeLayout rlReportLayout;

  @NonNull
  public final RelativeLayout rlUnPayContentLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final ShapeTextView tvDiyMatchName;

  @NonNull
  public final TextView tvExpertAnalysisContent;

  @NonNull
  public final TextView tvExpertLabel;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInterestedCount;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvMatchDateAndTime;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayContent;

  @NonNull
  public final TextView tvPlanPublishTime;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPositiveRating;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRightHomeTeam;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvVs;

  /**
   * This is the last lookup in bind, so it is checked only once every earlier view has been found.
   */
  @NonNull
  public final WebView webview;

  /**
   * Stores each reference exactly as bind found it. It performs no null checks of its own and
   * relies on bind having rejected missing views before the call, which is why it stays private.
   */
  private ActivityPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintEmpty, @NonNull Guideline guideLine1,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivRightTeamLogo,
      @NonNull LinearLayout llDiyMatch, @NonNull ShapeLinearLayout llMatch,
      @NonNull LinearLayoutCompat llTitleArea, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull CustomClassicsHeader refreshHeaderEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartRefreshLayout refreshLayoutEmpty, @NonNull RoundedImageView rivAvatar,
      @NonNull RelativeLayout rlBackLayout, @NonNull RelativeLayout rlPayLayout,
      @NonNull RelativeLayout rlReportLayout, @NonNull RelativeLayout rlUnPayContentLayout,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tvCompetitionName,
      @NonNull ShapeTextView tvDiyMatchName, @NonNull TextView tvExpertAnalysisContent,
      @NonNull TextView tvExpertLabel, @NonNull TextView tvExpertName,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollow,
      @NonNull TextView tvInterestedCount, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvMatchDateAndTime, @NonNull TextView tvMatchStatus, @NonNull TextView tvPay,
      @NonNull TextView tvPayContent, @NonNull TextView tvPlanPublishTime,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvPositiveRating,
      @NonNull TextView tvRefresh, @NonNull TextView tvRightHomeTeam,
      @NonNull TextView tvRightTeamName, @NonNull TextView tvScore, @NonNull TextView tvVs,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.guideLine1 = guideLine1;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.llDiyMatch = llDiyMatch;
    this.llMatch = llMatch;
    this.llTitleArea = llTitleArea;
    this.refreshHeader = refreshHeader;
    this.refreshHeaderEmpty = refreshHeaderEmpty;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutEmpty = refreshLayoutEmpty;
    this.rivAvatar = rivAvatar;
    this.rlBackLayout = rlBackLayout;
    this.rlPayLayout = rlPayLayout;
    this.rlReportLayout = rlReportLayout;
    this.rlUnPayContentLayout = rlUnPayContentLayout;
    this.statusBar = statusBar;
    this.tvCompetitionName = tvCompetitionName;
    this.tvDiyMatchName = tvDiyMatchName;
    this.tvExpertAnalysisContent = tvExpertAnalysisContent;
    this.tvExpertLabel = tvExpertLabel;
    this.tvExpertName = tvExpertName;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvInterestedCount = tvInterestedCount;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchDateAndTime = tvMatchDateAndTime;
    this.tvMatchStatus = tvMatchStatus;
    this.tvPay = tvPay;
    this.tvPayContent = tvPayContent;
    this.tvPlanPublishTime = tvPlanPublishTime;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPositiveRating = tvPositiveRating;
    this.tvRefresh = tvRefresh;
    this.tvRightHomeTeam = tvRightHomeTeam;
    this.tvRightTeamName = tvRightTeamName;
    this.tvScore = tvScore;
    this.tvVs = tvVs;
    this.webview = webview;
  }

  /**
   * Returns the covariant ConstraintLayout rather than View, so callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is not attached,
   * so the caller must add it somewhere, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. Passing parent
    // still lets LayoutInflater build the root's layout params from it, and the returned View is
    // the layout's own root rather than the parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_plan_details, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree was built from activity_plan_details, whether inflated here or
   * elsewhere. Each lookup searches the root's descendants, and findChildViewById does not match
   * the root itself. The root must be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityPlanDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error path reads.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks out to the error path.
    // The only normal exit is the return at its end, so control reaches the throw only on failure.
    missingId: {
      // id is reassigned before every lookup. Keeping each assignment ahead of its call is what
      // makes the reported ID match the view that came back null.
      id = R.id.constraint_empty;
      RelativeLayout constraintEmpty = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmpty == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.iv_leftTeamLogo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_rightTeamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.llDiyMatch;
      LinearLayout llDiyMatch = ViewBindings.findChildViewById(rootView, id);
      if (llDiyMatch == null) {
        break missingId;
      }

      id = R.id.llMatch;
      ShapeLinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.llTitleArea;
      LinearLayoutCompat llTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (llTitleArea == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshHeaderEmpty;
      CustomClassicsHeader refreshHeaderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeaderEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayoutEmpty;
      SmartRefreshLayout refreshLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rl_payLayout;
      RelativeLayout rlPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPayLayout == null) {
        break missingId;
      }

      id = R.id.rl_reportLayout;
      RelativeLayout rlReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlReportLayout == null) {
        break missingId;
      }

      id = R.id.rl_unPayContentLayout;
      RelativeLayout rlUnPayContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUnPayContentLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tvDiyMatchName;
      ShapeTextView tvDiyMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyMatchName == null) {
        break missingId;
      }

      id = R.id.tv_expertAnalysisContent;
      TextView tvExpertAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tv_expertLabel;
      TextView tvExpertLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLabel == null) {
        break missingId;
      }

      id = R.id.tv_expertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_fansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_interestedCount;
      TextView tvInterestedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestedCount == null) {
        break missingId;
      }

      id = R.id.tv_leftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tv_matchDateAndTime;
      TextView tvMatchDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDateAndTime == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_payContent;
      TextView tvPayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayContent == null) {
        break missingId;
      }

      id = R.id.tv_planPublishTime;
      TextView tvPlanPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_planTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_positiveRating;
      TextView tvPositiveRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveRating == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvRightHomeTeam;
      TextView tvRightHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_rightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // Example: if tv_pay and webview were both absent, the chain breaks at tv_pay and webview is
      // never looked up, so the message names only tv_pay.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded. The argument order must match the
      // constructor's parameter list exactly: many parameters share the TextView type, so a swap
      // would compile yet bind the wrong view to a field.
      return new ActivityPlanDetailsBinding((ConstraintLayout) rootView, constraintEmpty,
          guideLine1, ivLeftTeamLogo, ivRightTeamLogo, llDiyMatch, llMatch, llTitleArea,
          refreshHeader, refreshHeaderEmpty, refreshLayout, refreshLayoutEmpty, rivAvatar,
          rlBackLayout, rlPayLayout, rlReportLayout, rlUnPayContentLayout, statusBar,
          tvCompetitionName, tvDiyMatchName, tvExpertAnalysisContent, tvExpertLabel, tvExpertName,
          tvFansCount, tvFollow, tvInterestedCount, tvLeftTeamName, tvMatchDateAndTime,
          tvMatchStatus, tvPay, tvPayContent, tvPlanPublishTime, tvPlanTitle, tvPositiveRating,
          tvRefresh, tvRightHomeTeam, tvRightTeamName, tvScore, tvVs, webview);
    }
    // Converts the numeric ID into its full resource name, of the form package:id/tv_pay, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. It surfaces when the layout
    // and this class are out of sync, such as after a view is removed or its ID is renamed in the
    // XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
