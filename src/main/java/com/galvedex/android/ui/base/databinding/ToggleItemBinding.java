/*
 * Binding type for the toggle_item layout. It exposes a header text, a SwitchCompat and the
 * switch's label text, and it carries one variable, a ToggleItem model. A concrete subclass
 * implements setModel and keeps the value in mModel, and inflate builds that subclass from the
 * layout with no parent.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.libs.mvvm.item.ToggleItem;
import com.galvedex.android.ui.base.R;

public abstract class ToggleItemBinding extends ViewDataBinding {
  public final TextView toggleHeader;

  public final SwitchCompat userSettingsToggle;

  public final TextView userSettingsToggleText;

  /**
   * Protected so the concrete binding can read it; it starts as null until setModel stores a
   * value.
   */
  protected ToggleItem mModel;

  protected ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toggleHeader, SwitchCompat userSettingsToggle, TextView userSettingsToggleText) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-4452562534882574863L);
    this.toggleHeader = toggleHeader;
    this.userSettingsToggle = userSettingsToggle;
    this.userSettingsToggleText = userSettingsToggleText;
  }

  public abstract void setModel(ToggleItem Model);

  public ToggleItem getModel() {
    return mModel;
  }

  public static ToggleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToggleItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root is returned unattached, so a list or container must add
    // it.
    return ViewDataBinding.<ToggleItemBinding>inflateInternal(inflater, R.layout.toggle_item, null, false, component);
  }
}
