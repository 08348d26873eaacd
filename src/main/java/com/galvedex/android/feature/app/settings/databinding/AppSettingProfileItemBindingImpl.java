/*
 * Binds an AppSettingProfileItem into the profile row: its name and email strings go into two text
 * views through BindingsKt.setHtmlText. The avatar slot is mapped but never bound. It uses the
 * same dirty-flag scheme as the other item bindings, with 0x1 for a model change and 0x2 for a
 * full invalidation.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.constellation.lib.view.AvatarView;
import com.galvedex.android.feature.app.settings.BR;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingProfileItem;
import com.galvedex.android.ui.base.bindings.BindingsKt;

public class AppSettingProfileItemBindingImpl extends AppSettingProfileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar is located by its id into slot 3; slots 1 (name) and 2 (email) are found by
        // their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.avatar, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public AppSettingProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppSettingProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.email.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x2, which the 0x3 mask still covers, so both
                // texts are rebound.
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
        if (BR.model == variableId) {
            setModel((AppSettingProfileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AppSettingProfileItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ed in so any pending full invalidation survives the model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emailEmail = null;
        AppSettingProfileItem model = mModel;
        String nameName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both strings stay null and null is what is passed to
                // setHtmlText.
                if (model != null) {
                    // read name
                    nameName = model.getName();
                    // read model.email
                    emailEmail = model.getEmail();
                }
        }
        // Either flag refreshes both views; the third setHtmlText argument is always null here.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingsKt.setHtmlText(this.email, emailEmail, null);
            BindingsKt.setHtmlText(this.name, nameName, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
