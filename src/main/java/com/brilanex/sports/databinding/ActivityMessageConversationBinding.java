/*
 * Binds the activity_message_conversation layout to two typed fields, a TitleBar named bar and a
 * RecyclerView named recycler, under a LinearLayoutCompat root. The inflate overloads create the
 * tree and hand it to bind. bind can also take a tree built elsewhere. bind checks bar first and
 * then recycler, and it either returns a binding with both fields set or throws, naming the first
 * missing id.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.brilanex.sports.R;

public final class ActivityMessageConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed TitleBar here, while the layout of ActivityMessageChatBinding types its bar as plain
   * View; each bind searches only its own tree.
   */
  @NonNull
  public final TitleBar bar;

  @NonNull
  public final RecyclerView recycler;

  private ActivityMessageConversationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar bar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.bar = bar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_message_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageConversationBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.bar;
      // The generic lookup casts at this assignment, so a view with id bar that is not a TitleBar
      // throws ClassCastException instead of taking the missing-id path.
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws.
      return new ActivityMessageConversationBinding((LinearLayoutCompat) rootView, bar, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception that carries the resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
