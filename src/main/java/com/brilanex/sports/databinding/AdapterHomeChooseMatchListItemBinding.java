/*
 * Binds a list row whose RelativeLayout root holds one text view, tvMatchContent. Callers inflate
 * through either overload or bind an existing view. bind looks up the text view, stores it with
 * the root, and throws with the resource name if the layout lacks it.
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

import com.brilanex.sports.R;

public final class AdapterHomeChooseMatchListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMatchContent;

  private AdapterHomeChooseMatchListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMatchContent) {
    this.rootView = rootView;
    this.tvMatchContent = tvMatchContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeChooseMatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeChooseMatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the inflated row is what gets returned.
    // Attachment follows below only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_choose_match_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeChooseMatchListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    // Only one child is required, so the reported ID can only ever be tv_matchContent.
    missingId: {
      id = R.id.tv_matchContent;
      TextView tvMatchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; getRoot relies on that type.
      return new AdapterHomeChooseMatchListItemBinding((RelativeLayout) rootView, tvMatchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
