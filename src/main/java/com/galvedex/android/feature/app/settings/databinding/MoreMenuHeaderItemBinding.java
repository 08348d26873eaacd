/*
 * Holds the single header TextView of the more_menu_header_item layout and the MoreMenuHeaderItem
 * it shows. The inflate methods create the concrete binding through ViewDataBinding.inflateInternal
 * with no parent and without attaching. The subclass's setModel writes the header's text into the
 * view.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.moremenu.MoreMenuHeaderItem;

public abstract class MoreMenuHeaderItemBinding extends ViewDataBinding {
  public final TextView moreMenuHeaderText;

  protected MoreMenuHeaderItem mModel;

  protected MoreMenuHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreMenuHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreMenuHeaderText = moreMenuHeaderText;
  }

  public abstract void setModel(MoreMenuHeaderItem model);

  public MoreMenuHeaderItem getModel() {
    return mModel;
  }

  public static MoreMenuHeaderItemBinding inflate(LayoutInflater inflater) {
    // Passes the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreMenuHeaderItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MoreMenuHeaderItemBinding>inflateInternal(inflater, R.layout.more_menu_header_item, null, false, component);
  }
}
