/*
 * Binds the collection tile layout to typed fields: a frame layout root containing a
 * CollectionTileImageView and a name text. The root itself is exposed as the public field
 * collectionTile rather than kept private. The constructor has mapBindings fill a three-slot array
 * from the two-entry id table, casts the slots, clears the root's layout tag and schedules a
 * rebind. Every inflate overload ends in the constructor, and bind first checks the tag. A stored
 * font style and a dirty-flag word guarded by the instance lock complete the state.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvedex.android.re.ui.collections.CollectionTileImageView;
import com.galvedex.android.rentals.R;
import com.galvedex.android.ui.font.ZFontStyle;

public class CollectionTileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two child ids are mapped to slots 1 and 2; slot 0 is the root frame layout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CollectionTileImageView collectionImg;
    public final TextView collectionName;
    public final FrameLayout collectionTile;
    private ZFontStyle mFont;
    /**
     * Every bit starts set; invalidateAll sets the word to 2 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.collection_img, 1);
        viewsWithIds.put(R.id.collection_name, 2);
        sViewsWithIds = viewsWithIds;
    }

    public CollectionTileBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Three slots are the root plus the image and name views, read back from slots 1 and 2.
        Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        this.collectionImg = (CollectionTileImageView)bindings[1];
        this.collectionName = (TextView)bindings[2];
        this.collectionTile = (FrameLayout)bindings[0];
        // The tag is cleared on the public root, so a repeat bind on this tile view throws at the
        // tag check.
        this.collectionTile.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 4 takes a ZFontStyle; other ids return false.
        if(4 == variableId) {
            this.setFont((ZFontStyle)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setFont(ZFontStyle font) {
        this.mFont = font;
    }

    public ZFontStyle getFont() {
        return this.mFont;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Zeroing the flags under the lock makes hasPendingBindings false until invalidateAll
            // runs again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static CollectionTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CollectionTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (CollectionTileBinding)DataBindingUtil.inflate(inflater, R.layout.collection_tile, root, attachToRoot, component);
    }

    public static CollectionTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CollectionTileBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates detached with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.collection_tile, (ViewGroup)null, false), component);
    }

    public static CollectionTileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CollectionTileBinding bind(View view, DataBindingComponent component) {
        // A tile view whose tag is missing or different throws a RuntimeException that includes
        // the tag it found.
        if(!"layout/collection_tile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CollectionTileBinding(component, view);
        }
    }
}
