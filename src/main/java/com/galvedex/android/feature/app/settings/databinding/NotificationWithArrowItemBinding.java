/*
 * Exposes the views of the notification_with_arrow_item layout: the header and description
 * texts of the bound NotificationWithArrowItem.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.notification.NotificationWithArrowItem;

/**
 * Abstract base for the row binding; the concrete subclass decides how setModel updates the two
 * texts.
 */
public abstract class NotificationWithArrowItemBinding extends ViewDataBinding {
  public final TextView notificationHeader;

  public final TextView notificationDescription;

  /**
   * Set only through the subclass's setModel and returned by getModel; it is null until a model is
   * set.
   */
  protected NotificationWithArrowItem mModel;

  /**
   * Stores the two TextViews as passed; the subclass takes them from slots 1 and 2 of its mapped
   * bindings.
   */
  protected NotificationWithArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notificationHeader, TextView notificationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationDescription = notificationDescription;
  }

  public abstract void setModel(NotificationWithArrowItem model);

  public NotificationWithArrowItem getModel() {
    return mModel;
  }

  public static NotificationWithArrowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationWithArrowItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching; the data binding framework creates the
    // concrete subclass for this layout.
    return ViewDataBinding.<NotificationWithArrowItemBinding>inflateInternal(inflater, R.layout.notification_with_arrow_item, null, false, component);
  }
}
