/*
 * Declares the binding class for the updates-tab property card layout. It holds fifteen non-null
 * view references and three bindable variables: item, showLdqAttributes and recTag. Subclasses
 * resolve the views and implement the setters. The static inflate and bind methods create or
 * attach a binding for the updates_tab_property_item layout, and the variants without a component
 * argument use DataBindingUtil's default component.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UpdatesTabPropertyItemBinding extends ViewDataBinding {

    /**
     * Each view reference is assigned once in the constructor and never reassigned. The subclass
     * chooses which binding slot supplies each one.
     */
    @NonNull
    public final androidx.cardview.widget.CardView backgroundPhoto;

    @NonNull
    public final  android.widget.ImageView deleteFavoriteIconButton;

    @NonNull
    public final  android.widget.TextView homeAddressText;

    @NonNull
    public final  android.widget.LinearLayout homeCardInfoPanel;

    @NonNull
    public final  android.widget.ImageView homeCardLogo;

    @NonNull
    public final  android.widget.TextView homeCardMlsInfo;

    @NonNull
    public final  android.view.View homeCardMlsOverlay;

    @NonNull
    public final  android.widget.TextView homeCardProviderName;

    @NonNull
    public final  android.widget.TextView homeCardUpperLeftCornerText;

    @NonNull
    public final  android.widget.LinearLayout homeinfoHomerecPriceInfo;

    @NonNull
    public final com.galvedex.android.ui.controls.CheckableRelativeLayout homeinfocardContent;

    @NonNull
    public final  android.widget.TextView moreInfoDataText1;

    @NonNull
    public final  android.widget.TextView priceText;

    @NonNull
    public final  android.widget.ImageView saveFavoriteIconButton;

    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout topCard;

    /**
     * These fields back the getters and are written by the subclass setters. Assigning them
     * directly would skip the dirty bits and the rebind request.
     */
    protected com.galvedex.android.ui.base.mappable.MappableItem mItem;
    protected java.lang.Boolean mShowLdqAttributes;
    protected java.lang.String mRecTag;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding and sets how many observable fields
     * the subclass can register.
     */
    protected UpdatesTabPropertyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView backgroundPhoto
        , android.widget.ImageView deleteFavoriteIconButton
        , android.widget.TextView homeAddressText
        , android.widget.LinearLayout homeCardInfoPanel
        , android.widget.ImageView homeCardLogo
        , android.widget.TextView homeCardMlsInfo
        , android.view.View homeCardMlsOverlay
        , android.widget.TextView homeCardProviderName
        , android.widget.TextView homeCardUpperLeftCornerText
        , android.widget.LinearLayout homeinfoHomerecPriceInfo
        , com.galvedex.android.ui.controls.CheckableRelativeLayout homeinfocardContent
        , android.widget.TextView moreInfoDataText1
        , android.widget.TextView priceText
        , android.widget.ImageView saveFavoriteIconButton
        , androidx.constraintlayout.widget.ConstraintLayout topCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundPhoto = backgroundPhoto;
        this.deleteFavoriteIconButton = deleteFavoriteIconButton;
        this.homeAddressText = homeAddressText;
        this.homeCardInfoPanel = homeCardInfoPanel;
        this.homeCardLogo = homeCardLogo;
        this.homeCardMlsInfo = homeCardMlsInfo;
        this.homeCardMlsOverlay = homeCardMlsOverlay;
        this.homeCardProviderName = homeCardProviderName;
        this.homeCardUpperLeftCornerText = homeCardUpperLeftCornerText;
        this.homeinfoHomerecPriceInfo = homeinfoHomerecPriceInfo;
        this.homeinfocardContent = homeinfocardContent;
        this.moreInfoDataText1 = moreInfoDataText1;
        this.priceText = priceText;
        this.saveFavoriteIconButton = saveFavoriteIconButton;
        this.topCard = topCard;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind. The views change in a
     * later binding pass, not during this call.
     */
    public abstract void setItem(@Nullable com.galvedex.android.ui.base.mappable.MappableItem item);

    @Nullable
    public com.galvedex.android.ui.base.mappable.MappableItem getItem() {
        // Returns the last value given to setItem, or null before any call. Calling it does not
        // trigger a rebind.
        return mItem;
    }

    public abstract void setShowLdqAttributes(@Nullable java.lang.Boolean showLdqAttributes);

    @Nullable
    public java.lang.Boolean getShowLdqAttributes() {
        return mShowLdqAttributes;
    }

    public abstract void setRecTag(@Nullable java.lang.String recTag);

    @Nullable
    public java.lang.String getRecTag() {
        return mRecTag;
    }

    @NonNull
    public static UpdatesTabPropertyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdatesTabPropertyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout id and returns the binding created for it.
        // attachToRoot decides whether the new view is added to root.
        return androidx.databinding.ViewDataBinding.<UpdatesTabPropertyItemBinding>inflateInternal(inflater, com.galvedex.android.re.ui.R.layout.updates_tab_property_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UpdatesTabPropertyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdatesTabPropertyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so layout params from a parent
        // are not applied.
        return androidx.databinding.ViewDataBinding.<UpdatesTabPropertyItemBinding>inflateInternal(inflater, com.galvedex.android.re.ui.R.layout.updates_tab_property_item, null, false, bindingComponent);
    }
    @NonNull
    public static UpdatesTabPropertyItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdatesTabPropertyItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from updates_tab_property_item. Another layout
        // yields a binding of a different class.
        return (UpdatesTabPropertyItemBinding)bind(bindingComponent, view, com.galvedex.android.re.ui.R.layout.updates_tab_property_item);
    }
}
