/*
 * Binds the seven required children of the activity_main layout, among them btnRefresh, llNoNet,
 * navigationBar and viewpager2, to typed public fields under a FrameLayout root. The inflate
 * overloads create the tree and hand it to bind, and bind also works alone on a tree that already
 * exists. bind checks each child in a fixed order. It either returns a fully filled binding or
 * throws with the first id it could not find, so code holding a binding can use every field
 * without null checks.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.NavigationBar;

/**
 * The fields are final and set once by the private constructor, so a binding keeps the same view
 * references for its whole life, even if the tree is changed afterwards.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final RelativeLayout constraintEmpty;

  @NonNull
  public final LinearLayoutCompat llFootballGoalLayout;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull TextView btnRefresh,
      @NonNull RelativeLayout constraintEmpty,
      @NonNull LinearLayoutCompat llFootballGoalLayout, @NonNull LinearLayout llNoNet,
      @NonNull NavigationBar navigationBar, @NonNull TextView tvContent,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.constraintEmpty = constraintEmpty;
    this.llFootballGoalLayout = llFootballGoalLayout;
    this.llNoNet = llNoNet;
    this.navigationBar = navigationBar;
    this.tvContent = tvContent;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here, and the addView below does the attaching; with a non-null parent
    // the root still gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      // findChildViewById is generic, so each assignment casts to the declared type; a view with
      // this id but of another class throws ClassCastException instead of yielding null.
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.constraint_empty;
      RelativeLayout constraintEmpty = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmpty == null) {
        break missingId;
      }

      id = R.id.ll_footballGoalLayout;
      LinearLayoutCompat llFootballGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFootballGoalLayout == null) {
        break missingId;
      }

      id = R.id.llNoNet;
      LinearLayout llNoNet = ViewBindings.findChildViewById(rootView, id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Every local is non-null here, so the constructor's @NonNull contract holds; the root must
      // be a FrameLayout or this cast throws.
      return new ActivityMainBinding((FrameLayout) rootView, btnRefresh, constraintEmpty,
          llFootballGoalLayout, llNoNet, navigationBar, tvContent, viewpager2);
    }
    // Gives the full package:type/entry name, e.g. "com.brilanex.sports:id/llNoNet".
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if btnRefresh, constraintEmpty and llFootballGoalLayout are found but llNoNet
    // is not, id stays at R.id.llNoNet and the message reads "Missing required view with ID:
    // com.brilanex.sports:id/llNoNet".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
