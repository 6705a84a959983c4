/*
 * Binds the header of a basketball text-live list: the root layout, a per-session container and
 * two nested layouts that carry their own bindings. The inflate overloads end in bind, which
 * resolves the container and then each nested root, handing that view to the nested binding's
 * bind. A missing view at this level throws a NullPointerException with its resource name. Errors
 * raised inside a nested bind pass through unchanged.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterBasketball2SessionTextLiveHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llTextLiveLayout;

  @NonNull
  public final RelativeLayout rlEachSessionLayout;

  /**
   * Holds a nested binding, not a View; its root is the view found under
   * v_basketball2Session2Layout.
   */
  @NonNull
  public final Basketball2Session2LayoutBinding vBasketball2Session2Layout;

  @NonNull
  public final Basketball2Session3LayoutBinding vBasketball2Session3Layout;

  private AdapterBasketball2SessionTextLiveHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTextLiveLayout, @NonNull RelativeLayout rlEachSessionLayout,
      @NonNull Basketball2Session2LayoutBinding vBasketball2Session2Layout,
      @NonNull Basketball2Session3LayoutBinding vBasketball2Session3Layout) {
    this.rootView = rootView;
    this.llTextLiveLayout = llTextLiveLayout;
    this.rlEachSessionLayout = rlEachSessionLayout;
    this.vBasketball2Session2Layout = vBasketball2Session2Layout;
    this.vBasketball2Session3Layout = vBasketball2Session3Layout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBasketball2SessionTextLiveHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBasketball2SessionTextLiveHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_basketball_2_session_text_live_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBasketball2SessionTextLiveHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llTextLiveLayout; it comes from a cast because the lookup helper skips
      // the root itself.
      LinearLayoutCompat llTextLiveLayout = (LinearLayoutCompat) rootView;

      id = R.id.rl_eachSessionLayout;
      RelativeLayout rlEachSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEachSessionLayout == null) {
        break missingId;
      }

      id = R.id.v_basketball2Session2Layout;
      // Looked up as a plain View because only its nested binding needs the concrete type.
      View vBasketball2Session2Layout = ViewBindings.findChildViewById(rootView, id);
      if (vBasketball2Session2Layout == null) {
        break missingId;
      }
      // Runs the nested bind at once, so a view missing inside the nested layout fails here,
      // before the second nested layout is even looked up.
      Basketball2Session2LayoutBinding binding_vBasketball2Session2Layout = Basketball2Session2LayoutBinding.bind(vBasketball2Session2Layout);

      id = R.id.v_basketball2Session3Layout;
      View vBasketball2Session3Layout = ViewBindings.findChildViewById(rootView, id);
      if (vBasketball2Session3Layout == null) {
        break missingId;
      }
      // Same step for the second nested layout; any exception from it propagates out of this bind
      // uncaught.
      Basketball2Session3LayoutBinding binding_vBasketball2Session3Layout = Basketball2Session3LayoutBinding.bind(vBasketball2Session3Layout);

      // The outer root is cast a second time here; both casts need a LinearLayoutCompat root.
      return new AdapterBasketball2SessionTextLiveHeaderBinding((LinearLayoutCompat) rootView,
          llTextLiveLayout, rlEachSessionLayout, binding_vBasketball2Session2Layout,
          binding_vBasketball2Session3Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
