/*
 * Finds the add button, file list and empty text under a root view and holds them. For this layout
 * the root is the view it was merged into, so bind must be given that parent, not a view of the
 * layout.
 */
package cn.zennelia.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.R;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of widget_file_picker_view, a merge layout: its views are children of the parent
 * it is inflated into, which is the root here.
 */
public final class WidgetFilePickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton mbAdd;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvEmpty;

  private WidgetFilePickerViewBinding(@NonNull View rootView, @NonNull MaterialButton mbAdd,
      @NonNull RecyclerView rvFileList, @NonNull TextView tvEmpty) {
    // Kept as a plain View, not cast, since any parent can host the merged views.
    this.rootView = rootView;
    this.mbAdd = mbAdd;
    this.rvFileList = rvFileList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilePickerViewBinding bind(@NonNull View rootView) {
    int id;
    // Looked up in the order mb_add, rv_file_list, tv_empty; the first one missing breaks out with
    // id still set to it.
    missingId: {
      id = R.id.mb_add;
      MaterialButton mbAdd = ViewBindings.findChildViewById(rootView, id);
      if (mbAdd == null) {
        break missingId;
      }

      id = R.id.rv_file_list;
      RecyclerView rvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvFileList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new WidgetFilePickerViewBinding(rootView, mbAdd, rvFileList, tvEmpty);
    }
    // Turns that id into its package:id/name form for the exception, so a lost rv_file_list shows
    // as id/rv_file_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
