/*
 * Binds the views of the yourhomeupsell_v2 layout to typed public fields and wraps its included
 * toolbar layout in a nested binding. The static block records which view ids and which include go
 * into which slot of the array that mapBindings fills. The constructor casts those slots into the
 * fields. Change tracking runs through mDirtyFlags under the instance lock: a change in the
 * toolbar binding sets a bit, and executeBindings clears the flags and then runs the toolbar's
 * bindings. hasPendingBindings, invalidateAll and setLifecycleOwner also pass through to the
 * toolbar binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;
import com.galvedex.android.ui.font.ZFontStyle;

public class YourhomeupsellV2Binding extends ViewDataBinding {
    /**
     * Describes the layout includes; the static block fills one entry, for the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the mapBindings array; slots 2 to 7 come from here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView headerIcon;
    public final TextView headerSubtitle;
    public final TextView headerTitle;
    private ZFontStyle mFont;
    /**
     * Bit set of bindings waiting to run; read and written only while synchronized on this
     * binding.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final Button searchForYourHome;
    public final TextView signIn;
    public final ToolbarAsActionbarV2Binding toolbarAsActionbar;
    public final Button useYourLocation;

    public YourhomeupsellV2Binding(final DataBindingComponent bindingComponent, final View view) {
        // The 1 is the number of observed fields; field 0 is the included toolbar binding, handled
        // in onFieldChange.
        super(bindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns 8 slots: 0 is the root, 1 the toolbar include, and
        // 2 to 7 the views listed in sViewsWithIds.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, YourhomeupsellV2Binding.sIncludes, YourhomeupsellV2Binding.sViewsWithIds);
        this.headerIcon = (ImageView) mapBindings[2];
        this.headerSubtitle = (TextView) mapBindings[4];
        this.headerTitle = (TextView) mapBindings[3];
        (this.mboundView0 = (RelativeLayout) mapBindings[0]).setTag(null);
        this.searchForYourHome = (Button) mapBindings[6];
        this.signIn = (TextView) mapBindings[7];
        setContainedBinding(this.toolbarAsActionbar = (ToolbarAsActionbarV2Binding) mapBindings[1]);
        this.useYourLocation = (Button) mapBindings[5];
        this.setRootTag(view);
        // Marks everything dirty, invalidates the toolbar as well and schedules the first rebind.
        this.invalidateAll();
    }

    public static YourhomeupsellV2Binding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static YourhomeupsellV2Binding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view is rejected with
        // a RuntimeException that names the tag it found.
        if ("layout/yourhomeupsell_v2_0".equals(view.getTag())) {
            return new YourhomeupsellV2Binding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static YourhomeupsellV2Binding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static YourhomeupsellV2Binding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attach, then checks the root tag through bind.
        return bind(layoutInflater.inflate(com.galvedex.android.rentals.R.layout.yourhomeupsell_v2, (ViewGroup) null, false), dataBindingComponent);
    }

    public static YourhomeupsellV2Binding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static YourhomeupsellV2Binding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil builds the binding for this layout; the view is attached to viewGroup
        // only when b is true.
        return (YourhomeupsellV2Binding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, com.galvedex.android.rentals.R.layout.yourhomeupsell_v2, viewGroup, b, dataBindingComponent);
    }

    /**
     * For field id 0, sets bit 0x1 and reports the change as handled; any other id is ignored and
     * returns false.
     */
    private boolean onChangeToolbarAsActionbar(final ToolbarAsActionbarV2Binding toolbarAsActionbarV2Binding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags in one locked step, so a change that arrives during binding
        // is kept for the next pass.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the included toolbar's pending bindings after this binding's own pass.
        ViewDataBinding.executeBindingsOn(this.toolbarAsActionbar);
    }

    public ZFontStyle getFont() {
        return this.mFont;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the toolbar counts as pending here too.
        if (this.toolbarAsActionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the single bit 4 instead of ORing, then invalidates the
            // toolbar before requesting a rebind.
            this.mDirtyFlags = 4L;
        }
        this.toolbarAsActionbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only observed field 0, the toolbar binding, is tracked.
        if (n != 0) {
            return false;
        }
        return this.onChangeToolbarAsActionbar((ToolbarAsActionbarV2Binding) o, n2);
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarAsActionbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the font without setting a dirty bit or requesting a rebind.
     */
    public void setFont(final ZFontStyle mFont) {
        this.mFont = mFont;
    }

    @Override
    public boolean setVariable(final int n, Object o) {
        final boolean b = true;
        // Variable id 4 is the font; for any other id nothing is stored and false is returned.
        if (4 == n) {
            this.setFont((ZFontStyle) o);
            o = b;
        }
        else {
            o = false;
        }
        return (boolean) o;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        (sViewsWithIds = new SparseIntArray()).put(R.id.header_icon, 2);
        YourhomeupsellV2Binding.sViewsWithIds.put(com.galvedex.android.rentals.R.id.header_title, 3);
        YourhomeupsellV2Binding.sViewsWithIds.put(com.galvedex.android.rentals.R.id.header_subtitle, 4);
        YourhomeupsellV2Binding.sViewsWithIds.put(com.galvedex.android.rentals.R.id.use_your_location, 5);
        YourhomeupsellV2Binding.sViewsWithIds.put(com.galvedex.android.rentals.R.id.search_for_your_home, 6);
        YourhomeupsellV2Binding.sViewsWithIds.put(com.galvedex.android.rentals.R.id.sign_in, 7);
        // Root slot 0 includes toolbar_as_actionbar_v2, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] { "toolbar_as_actionbar_v2" }, new int[] { 1 }, new int[] { R.layout.toolbar_as_actionbar_v2 });
    }
}
