/*
 * Binds the updates-tab fragment layout to an UpdatesTabHomeRecsViewModel. The view model's
 * collections adapter goes to the RecyclerView and its isLoading LiveData drives the progress
 * bar's visibility. The sign-in upsell and the swipe layout are set from login state and feature
 * flags on a full rebind only. Two included layouts, the toolbar and the upsell, are held as child
 * bindings. Invalidation, pending-binding checks, the lifecycle owner and execution are all
 * forwarded to these children, so they stay in step with this binding. Dirty bits record which
 * inputs changed, and executeBindings recomputes only the views that depend on them.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.BR;

public class UpdatesTabFragmentBindingImpl extends UpdatesTabFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 equals the binding slot count. At slot 0, the root, the two named layouts are
        // included and their bindings are stored in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar_v2", "sign_in_upsell"},
            new int[] {4, 5},
            new int[] {com.galvedex.android.ui.base.R.layout.toolbar_as_actionbar_v2,
                com.galvedex.android.ui.base.R.layout.sign_in_upsell});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UpdatesTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UpdatesTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of three local fields matches ids 0 to 2 in onFieldChange: the upsell child,
        // the isLoading LiveData and the toolbar child.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.galvedex.android.ui.base.databinding.SignInUpsellBinding) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding) bindings[4]
            );
        this.collectionsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.savedsearchesProgressBar.setTag(null);
        // This registers the included binding as a child of this one, so its changes reach
        // onFieldChange under id 0 (upsell) or id 2 (toolbar).
        setContainedBinding(this.signInUpsellId);
        this.swipeLayout.setTag(null);
        setContainedBinding(this.toolbarAsActionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit. The masks 0x1a, 0x18 and 0x10 used in
                // executeBindings all contain it, so every block runs.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well. Otherwise the toolbar and upsell would keep stale
        // values after a full rebind of the parent.
        toolbarAsActionbar.invalidateAll();
        signInUpsellId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending if either child has one, even when this binding's own bits are
        // clear.
        if (toolbarAsActionbar.hasPendingBindings()) {
            return true;
        }
        if (signInUpsellId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.updatesTabViewModel == variableId) {
            setUpdatesTabViewModel((com.galvedex.android.re.ui.homerecs.UpdatesTabHomeRecsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdatesTabViewModel(@Nullable com.galvedex.android.re.ui.homerecs.UpdatesTabHomeRecsViewModel UpdatesTabViewModel) {
        this.mUpdatesTabViewModel = UpdatesTabViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings read both the adapter (mask 0x18) and isLoading (mask
            // 0x1a) from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.updatesTabViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same owner. LiveData that a binding observes is only watched
        // while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAsActionbar.setLifecycleOwner(lifecycleOwner);
        signInUpsellId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown id returns false, so no dirty bit is set and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInUpsellId((com.galvedex.android.ui.base.databinding.SignInUpsellBinding) object, fieldId);
            case 1 :
                return onChangeUpdatesTabViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbarAsActionbar((com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInUpsellId(com.galvedex.android.ui.base.databinding.SignInUpsellBinding SignInUpsellId, int fieldId) {
        // Only a BR._all notification marks the child dirty. Other field ids return false and are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdatesTabViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UpdatesTabViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAsActionbar(com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding ToolbarAsActionbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galvedex.android.re.ui.homerecs.UpdatesTabHomeRecsViewModel updatesTabViewModel = mUpdatesTabViewModel;
        boolean updatesTabViewModelIsLoadingGetValueInt0 = false;
        com.galvedex.android.re.ui.homerecs.UpdatesTabCollectionsAdapter updatesTabViewModelCollectionsAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> updatesTabViewModelIsLoading = null;
        java.lang.Boolean updatesTabViewModelIsLoadingGetValue = null;
        boolean loginManagerIsUserLoggedIn = false;
        java.lang.Boolean updatesTabViewModelIsLoadingGetValueInt = null;

        // The mask 0x1a is 0x2 (isLoading changed), 0x8 (view model changed) and 0x10 (full
        // rebind). A toolbar or upsell change alone skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {


            // The adapter is re-read only when the view model is replaced or on a full rebind, not
            // on each isLoading update.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (updatesTabViewModel != null) {
                        // read updatesTabViewModel.collectionsAdapter
                        updatesTabViewModelCollectionsAdapter = updatesTabViewModel.getCollectionsAdapter();
                    }
            }
                if (updatesTabViewModel != null) {
                    // read updatesTabViewModel.isLoading
                    updatesTabViewModelIsLoading = updatesTabViewModel.isLoading();
                }
            // This puts the current LiveData into observed slot 1. When the view model changes, or
            // is null, the previous LiveData stops being observed.
            updateLiveDataRegistration(1, updatesTabViewModelIsLoading);


                if (updatesTabViewModelIsLoading != null) {
                    // read updatesTabViewModel.isLoading.getValue()
                    updatesTabViewModelIsLoadingGetValue = updatesTabViewModelIsLoading.getValue();
                }


                // read safeUnbox(updatesTabViewModel.isLoading.getValue())
                updatesTabViewModelIsLoadingGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(updatesTabViewModelIsLoadingGetValue);

                // safeUnbox turns a null value into false. With no view model or no loading value
                // yet, the progress bar is hidden.
                updatesTabViewModelIsLoadingGetValueInt0 = updatesTabViewModelIsLoadingGetValueInt;
        }
        // Login state is read only on a full rebind. Logging in or out changes the upsell only
        // after invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {

                // read !com.galvedex.android.signin.LoginManager.getInstance().isUserLoggedIn()
                loginManagerIsUserLoggedIn = !com.galvedex.android.signin.LoginManager.getInstance().isUserLoggedIn();
        }
        // A null view model passes a null adapter to bindAdapter.
        if ((dirtyFlags & 0x18L) != 0) {

            com.galvedex.android.ui.controls.HorizontalRecyclerViewKt.bindAdapter(this.collectionsRecyclerView, updatesTabViewModelCollectionsAdapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.savedsearchesProgressBar, updatesTabViewModelIsLoadingGetValueInt0);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The upsell's root is made visible when the user is not logged in. The local is named
            // for the login check but holds its negation.
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.signInUpsellId.getRoot(), loginManagerIsUserLoggedIn);
            // The swipe layout is visible if either feature flag is on. The non-short-circuit |
            // evaluates both checks every time.
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.swipeLayout, com.galvedex.android.ui.base.util.FeatureUtil.isUpdatesTabHorizontalSavedSearchesEnabled() | com.galvedex.android.ui.base.util.FeatureUtil.isUpdatesTabPersonalizedCollectionsEnabled());
        }
        // Each child runs its own pending bindings after the parent has written its views.
        executeBindingsOn(toolbarAsActionbar);
        executeBindingsOn(signInUpsellId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInUpsellId
        flag 1 (0x2L): updatesTabViewModel.isLoading
        flag 2 (0x4L): toolbarAsActionbar
        flag 3 (0x8L): updatesTabViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
