/*
 * Concrete binding for the avatar toolbar. mapBindings walks the inflated tree into a four-slot
 * array using the id-to-slot table built in the static block, and the private constructor casts
 * each slot into the matching base field. The layout binds no variables or observables, so
 * setVariable, onFieldChange and executeBindings do no view work, and only the dirty flag tracks
 * pending rebinds.
 */
package com.galvedex.android.ui.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.constellation.lib.view.AvatarView;
import com.galvedex.android.ui.base.R;

public class AvatarToolbarLayoutBindingImpl extends AvatarToolbarLayoutBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    ReaperInternal.logMethodEntry(-7501392664310281154L);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Child ids take slots 1 to 3, and slot 0 is the root, which has no entry in this table.
    sViewsWithIds.put(R.id.toolbar_title, 1);
    sViewsWithIds.put(R.id.toolbar_avatar, 2);
    sViewsWithIds.put(R.id.toolbar_messaging_icon_compose_view, 3);
  }

  public AvatarToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    ReaperInternal.logMethodEntry(-7501392664310281154L);
  }
  private AvatarToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the avatar in slot 2 comes
    // before the Compose view in slot 3, and the title in slot 1 comes last.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AvatarView) bindings[2]
        , (ComposeView) bindings[3]
        , (TextView) bindings[1]
        );
    ReaperInternal.logMethodEntry(-7501392664310281154L);
    // Clears the root's tag before setRootTag stores this binding on the root.
    this.avatarToolbarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
