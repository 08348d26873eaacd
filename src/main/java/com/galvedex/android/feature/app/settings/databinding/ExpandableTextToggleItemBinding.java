/*
 * Holds the views of one expandable_text_toggle_item row: a header, a short and a long
 * description, and a SwitchCompat toggle, all bound to an ExpandableTextToggleItem model. The
 * inflate methods create the concrete binding through ViewDataBinding.inflateInternal without a
 * parent or attachment, so an adapter places the row itself. The subclass's setModel pushes the
 * model's state into the views.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.notification.ExpandableTextToggleItem;

public abstract class ExpandableTextToggleItemBinding extends ViewDataBinding {
  public final TextView toggleHeader;

  public final TextView tvDescriptionLong;

  public final TextView tvDescriptionShort;

  public final SwitchCompat userSettingsToggle;

  protected ExpandableTextToggleItem mModel;

  protected ExpandableTextToggleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView toggleHeader, TextView tvDescriptionLong,
      TextView tvDescriptionShort, SwitchCompat userSettingsToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleHeader = toggleHeader;
    this.tvDescriptionLong = tvDescriptionLong;
    this.tvDescriptionShort = tvDescriptionShort;
    this.userSettingsToggle = userSettingsToggle;
  }

  public abstract void setModel(ExpandableTextToggleItem model);

  public ExpandableTextToggleItem getModel() {
    return mModel;
  }

  public static ExpandableTextToggleItemBinding inflate(LayoutInflater inflater) {
    // Passes the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableTextToggleItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ExpandableTextToggleItemBinding>inflateInternal(inflater, R.layout.expandable_text_toggle_item, null, false, component);
  }
}
