/*
 * Declares the binding type for the activity_title_image layout and exposes its toolbar image
 * view; the static inflate methods build the concrete binding through ViewDataBinding from that
 * layout resource.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.R;

public abstract class ActivityTitleImageBinding extends ViewDataBinding {
  public final ImageView toolbarImage;

  protected ActivityTitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(4994216709920161274L);
    this.toolbarImage = toolbarImage;
  }

  public static ActivityTitleImageBinding inflate(LayoutInflater inflater) {
    // Fills in DataBindingUtil's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTitleImageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it to a window or container.
    return ViewDataBinding.<ActivityTitleImageBinding>inflateInternal(inflater, R.layout.activity_title_image, null, false, component);
  }
}
