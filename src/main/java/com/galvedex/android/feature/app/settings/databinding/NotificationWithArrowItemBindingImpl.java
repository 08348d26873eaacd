/*
 * Concrete binding for a notification row with an arrow. The root LinearLayout sits in slot 0 of
 * the mapped array, and the header and description TextViews sit in slots 1 and 2. setModel stores
 * the item and schedules a rebind; the binding pass then copies both texts from the model into the
 * views.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.galvedex.android.feature.app.settings.BR;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.notification.NotificationWithArrowItem;

public class NotificationWithArrowItemBindingImpl extends NotificationWithArrowItemBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notification_header, 1);
    sViewsWithIds.put(R.id.notification_description, 2);
  }

  public NotificationWithArrowItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NotificationWithArrowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    // Replaced by invalidateAll straight after, leaving bit 0x2 as the pending flag.
    this.mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    if (BR.model == variableId) {
      setModel((NotificationWithArrowItem) variable);
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public void setModel(NotificationWithArrowItem model) {
    this.mModel = model;
    synchronized (this) {
      // Bit 0x1 marks the model as changed; no property-change listeners are notified here, only a
      // rebind is scheduled.
      mDirtyFlags |= 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears every dirty bit without reading them, so the texts below are written on each pass
    // whatever changed.
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
    NotificationWithArrowItem model = mModel;
    // With a null model, both views keep whatever text they last showed.
    if (model != null) {
      this.notificationHeader.setText(model.getHeaderText());
      this.notificationDescription.setText(model.getDescriptionText());
    }
  }
}
