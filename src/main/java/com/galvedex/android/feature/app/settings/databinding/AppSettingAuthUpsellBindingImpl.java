/*
 * Binds the auth upsell layout: the model's title and message string resource ids go into two text
 * views, and the button forwards clicks to the model's weakly held listener. Bit 0x1 of
 * mDirtyFlags marks a model change and bit 0x2 marks a full invalidation. executeBindings reads
 * and clears these bits under the object lock and then updates only the views whose bits are set.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.BR;
import com.galvedex.android.feature.app.settings.generated.callback.OnClickListener;
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingAuthUpsellItem;
import com.galvedex.android.libs.mvvm.ZListItemClickListener;

import java.lang.ref.WeakReference;

public class AppSettingAuthUpsellBindingImpl extends AppSettingAuthUpsellBinding implements OnClickListener.Listener {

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
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public AppSettingAuthUpsellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are collected: 0 the root layout, 1 the title, 2 the message and 3 the
        // button. They are found through binding tags, which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppSettingAuthUpsellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.authUpsellButton.setTag(null);
        this.authUpsellMessage.setTag(null);
        this.authUpsellTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; because the text mask 0x3 includes 0x2, a
                // full invalidation also refreshes both texts.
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
        // Only the model variable is accepted; any other id returns false so the caller knows it
        // was not set.
        if (BR.model == variableId) {
            setModel((AppSettingAuthUpsellItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AppSettingAuthUpsellItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ed in so a pending full invalidation is not lost when the model changes before
            // the rebind runs.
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
        int titleAndroidStringValueInt = 0;
        int messageAndroidStringValueInt = 0;
        AppSettingAuthUpsellItem model = mModel;

        // After setModel alone only 0x1 is set, so the texts update but the click listener is not
        // reattached; after invalidateAll both happen.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read title
                    titleAndroidStringValueInt = model.getTitle();
                    // read model.message
                    messageAndroidStringValueInt = model.getMessage();
                }
        }
        // The click listener does not depend on the model, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.authUpsellButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.authUpsellMessage.setText(messageAndroidStringValueInt);
            this.authUpsellTitle.setText(titleAndroidStringValueInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        AppSettingAuthUpsellItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.listener != null
        boolean modelListenerJavaLangObjectNull = false;
        // model.listener
        WeakReference<ZListItemClickListener> modelListener = null;
        // model.listener.get()
        ZListItemClickListener modelListenerGet = null;



        // mModel is read once into a local, and each step of model, weak reference and referent is
        // null-checked, so a cleared or missing listener makes the click do nothing; sourceId is
        // not consulted.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelListener = model.getListener();

            modelListenerJavaLangObjectNull = (modelListener) != (null);
            if (modelListenerJavaLangObjectNull) {


                modelListenerGet = modelListener.get();

                if (modelListenerGet != null) {
                    modelListenerGet.clicked(model);
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
