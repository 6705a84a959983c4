/*
 * Binds the fragment_football_match_list layout and exposes its MagicIndicator and ViewPager2 as
 * typed fields under a LinearLayoutCompat root. The inflate overloads build the tree and delegate
 * to bind. bind looks up both children by id and fails with a NullPointerException that names the
 * first one absent.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilanex.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFootballMatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentFootballMatchListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, not this layout's root. So
    // attachment is done separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_football_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballMatchListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // indicator is checked before viewPager2, so if both are missing the message names
      // indicator.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The cast requires the layout root to be a
      // LinearLayoutCompat.
      return new FragmentFootballMatchListBinding((LinearLayoutCompat) rootView, indicator,
          viewPager2);
    }
    // Converts the numeric id left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
