/*
 * Binds the phone-verification layout, rooted in a LinearLayout, to six typed, final fields. The
 * two inflate overloads create the tree and pass it to bind. bind resolves each child by ID and
 * alone calls the private constructor. A missing child ends in an exception naming the first
 * absent ID.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  /**
   * An EditText, so the view under etCode must be one, or bind fails on the cast.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvMobile;

  /**
   * Only bind calls this, after all six lookups returned views.
   */
  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull EditText etCode, @NonNull RelativeLayout rlBackLayout,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tvGetCode, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.rlBackLayout = rlBackLayout;
    this.statusBar = statusBar;
    this.tvGetCode = tvGetCode;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is detached and the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater, so the returned binding
    // always wraps the layout root. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order sets which ID is reported. If etCode and tvMobile are both absent, the
    // message names etCode, because it is checked second.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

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

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout, or this cast throws.
      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, btnNext, etCode, rlBackLayout,
          statusBar, tvGetCode, tvMobile);
    }
    // Gives the full resource name of the ID left by the failing step, for example
    // com.brilanex.sports:id/tvGetCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
