/*
 * Keeps direct references to the six child views of the football competition filter screen: a back
 * area, a status bar spacer, three text views and a ViewPager2. inflate inflates the layout and
 * passes its root to bind. bind resolves each child by id and throws naming the first one it
 * cannot find.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class ActivityFootballCompetitionFiltrateBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBeiDan;

  @NonNull
  public final TextView tvJingZu;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Called only from bind once every lookup has succeeded, so every field is non-null.
   */
  private ActivityFootballCompetitionFiltrateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBackLayout, @NonNull Space4StatusBar statusBar,
      @NonNull TextView tvAll, @NonNull TextView tvBeiDan, @NonNull TextView tvJingZu,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.rlBackLayout = rlBackLayout;
    this.statusBar = statusBar;
    this.tvAll = tvAll;
    this.tvBeiDan = tvBeiDan;
    this.tvJingZu = tvJingZu;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootballCompetitionFiltrateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballCompetitionFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself. Attaching
    // happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_football_competition_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootballCompetitionFiltrateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each search, so after a break it holds the id of the missing view. The
    // order is fixed, and later views are not looked up once one is missing.
    missingId: {
      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_beiDan;
      TextView tvBeiDan = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiDan == null) {
        break missingId;
      }

      id = R.id.tv_jingZu;
      TextView tvJingZu = ViewBindings.findChildViewById(rootView, id);
      if (tvJingZu == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All six views were found; the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityFootballCompetitionFiltrateBinding((RelativeLayout) rootView, rlBackLayout,
          statusBar, tvAll, tvBeiDan, tvJingZu, viewPager2);
    }
    // Turns the missing id into its full resource name so the exception message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
