/*
 * Abstract binding for the manage-co-shopper screen. It keeps references to the two recycler
 * views, the pending and select-message groups, the select message's description and outline
 * views, and the included toolbar's own binding. The static inflate methods create it from the
 * layout resource without a parent.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public abstract class ManageCoshopperLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coshopperRecyclerView;

  @NonNull
  public final Group pendingGroup;

  @NonNull
  public final RecyclerView pendingRecyclerView;

  @NonNull
  public final Group selectMessage;

  @NonNull
  public final TextView selectMessageDescription;

  @NonNull
  public final View selectMessageOutlineBottom;

  @NonNull
  public final View selectMessageOutlineTop;

  @NonNull
  public final ToolbarAsActionbarV2Binding toolbar;

  /**
   * Five of the views passed in (both empty-message texts, the pending title, and the
   * select-message image and title) are accepted but not stored, so they can be reached only
   * through the root.
   */
  protected ManageCoshopperLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView coshopperRecyclerView, TextView emptyPendingMessage,
      TextView emptyTextView, Group pendingGroup, TextView pendingTextView,
      RecyclerView pendingRecyclerView, Group selectMessage, ImageView selectMessageCoshopperImage,
      TextView selectMessageDescription, View selectMessageOutlineBottom,
      View selectMessageOutlineTop, TextView selectMessageTitle,
      ToolbarAsActionbarV2Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coshopperRecyclerView = coshopperRecyclerView;
    this.pendingGroup = pendingGroup;
    this.pendingRecyclerView = pendingRecyclerView;
    this.selectMessage = selectMessage;
    this.selectMessageDescription = selectMessageDescription;
    this.selectMessageOutlineBottom = selectMessageOutlineBottom;
    this.selectMessageOutlineTop = selectMessageOutlineTop;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ManageCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component from DataBindingUtil, which is
    // null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached and has no parent
    // layout params, so the caller must add getRoot() to a window or container.
    return ViewDataBinding.<ManageCoshopperLayoutBinding>inflateInternal(inflater, R.layout.manage_coshopper_layout, null, false, bindingComponent);
  }
}
