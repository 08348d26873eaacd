/*
 * Binds one resolve-info row. Setting info or listener ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and applies only what changed. Info
 * drives the icon drawable and label text. A single click callback on the root LinearLayout
 * forwards the current info to the current listener. Bit 0x1 marks info, 0x2 listener and 0x4 a
 * full rebind, and every access to the flags locks on this.
 */
package com.galvedex.android.ui.base.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.BR;
import com.galvedex.android.ui.base.generated.callback.OnClickListener;

public class ResolveInfoViewBindingImpl extends ResolveInfoViewBinding implements OnClickListener.Listener {

    static { ReaperInternal.logMethodEntry(-2034660445802968038L);
    }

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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public ResolveInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for the layout's three views: index 0 is the root LinearLayout, 1 the
        // icon and 2 the label, matching the casts below. It gets no included layouts and no
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-2034660445802968038L);
    }
    private ResolveInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable fields are watched; onFieldChange likewise always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ReaperInternal.logMethodEntry(-2034660445802968038L);
        // Clears the views' mapping tags once they are bound; setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings sets icon, label and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already satisfies both the 0x5 check
                // and the 0x4 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, letting callers know the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.galvedex.android.data.IntentInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.galvedex.android.ui.base.share.ResolveInfoListAdapter.ResolveInfoClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.galvedex.android.data.IntentInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 tells executeBindings to reread the drawable and label from info.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the change first; requestRebind then schedules
        // executeBindings instead of updating views here.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.galvedex.android.ui.base.share.ResolveInfoListAdapter.ResolveInfoClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests 0x2 alone, because the click callback reads
            // mListener at click time, not at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Copying and zeroing under the lock means a setter running during this pass sets its
            // bit again for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvedex.android.data.IntentInfo info = mInfo;
        java.lang.String infoLabel = null;
        android.graphics.drawable.Drawable infoImage = null;

        // 0x5 covers info or full rebind. After setInfo alone, the flags are 0x1 and 0x1 & 0x5 is
        // nonzero, so views update. After setListener alone, the flags are 0x2 and 0x2 & 0x5 is 0,
        // so views are skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            // With null info both stay null, so the icon and label are cleared, not left showing
            // the old row.
            if (info != null) {
                // read info.image
                infoImage = info.getImage();
                // read info.label
                infoLabel = info.getLabel();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, infoImage);
            TextViewBindingAdapter.setText(this.label, infoLabel);
        }
        // The click listener is attached only on a full invalidation and then stays for the
        // binding's life.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galvedex.android.data.IntentInfo info = mInfo;
        // Copies the fields into locals so one click uses a single consistent info and listener
        // pair even if setters run meanwhile.
        com.galvedex.android.ui.base.share.ResolveInfoListAdapter.ResolveInfoClickListener listener = mListener;
        // listener callback
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is dropped; info is passed as is, even if null.
        if (listenerJavaLangObjectNull) {

            listener.onClick(info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
