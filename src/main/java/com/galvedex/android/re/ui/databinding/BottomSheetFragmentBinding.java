/*
 * Exposes the views of the bottom sheet fragment layout as typed public fields. The linear layout
 * root holds a transparent background view and a height-limited sheet, which contains a header
 * with icons and titles, a subtitle and a RecyclerView. The constructor has mapBindings fill a
 * ten-slot array from the static id-to-slot table, casts each slot to its field, clears the root's
 * layout tag and schedules a rebind. The inflate overloads reach the constructor either through
 * DataBindingUtil or through bind, which checks the tag first. Besides the views, the only state
 * is a stored font style and a lock-guarded dirty-flag word.
 */
package com.galvedex.android.re.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.MaxHalfScreenHeightLinearLayout;
import com.galvedex.android.ui.font.ZFontStyle;

public class BottomSheetFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine child ids are mapped to slots 1 to 9; slot 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final MaxHalfScreenHeightLinearLayout bottomSheet;
    public final LinearLayout bottomSheetHeader;
    public final ImageView bottomSheetHeaderClose;
    public final TextView bottomSheetHeaderDone;
    public final ImageView bottomSheetHeaderSaved;
    public final TextView bottomSheetHeaderTitle;
    public final RecyclerView bottomSheetScroll;
    public final TextView bottomSheetSubTitle;
    /**
     * Declared as a plain View, so any view type at that id passes the cast.
     */
    public final View bottomSheetTransparentBackground;
    private ZFontStyle mFont;
    /**
     * All bits are set until the constructor's invalidateAll sets the word to 2; executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootView;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottom_sheet_transparent_background, 1);
        viewsWithIds.put(R.id.bottom_sheet, 2);
        viewsWithIds.put(R.id.bottom_sheet_header, 3);
        viewsWithIds.put(R.id.bottom_sheet_header_saved, 4);
        viewsWithIds.put(R.id.bottom_sheet_header_title, 5);
        viewsWithIds.put(R.id.bottom_sheet_header_close, 6);
        viewsWithIds.put(R.id.bottom_sheet_header_done, 7);
        viewsWithIds.put(R.id.bottom_sheet_sub_title, 8);
        viewsWithIds.put(R.id.bottom_sheet_scroll, 9);
        sViewsWithIds = viewsWithIds;
    }

    public BottomSheetFragmentBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Ten slots are the root plus the nine ids; for example, the scroll id maps to slot 9 and
        // becomes bottomSheetScroll.
        Object[] bindings = mapBindings(component, view, 10, sIncludes, sViewsWithIds);
        this.bottomSheet = (MaxHalfScreenHeightLinearLayout)bindings[2];
        this.bottomSheetHeader = (LinearLayout)bindings[3];
        this.bottomSheetHeaderClose = (ImageView)bindings[6];
        this.bottomSheetHeaderDone = (TextView)bindings[7];
        this.bottomSheetHeaderSaved = (ImageView)bindings[4];
        this.bottomSheetHeaderTitle = (TextView)bindings[5];
        this.bottomSheetScroll = (RecyclerView)bindings[9];
        this.bottomSheetSubTitle = (TextView)bindings[8];
        this.bottomSheetTransparentBackground = (View)bindings[1];
        this.rootView = (LinearLayout)bindings[0];
        // Once the tag is cleared, a later bind on this same root fails its tag check against null
        // and throws.
        this.rootView.setTag((Object)null);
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
        // Id 4 stores the font, and the value must be a ZFontStyle; any other id returns false so
        // the caller knows it was not handled.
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
        // Reading and clearing the flags under the lock turns hasPendingBindings false until the
        // next invalidateAll; no view is updated.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static BottomSheetFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (BottomSheetFragmentBinding)DataBindingUtil.inflate(inflater, com.galvedex.android.rentals.R.layout.bottom_sheet_fragment, root, attachToRoot, component);
    }

    public static BottomSheetFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflated detached with no parent, then passed through bind so the tag is verified.
        return bind(inflater.inflate(com.galvedex.android.rentals.R.layout.bottom_sheet_fragment, (ViewGroup)null, false), component);
    }

    public static BottomSheetFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetFragmentBinding bind(View view, DataBindingComponent component) {
        // The message carries the tag actually found; a root that was already bound produces "view
        // tag isn't correct on view:null".
        if(!"layout/bottom_sheet_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new BottomSheetFragmentBinding(component, view);
        }
    }
}
