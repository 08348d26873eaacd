/*
 * Concrete binding for one expandable toggle row. mapBindings fills a five-slot array: slot 0 is
 * the root LinearLayout, and slots 1 to 4 hold the header, the long and short descriptions and the
 * switch, placed by the id table built in the static block. setModel stores the item, raises dirty
 * bit 0x1 and schedules a rebind; executeBindings then copies the header text into the header
 * view.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.BR;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.notification.ExpandableTextToggleItem;

public class ExpandableTextToggleItemBindingImpl extends ExpandableTextToggleItemBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 means the model changed and bit 0x2 means everything was invalidated; executeBindings
   * acts when either is set.
   */
  private long mDirtyFlags;
  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toggle_header, 1);
    sViewsWithIds.put(R.id.tv_description_long, 2);
    sViewsWithIds.put(R.id.tv_description_short, 3);
    sViewsWithIds.put(R.id.user_settings_toggle, 4);
  }

  public ExpandableTextToggleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ExpandableTextToggleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (SwitchCompat) bindings[4]);
    // Overwritten straight away by invalidateAll, which leaves only bit 0x2 set so the first pass
    // is pending.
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
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((ExpandableTextToggleItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(ExpandableTextToggleItem model) {
    this.mModel = model;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    // Tells property-change listeners registered on this binding that the model variable changed,
    // before the rebind is scheduled.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reads and clears the bits under one lock, so a setModel arriving during the pass sets a
      // fresh bit and schedules its own rebind.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ExpandableTextToggleItem model = mModel;
    // The header shows the model's header text; the descriptions and the switch are set by the
    // item's holder.
    if ((dirtyFlags & 3) != 0 && model != null) {
      this.toggleHeader.setText(model.getHeaderText());
    }
  }
}
