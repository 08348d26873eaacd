/*
 * Binds one saved-home card from three inputs: a TrackedHome item, a
 * SavedHomesWithTagsAdapterListener and an optional FlexFieldFormatter.FlexFieldInfo. Each setter
 * stores its value, ORs one bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits, then derives text, visibility, padding,
 * drawables and content descriptions from the item's home through MappableItemFormatter and
 * HomePinGenerator. It writes to the views only for the groups whose bits are set, and the
 * flex-field info drives a separate updates strip. Six OnClickListener objects, each holding a
 * source id, send clicks back to _internalCallbackOnClick, which passes the current item to the
 * listener.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.savehomes.BR;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.generated.callback.OnClickListener;
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome;
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SaveAction;
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener;
import com.galvedex.android.ui.base.bindings.BindingsKt;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter;
import com.galvedex.android.ui.base.mappable.home.HomeInfoMoreInfo;
import com.galvedex.android.ui.base.mappable.home.HomePinGenerator;

/**
 * Implements the Listener callback so that the six OnClickListener objects built in the
 * constructor can call back into this binding; the integer each one carries picks the case in
 * _internalCallbackOnClick.
 */
public class SavedHomeItemBindingImpl extends SavedHomeItemBinding implements com.galvedex.android.feature.savehomes.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and finds every view directly in the
     * root's hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 21 to 25 of the bindings array.
     * Slots 0 to 20 belong to the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Records entry through ReaperInternal before the id table below is built.
        ReaperInternal.logMethodEntry(4479142894463498352L);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor: slot 21 is cast
        // to ImageView, 22 to ComposeView, 23 and 24 to LinearLayout, 25 to TextView. Changing one
        // side alone gives the superclass the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.image_view, 21);
        sViewsWithIds.put(R.id.data_area_1_suffix, 22);
        sViewsWithIds.put(R.id.sales_status, 23);
        sViewsWithIds.put(R.id.bottom_portion, 24);
        sViewsWithIds.put(R.id.saved_by_text_view, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootCardLayout;
    /**
     * Slot 1; kept here rather than in the superclass, and assigned once in the private
     * constructor despite the Nullable marking.
     */
    @Nullable
    private final android.widget.TextView mlsFieldTextView;
    /**
     * Slot 5; the updates strip whose visibility and background come from flexFieldInfo.
     */
    @Nullable
    private final android.widget.LinearLayout updatesLayout;
    /**
     * Slot 6; shows flexFieldInfo's icon, if it has one.
     */
    @Nullable
    private final android.widget.ImageView updatesImageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cardInfoContainerCallback;
    @Nullable
    private final android.view.View.OnClickListener addTagCallback;
    @Nullable
    private final android.view.View.OnClickListener tagRecyclerViewCallback;
    @Nullable
    private final android.view.View.OnClickListener cardInfoPanelCallback;
    @Nullable
    private final android.view.View.OnClickListener deleteFavoriteCallback;
    @Nullable
    private final android.view.View.OnClickListener favoriteButtonCallback;
    /*
     * flag mapping
     *   flag 0 (0x1): item
     *   flag 1 (0x2): listener
     *   flag 2 (0x4): flexFieldInfo
     *   flag 3 (0x8): null (rebind everything)
     * flag mapping end
     */

    public SavedHomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 26 is the size of the bindings array: slots 0 to 20 for bound views plus the
        // five id-only slots 21 to 25 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(4479142894463498352L);
    }

    /**
     * The third argument is the count of observable local fields. It is 0 here, which matches
     * onFieldChange having no cases. The views follow in the order the superclass constructor
     * expects.
     */
    private SavedHomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[20],
                (LinearLayout) bindings[24],
                (ComposeView) bindings[22],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (TextView) bindings[16],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[8],
                (ImageView) bindings[17],
                (TextView) bindings[18],
                (ImageView) bindings[21],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (LinearLayout) bindings[23],
                (TextView) bindings[25],
                (RecyclerView) bindings[19],
                (TextView) bindings[7]);
        ReaperInternal.logMethodEntry(4479142894463498352L);
        // Clears the tags mapBindings used to find each bound view, so those markers do not stay
        // on the views after binding.
        this.addTagTextView.setTag(null);
        this.deleteFavoriteButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.homeAddressText.setTag(null);
        this.homeCardInfoContainer.setTag(null);
        this.homeCardInfoPanel.setTag(null);
        this.homeSaleStatusImage.setTag(null);
        this.homeSaleStatusText.setTag(null);
        // Slot 0 is the card's root LinearLayout.
        this.rootCardLayout = (android.widget.LinearLayout) bindings[0];
        this.rootCardLayout.setTag(null);
        this.mlsFieldTextView = (android.widget.TextView) bindings[1];
        this.mlsFieldTextView.setTag(null);
        this.updatesLayout = (android.widget.LinearLayout) bindings[5];
        this.updatesLayout.setTag(null);
        this.updatesImageView = (android.widget.ImageView) bindings[6];
        this.updatesImageView.setTag(null);
        this.moreInfoDataText1.setTag(null);
        this.moreInfoDataText2.setTag(null);
        this.moreInfoDataText3.setTag(null);
        this.priceSuffixText.setTag(null);
        this.priceText.setTag(null);
        this.priceTypeText.setTag(null);
        this.priceUnitInfoText.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.updatesTextView.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        cardInfoContainerCallback = new OnClickListener(this, 1);
        addTagCallback = new OnClickListener(this, 6);
        tagRecyclerViewCallback = new OnClickListener(this, 5);
        cardInfoPanelCallback = new OnClickListener(this, 4);
        deleteFavoriteCallback = new OnClickListener(this, 3);
        favoriteButtonCallback = new OnClickListener(this, 2);
        // Schedules the first bind with every group dirty.
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Assigns 0x8 rather than ORing it in, so pending single-variable bits are dropped. This loses
     * nothing, because every group test in executeBindings (masks 9, 0xc and 8) includes bit 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            if (BR.item == variableId) {
                setItem((TrackedHome) variable);
            }
            else if (BR.listener == variableId) {
                setListener((SavedHomesWithTagsAdapterListener) variable);
            }
            else if (BR.flexFieldInfo == variableId) {
                setFlexFieldInfo((FlexFieldFormatter.FlexFieldInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TrackedHome Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable SavedHomesWithTagsAdapterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setFlexFieldInfo(@Nullable FlexFieldFormatter.FlexFieldInfo FlexFieldInfo) {
        this.mFlexFieldInfo = FlexFieldInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flexFieldInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared atomically, so a setter called during this bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        TrackedHome item = mItem;
        FlexFieldFormatter.FlexFieldInfo flexFieldInfo = mFlexFieldInfo;
        // The mask 9 is item (0x1) plus rebind-everything (0x8). Item-derived values are computed
        // only when one of those is set.
        long itemDirty = dirtyFlags & 9L;
        boolean salesStatusNull;
        boolean priceUnitInfoNull;
        boolean addressNull;
        Drawable pinDrawable;
        MappableItem home;
        boolean isBuilding;
        float moreInfo2PaddingStart;
        boolean priceSuffixNull;
        boolean priceNull;
        boolean priceTypeNull;
        boolean itemNotNull;
        String mlsFieldString;
        int moreInfo2Visibility;
        int mlsFieldVisibility;
        String priceUnitInfo;
        int moreInfo1Visibility;
        boolean hasMoreInfo1;
        String price;
        String priceType;
        String priceSuffix;
        boolean hasMoreInfo2;
        boolean hasMoreInfo3;
        String salesStatus;
        String addressWithStateCode;
        int moreInfo3Visibility;
        if (itemDirty != 0L) {
            boolean itemNull = item == null;
            if (itemDirty != 0L) {
                // The flag updates here and below change only the local dirtyFlags; they steer
                // later tests in this method and are never stored back to mDirtyFlags.
                dirtyFlags |= itemNull ? 512L : 256L;
            }
            if (item != null) {
                // read item.home
                home = item.getHome();
            } else {
                home = null;
            }
            itemNotNull = !itemNull;
            // Every formatter lookup uses the root view's context.
            priceType = MappableItemFormatter.getPriceType(getRoot().getContext(), home);
            hasMoreInfo1 = MappableItemFormatter.hasMoreInfo1(getRoot().getContext(), home);
            price = MappableItemFormatter.getPrice(getRoot().getContext(), home);
            priceSuffix = MappableItemFormatter.getPriceSuffix(getRoot().getContext(), home);
            int cardBorderlessPinBitmap = HomePinGenerator.getCardBorderlessPinBitmap(home);
            hasMoreInfo2 = MappableItemFormatter.hasMoreInfo2(getRoot().getContext(), home);
            hasMoreInfo3 = MappableItemFormatter.hasMoreInfo3(getRoot().getContext(), home);
            salesStatus = MappableItemFormatter.getSalesStatus(getRoot().getContext(), home);
            mlsFieldString = MappableItemFormatter.getMLSFieldString(home, getRoot().getContext());
            priceUnitInfo = MappableItemFormatter.getPriceUnitInfo(getRoot().getContext(), home);
            addressWithStateCode = MappableItemFormatter.getAddressWithStateCode(getRoot().getContext(), home);
            // instanceof is false for null, so a missing item is treated as a non-building home.
            isBuilding = home instanceof BuildingMapItem;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= hasMoreInfo1 ? 150118242222080L : 75059121111040L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= hasMoreInfo2 ? 562949953945600L : 281474976972800L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= hasMoreInfo3 ? 134225920L : 67112960L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (isBuilding) {
                    dirtyFlags |= 0x200000020L;
                } else {
                    dirtyFlags |= 0x100000010L;
                }
            }
            priceTypeNull = priceType == null;
            Resources resources;
            int paddingDimen;
            // The second info field gets leading padding only when the first one is shown.
            // Otherwise it uses zero_dp so it starts flush. Both branches read resources from
            // moreInfoDataText2.
            if (hasMoreInfo1) {
                resources = moreInfoDataText2.getResources();
                paddingDimen = com.galvedex.android.ui.base.resources.R.dimen.homeinfo_wow_card_bottom_info_text_padding;
            } else {
                resources = moreInfoDataText2.getResources();
                paddingDimen = com.galvedex.android.feature.savehomes.R.dimen.zero_dp;
            }
            moreInfo2PaddingStart = resources.getDimension(paddingDimen);
            moreInfo1Visibility = hasMoreInfo1 ? View.VISIBLE : View.GONE;
            priceNull = price == null;
            priceSuffixNull = priceSuffix == null;
            // HomePinGenerator returns a drawable resource id, which is resolved here into the pin
            // image for the sale-status view.
            pinDrawable = ContextCompat.getDrawable(getRoot().getContext(), cardBorderlessPinBitmap);
            moreInfo2Visibility = hasMoreInfo2 ? View.VISIBLE : View.GONE;
            moreInfo3Visibility = hasMoreInfo3 ? View.VISIBLE : View.GONE;
            salesStatusNull = salesStatus == null;
            boolean mlsFieldNull = mlsFieldString == null;
            priceUnitInfoNull = priceUnitInfo == null;
            addressNull = addressWithStateCode == null;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= priceTypeNull ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= priceNull ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= priceSuffixNull ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= salesStatusNull ? 2048L : 1024L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= mlsFieldNull ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= priceUnitInfoNull ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= addressNull ? 131072L : 65536L;
            }
            // The MLS line is hidden (GONE) when the formatter returns null, and shown otherwise.
            mlsFieldVisibility = mlsFieldNull ? View.GONE : View.VISIBLE;
        } else {
            // Placeholder values; the view writes that would use them are gated by the same item
            // mask, so they are not applied when the item is not dirty.
            home = null;
            pinDrawable = null;
            moreInfo2PaddingStart = 0.0F;
            moreInfo1Visibility = 0;
            mlsFieldString = null;
            moreInfo3Visibility = 0;
            mlsFieldVisibility = 0;
            itemNotNull = false;
            hasMoreInfo1 = false;
            price = null;
            priceType = null;
            priceSuffix = null;
            moreInfo2Visibility = 0;
            hasMoreInfo2 = false;
            hasMoreInfo3 = false;
            salesStatus = null;
            isBuilding = false;
            addressWithStateCode = null;
            priceTypeNull = false;
            priceNull = false;
            priceSuffixNull = false;
            salesStatusNull = false;
            priceUnitInfo = null;
            priceUnitInfoNull = false;
            addressNull = false;
        }
        int updatesBackgroundColor;
        boolean hasUpdatesIcon;
        String updatesText;
        boolean hasUpdatesText;
        Drawable updatesIcon;
        // The mask 0xc is flexFieldInfo (0x4) plus rebind-everything (0x8), so the updates strip
        // is recomputed on its own.
        if ((dirtyFlags & 0xcL) != 0L) {
            int backgroundTint;
            // A null flexFieldInfo leaves the text and icon null, so the strip and its icon take
            // their hidden state below.
            if (flexFieldInfo != null) {
                updatesText = flexFieldInfo.getText();
                backgroundTint = flexFieldInfo.getBackgroundTint();
                updatesIcon = flexFieldInfo.getIcon();
            } else {
                backgroundTint = 0;
                updatesIcon = null;
                updatesText = null;
            }
            hasUpdatesText = updatesText != null;
            // backgroundTint is treated as a color resource id and resolved against the root
            // context.
            updatesBackgroundColor = ContextCompat.getColor(getRoot().getContext(), backgroundTint);
            hasUpdatesIcon = updatesIcon != null;
        } else {
            updatesIcon = null;
            hasUpdatesIcon = false;
            updatesText = null;
            hasUpdatesText = false;
            updatesBackgroundColor = 0;
        }
        long itemDirtyForText = dirtyFlags & 9L;
        String priceUnitInfoValue;
        String priceTypeValue;
        String priceValue;
        String priceSuffixValue;
        float moreInfo3PaddingStart;
        // Null strings become "" before being set, so the text views are emptied rather than
        // keeping old text.
        if (itemDirtyForText != 0L) {
            if (salesStatusNull) {
                salesStatus = "";
            }
            if (addressNull) {
                addressWithStateCode = "";
            }
            boolean hasMoreInfo1Or2;
            // The third info field needs leading padding if either earlier field is shown. For
            // example, with hasMoreInfo1 false and hasMoreInfo2 true it gets the padding; with
            // both false it gets zero_dp.
            if (hasMoreInfo1) {
                hasMoreInfo1Or2 = true;
            } else {
                hasMoreInfo1Or2 = hasMoreInfo2;
            }
            priceValue = priceNull ? "" : price;
            priceSuffixValue = priceSuffixNull ? "" : priceSuffix;
            priceTypeValue = priceTypeNull ? "" : priceType;
            priceUnitInfoValue = priceUnitInfoNull ? "" : priceUnitInfo;
            if (itemDirtyForText != 0L) {
                dirtyFlags |= hasMoreInfo1Or2 ? 137438953472L : 68719476736L;
            }
            Resources resources;
            int paddingDimen;
            if (hasMoreInfo1Or2) {
                resources = moreInfoDataText3.getResources();
                paddingDimen = com.galvedex.android.ui.base.resources.R.dimen.homeinfo_wow_card_bottom_info_text_padding;
            } else {
                resources = moreInfoDataText3.getResources();
                paddingDimen = com.galvedex.android.feature.savehomes.R.dimen.zero_dp;
            }
            moreInfo3PaddingStart = resources.getDimension(paddingDimen);
        } else {
            priceValue = null;
            priceTypeValue = null;
            addressWithStateCode = null;
            priceSuffixValue = null;
            moreInfo3PaddingStart = 0.0F;
            salesStatus = null;
            priceUnitInfoValue = null;
        }
        Spanned moreInfo2Html;
        // The HTML for each info field is parsed only when its bit was set by the branches above.
        // The visibility pass later discards the result when that field is hidden.
        if ((dirtyFlags & 0x80000L) != 0L) {
            moreInfo2Html = Html.fromHtml(MappableItemFormatter.getMoreInfo2(getRoot().getContext(), home));
        } else {
            moreInfo2Html = null;
        }
        Spanned moreInfo3Html;
        if ((dirtyFlags & 0x2000L) != 0L) {
            moreInfo3Html = Html.fromHtml(MappableItemFormatter.getMoreInfo3(getRoot().getContext(), home));
        } else {
            moreInfo3Html = null;
        }
        Spanned moreInfo1Html;
        if ((dirtyFlags & 0x20000000L) != 0L) {
            moreInfo1Html = Html.fromHtml(MappableItemFormatter.getMoreInfo1(getRoot().getContext(), home));
        } else {
            moreInfo1Html = null;
        }
        boolean favorite;
        boolean notFavorite;
        // Uses the same bits that the non-building branch sets, so isFavorite is read for
        // non-building homes; a null home counts as not a favorite.
        if ((dirtyFlags & 0x100000010L) != 0L) {
            if (home != null) {
                // read item.home.isFavorite
                favorite = home.isFavorite();
            } else {
                favorite = false;
            }
            // notFavorite is only inverted when the higher bit of that non-building group is
            // present; otherwise it keeps false.
            if ((dirtyFlags & 0x100000000L) != 0L) {
                notFavorite = !favorite;
            } else {
                notFavorite = false;
            }
        } else {
            favorite = false;
            notFavorite = false;
        }
        int deleteButtonVisibility;
        String description2;
        String description1;
        String description3;
        // getMoreInfo is called once, and each description is kept only when its own bit is set
        // and the result is non-null.
        if ((dirtyFlags & 0x888000000000L) != 0L) {
            Context context = getRoot().getContext();
            deleteButtonVisibility = 0;
            HomeInfoMoreInfo moreInfo = MappableItemFormatter.getMoreInfo(context, home, false);
            description1 = (dirtyFlags & 0x800000000000L) != 0L && moreInfo != null ? moreInfo.getDescription1() : null;
            description3 = (dirtyFlags & 0x80000000000L) != 0L && moreInfo != null ? moreInfo.getDescription3() : null;
            description2 = (dirtyFlags & 0x8000000000L) != 0L && moreInfo != null ? moreInfo.getDescription2() : null;
        } else {
            deleteButtonVisibility = 0;
            description2 = null;
            description1 = null;
            description3 = null;
        }
        long itemDirtyForVisibility = dirtyFlags & 9L;
        int favoriteButtonVisibility;
        // Final adjustments for item views. Buildings force both favorite and notFavorite to true,
        // which hides both save buttons. Hidden info fields drop their HTML. All three content
        // descriptions are cleared when the first info field is absent.
        if (itemDirtyForVisibility != 0L) {
            // buildings hide both save buttons
            if (isBuilding) {
                favorite = true;
            }
            if (!hasMoreInfo3) {
                moreInfo3Html = null;
            }
            if (!hasMoreInfo2) {
                moreInfo2Html = null;
            }
            if (!hasMoreInfo1) {
                moreInfo1Html = null;
            }
            if (isBuilding) {
                notFavorite = true;
            }
            if (!hasMoreInfo1) {
                description2 = null;
            }
            if (!hasMoreInfo1) {
                description3 = null;
            }
            if (!hasMoreInfo1) {
                description1 = null;
            }
            if (itemDirtyForVisibility != 0L) {
                dirtyFlags |= favorite ? 128L : 64L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= notFavorite ? 2097152L : 1048576L;
            }
            // For a non-building home with isFavorite true, the save button is GONE and the delete
            // button VISIBLE. If isFavorite is false, the reverse holds. For a building, both are
            // GONE.
            favoriteButtonVisibility = favorite ? View.GONE : View.VISIBLE;
            deleteButtonVisibility = notFavorite ? View.GONE : View.VISIBLE;
        } else {
            favoriteButtonVisibility = 0;
            moreInfo1Html = null;
            moreInfo2Html = null;
            moreInfo3Html = null;
            description1 = null;
            description2 = null;
            description3 = null;
        }
        // Click listeners are attached only on a full rebind. Their objects never change, so later
        // item or listener changes need no reattachment.
        if ((dirtyFlags & 8L) != 0L) {
            this.addTagTextView.setOnClickListener(addTagCallback);
            this.deleteFavoriteButton.setOnClickListener(deleteFavoriteCallback);
            this.favoriteButton.setOnClickListener(favoriteButtonCallback);
            this.homeCardInfoContainer.setOnClickListener(cardInfoContainerCallback);
            this.homeCardInfoPanel.setOnClickListener(cardInfoPanelCallback);
            this.tagRecyclerView.setOnClickListener(tagRecyclerViewCallback);
        }
        // Every button and card area is disabled while the item is null, so clicks on an empty
        // card do nothing.
        if ((dirtyFlags & 9L) != 0L) {
            this.deleteFavoriteButton.setEnabled(itemNotNull);
            this.deleteFavoriteButton.setVisibility(deleteButtonVisibility);
            this.favoriteButton.setEnabled(itemNotNull);
            this.favoriteButton.setVisibility(favoriteButtonVisibility);
            TextViewBindingAdapter.setText(this.homeAddressText, addressWithStateCode);
            this.homeCardInfoContainer.setEnabled(itemNotNull);
            this.homeCardInfoPanel.setEnabled(itemNotNull);
            ImageViewBindingAdapter.setImageDrawable(this.homeSaleStatusImage, pinDrawable);
            TextViewBindingAdapter.setText(this.homeSaleStatusText, salesStatus);
            this.mlsFieldTextView.setVisibility(mlsFieldVisibility);
            TextViewBindingAdapter.setText(this.mlsFieldTextView, mlsFieldString);
            this.moreInfoDataText1.setVisibility(moreInfo1Visibility);
            TextViewBindingAdapter.setText(this.moreInfoDataText1, moreInfo1Html);
            ViewBindingAdapter.setPaddingStart(this.moreInfoDataText2, moreInfo2PaddingStart);
            this.moreInfoDataText2.setVisibility(moreInfo2Visibility);
            TextViewBindingAdapter.setText(this.moreInfoDataText2, moreInfo2Html);
            ViewBindingAdapter.setPaddingStart(this.moreInfoDataText3, moreInfo3PaddingStart);
            this.moreInfoDataText3.setVisibility(moreInfo3Visibility);
            TextViewBindingAdapter.setText(this.moreInfoDataText3, moreInfo3Html);
            TextViewBindingAdapter.setText(this.priceSuffixText, priceSuffixValue);
            TextViewBindingAdapter.setText(this.priceText, priceValue);
            TextViewBindingAdapter.setText(this.priceTypeText, priceTypeValue);
            TextViewBindingAdapter.setText(this.priceUnitInfoText, priceUnitInfoValue);
            // Content descriptions are set only when the build SDK level reported by
            // ViewDataBinding is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.moreInfoDataText1.setContentDescription(description1);
                this.moreInfoDataText2.setContentDescription(description2);
                this.moreInfoDataText3.setContentDescription(description3);
            }
        }
        // The updates strip follows flexFieldInfo: its visibility depends on whether there is
        // text, its background is the resolved tint, and its icon shows only when present.
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingsKt.setVisibility(this.updatesLayout, hasUpdatesText);
            ViewBindingAdapter.setBackground(this.updatesLayout, Converters.convertColorToDrawable(updatesBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.updatesImageView, updatesIcon);
            BindingsKt.setVisibility(this.updatesImageView, hasUpdatesIcon);
            TextViewBindingAdapter.setText(this.updatesTextView, updatesText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The id comes from the OnClickListener that received the click, as assigned in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                TrackedHome item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                SavedHomesWithTagsAdapterListener listener = mListener;



                // The item and listener are read when the click happens, so a recycled card
                // reports its current item. A null listener turns the click into a no-op, while a
                // null item is passed on as is.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Source ids 1 and 4 both end here, so either card area opens the same item.
                    listener.onCardClicked(item);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener
                SavedHomesWithTagsAdapterListener listener = mListener;
                // item
                TrackedHome item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Source id 6: the add-tag text view asks the listener to add tags to this
                    // item.
                    listener.onAddTagsClicked(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                TrackedHome item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                SavedHomesWithTagsAdapterListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Source id 5: a click on the tag list is reported as onTagsClicked for this
                    // item.
                    listener.onTagsClicked(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                TrackedHome item = mItem;
                // listener
                SavedHomesWithTagsAdapterListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCardClicked(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                TrackedHome item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                SavedHomesWithTagsAdapterListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Source id 3: the delete button asks the listener to unsave the item.
                    listener.onSaveAction(item, SaveAction.UNSAVE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                SavedHomesWithTagsAdapterListener listener = mListener;
                // item
                TrackedHome item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Source id 2: the favorite button asks the listener to save the item. That
                    // button is visible only for non-building homes that are not yet favorites.
                    listener.onSaveAction(item, SaveAction.SAVE);
                }
                break;
            }
        }
    }
}
