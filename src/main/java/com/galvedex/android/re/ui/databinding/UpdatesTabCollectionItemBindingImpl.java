/*
 * Binds one collection row of the updates tab: a title, subtitle, notification badge, delete
 * checkbox, a horizontal list of homes, shimmer loading placeholders and an included empty-state
 * section. The collection and emptySection setters, and changes to the collection's isLoaded and
 * homes LiveData, each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits and refreshes only the views whose inputs changed. The nine included placeholder
 * bindings and the included empty-state binding are invalidated, given the lifecycle owner,
 * checked for pending work and executed together with this binding, so they stay in step with it.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galvedex.android.libs.mvvm.ZListItem;
import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabCollectionItem;
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabEmptySectionItem;
import com.galvedex.android.ui.base.bindings.BindingsKt;

import java.util.List;

public class UpdatesTabCollectionItemBindingImpl extends UpdatesTabCollectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots are used. Indexes 0 to 9 are this layout's own views, 10 to 18 hold
        // the nine placeholder layouts included inside view 4, and 19 holds the empty-state layout
        // included inside view 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(4, 
            new String[] {"updates_tab_property_loading_placeholder", "updates_tab_property_loading_placeholder", "updates_tab_property_loading_placeholder", "updates_tab_property_loading_placeholder", "updates_tab_property_loading_placeholder", "updates_tab_property_loading_placeholder", "updates_tab_property_loading_placeholder", "updates_tab_property_loading_placeholder", "updates_tab_property_loading_placeholder"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {com.galvedex.android.re.ui.R.layout.updates_tab_property_loading_placeholder,
                    com.galvedex.android.re.ui.R.layout.updates_tab_property_loading_placeholder,
                    com.galvedex.android.re.ui.R.layout.updates_tab_property_loading_placeholder,
                    com.galvedex.android.re.ui.R.layout.updates_tab_property_loading_placeholder,
                    com.galvedex.android.re.ui.R.layout.updates_tab_property_loading_placeholder,
                    com.galvedex.android.re.ui.R.layout.updates_tab_property_loading_placeholder,
                    com.galvedex.android.re.ui.R.layout.updates_tab_property_loading_placeholder,
                    com.galvedex.android.re.ui.R.layout.updates_tab_property_loading_placeholder,
                    com.galvedex.android.re.ui.R.layout.updates_tab_property_loading_placeholder});
        sIncludes.setIncludes(9, 
            new String[] {"updates_tab_collections_empty"},
            new int[] {19},
            new int[] {com.galvedex.android.re.ui.R.layout.updates_tab_collections_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding mboundView4;
    @NonNull
    private final com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding mboundView41;
    @NonNull
    private final com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding mboundView42;
    @NonNull
    private final com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding mboundView43;
    @NonNull
    private final com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding mboundView44;
    @NonNull
    private final com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding mboundView45;
    @NonNull
    private final com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding mboundView46;
    @NonNull
    private final com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding mboundView47;
    @NonNull
    private final com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding mboundView48;
    /**
     * Binding of the included empty-state layout; executeBindings hands it the emptySection
     * variable.
     */
    @NonNull
    private final com.galvedex.android.re.ui.databinding.UpdatesTabCollectionsEmptyBinding mboundView9;

    // dirty flag
    private long mDirtyFlags = -1L;

    public UpdatesTabCollectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must get the same slot count of 20 that sIncludes was built with, because
        // the included bindings sit at slots 10 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UpdatesTabCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData slots that executeBindings registers
        // and onFieldChange handles: 0 for collection.isLoaded and 1 for collection.homes.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.galvedex.android.ui.controls.HorizontalRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            );
        // Views taken from the bindings array get their tags cleared before first use.
        this.checkboxDelete.setTag(null);
        this.checkboxLayout.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.homeRecommendationsHorizontal.setTag(null);
        this.horizontalScrollList.setTag(null);
        this.horizontalScrollListLoadingPlaceholder.setTag(null);
        // Each included placeholder is registered with setContainedBinding so it is treated as a
        // child of this binding. None of them gets a variable here; they are only invalidated and
        // executed along with the parent.
        this.mboundView4 = (com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView4);
        this.mboundView41 = (com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding) bindings[12];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding) bindings[13];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding) bindings[14];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding) bindings[15];
        setContainedBinding(this.mboundView45);
        this.mboundView46 = (com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding) bindings[16];
        setContainedBinding(this.mboundView46);
        this.mboundView47 = (com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding) bindings[17];
        setContainedBinding(this.mboundView47);
        this.mboundView48 = (com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBinding) bindings[18];
        setContainedBinding(this.mboundView48);
        this.mboundView9 = (com.galvedex.android.re.ui.databinding.UpdatesTabCollectionsEmptyBinding) bindings[19];
        setContainedBinding(this.mboundView9);
        this.savedsearchesListitemNotificationGleam.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.titleLoadingPlaceholder.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last marks every flag group dirty, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, next to 0x1 isLoaded, 0x2 homes, 0x4
                // emptySection and 0x8 collection. Every mask tested in executeBindings includes
                // 0x10, so this bit alone makes every block run.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full refresh of this row also refreshes every
        // included layout.
        mboundView4.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView46.invalidateAll();
        mboundView47.invalidateAll();
        mboundView48.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked first; pending work in any included binding
        // also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        if (mboundView46.hasPendingBindings()) {
            return true;
        }
        if (mboundView47.hasPendingBindings()) {
            return true;
        }
        if (mboundView48.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave all state untouched and make the method return false.
        boolean variableSet = true;
        if (BR.emptySection == variableId) {
            setEmptySection((UpdatesTabEmptySectionItem) variable);
        }
        else if (BR.collection == variableId) {
            setCollection((UpdatesTabCollectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptySection(@Nullable UpdatesTabEmptySectionItem EmptySection) {
        this.mEmptySection = EmptySection;
        synchronized(this) {
            // 0x4 is the emptySection bit; only the block that feeds mboundView9 tests it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptySection);
        super.requestRebind();
    }
    @Override
    public void setCollection(@Nullable UpdatesTabCollectionItem Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            // 0x8 is the collection bit. It reruns every block except the emptySection one,
            // because every other view is derived from the collection.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.collection);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView45.setLifecycleOwner(lifecycleOwner);
        mboundView46.setLifecycleOwner(lifecycleOwner);
        mboundView47.setLifecycleOwner(lifecycleOwner);
        mboundView48.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 maps to isLoaded and 1
        // to homes, and any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionIsLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCollectionHomes((androidx.lifecycle.MutableLiveData<java.util.List<com.galvedex.android.libs.mvvm.ZListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionIsLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CollectionIsLoaded, int fieldId) {
        // Only a whole-value change (BR._all) sets the isLoaded bit 0x1; any other field id is
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionHomes(androidx.lifecycle.MutableLiveData<java.util.List<com.galvedex.android.libs.mvvm.ZListItem>> CollectionHomes, int fieldId) {
        // The same rule applies to homes, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. A setter or LiveData change that
            // lands while binding runs therefore sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvedex.android.re.ui.homerecs.data.UpdatesTabEmptySectionItem emptySection = mEmptySection;
        com.galvedex.android.re.ui.homerecs.data.UpdatesTabCollectionItem collection = mCollection;
        LiveData<Boolean> collectionIsLoaded = null;
        LiveData<List<ZListItem>> collectionHomes = null;
        boolean collectionDeletable = false;
        boolean collectionInDeleteMode = false;
        java.lang.String collectionTitle = null;
        boolean collectionIsSelectedForDelete = false;
        boolean checkboxVisible = false;
        boolean collectionIsLoadedGetValue = false;
        List<ZListItem> collectionHomesGetValue = null;
        boolean collectionHomesIsEmpty = false;
        boolean loadingPlaceholderVisible = false;
        boolean emptyStateVisible = false;
        boolean homesVisible = false;
        java.lang.String collectionDescription = null;
        java.lang.Integer collectionNotificationCount = null;
        java.lang.String notificationCountText = null;
        boolean collectionDescriptionIsEmpty = false;
        boolean notificationVisible = false;
        boolean subtitleVisible = false;

        // 0x1b covers isLoaded, homes, collection and invalidate-all, the inputs that every
        // derived value below depends on.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Title, delete state and checkbox inputs are read only when the collection itself
            // changed. A LiveData change alone leaves them at their defaults, but the views that
            // use them are written only under the same 0x18 mask.
            if ((dirtyFlags & 0x18L) != 0) {
                if (collection != null) {
                    collectionDeletable = collection.isDeletable();
                    collectionInDeleteMode = collection.isInDeleteMode();
                    collectionTitle = collection.getTitle();
                    collectionIsSelectedForDelete = collection.isSelectedForDelete();
                }
                // the delete checkbox shows only for deletable collections in delete mode
                checkboxVisible = collectionDeletable & collectionInDeleteMode;
            }
            if (collection != null) {
                collectionIsLoaded = collection.isLoaded();
                collectionHomes = collection.getHomes();
            }
            // Registering again on every pass moves observation to the new LiveData when a
            // different collection is set. Passing null, when collection is null, unregisters the
            // slot.
            updateLiveDataRegistration(0, collectionIsLoaded);
            updateLiveDataRegistration(1, collectionHomes);

            // read collection.isLoaded.getValue()
            collectionIsLoadedGetValue = ViewDataBinding.safeUnbox((collectionIsLoaded != null) ? (collectionIsLoaded.getValue()) : (null));
            // read collection.homes.getValue()
            collectionHomesGetValue = (collectionHomes != null) ? (collectionHomes.getValue()) : (null);
            // read collection.homes.getValue().isEmpty()
            collectionHomesIsEmpty = ((collectionHomesGetValue) != null) ? (collectionHomesGetValue.isEmpty()) : (false);

            // Loading-placeholder visibility depends only on isLoaded and the collection, so a
            // homes-only change (0x2) skips it; its views are likewise written only under 0x19.
            if ((dirtyFlags & 0x19L) != 0) {
                // placeholders show while the collection is still loading
                loadingPlaceholderVisible = !(collectionIsLoadedGetValue);
            }
            // The empty state shows only for a loaded collection whose homes list is non-null and
            // empty. A null list counts as not empty, so with isLoaded true and homes null the
            // list is shown and the empty state hidden.
            emptyStateVisible = collectionIsLoadedGetValue & collectionHomesIsEmpty;
            // Example: isLoaded true with an empty list gives emptyStateVisible true and
            // homesVisible false; isLoaded false hides both whatever the list holds.
            homesVisible = !collectionHomesIsEmpty & collectionIsLoadedGetValue;

            if ((dirtyFlags & 0x19L) != 0) {
                if (collection != null) {
                    collectionDescription = collection.getDescription();
                    collectionNotificationCount = collection.getNotificationCount();
                }
                // The count text is built only when the collection changed, matching the 0x18
                // block that writes it to the badge.
                if ((dirtyFlags & 0x18L) != 0 && collectionNotificationCount != null) {
                    notificationCountText = collectionNotificationCount.toString();
                }
                // read collection.description.isEmpty()
                collectionDescriptionIsEmpty = ((collectionDescription) != null) ? (collectionDescription.isEmpty()) : (false);
                // The badge needs a loaded collection and a count above zero: a count of 3 shows
                // it, while 0 or null hide it.
                notificationVisible = collectionIsLoadedGetValue & (collectionNotificationCount != null) & (ViewDataBinding.safeUnbox(collectionNotificationCount) > 0);
                // The subtitle needs a loaded collection and a non-empty description; a null
                // description and "" both hide it.
                subtitleVisible = collectionIsLoadedGetValue & (collectionDescription != null) & !collectionDescriptionIsEmpty;
            }
        }

        // Content views are written only when the collection object changed or everything was
        // invalidated. horizontalScrollList is passed the whole collection here, while its
        // visibility is set in the next block.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxDelete, collectionIsSelectedForDelete);
            BindingsKt.setVisibility(this.checkboxLayout, checkboxVisible);
            com.galvedex.android.re.ui.bindings.BindingsKt.setCollection(this.horizontalScrollList, collection);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.savedsearchesListitemNotificationGleam, notificationCountText, null);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.subtitle, collectionDescription, null);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.title, collectionTitle, null);
        }
        // List and empty-state visibility must also react to homes changes (0x2), so this block
        // uses the wider 0x1b mask.
        if ((dirtyFlags & 0x1bL) != 0) {
            BindingsKt.setVisibility(this.emptyStateLayout, emptyStateVisible);
            BindingsKt.setVisibility(this.horizontalScrollList, homesVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingsKt.setVisibility(this.horizontalScrollListLoadingPlaceholder, loadingPlaceholderVisible);
            BindingsKt.setVisibility(this.savedsearchesListitemNotificationGleam, notificationVisible);
            BindingsKt.setVisibility(this.subtitle, subtitleVisible);
            // The title shows only once loaded, while titleLoadingPlaceholder gets the opposite
            // value, so exactly one of the two is made visible.
            BindingsKt.setVisibility(this.title, collectionIsLoadedGetValue);
            BindingsKt.setVisibility(this.titleLoadingPlaceholder, loadingPlaceholderVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The empty-state binding receives emptySection when that variable changes or on a
            // full refresh.
            this.mboundView9.setSection(emptySection);
        }
        // Included bindings are executed after this binding's own views are written.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView45);
        executeBindingsOn(mboundView46);
        executeBindingsOn(mboundView47);
        executeBindingsOn(mboundView48);
        executeBindingsOn(mboundView9);
    }

}
