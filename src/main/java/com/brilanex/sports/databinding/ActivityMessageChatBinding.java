/*
 * Binds the activity_message_chat layout, whose root is a LinearLayoutCompat, to two fields, bar
 * and emptyView. The inflate overloads build the tree and call bind, and bind can also be called
 * directly. bind returns only when both children are found and otherwise throws, naming the
 * missing id.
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

public final class ActivityMessageChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as plain View, so a view of any class with id bar passes the lookup, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final RelativeLayout emptyView;

  private ActivityMessageChatBinding(@NonNull LinearLayoutCompat rootView, @NonNull View bar,
      @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.bar = bar;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's root is what gets returned; addView below attaches it on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageChatBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // If bar is found but emptyView is not, id is left at R.id.empty_view and that is the id
      // reported.
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root, or this cast throws ClassCastException.
      return new ActivityMessageChatBinding((LinearLayoutCompat) rootView, bar, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the int id to a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
