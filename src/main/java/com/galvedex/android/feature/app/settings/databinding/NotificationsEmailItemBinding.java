/*
 * Exposes the views of the notifications_email_item layout: the help text.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.app.settings.R;

/**
 * Abstract base for the email row binding; the layout declares no variables, so it holds only the
 * view field and no model.
 */
public abstract class NotificationsEmailItemBinding extends ViewDataBinding {
  public final TextView helpText;

  /**
   * helpText comes from slot 1 of the subclass's mapped bindings and is stored as passed.
   */
  protected NotificationsEmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
  }

  public static NotificationsEmailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsEmailItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<NotificationsEmailItemBinding>inflateInternal(inflater, R.layout.notifications_email_item, null, false, component);
  }
}
