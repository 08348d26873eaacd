/*
 * Abstract binding for the bottom-sheet layout that keeps a field only for the transparent
 * background view; the concrete binding passes in the inflated views.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.ui.controls.MaxHalfScreenHeightLinearLayout;

public abstract class BottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetTransparentBackground;

  /**
   * Of the nine views passed in, only bottomSheetTransparentBackground is stored. The others are
   * not kept, so callers must find them through the root view.
   */
  protected BottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHalfScreenHeightLinearLayout bottomSheet, LinearLayout bottomSheetHeader,
      ImageView bottomSheetHeaderClose, TextView bottomSheetHeaderDone,
      ImageView bottomSheetHeaderSaved, TextView bottomSheetHeaderTitle,
      RecyclerView bottomSheetScroll, TextView bottomSheetSubTitle,
      View bottomSheetTransparentBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTransparentBackground = bottomSheetTransparentBackground;
  }
}
