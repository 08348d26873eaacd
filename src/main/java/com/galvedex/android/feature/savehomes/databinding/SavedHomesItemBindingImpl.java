/*
 * Binds one saved-home card to three inputs: a TrackedHome item, a click listener, and a
 * FlexFieldInfo banner. Each setter stores its value, sets a bit in the shared mDirtyFlags, and
 * requests a rebind. executeBindings then copies those bits and clears them under the same lock,
 * and runs only the blocks the bits select. Item changes refresh price, address, more-info, tag,
 * MLS and save-button views; banner changes refresh the update text, icon and tinted backgrounds;
 * only a full invalidate attaches click listeners and sets the static 3D tag text. Clicks come
 * back through numbered callback objects into _internalCallbackOnClick, which reads the current
 * item and listener at click time.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galvedex.android.feature.savehomes.BR;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFormatter;
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter;
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter;
import com.galvedex.android.ui.base.mappable.home.HomePinGenerator;

/**
 * Implementing the click Listener interface lets each of the eight callback objects made in the
 * constructor forward a click here, tagged with the source id it was built with.
 */
public class SavedHomesItemBindingImpl extends SavedHomesItemBinding implements com.galvedex.android.feature.savehomes.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by id but carry no binding expression, each at a fixed slot in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slots, 24 through 33, follow the bound views at slots 0 through 23, which is why
        // mapBindings is asked for an array of 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 24);
        sViewsWithIds.put(R.id.barrier, 25);
        sViewsWithIds.put(R.id.iv_more, 26);
        sViewsWithIds.put(R.id.ll_container, 27);
        sViewsWithIds.put(R.id.ll_price, 28);
        sViewsWithIds.put(R.id.ll_unit_info, 29);
        sViewsWithIds.put(R.id.barrier1, 30);
        sViewsWithIds.put(R.id.separator, 31);
        sViewsWithIds.put(R.id.barrier2, 32);
        sViewsWithIds.put(R.id.guideline, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 23 holds the text view that shows the coshopper tag list string; its visibility follows
     * the same tags null check as tvCoshopperTags, and a click on it opens tags.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Slot 5 holds the banner icon view, filled from FlexFieldInfo.getIcon() and hidden or shown
     * by whether that icon is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // OnClickListener callbacks
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback16 carries source id 8 and is attached to the slot 23 text view; mCallback15,
     * declared just above, carries id 7 and goes on tvCoshopperTags.
     */
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source id 1, attached to the root ConstraintLayout so a tap anywhere on the card reports
     * onCardClicked.
     */
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 5, attached to addTagTextView.
     */
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 6, attached to tagRecyclerView.
     */
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 3, attached to favoriteButton; it sends SaveAction.SAVE.
     */
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 4, attached to deleteFavoriteButton; it sends SaveAction.UNSAVE.
     */
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 2, attached to viewPager; it reports onCardClicked like the root does.
     */
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated root and fills a 34-slot array using sViewsWithIds for slots
     * 24 to 33, then the private constructor casts each slot to its view type.
     */
    public SavedHomesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private SavedHomesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order its constructor declares, so the slot
        // indexes here must match that parameter order; the 0 is the count of watched observable
        // fields, which agrees with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[31]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Each bound view's tag is reset to null once the view has been found through the bindings
        // array.
        this.addTagTextView.setTag(null);
        this.deleteFavoriteButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.home3dTag.setTag(null);
        this.homeSaleStatusImage.setTag(null);
        this.homeSaleStatusText.setTag(null);
        this.llHome3dTag.setTag(null);
        this.llUpdateText.setTag(null);
        // The root and the views at slots 23 and 5 have no field in the superclass, so this class
        // keeps its own references to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.moreInfoDataText1.setTag(null);
        this.moreInfoDataText2.setTag(null);
        this.moreInfoDataText3.setTag(null);
        this.priceSuffixText.setTag(null);
        this.priceText.setTag(null);
        this.priceTypeText.setTag(null);
        this.priceUnitInfoText.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCoshopperTags.setTag(null);
        this.tvMlsInfo.setTag(null);
        this.updatesTextView.setTag(null);
        this.viewPager.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 7);
        // Source ids run 1 to 8 across mCallback9 through mCallback16; the switch in
        // _internalCallbackOnClick relies on these exact numbers.
        mCallback16 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 2);
        // The field initializer puts all bits in mDirtyFlags, and this call replaces them with
        // just 0x8, which is enough because the item mask 0x9, the banner mask 0xc and the
        // listener block 0x8 all include that bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, so any pending bits are dropped; that loses nothing,
     * since every block in executeBindings also fires on 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of binding right away, so several setter calls in a
        // row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due; the read is locked like every write to
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by BR id to the matching setter; a value of the wrong type fails the cast with
     * ClassCastException, and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener) variable);
        }
        else if (BR.flexFieldInfo == variableId) {
            setFlexFieldInfo((com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter.FlexFieldInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which selects the item blocks (mask 0x9). A null item is accepted; the item
     * block then works with a null home throughout.
     */
    public void setItem(@Nullable com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind is requested, so they see the new item
        // value.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but no block in executeBindings tests that bit: the click handlers read
     * mListener when a click happens, so a new listener takes effect without touching any view.
     */
    public void setListener(@Nullable com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which together with 0x8 forms the banner mask 0xc.
     */
    public void setFlexFieldInfo(@Nullable com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter.FlexFieldInfo FlexFieldInfo) {
        this.mFlexFieldInfo = FlexFieldInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flexFieldInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is watched as an observable field, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared inside the lock, so a setter that runs during this pass
        // marks mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one item and one banner value even if a setter
        // replaces the fields meanwhile.
        com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome item = mItem;
        com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter.FlexFieldInfo flexFieldInfo = mFlexFieldInfo;
        // read item.getHome()
        com.galvedex.android.ui.base.mappable.MappableItem itemHome = null;
        // read HomeTrackerFormatter.getCoshopperTagListString(getRoot().getContext(), item)
        java.lang.String homeTrackerFormatterGetCoshopperTagListStringGetRootContextItem = null;
        // read MappableItemFormatter.getPriceType(getRoot().getContext(), item.getHome())
        java.lang.String mappableItemFormatterGetPriceTypeGetRootContextItem = null;
        // read MappableItemFormatter.hasMoreInfo1(getRoot().getContext(), item.getHome())
        boolean mappableItemFormatterHasMoreInfo1GetRootContextItemHome = false;
        // read MappableItemFormatter.getPrice(getRoot().getContext(), item.getHome())
        java.lang.String mappableItemFormatterGetPriceGetRootContextItemHome = null;
        // read MappableItemFormatter.getPriceSuffix(getRoot().getContext(), item.getHome())
        java.lang.String mappableItemFormatterGetPriceSuffixGetRootContextItemHome = null;
        // read MappableItemFormatter.hasMoreInfo2(getRoot().getContext(), item.getHome())
        boolean mappableItemFormatterHasMoreInfo2GetRootContextItemHome = false;
        // read FlexFieldFormatter.INSTANCE.shouldShow3dHomeTag(item.getHome())
        boolean fxFlowShouldShow3dHomeTagAsFxFlowItem = false;
        // read MappableItemFormatter.hasMoreInfo3(getRoot().getContext(), item.getHome())
        boolean mappableItemFormatterHasMoreInfo3GetRootContextItemHome = false;
        // read MappableItemFormatter.getSalesStatus(getRoot().getContext(), item.getHome())
        java.lang.String mappableItemFormatterGetSalesStatusGetRootContextItemHome = null;
        // read MappableItemFormatter.getMLSFieldString(item.getHome(), getRoot().getContext())
        java.lang.String mappableItemFormatterGetMLSFieldStringItemHomeGetRootContext = null;
        // read MappableItemFormatter.getPriceUnitInfo(getRoot().getContext(), item.getHome())
        java.lang.String mappableItemFormatterGetPriceUnitInfoGetRootContextItemHome = null;
        // read MappableItemFormatter.getAddressWithStateCode(getRoot().getContext(), item.getHome())
        java.lang.String mappableItemFormatterGetAddressWithStateCodeGetRootContextItemHome = null;
        // read item.getHome() instanceof com.galvedex.android.ui.base.mappable.building.BuildingMapItem
        boolean itemInstanceofComZillowAndroidUiBaseMappableBuildingBuildingMapItem = false;
        // read ContextCompat.getDrawable(getRoot().getContext(), HomePinGenerator.getCardBorderlessPinBitmap(item.getHome()))
        android.graphics.drawable.Drawable contextCompatGetDrawableGetRootContextHomePinGeneratorGetCardBorderlessPinBitmapGetRootContextItemHome = null;
        // read mappableItemFormatterGetPriceTypeGetRootContextItem == null
        boolean mappableItemFormatterGetPriceTypeGetRootContextItemNull = false;
        // read hasMoreInfo1 ? homeinfo_wow_card_bottom_info_text_padding : zero_dp
        float moreInfoDataText2PaddingStart = 0f;
        // read hasMoreInfo1 || hasMoreInfo2 ? homeinfo_wow_card_bottom_info_text_padding : zero_dp
        float moreInfoDataText3PaddingStart = 0f;
        // read MappableItemFormatter.hasMoreInfo1(getRoot().getContext(), item.getHome()) ? android.view.View.VISIBLE : android.view.View.GONE
        int comZillowAndroidUiBaseMappableAdapterMappableItemFormatterHasMoreInfo1GetRootContextItemHomeAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // read MappableItemFormatter.hasMoreInfo2(getRoot().getContext(), item.getHome()) ? android.view.View.VISIBLE : android.view.View.GONE
        int comZillowAndroidUiBaseMappableAdapterMappableItemFormatterHasMoreInfo2GetRootContextItemHomeAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // read MappableItemFormatter.hasMoreInfo3(getRoot().getContext(), item.getHome()) ? android.view.View.VISIBLE : android.view.View.GONE
        int comZillowAndroidUiBaseMappableAdapterMappableItemFormatterHasMoreInfo3GetRootContextItemHomeAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // read itemCoshopperTrackedInfoTags == null ? android.view.View.GONE : android.view.View.VISIBLE
        int itemCoshopperTrackedInfoTagsNullAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        // read mappableItemFormatterGetMLSFieldStringItemHomeGetRootContext == null ? android.view.View.GONE : android.view.View.VISIBLE
        int mappableItemFormatterGetMLSFieldStringItemHomeGetRootContextNullAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        // read flexFieldInfo.getText()
        java.lang.String flexFieldInfoText = null;
        // read flexFieldInfo.getIcon()
        android.graphics.drawable.Drawable flexFieldInfoIcon = null;
        // read flexFieldInfo.getText() != null
        boolean flexFieldInfoHasText = false;
        // read flexFieldInfo.getIcon() != null
        boolean flexFieldInfoHasIcon = false;
        // read FlexFieldFormatter.INSTANCE.getBackgroundwithTint(getRoot().getContext(), ContextCompat.getColor(getRoot().getContext(), flexFieldInfo.getBackgroundTint()))
        android.graphics.drawable.Drawable flexFieldFormatterGetBackgroundwithTintGetRootContextFlexFieldInfoBackgroundTint = null;
        // read mappableItemFormatterGetPriceTypeGetRootContextItemNull ? "" : mappableItemFormatterGetPriceTypeGetRootContextItem
        java.lang.String mappableItemFormatterGetPriceTypeGetRootContextItemOrEmpty = null;
        // read MappableItemFormatter.getMoreInfo1(getRoot().getContext(), item.getHome())
        java.lang.String mappableItemFormatterGetMoreInfo1GetRootContextItemHome = null;
        // read MappableItemFormatter.getMoreInfo2(getRoot().getContext(), item.getHome())
        java.lang.String mappableItemFormatterGetMoreInfo2GetRootContextItemHome = null;
        // read MappableItemFormatter.getMoreInfo3(getRoot().getContext(), item.getHome())
        java.lang.String mappableItemFormatterGetMoreInfo3GetRootContextItemHome = null;
        // read item.getHome().isFavorite()
        boolean itemHomeIsFavorite = false;
        // read !item.getHome().isFavorite()
        boolean RitemHomeIsFavorite = false;
        // read isBuilding ? android.view.View.GONE : (isFavorite ? android.view.View.GONE : android.view.View.VISIBLE)
        int favoriteButtonVisibility = 0;
        // read isBuilding ? android.view.View.GONE : (!isFavorite ? android.view.View.GONE : android.view.View.VISIBLE)
        int deleteFavoriteButtonVisibility = 0;

        // Runs on an item change (0x1) or a full invalidate (0x8). Every formatter below receives
        // itemHome, which is still null when item is null.
        if ((dirtyFlags & 0x9L) != 0) {
            // read item.getCoshopperTrackedInfo()
            com.galvedex.android.feature.savehomes.model.hometracker.TrackedInfo itemCoshopperTrackedInfo = null;
            // read item.getCoshopperTrackedInfo().getTags()
            com.galvedex.android.feature.savehomes.model.hometracker.TrackedTags itemCoshopperTrackedInfoTags = null;
            // read HomePinGenerator.getCardBorderlessPinBitmap(item.getHome())
            int homePinGeneratorGetCardBorderlessPinBitmapGetRootContextItemHome = 0;
            // read itemCoshopperTrackedInfoTags == null
            boolean itemCoshopperTrackedInfoTagsNull = false;
            // read mappableItemFormatterGetMLSFieldStringItemHomeGetRootContext == null
            boolean mappableItemFormatterGetMLSFieldStringItemHomeGetRootContextNull = false;

            // For a null item, both the coshopper info and the home stay null, and the calls below
            // get null.
            if (item != null) {
                // read item.getCoshopperTrackedInfo()
                itemCoshopperTrackedInfo = item.getCoshopperTrackedInfo();
                // read item.getHome()
                itemHome = item.getHome();
            }
            // This formatter takes the whole TrackedHome rather than its home, and it is called
            // even when item is null.
            homeTrackerFormatterGetCoshopperTagListStringGetRootContextItem = HomeTrackerFormatter.getCoshopperTagListString(getRoot().getContext(), item);
            // Tags are null whenever the coshopper info is null. Example: an item with no
            // coshopper info gives null tags, so both tag views are set to GONE further down.
            itemCoshopperTrackedInfoTags = ((itemCoshopperTrackedInfo != null) ? itemCoshopperTrackedInfo.getTags() : null);
            // Returns a drawable resource id, which is turned into a Drawable further down with
            // ContextCompat.getDrawable.
            homePinGeneratorGetCardBorderlessPinBitmapGetRootContextItemHome = HomePinGenerator.getCardBorderlessPinBitmap(itemHome);
            mappableItemFormatterGetPriceTypeGetRootContextItem = MappableItemFormatter.getPriceType(getRoot().getContext(), itemHome);
            mappableItemFormatterHasMoreInfo1GetRootContextItemHome = MappableItemFormatter.hasMoreInfo1(getRoot().getContext(), itemHome);
            mappableItemFormatterGetPriceGetRootContextItemHome = MappableItemFormatter.getPrice(getRoot().getContext(), itemHome);
            mappableItemFormatterGetPriceSuffixGetRootContextItemHome = MappableItemFormatter.getPriceSuffix(getRoot().getContext(), itemHome);
            mappableItemFormatterHasMoreInfo2GetRootContextItemHome = MappableItemFormatter.hasMoreInfo2(getRoot().getContext(), itemHome);
            fxFlowShouldShow3dHomeTagAsFxFlowItem = FlexFieldFormatter.INSTANCE.shouldShow3dHomeTag(itemHome);
            mappableItemFormatterHasMoreInfo3GetRootContextItemHome = MappableItemFormatter.hasMoreInfo3(getRoot().getContext(), itemHome);
            mappableItemFormatterGetSalesStatusGetRootContextItemHome = MappableItemFormatter.getSalesStatus(getRoot().getContext(), itemHome);
            mappableItemFormatterGetMLSFieldStringItemHomeGetRootContext = MappableItemFormatter.getMLSFieldString(itemHome, getRoot().getContext());
            mappableItemFormatterGetPriceUnitInfoGetRootContextItemHome = MappableItemFormatter.getPriceUnitInfo(getRoot().getContext(), itemHome);
            mappableItemFormatterGetAddressWithStateCodeGetRootContextItemHome = MappableItemFormatter.getAddressWithStateCode(getRoot().getContext(), itemHome);
            // instanceof is false for null, so a null home is treated as a non-building and the
            // save buttons follow isFavorite.
            itemInstanceofComZillowAndroidUiBaseMappableBuildingBuildingMapItem = itemHome instanceof com.galvedex.android.ui.base.mappable.building.BuildingMapItem;

            // The outer block already tested this mask, so this check holds. The extra bits set on
            // the local dirtyFlags record which way each condition went, and later tests use some
            // of them to decide which lazy reads to run.
            if((dirtyFlags & 0x9L) != 0) {
                // A true hasMoreInfo1 sets 0x800000000, the bit that alone lets getMoreInfo1 be
                // called later; when it is false that bit stays clear and the text stays null.
                if(mappableItemFormatterHasMoreInfo1GetRootContextItemHome) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // Bit 0x2000 set here is the only gate for the later getMoreInfo2 call.
                if(mappableItemFormatterHasMoreInfo2GetRootContextItemHome) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // Bit 0x200000 set here is the only gate for the later getMoreInfo3 call.
                if(mappableItemFormatterHasMoreInfo3GetRootContextItemHome) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // A non-building sets 0x10 and 0x400000, the bits that gate reading isFavorite and
                // its negation further down. A building sets neither, so isFavorite stays false,
                // which does no harm because buildings hide both save buttons.
                if(itemInstanceofComZillowAndroidUiBaseMappableBuildingBuildingMapItem) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400000L;
                }
            }

            itemCoshopperTrackedInfoTagsNull = itemCoshopperTrackedInfoTags == null;
            // Turns the pin resource id from HomePinGenerator into the drawable shown in
            // homeSaleStatusImage.
            contextCompatGetDrawableGetRootContextHomePinGeneratorGetCardBorderlessPinBitmapGetRootContextItemHome = ContextCompat.getDrawable(getRoot().getContext(), homePinGeneratorGetCardBorderlessPinBitmapGetRootContextItemHome);
            // The null check is kept so the price type can be replaced by an empty string further
            // down.
            mappableItemFormatterGetPriceTypeGetRootContextItemNull = mappableItemFormatterGetPriceTypeGetRootContextItem == null;
            // moreInfoDataText2 gets start padding only when field 1 is shown before it. Example:
            // hasMoreInfo1 true gives the homeinfo_wow_card_bottom_info_text_padding dimension;
            // false gives the zero_dp dimension, both read from that view's resources.
            moreInfoDataText2PaddingStart = (mappableItemFormatterHasMoreInfo1GetRootContextItemHome) ? (this.moreInfoDataText2.getResources().getDimension(R.dimen.homeinfo_wow_card_bottom_info_text_padding)) : (this.moreInfoDataText2.getResources().getDimension(R.dimen.zero_dp));
            // Each more-info text view is VISIBLE exactly when its matching hasMoreInfo check is
            // true, otherwise GONE.
            comZillowAndroidUiBaseMappableAdapterMappableItemFormatterHasMoreInfo1GetRootContextItemHomeAndroidViewViewVISIBLEAndroidViewViewGONE = mappableItemFormatterHasMoreInfo1GetRootContextItemHome ? View.VISIBLE : View.GONE;
            comZillowAndroidUiBaseMappableAdapterMappableItemFormatterHasMoreInfo2GetRootContextItemHomeAndroidViewViewVISIBLEAndroidViewViewGONE = mappableItemFormatterHasMoreInfo2GetRootContextItemHome ? View.VISIBLE : View.GONE;
            comZillowAndroidUiBaseMappableAdapterMappableItemFormatterHasMoreInfo3GetRootContextItemHomeAndroidViewViewVISIBLEAndroidViewViewGONE = mappableItemFormatterHasMoreInfo3GetRootContextItemHome ? View.VISIBLE : View.GONE;
            // A null MLS string hides tvMlsInfo below.
            mappableItemFormatterGetMLSFieldStringItemHomeGetRootContextNull = mappableItemFormatterGetMLSFieldStringItemHomeGetRootContext == null;

            if((dirtyFlags & 0x9L) != 0) {
                // Records the tags null branch in the local flags.
                if(itemCoshopperTrackedInfoTagsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(mappableItemFormatterGetPriceTypeGetRootContextItemNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(mappableItemFormatterGetMLSFieldStringItemHomeGetRootContextNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

            // Null tags hide both the slot 23 text view and tvCoshopperTags; non-null tags show
            // both, even when the tag list string is empty.
            itemCoshopperTrackedInfoTagsNullAndroidViewViewGONEAndroidViewViewVISIBLE = itemCoshopperTrackedInfoTagsNull ? View.GONE : View.VISIBLE;
            // A null MLS string makes tvMlsInfo GONE; setHtmlText still receives that null further
            // down.
            mappableItemFormatterGetMLSFieldStringItemHomeGetRootContextNullAndroidViewViewGONEAndroidViewViewVISIBLE = mappableItemFormatterGetMLSFieldStringItemHomeGetRootContextNull ? View.GONE : View.VISIBLE;
        }
        // Runs on a banner change (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // read flexFieldInfo.getBackgroundTint()
            int flexFieldInfoBackgroundTint = 0;
            // read ContextCompat.getColor(getRoot().getContext(), flexFieldInfo.getBackgroundTint())
            int contextCompatGetColorGetRootContextFlexFieldInfoBackgroundTint = 0;

            // A null FlexFieldInfo leaves the text and icon null and the tint id 0.
            if (flexFieldInfo != null) {
                flexFieldInfoText = flexFieldInfo.getText();
                flexFieldInfoBackgroundTint = flexFieldInfo.getBackgroundTint();
                flexFieldInfoIcon = flexFieldInfo.getIcon();
            }
            flexFieldInfoHasText = flexFieldInfoText != null;
            // A tint resource id of 0 is not resolved; color 0 is passed on instead. Example: a
            // null FlexFieldInfo reaches getBackgroundwithTint with color 0.
            contextCompatGetColorGetRootContextFlexFieldInfoBackgroundTint = (flexFieldInfoBackgroundTint != 0) ? ContextCompat.getColor(getRoot().getContext(), flexFieldInfoBackgroundTint) : 0;
            flexFieldInfoHasIcon = flexFieldInfoIcon != null;
            // One tinted drawable serves as the background of both llHome3dTag and llUpdateText.
            flexFieldFormatterGetBackgroundwithTintGetRootContextFlexFieldInfoBackgroundTint = FlexFieldFormatter.INSTANCE.getBackgroundwithTint(getRoot().getContext(), contextCompatGetColorGetRootContextFlexFieldInfoBackgroundTint);
        }
        // Item-only work that needs values from the first item block: the field 3 padding and the
        // price type fallback.
        if ((dirtyFlags & 0x9L) != 0) {
            // read hasMoreInfo1 || hasMoreInfo2
            boolean mappableItemFormatterHasMoreInfo1OrHasMoreInfo2 = (mappableItemFormatterHasMoreInfo1GetRootContextItemHome) ? (true) : (mappableItemFormatterHasMoreInfo2GetRootContextItemHome);

            // A null price type becomes an empty string, so priceTypeText is given empty text
            // rather than null.
            mappableItemFormatterGetPriceTypeGetRootContextItemOrEmpty = mappableItemFormatterGetPriceTypeGetRootContextItemNull ? "" : mappableItemFormatterGetPriceTypeGetRootContextItem;
            if((dirtyFlags & 0x9L) != 0) {
                if(mappableItemFormatterHasMoreInfo1OrHasMoreInfo2) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // moreInfoDataText3 gets start padding when field 1 or field 2 precedes it. Example:
            // info1 false and info2 true gives the padding dimension; both false gives zero_dp, so
            // the first visible field never starts indented.
            moreInfoDataText3PaddingStart = (mappableItemFormatterHasMoreInfo1OrHasMoreInfo2) ? (this.moreInfoDataText3.getResources().getDimension(R.dimen.homeinfo_wow_card_bottom_info_text_padding)) : (this.moreInfoDataText3.getResources().getDimension(R.dimen.zero_dp));
        }
        // The local branch bits are only added inside the item block, so a banner-only pass skips
        // all three more-info reads.
        if ((dirtyFlags & 0x2000L) != 0) {
            mappableItemFormatterGetMoreInfo2GetRootContextItemHome = MappableItemFormatter.getMoreInfo2(getRoot().getContext(), itemHome);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            mappableItemFormatterGetMoreInfo3GetRootContextItemHome = MappableItemFormatter.getMoreInfo3(getRoot().getContext(), itemHome);
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            mappableItemFormatterGetMoreInfo1GetRootContextItemHome = MappableItemFormatter.getMoreInfo1(getRoot().getContext(), itemHome);
        }
        // isFavorite is read only for a non-building home (bit 0x10 or 0x400000); the negated
        // value is needed only under 0x400000.
        if ((dirtyFlags & 0x400010L) != 0) {
            // A null home counts as not saved.
            itemHomeIsFavorite = (itemHome != null) ? itemHome.isFavorite() : false;
            if ((dirtyFlags & 0x400000L) != 0) {
                RitemHomeIsFavorite = !itemHomeIsFavorite;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // buildings never show the save buttons
            boolean itemInstanceofBuildingMapItemOrItemHomeIsFavorite = (itemInstanceofComZillowAndroidUiBaseMappableBuildingBuildingMapItem) ? (true) : (itemHomeIsFavorite);
            // Building gives both buttons GONE. Otherwise: a saved home hides favoriteButton and
            // shows deleteFavoriteButton, and an unsaved home does the reverse, so exactly one of
            // the two is visible.
            boolean itemInstanceofBuildingMapItemOrRitemHomeIsFavorite = (itemInstanceofComZillowAndroidUiBaseMappableBuildingBuildingMapItem) ? (true) : (RitemHomeIsFavorite);

            // Each more-info text is null whenever its has check is false, so a hidden field is
            // also given null text.
            if (!mappableItemFormatterHasMoreInfo2GetRootContextItemHome) {
                mappableItemFormatterGetMoreInfo2GetRootContextItemHome = null;
            }
            if (!mappableItemFormatterHasMoreInfo3GetRootContextItemHome) {
                mappableItemFormatterGetMoreInfo3GetRootContextItemHome = null;
            }
            if (!mappableItemFormatterHasMoreInfo1GetRootContextItemHome) {
                mappableItemFormatterGetMoreInfo1GetRootContextItemHome = null;
            }
            // Records which way the favorite-button condition went in the local flags.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemInstanceofBuildingMapItemOrItemHomeIsFavorite) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemInstanceofBuildingMapItemOrRitemHomeIsFavorite) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: a null item gives non-building and isFavorite false, so favoriteButton is
            // VISIBLE and deleteFavoriteButton is GONE.
            favoriteButtonVisibility = itemInstanceofBuildingMapItemOrItemHomeIsFavorite ? View.GONE : View.VISIBLE;
            deleteFavoriteButtonVisibility = itemInstanceofBuildingMapItemOrRitemHomeIsFavorite ? View.GONE : View.VISIBLE;
        }
        // Writes every item-derived value to its view, only on an item change or a full
        // invalidate; a banner-only pass leaves these views alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.deleteFavoriteButton.setVisibility(deleteFavoriteButtonVisibility);
            this.favoriteButton.setVisibility(favoriteButtonVisibility);
            // The status image and the HTML status text come from the same home.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeSaleStatusImage, contextCompatGetDrawableGetRootContextHomePinGeneratorGetCardBorderlessPinBitmapGetRootContextItemHome);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.homeSaleStatusText, mappableItemFormatterGetSalesStatusGetRootContextItemHome, null);
            // The 3D tag container's visibility comes from the item here, while its background
            // comes from the banner block below.
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.llHome3dTag, fxFlowShouldShow3dHomeTagAsFxFlowItem);
            // The tag list view is hidden or shown by the tags null check, while its text comes
            // from the tag list string.
            this.mboundView23.setVisibility(itemCoshopperTrackedInfoTagsNullAndroidViewViewGONEAndroidViewViewVISIBLE);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.mboundView23, homeTrackerFormatterGetCoshopperTagListStringGetRootContextItem, null);
            this.moreInfoDataText1.setVisibility(comZillowAndroidUiBaseMappableAdapterMappableItemFormatterHasMoreInfo1GetRootContextItemHomeAndroidViewViewVISIBLEAndroidViewViewGONE);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.moreInfoDataText1, mappableItemFormatterGetMoreInfo1GetRootContextItemHome, null);
            // getDimension returned a pixel value, which is applied here as the start padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.moreInfoDataText2, moreInfoDataText2PaddingStart);
            this.moreInfoDataText2.setVisibility(comZillowAndroidUiBaseMappableAdapterMappableItemFormatterHasMoreInfo2GetRootContextItemHomeAndroidViewViewVISIBLEAndroidViewViewGONE);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.moreInfoDataText2, mappableItemFormatterGetMoreInfo2GetRootContextItemHome, null);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.moreInfoDataText3, moreInfoDataText3PaddingStart);
            this.moreInfoDataText3.setVisibility(comZillowAndroidUiBaseMappableAdapterMappableItemFormatterHasMoreInfo3GetRootContextItemHomeAndroidViewViewVISIBLEAndroidViewViewGONE);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.moreInfoDataText3, mappableItemFormatterGetMoreInfo3GetRootContextItemHome, null);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.priceSuffixText, mappableItemFormatterGetPriceSuffixGetRootContextItemHome, null);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.priceText, mappableItemFormatterGetPriceGetRootContextItemHome, null);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.priceTypeText, mappableItemFormatterGetPriceTypeGetRootContextItemOrEmpty, null);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.priceUnitInfoText, mappableItemFormatterGetPriceUnitInfoGetRootContextItemHome, null);
            // The address text includes the state code, as produced by MappableItemFormatter.
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.tvAddress, mappableItemFormatterGetAddressWithStateCodeGetRootContextItemHome, null);
            this.tvCoshopperTags.setVisibility(itemCoshopperTrackedInfoTagsNullAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.tvMlsInfo.setVisibility(mappableItemFormatterGetMLSFieldStringItemHomeGetRootContextNullAndroidViewViewGONEAndroidViewViewVISIBLE);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.tvMlsInfo, mappableItemFormatterGetMLSFieldStringItemHomeGetRootContext, null);
        }
        // Writes the banner values; with a null FlexFieldInfo the text and icon are null and their
        // visibility flags are false.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llHome3dTag, flexFieldFormatterGetBackgroundwithTintGetRootContextFlexFieldInfoBackgroundTint);
            // llUpdateText visibility follows whether the banner text is non-null, not whether it
            // is empty.
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.llUpdateText, flexFieldInfoHasText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llUpdateText, flexFieldFormatterGetBackgroundwithTintGetRootContextFlexFieldInfoBackgroundTint);
            // The icon drawable and the icon's visibility come from the same
            // FlexFieldInfo.getIcon() result.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, flexFieldInfoIcon);
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.mboundView5, flexFieldInfoHasIcon);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.updatesTextView, flexFieldInfoText, null);
        }
        // Runs only on a full invalidate, so the listeners are attached once; setting a new
        // listener later needs no reattaching because each callback reads mListener when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addTagTextView.setOnClickListener(mCallback13);
            this.deleteFavoriteButton.setOnClickListener(mCallback12);
            this.favoriteButton.setOnClickListener(mCallback11);
            // The 3D tag label is a fixed string resource, so it only needs setting on the full
            // pass.
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.home3dTag, this.home3dTag.getResources().getString(R.string.master_3d_tour), null);
            // The root card uses source id 1; viewPager further down uses id 2, and both end up in
            // onCardClicked.
            this.mboundView0.setOnClickListener(mCallback9);
            this.mboundView23.setOnClickListener(mCallback16);
            this.tagRecyclerView.setOnClickListener(mCallback14);
            // tvCoshopperTags (id 7), the slot 23 text view (id 8) and tagRecyclerView (id 6) all
            // lead to onTagsClicked.
            this.tvCoshopperTags.setOnClickListener(mCallback15);
            this.viewPager.setOnClickListener(mCallback10);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Picks the action by source id. In every case a null listener makes the click do nothing,
        // and the item, which may be null, is passed on unchanged.
        switch(sourceId) {
            // Root card click.
            case 1: {
                // localize variables for thread safety
                // item
                com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome item = mItem;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;


                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onCardClicked(item);
                }
                break;
            }
            // viewPager click, handled the same way as a tap on the card itself.
            case 2: {
                // localize variables for thread safety
                // item
                com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome item = mItem;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;


                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onCardClicked(item);
                }
                break;
            }
            // favoriteButton click, reported as a SAVE action on the current item.
            case 3: {
                // localize variables for thread safety
                // item
                com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome item = mItem;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;
                // SavedHomesWithTagsAdapter.SaveAction.SAVE
                com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SaveAction savedhomeswithtagsAdapterSaveActionSAVE = com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SaveAction.SAVE;


                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onSaveAction(item, savedhomeswithtagsAdapterSaveActionSAVE);
                }
                break;
            }
            // deleteFavoriteButton click, reported as an UNSAVE action.
            case 4: {
                // localize variables for thread safety
                // item
                com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome item = mItem;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;
                // SavedHomesWithTagsAdapter.SaveAction.UNSAVE
                com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SaveAction savedhomeswithtagsAdapterSaveActionUNSAVE = com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SaveAction.UNSAVE;


                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onSaveAction(item, savedhomeswithtagsAdapterSaveActionUNSAVE);
                }
                break;
            }
            // addTagTextView click, which asks the listener to add tags.
            case 5: {
                // localize variables for thread safety
                // item
                com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome item = mItem;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;


                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onAddTagsClicked(item);
                }
                break;
            }
            // tagRecyclerView click.
            case 6: {
                // localize variables for thread safety
                // item
                com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome item = mItem;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;


                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onTagsClicked(item);
                }
                break;
            }
            // tvCoshopperTags click, reported as onTagsClicked just like ids 6 and 8.
            case 7: {
                // localize variables for thread safety
                // item
                com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome item = mItem;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;


                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onTagsClicked(item);
                }
                break;
            }
            // Click on the slot 23 tag list text view.
            case 8: {
                // localize variables for thread safety
                // item
                com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome item = mItem;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;


                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onTagsClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
