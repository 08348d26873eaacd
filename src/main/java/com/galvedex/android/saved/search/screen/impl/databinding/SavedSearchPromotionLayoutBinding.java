/*
 * Base binding for the saved-search promotion layout, with a close icon and enable and not-now
 * buttons. The static inflate methods build it from saved_search_promotion_layout, optionally with
 * a given binding component. The data binding framework's layout mapping supplies the concrete
 * class of the returned object.
 */
package com.galvedex.android.saved.search.screen.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.saved.search.screen.impl.R;

public abstract class SavedSearchPromotionLayoutBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final Button enableButton;

  public final Button notNowButton;

  protected SavedSearchPromotionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, Button enableButton, Button notNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-1723307398616021150L);
    this.closeButton = closeButton;
    this.enableButton = enableButton;
    this.notNowButton = notNowButton;
  }

  public static SavedSearchPromotionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedSearchPromotionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<SavedSearchPromotionLayoutBinding>inflateInternal(inflater, R.layout.saved_search_promotion_layout, root, attachToRoot, component);
  }
}
