/*
 * Binds the collection_tiles layout. The layout is a root LinearLayout holding two tiles, and each
 * tile is a FrameLayout with an image view and a name TextView. The static factories either
 * inflate the layout or take an existing view; bind checks the view's layout tag, and the
 * constructor asks mapBindings to collect the tagged views into a seven-slot array indexed by
 * sViewsWithIds. A font style is stored through setVariable or setFont and read back with getFont.
 * A dirty-flag word guarded by this binding's lock records whether executeBindings still has to
 * run.
 */
package com.galvedex.android.re.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.re.ui.R;

public class CollectionTilesBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the six children take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collection_1_tile, 1);
        sViewsWithIds.put(R.id.collection_1_img, 2);
        sViewsWithIds.put(R.id.collection_1_name, 3);
        sViewsWithIds.put(R.id.collection_2_tile, 4);
        sViewsWithIds.put(R.id.collection_2_img, 5);
        sViewsWithIds.put(R.id.collection_2_name, 6);
    }
    // views
    @NonNull
    public final com.galvedex.android.re.ui.collections.CollectionTileImageView collection1Img;
    @NonNull
    public final android.widget.TextView collection1Name;
    @NonNull
    public final android.widget.FrameLayout collection1Tile;
    @NonNull
    public final com.galvedex.android.re.ui.collections.CollectionTileImageView collection2Img;
    @NonNull
    public final android.widget.TextView collection2Name;
    @NonNull
    public final android.widget.FrameLayout collection2Tile;
    // variables
    private com.galvedex.android.ui.font.ZFontStyle mFont;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the same lock, so after this pass
        // hasPendingBindings reports false until invalidateAll sets a bit again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The array length of 7 is the root plus the six mapped ids. Each cast assumes the tagged view
     * has the listed type, so changing a view's type in the layout without changing its cast here
     * fails with ClassCastException.
     */
    public CollectionTilesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.collection1Img = (com.galvedex.android.re.ui.collections.CollectionTileImageView) bindings[2];
        this.collection1Name = (android.widget.TextView) bindings[3];
        // Example: collection_1_tile was put at 1 in sViewsWithIds, so its view is read from
        // bindings[1].
        this.collection1Tile = (android.widget.FrameLayout) bindings[1];
        this.collection2Img = (com.galvedex.android.re.ui.collections.CollectionTileImageView) bindings[5];
        this.collection2Name = (android.widget.TextView) bindings[6];
        this.collection2Tile = (android.widget.FrameLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root sits in slot 0. Its layout marker tag is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole flag word with bit 0x2 instead of OR-ing it in.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value; only
            // executeBindings returns the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the font variable
        if (4 == variableId) {
            setFont((com.galvedex.android.ui.font.ZFontStyle) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFont(@Nullable com.galvedex.android.ui.font.ZFontStyle Font) {
        // Only stores the style; no dirty bit is set and no rebind is requested.
        this.mFont = Font;
    }
    @Nullable
    public com.galvedex.android.ui.font.ZFontStyle getFont() {
        return mFont;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }
    @NonNull
    public static CollectionTilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CollectionTilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates collection_tiles into root, attaching it when attachToRoot is
        // true, and builds this binding from the result.
        return android.databinding.DataBindingUtil.<CollectionTilesBinding>inflate(inflater, com.galvedex.android.re.ui.R.layout.collection_tiles, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CollectionTilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CollectionTilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, and then goes through bind
        // so the tag check still runs.
        return bind(inflater.inflate(com.galvedex.android.re.ui.R.layout.collection_tiles, null, false), bindingComponent);
    }
    @NonNull
    public static CollectionTilesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CollectionTilesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag, and a view with no tag
        // fails too; either case throws RuntimeException naming the tag found.
        if (!"layout/collection_tiles_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CollectionTilesBinding(bindingComponent, view);
    }
}
