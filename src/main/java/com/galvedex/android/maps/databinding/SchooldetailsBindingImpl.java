/*
 * Concrete binding for the school details layout that owns one included webview binding and passes
 * its own lifecycle on to it. The static tables map ids and the include into a five-slot array,
 * and the constructor wires the child in as a watched field. Dirty flags track the parent's own
 * state (flag 1) and changes in the child (flag 0). invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on webviewLayout, so the child rebinds
 * whenever the parent does.
 */
package com.galvedex.android.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.maps.BR;
import com.galvedex.android.maps.R;
import com.galvedex.android.ui.base.databinding.WebviewBinding;
import com.galvedex.android.ui.controls.CustomButtonBar;

public class SchooldetailsBindingImpl extends SchooldetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(5321102372994778705L);
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 1, the scroll view; its binding lands in slot 2
        // and is built from the webview layout.
        sIncludes.setIncludes(1, 
            new String[] {"webview"},
            new int[] {2},
            new int[] {com.galvedex.android.ui.base.R.layout.webview});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id, while the root in slot 0 and the scroll view in slot 1
        // are found without one.
        sViewsWithIds.put(R.id.schooldetails_custom_action_bar, 3);
        sViewsWithIds.put(R.id.schooldetails_close_button, 4);
    }

    public SchooldetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(5321102372994778705L);
    }
    private SchooldetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field 0 for webviewLayout, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (ImageButton) bindings[4]
            , (CustomButtonBar) bindings[3]
            , (ScrollView) bindings[1]
            , (WebviewBinding) bindings[2]
            );
        ReaperInternal.logMethodEntry(5321102372994778705L);
        // Clears the tags on the root and the scroll view after mapBindings has used them to find
        // those views.
        this.schooldetails.setTag(null);
        this.schooldetailsScrollview.setTag(null);
        // Registers the child as a contained binding so that its change notifications reach
        // onFieldChange.
        setContainedBinding(this.webviewLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 and also forces the child dirty, so the next pass rebinds both.
                mDirtyFlags = 0x2L;
        }
        webviewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child still has work, even when the parent's own
        // flags are clear.
        if (webviewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        webviewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebviewLayout((WebviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebviewLayout(WebviewBinding WebviewLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 and returns true to request a rebind;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a change the child raises while binding sets a flag
        // again instead of being wiped.
        executeBindingsOn(webviewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webviewLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
