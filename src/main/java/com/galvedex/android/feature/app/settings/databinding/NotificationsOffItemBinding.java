/*
 * Exposes the views of the notifications_off_item layout: the button that opens the OS
 * notification settings.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.app.settings.R;

/**
 * Abstract base that holds the view field and the inflate entry points;
 * NotificationsOffItemBindingImpl maps the views and fills the field.
 */
public abstract class NotificationsOffItemBinding extends ViewDataBinding {
  /**
   * The only view with its own field; the Impl fills it from mapBindings slot 1, which its id
   * table assigns to R.id.open_settings.
   */
  public final TextView openSettings;

  protected NotificationsOffItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView openSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openSettings = openSettings;
  }

  /**
   * Uses DataBindingUtil's default binding component, so callers need not pass one.
   */
  public static NotificationsOffItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsOffItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attach set to false, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<NotificationsOffItemBinding>inflateInternal(inflater, R.layout.notifications_off_item, null, false, component);
  }
}
