/*
 * Wraps one inflated home-side substitution row, exposing the reason container and the in, out and
 * reason texts as fields. Both inflate paths inflate the row unattached and hand it to bind. bind
 * checks four ids in order and builds the binding only when all of them are found.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * Holds the child views of R.layout.adapter_football_home_substitution_item. It is built only through bind(), so every field is
 * non-null once an instance exists.
 */
public final class AdapterFootballHomeSubstitutionItemBinding implements ViewBinding {
  /**
   * Typed to match the cast in bind; a row root of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReasonLayout;

  @NonNull
  public final TextView tvInPlayerName;

  @NonNull
  public final TextView tvOutPlayerName;

  @NonNull
  public final TextView tvReason;

  /**
   * Stores references, not copies, so text set through a field appears in the row on screen.
   */
  private AdapterFootballHomeSubstitutionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReasonLayout, @NonNull TextView tvInPlayerName, @NonNull TextView tvOutPlayerName, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.llReasonLayout = llReasonLayout;
    this.tvInPlayerName = tvInPlayerName;
    this.tvOutPlayerName = tvOutPlayerName;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no LayoutParams come from a container, and the caller must attach the
   * view.
   */
  @NonNull
  public static AdapterFootballHomeSubstitutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballHomeSubstitutionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so inflate returns the row root itself; attaching, when asked for, is done
    // below by hand.
    View root = inflater.inflate(R.layout.adapter_football_home_substitution_item, parent, false);
    // parent must be non-null in this case, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballHomeSubstitutionItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // ll_reasonLayout is checked first, so if it and tv_reason are both absent, the message
      // names ll_reasonLayout.
      id = R.id.ll_reasonLayout;
      LinearLayout llReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReasonLayout == null) {
        break missingId;
      }

      id = R.id.tv_inPlayerName;
      TextView tvInPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvInPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_outPlayerName;
      TextView tvOutPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new AdapterFootballHomeSubstitutionItemBinding((LinearLayout) rootView, llReasonLayout, tvInPlayerName, tvOutPlayerName, tvReason);
    }
    // getResourceName reports the last assigned id, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a caller must catch it explicitly to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
