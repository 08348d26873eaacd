/*
 * Fills a property card from a MappableItem and two display options. MappableItemFormatter turns
 * the item into an info string, price, address lines and a more-info summary, which are written as
 * text or content descriptions. Whether the item is a HomeMapItem and is a favorite decides which
 * favorite icon is shown. showLdqAttributes toggles the logo and the MLS info, and recTag together
 * with the item styles the corner pill. Each setter sets its own dirty bit, so executeBindings
 * recomputes only the views that depend on the inputs that changed.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;

public class UpdatesTabPropertyItemBindingImpl extends UpdatesTabPropertyItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views listed here have ids but no bindings and take slots 10 to 15. Views that carry
        // a binding tag use slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_card, 10);
        sViewsWithIds.put(R.id.background_photo, 11);
        sViewsWithIds.put(R.id.home_card_mls_overlay, 12);
        sViewsWithIds.put(R.id.home_card_provider_name, 13);
        sViewsWithIds.put(R.id.home_card_info_panel, 14);
        sViewsWithIds.put(R.id.homeinfo_homerec_price_info, 15);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public UpdatesTabPropertyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the ten tagged views plus the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UpdatesTabPropertyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered: the local field count is 0, and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.galvedex.android.ui.controls.CheckableRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.deleteFavoriteIconButton.setTag(null);
        this.homeAddressText.setTag(null);
        this.homeCardLogo.setTag(null);
        this.homeCardMlsInfo.setTag(null);
        this.homeCardUpperLeftCornerText.setTag(null);
        this.homeinfocardContent.setTag(null);
        // Slot 1 is an ImageView that receives the hero image. It is kept privately and not
        // exposed as a public field.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreInfoDataText1.setTag(null);
        this.priceText.setTag(null);
        this.saveFavoriteIconButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit. Every mask used in executeBindings (0x9, 0xa,
                // 0xd) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to its typed setter through a cast. An unrecognised id returns false and
        // changes nothing.
        if (BR.item == variableId) {
            setItem((com.galvedex.android.ui.base.mappable.MappableItem) variable);
        }
        else if (BR.showLdqAttributes == variableId) {
            setShowLdqAttributes((java.lang.Boolean) variable);
        }
        else if (BR.recTag == variableId) {
            setRecTag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvedex.android.ui.base.mappable.MappableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 recomputes the formatted item fields (mask 0x9) and the insight pill (mask
            // 0xd).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowLdqAttributes(@Nullable java.lang.Boolean ShowLdqAttributes) {
        this.mShowLdqAttributes = ShowLdqAttributes;
        synchronized(this) {
            // Bit 0x2 refreshes only the logo and MLS-info visibility (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showLdqAttributes);
        super.requestRebind();
    }
    @Override
    public void setRecTag(@Nullable java.lang.String RecTag) {
        this.mRecTag = RecTag;
        synchronized(this) {
            // Bit 0x4 refreshes only the insight pill (mask 0xd). On that path the formatter block
            // is entered but its item-only inner check is false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recTag);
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
        // localize variables for thread safety
        com.galvedex.android.ui.base.mappable.MappableItem item = mItem;
        java.lang.String ModelGetMoreInfoGetDescriptionCommaDelimited = null;
        com.galvedex.android.ui.base.mappable.home.HomeInfoMoreInfo ModelGetMoreInfo = null;
        java.lang.Boolean showLdqAttributes = mShowLdqAttributes;
        java.lang.String ModelGetInfoString = null;
        boolean boolean2 = false;
        boolean showLdqAttributesUnboxed = false;
        java.lang.String recTag = mRecTag;
        java.lang.String ModelGetPricePrice = null;
        java.lang.String ModelGetMoreInfoGetCommaDelimited = null;
        com.galvedex.android.ui.base.mappable.home.HomeInfoPrice ModelGetPrice = null;
        boolean itemInstanceofHomeMapItem = false;
        java.lang.String ModelGetAddressWithStateCode = null;
        boolean isFavoriteISVIEW = false;
        java.lang.String ModelGetAddressWithFullStateName = null;
        boolean isFavorite = false;

        // The mask 0xd covers item, recTag and a full rebind. Only the inner 0x9 test runs the
        // formatter calls, so a change to recTag alone computes nothing here.
        if ((dirtyFlags & 0xdL) != 0) {

            // Every formatter call gets the Context from the root view. The item is passed as is,
            // even when it is null.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read MappableItemFormatter.getInfoString(item, context, false)
                    ModelGetInfoString = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getInfoString(item, getRoot().getContext(), false);
                    // read MappableItemFormatter.getPriceItem(context, item)
                    ModelGetPrice = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getPriceItem(getRoot().getContext(), item);
                    // read MappableItemFormatter.getMoreInfo(context, item, false)
                    ModelGetMoreInfo = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getMoreInfo(getRoot().getContext(), item,  false);
                    // read MappableItemFormatter.getAddressWithFullStateName(context, item)
                    ModelGetAddressWithFullStateName = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getAddressWithFullStateName(getRoot().getContext(), item);

                        // read item instanceof HomeMapItem
                        itemInstanceofHomeMapItem = item instanceof HomeMapItem;
                    // read MappableItemFormatter.getAddressWithStateCode(context, item)
                    ModelGetAddressWithStateCode = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getAddressWithStateCode(getRoot().getContext(), item);

                        // read item != null ? item.isFavorite() : false
                        isFavorite = item != null ? item.isFavorite() : false;

                // A null price item leaves the price text null, and that null is what setHtmlText
                // receives.
                if (ModelGetPrice != null) {
                    // read priceItem.getPrice()
                    ModelGetPricePrice = ModelGetPrice.getPrice();
                }
                // Both comma-delimited strings stay null when there is no more-info object: one
                // becomes visible text, the other a content description.
                if (ModelGetMoreInfo != null) {
                    // read moreInfo.getCommaDelimited()
                    ModelGetMoreInfoGetCommaDelimited = ModelGetMoreInfo.getCommaDelimited();
                    // read moreInfo.getDescriptionCommaDelimited()
                    ModelGetMoreInfoGetDescriptionCommaDelimited = ModelGetMoreInfo.getDescriptionCommaDelimited();
                }

                    // read isFavorite & itemInstanceofHomeMapItem
                    isFavoriteISVIEW = (isFavorite) & (itemInstanceofHomeMapItem);
                    // read !isFavorite & itemInstanceofHomeMapItem
                    boolean2 = (!isFavorite) & (itemInstanceofHomeMapItem);
            }
        }

        // safeUnbox turns a null showLdqAttributes into false, which hides the logo and the MLS
        // info.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(showLdqAttributes)
            showLdqAttributesUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showLdqAttributes);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The delete icon appears only for a favorite HomeMapItem and the save icon only for a
            // non-favorite HomeMapItem. For example, a HomeMapItem with isFavorite true gives
            // delete true and save false. Any item that is not a HomeMapItem, null included, hides
            // both icons.
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.deleteFavoriteIconButton, isFavoriteISVIEW);
            // The visible address uses the state code. The content description set below uses the
            // full state name instead.
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.homeAddressText, ModelGetAddressWithStateCode, null);
            com.galvedex.android.re.ui.bindings.BindingsKt.setMlsLogo(this.homeCardLogo, item);
            this.homeCardMlsInfo.setText(ModelGetInfoString);
            com.galvedex.android.re.ui.bindings.BindingsKt.setMappableItemHeroImage(this.mboundView1, item);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.moreInfoDataText1, ModelGetMoreInfoGetCommaDelimited, null);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.priceText, ModelGetPricePrice, null);
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.saveFavoriteIconButton, boolean2);
            // Content descriptions are set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.homeAddressText.setContentDescription(ModelGetAddressWithFullStateName);
                this.moreInfoDataText1.setContentDescription(ModelGetMoreInfoGetDescriptionCommaDelimited);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views follow showLdqAttributes alone. A change to the item does not affect
            // their visibility.
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.homeCardLogo, showLdqAttributesUnboxed);
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.homeCardMlsInfo, showLdqAttributesUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The pill depends on both the item and recTag, so it is refreshed when either one
            // changes or on a full rebind.
            com.galvedex.android.ui.base.bindings.BindingsKt.setUpdatesTabInsightPillAttributes(this.homeCardUpperLeftCornerText, item, recTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): showLdqAttributes
        flag 2 (0x4L): recTag
        flag 3 (0x8L): null
    flag mapping end*/
}
