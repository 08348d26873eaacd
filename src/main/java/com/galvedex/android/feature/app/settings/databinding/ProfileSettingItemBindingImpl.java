/*
 * Binds a ProfileSettingMenuItem's title and description into two TextViews of
 * profile_setting_item. mapBindings locates the views once into a four-slot array. A dirty-flag
 * word then records pending work: setModel sets bit 0, invalidateAll sets bit 1, and
 * executeBindings takes and clears the word under the lock before writing to the views.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.app.settings.BR;
import com.galvedex.android.feature.app.settings.R;

public class ProfileSettingItemBindingImpl extends ProfileSettingItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists only views that have an id but no binding expression; the arrow goes into slot 3 of the
   * bindings array.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    ReaperInternal.logMethodEntry(-3450641388598290631L);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_setting_arrow, 3);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ProfileSettingItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Slot 0 is the root ConstraintLayout, slot 1 the title and slot 2 the description, matching
    // the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    ReaperInternal.logMethodEntry(-3450641388598290631L);
  }

  private ProfileSettingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find the views this class writes to.
    this.descriptionText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass writes to the views even if setModel is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending model bit is replaced by bit 1, yet the 0x3 mask in
      // executeBindings still matches it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller that the variable was not applied.
    if (BR.model == variableId) {
      setModel((com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null model the title stays 0 and the description null, and both are still written to
    // the views.
    int modelTitle = 0;
    String modelDescription = null;
    com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.getTitle()
          modelTitle = model.getTitle();
          // read model.getDescription()
          modelDescription = model.getDescription();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelDescription);
      // The title is an int, so this TextView overload treats it as a string resource id.
      this.titleText.setText(modelTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and no field change can
    // trigger a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    */
  // end of flag mapping
}
