/*
 * Binds the empty-state section of the updates tab: an icon, a title, a body text and an optional
 * call to action, all taken from one UpdatesTabEmptySectionItem. setSection stores the item and
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings reads the item again and rewrites
 * every view whenever either bit is set. No LiveData or observable fields are tracked, so a change
 * inside the item shows only after setSection or invalidateAll is called again.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabEmptySectionItem;
import com.galvedex.android.ui.base.bindings.BindingsKt;

public class UpdatesTabCollectionsEmptyBindingImpl extends UpdatesTabCollectionsEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    // dirty flag
    private long mDirtyFlags = -1L;

    public UpdatesTabCollectionsEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the outer LinearLayout at index 0, the icon ImageView at 1 and three
        // TextViews at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpdatesTabCollectionsEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, and onFieldChange accordingly always
        // reports no change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.body.setTag(null);
        this.cta.setTag(null);
        // The icon view is not passed to the base constructor, so this class keeps it as
        // mboundView1.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.savedSearchesEmptyTitle.setTag(null);
        this.seeAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the 0x1 section bit it makes up the
                // 0x3 mask that gates all work in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.section is accepted; any other id returns false without changing state.
        if (BR.section == variableId) {
            setSection((UpdatesTabEmptySectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable UpdatesTabEmptySectionItem Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setSection that happens during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionTitle = null;
        com.galvedex.android.re.ui.homerecs.data.UpdatesTabEmptySectionItem section = mSection;
        boolean sectionCtaVisible = false;
        java.lang.Integer sectionIcon = null;
        java.lang.String sectionDescription = null;
        int androidUtilSafeUnboxSectionIcon = 0;
        java.lang.String sectionCta = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null section leaves every value null, so the texts are set from null and the
                // call to action is hidden.
                if (section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                    // read section.icon
                    sectionIcon = section.getIcon();
                    // read section.cta
                    sectionCta = section.getCta();
                    // read section.description
                    sectionDescription = section.getDescription();
                }


                // read safeUnbox(section.icon)
                androidUtilSafeUnboxSectionIcon = androidx.databinding.ViewDataBinding.safeUnbox(sectionIcon);
                // the call to action shows only when the section has one
                sectionCtaVisible = sectionCta != null;
        }
        // A null icon unboxes to 0 before it reaches setImageViewResource. The call to action is
        // hidden only for a null cta; an empty string still shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.body, sectionDescription, null);
            BindingsKt.setVisibility(this.cta, sectionCtaVisible);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.cta, sectionCta, null);
            com.galvedex.android.ui.base.bindings.BindingsKt.setImageViewResource(this.mboundView1, androidUtilSafeUnboxSectionIcon);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.savedSearchesEmptyTitle, sectionTitle, null);
        }
    }

}
