/*
 * Builds and fills a card view for one mappable listing (a home or a building) in map, list or HDP
 * form. The constructor injects dependencies, inflates one of two layouts by card type, caches the
 * child views, wires the save, delete and claim buttons, and starts the photo download;
 * recycleView later rebinds the same views to another item. Callers then push display data through
 * public setters (price, address, quick facts, estimates, sale status, brokerage), and each setter
 * hides its view when it gets no text. Favorite state comes back two ways: the saved-homes
 * listener, registered only while the view is attached to a window, and the favorite API callback
 * passed with each save or delete. Both update the buttons, and the API callback also redraws the
 * sale-status icon. A claim click either goes to the registered event listeners or claims the home
 * directly, and retries after login when the user is signed out.
 */
package com.galvedex.android.ui.base.mappable.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.auth.registration.RegistrationReason;
import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.Phone;
import com.galvedex.android.feature.claimhome.legacy.pub.ClaimHomeNavigationViewModel;
import com.galvedex.android.font.Bindings;
import com.galvedex.android.font.PaddingImageSpan;
import com.galvedex.android.image.loading.ZillowImageLoader;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.info.App;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.shopping.analytics.ShoppingAnalytics;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.di.UIZillowInjectors;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.legacy.R;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.GetMapMarkerTypeKt;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.hdp.core.ChipElement;
import com.galvedex.android.webservices.hdp.core.HDPChipElementType;
import com.galvedex.android.webservices.hdp.core.ResponsiveString;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A FrameLayout card that is both the saved-homes listener and the favorite API callback, so save
 * and delete results come back to the card that started them or shows the same item.
 */
public class HomeInfoView extends FrameLayout implements
        SaveHomeManagerInterface.SavedHomesListener,
        FavoritePropertyApi.IFavoritePropertyApiCallback {

    /**
     * Held weakly so a cached or recycled card does not keep its activity alive; getActivity
     * returns null once the activity is collected, and several methods stop early in that case.
     */
    private WeakReference<FragmentActivity> mActivity;
    private MappableItem.CardViewType mCardViewType;

    private CheckBox mCheckBox;

    private ImageView mPhoto;

    // Layouts & Labels on Photo
    private View mHomeCardMLSOverlay;

    /**
     * True while the window holding this card has focus. The constructor sets it to true and
     * onWindowFocusChanged updates it; onApiCallEnd shows the tag sheet only while it is true.
     */
    public boolean mWindowVisibility;

    private ImageView mSaveFavoriteButton, mDeleteFavoriteButton;

    private TextView mClaimButton;
    private TextView mHomeCardProviderTextView;

    private ImageView mHomeCardLogoImageView;
    BuildInfo buildInfo;
    ClaimHomeNavigationViewModel claimHomeNavigationViewModel;
    public FavoriteHomeManagerInterface favoriteHomeManagerInterface;
    public ClaimHomeManagerInterface claimHomeManager;
    public PropertyTagManagerInterface propertyTagManager;
    public LoginManagerInterface loginManagerInterface;
    ShoppingAnalytics shoppingAnalytics;
    /**
     * Set by grabImageForHome when the chosen photo URL is on the Google Maps API host;
     * setBrokerageInfo then leaves out the brokerage name and logo, so the photo must be chosen
     * before brokerage info is set.
     */
    private boolean mIsGoogleApiPhoto;
    public REUIAnalyticsInterface reuiAnalyticsInterface;
    ZillowAnalyticsInterface zillowAnalyticsInterface;
    public ZillowImageLoader zillowImageLoader;

    // Layouts & Labels on the Info Panel
    private TextView mPriceTypeText, mPriceText, mPriceSuffixText, mPriceUnitInfoText;
    private TextView mMoreInfoDataText1, mMoreInfoDataText2, mMoreInfoDataText3;
    private TextView mHomeSaleStatusText;
    private ImageView mHomeSaleStatusImage;
    private TextView mHomeAddressText;
    private ImageView mMoreInfoHeadDivider;

    private TextView mPriceCutPrefix, mPriceCutText;
    private TextView mPriceChangePrefix, mPriceChangeText;

    private LinearLayout mPriceCutView, mPriceChangeView;
    private LinearLayout mHomeInfoPanel;
    private View mRecommendedLabel;
    private TextView mZestimateText, mRentZestimateText, mIncomeRestrictedText;
    private View mZillowOwnedHeader;

    private ProgressBar mLoadingSpinner;
    private TextView mUpperLeftCornerTextView;

    private MappableItem mMappableItem;

    /**
     * Weak reference to the listener given to setCardListener; every use checks both the reference
     * and its target for null before calling it.
     */
    private WeakReference<CardListener> mCardListener;

    /**
     * Receivers of claim-button events, notified in the order they were added; a listener added
     * twice is notified twice.
     */
    private final List<HomeInfoViewEventListener> eventListeners = new ArrayList<>();

    /**
     * Injection must come first because the image loader, favorite manager and analytics fields it
     * fills are used further down the constructor. Ends with the card marked visible, the buttons
     * wired (except on HDP) and the photo download started.
     */
    public HomeInfoView(FragmentActivity activity, MappableItem mappableItem, MappableItem.CardViewType cardViewType) {
        super(activity);

        // Lets make sure that we can do dependency injection.
        UIZillowInjectors.get(activity.getApplicationContext()).inject(this);
        // Scoped to the activity, so the claim navigation request reaches any other observer of
        // the same ViewModel in that activity.
        claimHomeNavigationViewModel = new ViewModelProvider(activity).get(ClaimHomeNavigationViewModel.class);

        mMappableItem = mappableItem;
        mActivity = new WeakReference<>(activity);
        mCardViewType = cardViewType;

        LayoutInflater inflater = LayoutInflater.from(activity);

        // HDP cards inflate the media-stream chip layout and every other type inflates the
        // standard card layout; passing true attaches the inflated root as a child of this
        // FrameLayout.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, cardViewType.equals(MappableItem.CardViewType.HDP) ? R.layout.mediastream_chip_layout : R.layout.homeinfocard_content, this, true);
        View container = dataBinding.getRoot();
        mHomeInfoPanel = (LinearLayout) container.findViewById(R.id.home_card_info_panel);
        // Map cards fill the parent's width but wrap their height, and the info panel gets a fixed
        // height from a dimension resource, so map cards share one panel height whatever they
        // contain.
        if (mCardViewType == MappableItem.CardViewType.MAP) {
            FrameLayout.LayoutParams wrapParentWidthParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            wrapParentWidthParams.setMargins(0, 0, 0, 0);
            container.setLayoutParams(wrapParentWidthParams);
            mHomeInfoPanel.getLayoutParams().height = (int)activity.getResources().getDimension(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_wow_map_card_bottom_info_height);
        }
        mCheckBox = (CheckBox) container.findViewById(R.id.homeinfocard_checkbox);

        mPhoto = (ImageView) container.findViewById(R.id.background_photo);

        mHomeCardMLSOverlay = container.findViewById(R.id.home_card_mls_overlay);

        mHomeCardProviderTextView = (TextView) container.findViewById(R.id.home_card_provider_name);

        mHomeCardLogoImageView = (ImageView) container.findViewById(R.id.home_card_logo);

        mIsGoogleApiPhoto = false;

        mPriceTypeText = (TextView) container.findViewById(R.id.price_type_text);

        mPriceText = (TextView) container.findViewById(R.id.price_text);

        mPriceSuffixText = (TextView) container.findViewById(R.id.price_suffix_text);

        mPriceUnitInfoText = (TextView) container.findViewById(R.id.price_unit_info_text);

        mMoreInfoDataText1 = (TextView) container.findViewById(R.id.more_info_data_text1);

        mMoreInfoDataText2 = (TextView) container.findViewById(R.id.more_info_data_text2);

        mMoreInfoDataText3 = (TextView) container.findViewById(R.id.more_info_data_text3);

        mHomeAddressText = (TextView) container.findViewById(R.id.home_address_text);

        mHomeSaleStatusImage = (ImageView) container.findViewById(R.id.home_sale_status_image);
        mHomeSaleStatusText = (TextView) container.findViewById(R.id.home_sale_status_text);

        mMoreInfoHeadDivider = (ImageView) container.findViewById(R.id.more_info_head_divider);
        mPriceCutPrefix = (TextView) container.findViewById(R.id.price_cut_prefix);
        mPriceCutText = (TextView) container.findViewById(R.id.price_cut_text);
        mPriceChangePrefix = (TextView) container.findViewById(R.id.price_change_prefix);
        mPriceChangeText = (TextView) container.findViewById(R.id.price_change_text);
        mPriceCutView = (LinearLayout) container.findViewById(R.id.price_cut_view);
        mPriceChangeView = (LinearLayout) container.findViewById(R.id.price_change_view);

        mRecommendedLabel = container.findViewById(R.id.recommended_label);
        mZestimateText = (TextView) container.findViewById(R.id.zestimate_text);
        mRentZestimateText = (TextView) container.findViewById(R.id.rent_zestimate);
        mIncomeRestrictedText = (TextView) container.findViewById(R.id.income_restricted_text);
        mZillowOwnedHeader = container.findViewById(R.id.zillow_owned_header);

        mLoadingSpinner = (ProgressBar) container.findViewById(R.id.loading_spinner);

        mUpperLeftCornerTextView = (TextView) container.findViewById(R.id.home_card_upper_left_corner_text);

        mSaveFavoriteButton = (ImageView) container.findViewById(R.id.save_favorite_icon_button);
        mDeleteFavoriteButton = (ImageView) container.findViewById(R.id.delete_favorite_icon_button);
        mClaimButton = (TextView) container.findViewById(R.id.claim_button);
        // HDP cards get no save, delete or claim wiring. configureButtons repeats this check, so
        // recycleView and the saved-homes callbacks are covered too.
        if(!mCardViewType.equals(MappableItem.CardViewType.HDP)) {
            configureButtons();
        }
        // The photo view may be absent from the inflated layout, so loading is skipped then; the
        // download relies on the image loader injected above.
        if (mPhoto != null) {
            grabImageForHome();
        }

        // This is necessary for binding adapter methods to be run.
        dataBinding.executePendingBindings();
        // HomeInfoView needs to know when its in the view
        mWindowVisibility = true;
    }

    /**
     * Rebinds this card to another item without inflating again. Each view a previous item may
     * have shown is hidden, the provider label goes back to its logo-aligned position and the
     * Google-photo flag is cleared; then the buttons are rewired and the new photo is requested.
     * Callers refill the text through the public setters afterwards.
     */
    public void recycleView(MappableItem mappableItem) {
        mMappableItem = mappableItem;
        // Reset the layout and data that other cards may have changed
        if (mHomeCardMLSOverlay != null) {
            mHomeCardMLSOverlay.setVisibility(GONE);
        }
        mPriceTypeText.setVisibility(GONE);
        mPriceText.setVisibility(GONE);
        mPriceSuffixText.setVisibility(GONE);
        mPriceUnitInfoText.setVisibility(GONE);
        mMoreInfoDataText1.setVisibility(GONE);
        mMoreInfoDataText2.setVisibility(GONE);
        mMoreInfoDataText3.setVisibility(GONE);
        mHomeAddressText.setVisibility(GONE);
        mHomeSaleStatusText.setVisibility(GONE);
        mMoreInfoHeadDivider.setVisibility(GONE);
        // setBrokerageInfo may have moved the provider label above the info panel for the last
        // item; this puts it back beside the logo before it is hidden.
        RelativeLayout.LayoutParams alignBelowPhotoNonHDPLayoutParams = (RelativeLayout.LayoutParams) mHomeCardProviderTextView.getLayoutParams();
        toggleMlsNameAlignment(true, alignBelowPhotoNonHDPLayoutParams);
        mHomeCardProviderTextView.setLayoutParams(alignBelowPhotoNonHDPLayoutParams);
        mHomeCardProviderTextView.setVisibility(GONE);
        mHomeCardLogoImageView.setVisibility(GONE);
        // Cleared here so grabImageForHome below decides it afresh for the new item.
        mIsGoogleApiPhoto = false;

        mRecommendedLabel.setVisibility(GONE);

        mUpperLeftCornerTextView.setVisibility(GONE);

        // Rewires the click handlers to the new item and sets save/delete visibility from its
        // favorite state, then starts its photo download.
        configureButtons();
        grabImageForHome();
    }

    /**
     * Listeners are held strongly until clearEventListeners is called; a recycled card keeps its
     * listeners unless the caller clears them.
     */
    public void addEventListener(HomeInfoViewEventListener listener) {
        eventListeners.add(listener);
    }

    public void clearEventListeners() {
        eventListeners.clear();
    }

    /**
     * Fills the provider label, the logo and the MLS info on the sale-status line. It has to run
     * after the photo is chosen, because a Google API photo turns off the brokerage name and logo.
     * Does nothing without a live activity.
     */
    public void setBrokerageInfo() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // If Magellan map is configured - update the bottom right corner of HIP per new logo requirements
        if (HomeFormat.isMagellanMapEnabled(mMappableItem)) {
            // In the Magellan case the logo wraps its drawable and gets equal right and bottom
            // margins. The provider label gets the same bottom margin plus the brokerage-text
            // right margin, and shows the owned-by string.
            int padding = (int) getResources().getDimension(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_card_zo_logo_margin);
            RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) mHomeCardLogoImageView.getLayoutParams();
            logoLayoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            logoLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            logoLayoutParams.setMargins(0, 0, padding, padding);
            mHomeCardLogoImageView.setImageDrawable(AppCompatResources.getDrawable(activity.getBaseContext(), com.galvedex.android.ui.base.resources.R.drawable.homeinfocard_zillow_logo));

            mHomeCardLogoImageView.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams textLayoutParams = (RelativeLayout.LayoutParams) mHomeCardProviderTextView.getLayoutParams();
            int bottomMargin = (int) getResources().getDimension(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_card_zo_logo_margin);
            int rightMargin = (int) getResources().getDimension(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_card_brokerage_text_margin);
            textLayoutParams.setMargins(0, 0, rightMargin, bottomMargin);

            setText(mHomeCardProviderTextView, activity.getString(com.galvedex.android.ui.base.resources.R.string.homecard_owned_by_zillow));
        }
        // Brokerage details and the MLS info line are used only for home items whose property
        // display rules are present.
        if (mMappableItem instanceof HomeMapItem && ((HomeMapItem) mMappableItem).getHome().getPropertyDisplayRules() != null) {
            // For a Google API photo, don't show brokerage name and logo.
            if (!mIsGoogleApiPhoto) {
                HomeMapItem homeMapItem = (HomeMapItem) mMappableItem;
                String brokerageImageUrl = homeMapItem.getMLSLogo();
                String brokerageName = homeMapItem.getMlsName();
                boolean shownLogo = false;

                // Sometimes there is an MLS image to be shown.  Use it here.
                if (!(HomeFormat.isMagellanMapEnabled(mMappableItem)) && !StringUtil.isEmpty(brokerageImageUrl)) {
                    shownLogo = true;
                    // Resize the image to match our design spec, then override the
                    // margins. We want to show brokerage logo without any padding.
                    int brokerageImageHeight = (int) getResources().getDimension(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_card_brokerage_image_height);
                    RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) mHomeCardLogoImageView.getLayoutParams();
                    // The height is fixed to the brokerage-image dimension while the width keeps
                    // the layout's value, so logos of different shapes share one height.
                    logoParams.height = brokerageImageHeight;
                    logoParams.setMargins(0, 0, 0, 0);
                    mHomeCardLogoImageView.setLayoutParams(logoParams);
                    // Load the MLS image without animation
                    final ZillowImageRequest request = new ZillowImageRequest.Builder()
                            .loadUrl(brokerageImageUrl)
                            .into(mHomeCardLogoImageView).build();
                    zillowImageLoader.downloadImage(request);
                    mHomeCardLogoImageView.setVisibility(VISIBLE);
                }
                // The brokerage name is set on its own; when there is no logo it becomes the
                // argument of the listing-provided-by string and moves to the photo's
                // bottom-right, above the info panel.
                if (!(HomeFormat.isMagellanMapEnabled(mMappableItem)) && !StringUtil.isEmpty(brokerageName)) {
                    // Set the margins.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHomeCardProviderTextView.getLayoutParams();
                    int brokerageMarginRight = (int) getResources().getDimension(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_card_brokerage_text_margin);
                    int brokerageMarginBottom = (int) getResources().getDimension(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_card_brokerage_text_margin_bottom);
                    layoutParams.setMargins(0, 0, brokerageMarginRight, brokerageMarginBottom);
                    // Without a brokerage logo, prefix the name and align it to the bottom of the image.
                    if (!shownLogo) {
                        brokerageName = getContext().getString(com.galvedex.android.ui.base.resources.R.string.homeinfocard_listing_provided_by, brokerageName);
                        toggleMlsNameAlignment(false, layoutParams);
                    }
                    mHomeCardProviderTextView.setLayoutParams(layoutParams);
                    setText(mHomeCardProviderTextView, brokerageName);
                }
            }
            // Builds the info string with list formatting only for LIST cards; setMLSInfo appends
            // it to the sale-status line and ignores an empty string.
            String infoText = MappableItemFormatter.getInfoString(mMappableItem, activity, mCardViewType == MappableItem.CardViewType.LIST);
            setMLSInfo(infoText);
        } else if (mMappableItem instanceof HomeMapItem && mCardViewType == MappableItem.CardViewType.LIST && ((HomeMapItem) mMappableItem).getHome().getPropertyDisplayRules() != null) {
            final HomeMapItem mappableItem = (HomeMapItem) mMappableItem;
            final String agentName = mappableItem.getBrokerageName();
            final Phone agentPhone = mappableItem.getBrokeragePhone();
            boolean showName = !StringUtil.isEmpty(agentName);

            // For HIP we need to put the info together.
            StringBuilder concat = new StringBuilder();

            if (mappableItem.mustDisplayBrokerName() && showName) {
                concat.append(agentName);
            }
            if (mappableItem.mustDisplayBrokerPhone() && mCardViewType == MappableItem.CardViewType.LIST) {
                MappableItemFormatter.addBrokerPhone(concat, agentPhone);
            }

            setMLSInfo(concat.toString());
        }
        // Allows for easy access of the ZPID via a text view on the home card view.
        boolean shouldShowZpid = PreferenceUtil.getBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_show_zpid_on_card, false);
        if (shouldShowZpid && mMappableItem instanceof HomeMapItem) {
            String originalText = mHomeCardProviderTextView.getText().toString();
            // Anything from an earlier marker onward is cut off, so repeated calls replace the
            // marker instead of stacking it: "Listed by Acme[ZPID=1]" with ZPID 2 becomes "Listed
            // by Acme[ZPID=2]".
            int zpidMarketPrefixIndex = originalText.indexOf("[ZPID=");
            String textWithoutOldZpid = originalText;
            if (zpidMarketPrefixIndex >= 0) {
                textWithoutOldZpid = originalText.substring(0, zpidMarketPrefixIndex);
            }
            String zpidMarker = "[ZPID=";
            HomeMapItem homeMapItem = (HomeMapItem) mMappableItem;
            setText(mHomeCardProviderTextView, textWithoutOldZpid + zpidMarker + homeMapItem.getZpid() + "]");
        }
    }

    /**
     * Rewrites the sale-status line as icon, status text, divider, info text. Example with status
     * " For sale" (length 9) and info "ABC": the text becomes " For sale ABC". The marker bitmap
     * covers index 0, the status typeface covers 1 to 9, the divider covers the space at 9, and
     * the smaller grey appearance covers 10 to 13. An empty info string leaves the line unchanged.
     */
    private void setMLSInfo(String infoText) {
        if (TextUtils.isEmpty(infoText)) {
            return;
        }
        // The icon is the item's map-marker bitmap, drawn with the same marker type lookup used
        // elsewhere in this card, and shifted down by the sale-status icon padding.
        MapMarkerOption option = new MapMarkerOption(GetMapMarkerTypeKt.getMapMarkerType(mMappableItem, false, true), true);
        Bitmap bitmap = mMappableItem.getMapMarkerBitmap(getContext(), option);
        int bitmapVerticalOffset = getResources().getDimensionPixelSize(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_wow_card_3rd_line_sale_status_icon_padding);

        final Drawable borderBackground = ResourcesCompat.getDrawable(getResources(), com.galvedex.android.ui.base.resources.R.drawable.mixed_media_button_border, null);
        // The border drawable is bounded to 1 dp wide and one text line tall, so it draws as a
        // thin vertical bar between the status and the info.
        borderBackground.setBounds(0,0,DisplayUtilities.dipsToPixels(getContext(), 1), mHomeSaleStatusText.getLineHeight());

        // Gives the divider 8 dp of space on each side.
        int cardInfoImageHorizontalPadding = DisplayUtilities.dipsToPixels(getContext(), 8);

        // Sale status line, then a separator, then the info text
        int separatorPosition = mHomeSaleStatusText.getText().length();
        int iterSourcePosition = 0;
        int infoTextPosition = 1;
        String currentCardStatusLine = mHomeSaleStatusText.getText().toString();
        // Built from the plain String of the current text, so spans from earlier calls are dropped
        // before new ones are added.
        SpannableString concatedInfoText = new SpannableString(currentCardStatusLine + " " + infoText.toString());
        // The image span replaces index 0, the leading space that setHomeSaleStatusInfo puts
        // before the status when no separate image is used.
        concatedInfoText.setSpan(new PaddingImageSpan(getContext(), bitmap, 0, bitmapVerticalOffset), iterSourcePosition, iterSourcePosition + 1, 0);
        concatedInfoText.setSpan(mHomeSaleStatusText.getTypeface(), infoTextPosition, separatorPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        concatedInfoText.setSpan(new TextAppearanceSpan(getContext(), com.galvedex.android.ui.controls.R.style.RegularFont_TextSize11_FontHintBluerLighterGrey), separatorPosition + 1, concatedInfoText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        concatedInfoText.setSpan(new PaddingImageSpan(borderBackground, cardInfoImageHorizontalPadding, cardInfoImageHorizontalPadding), separatorPosition, separatorPosition + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mHomeSaleStatusText.setText(concatedInfoText);
    }

    /**
     * Picks a photo URL for the current item and hands it to the image loader. A home whose
     * address cannot be shown and that has no property image gets the no-photo placeholder without
     * a download. Homes and buildings use their first available photo, and any other item type has
     * no URL.
     */
    private void grabImageForHome() {
        if (mMappableItem == null) {
            return;
        }

        String url = null;
        if (mMappableItem instanceof HomeMapItem) {
            HomeMapItem homeMapItem = (HomeMapItem)mMappableItem;
            if(!homeMapItem.canShowAddress() && !homeMapItem.getHome().isPropertyImageAvailable()) {
                mPhoto.setImageDrawable(ResourcesCompat.getDrawable(getResources(), com.galvedex.android.ui.base.resources.R.drawable.homeinfocard_no_photo, null));
                return;
            }
            url = ((HomeMapItem) mMappableItem).getHome().getFirstAvailablePhoto();
            // This flag is read later by setBrokerageInfo, which hides brokerage branding over
            // such photos.
            mIsGoogleApiPhoto = url != null && url.startsWith("https://maps.googleapis.com");
        } else if (mMappableItem instanceof BuildingMapItem) {
            url = ((BuildingMapItem) mMappableItem).getBuilding().getFirstAvailablePhoto();
        }
        // A missing URL shows the download-error image instead of starting a request; that image
        // is kept apart from the no-photo placeholder used for listings that really have no photo.
        if (StringUtil.isEmpty(url)) {
            // This shouldn't ever occur, return a default photo
            ZLog.warn("No suitable image found for home with id " + mMappableItem.getId());
            // This image is for API errors while the backed photo is for items that have no photo.
            mPhoto.setImageResource(com.galvedex.android.ui.base.resources.R.drawable.photo_download_error_image);

            return;
        }

        // If the download fails the loader shows the no-photo drawable; the MLS overlay view is
        // handed over through brokerageOverlay along with the target photo view.
        final ZillowImageRequest request = new ZillowImageRequest.Builder()
                .loadUrl(url)
                .errorImageResource(com.galvedex.android.ui.base.resources.R.drawable.homeinfocard_no_photo)
                .brokerageOverlay(mHomeCardMLSOverlay)
                .into(mPhoto).build();
        zillowImageLoader.downloadImage(request);
    }

    /**
     * Registers with the favorite manager only while attached, so detached or recycled-out cards
     * get no saved-homes callbacks; onDetachedFromWindow removes the registration to match.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        favoriteHomeManagerInterface.addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        favoriteHomeManagerInterface.removeListener(this);
    }

    /**
     * Sets the save and delete click handlers, their visibility, and the claim handler for the
     * current item; does nothing for HDP cards, a null item or a missing activity. Each call
     * replaces the earlier handlers, so the clicks always act on the item the card shows now.
     */
    private void configureButtons() {
        if (mMappableItem != null && !mCardViewType.equals(MappableItem.CardViewType.HDP)) {
            ZillowBaseActivity activity = (ZillowBaseActivity)getActivity();
            if (activity == null) {
                ZLog.warn("Activity is null cannot configure buttons.");
                return;
            }
            final String analyticsLabel = activity.getAnalyticsLabel();
            // Save tells the card listener first, then asks the manager to save, passing this card
            // as the API callback so onApiCallEnd can flip the buttons when the result comes back.
            mSaveFavoriteButton.setOnClickListener(v -> {
                if (mCardListener != null && mCardListener.get() != null) {
                    mCardListener.get().onFavoriteIconClicked(mMappableItem);
                }
                favoriteHomeManagerInterface.saveFavoriteHome(mMappableItem.getId(), activity, HomeInfoView.this, null);
            });

            // Delete does the same as save, but with removal, and also records an unsave analytics
            // event under the activity's analytics label.
            mDeleteFavoriteButton.setOnClickListener(v -> {
                if (mCardListener != null && mCardListener.get() != null) {
                    mCardListener.get().onRemoveFavoriteIconClicked(mMappableItem);
                }
                favoriteHomeManagerInterface.removeFavoriteHome(mMappableItem.getId(), activity, HomeInfoView.this, null);
                reuiAnalyticsInterface.trackUnsaveHomeEvent(analyticsLabel, mCardViewType);
            });

            // When the item allows saved-homes buttons, exactly one of save or delete shows: save
            // when the item is not yet a favorite. Otherwise both are hidden.
            if (mMappableItem != null && mMappableItem.getHomeInfoViewShouldShowSavedHomesButtons()) {
                showFavoriteButton(!mMappableItem.isFavorite());
            } else {
                hideAllSavedHomeButtons();
            }

            // The claim button starts hidden on every configure; showClaimButton is the only place
            // in this view that shows it.
            mClaimButton.setVisibility(GONE);
            mClaimButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    claimHome(activity, mMappableItem);
                }
            });
        }
    }

    /**
     * Claims an item, or hands the claim to the event listeners in the real-estate app. Other apps
     * record the claim, open the item's details as the owner view, and ask the shared ViewModel to
     * open the claimed-homes screen.
     */
    private void claimHome(final FragmentActivity activity, final MappableItem item) {
        try {
            zillowAnalyticsInterface.trackYourHomeClaimButtonClickEvent();
            if (buildInfo.getApp() == App.REAL_ESTATE) {
                notifyEventListeners(new HomeInfoViewEventListener.HomeInfoViewEvent.ClaimButtonClick(item));
            } else {
                // This call can throw the not-logged-in, already-claimed or cannot-be-claimed
                // exceptions, so a failure stops before the details screen opens.
                claimHomeManager.addConfirmedClaimedHome(item, activity);
                DetailsContextLauncher detailsContextLauncher = new DetailsContextLauncherImpl(activity);
                detailsContextLauncher.setLaunchAsOwnerView(true);
                item.launchDetailActivity(activity, detailsContextLauncher);
                claimHomeNavigationViewModel.openYourHomesClaimedHomes(true);
            }
        } catch (UserNotLoggedInException e) {
            // Starts login with the claim-home reason and description; the Runnable calls
            // claimHome again with the same activity and item, so the claim goes on after a
            // successful login.
            loginManagerInterface.launchLoginForAction(activity, -1, RegistrationReason.CLAIM_HOME,
                    14939, com.galvedex.android.ui.base.resources.R.string.login_show_claimed_home_description, new Runnable() {
                        @Override
                        public void run() {
                            claimHome(activity, item);
                        }
                    });
        } catch (PropertyAlreadyClaimedException|PropertyCannotBeClaimedException e) {
            ZLog.error(e);
        }
    }

    /**
     * Sends one event to each registered listener in turn and skips null entries.
     */
    private void notifyEventListeners(HomeInfoViewEventListener.HomeInfoViewEvent message) {
        for(HomeInfoViewEventListener listener : eventListeners) {
            if (listener != null) {
                listener.onHomeInfoViewEvent(message);
            }
        }
    }

    /**
     * Hide any favorite button actions.
     */
    public void disableFavoriteButton() {
        mSaveFavoriteButton.setVisibility(GONE);
        mDeleteFavoriteButton.setVisibility(GONE);
    }

    /**
     * Shows exactly one of the two buttons: true shows save and hides delete, false does the
     * opposite.
     */
    public void showFavoriteButton(boolean addFavorite) {
        mSaveFavoriteButton.setVisibility(addFavorite ? VISIBLE : GONE);
        mDeleteFavoriteButton.setVisibility(addFavorite ? GONE : VISIBLE);
    }

    /**
     * Hides both buttons, with the same effect as disableFavoriteButton; configureButtons uses it
     * when the item does not allow saved-homes buttons.
     */
    public void hideAllSavedHomeButtons() {
        mSaveFavoriteButton.setVisibility(GONE);
        mDeleteFavoriteButton.setVisibility(GONE);
    }

    /**
     * Scales the logo by the same ratio as the photo. Example: a photo going from 200 px to 300 px
     * gives a scale of 1.5, so a 40 px logo becomes 60 px. The logo is left alone in the Magellan
     * case, where it wraps its content.
     */
    public void setPhotoHeight(int height) {
        if (mPhoto != null) {
            ViewGroup.LayoutParams params = mPhoto.getLayoutParams();
            float scaleY = ((float)height / params.height);
            params.height = height;
            mPhoto.setLayoutParams(params);

            if (mHomeCardLogoImageView != null && !HomeFormat.isMagellanMapEnabled(mMappableItem)) {
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)mHomeCardLogoImageView.getLayoutParams();
                p.height = (int)(p.height * scaleY);
                mHomeCardLogoImageView.setLayoutParams(p);
            }
        }
    }

    /**
     * Each part goes through the null-safe setText, so a null or empty part is hidden instead of
     * shown blank.
     */
    public void setPrice(String priceType, String price, String priceSuffix, String unitInfo) {
        setText(mPriceTypeText, priceType);
        setText(mPriceText, price);
        setText(mPriceSuffixText, priceSuffix);
        setText(mPriceUnitInfoText, unitInfo);
    }

    /**
     * Joins the shortest form of each address part with ", ". Example: "123 Main St" and
     * "Springfield" become "123 Main St, Springfield", and the same string is used as the content
     * description.
     */
    public void setLocation(List<ResponsiveString> address) {

        List<String> addresses = new ArrayList<String>();

        for (ResponsiveString addr : address) {
            addresses.add(getShortestString(addr));
        }

        setText(mHomeAddressText, TextUtils.join(", ", addresses), TextUtils.join(", ", addresses), false);
    }

    /**
     * Shows a price-cut or price-change row only when the chip has a prefix label and either form
     * of its value contains a digit. Example: "-$10K" passes, while "Price changed" with no
     * figures is skipped.
     */
    public void setPriceChange(ChipElement chip) {

        ResponsiveString value = chip.getValue();

        boolean hasContent = (value.getAbbreviatedValue() != null && value.getAbbreviatedValue().matches(".*\\d.*"))
                || (value.getFullValue() != null && value.getFullValue().matches(".*\\d.*"));

        // Do not show price-cut/price-change labels that contain no price change.
        if( chip.getPrefixLabel() == null || !hasContent ) {
            return;
        }

        // Price-cut chips fill the price-cut row and every other element type fills the general
        // price-change row; this method never hides either row.
        if (chip.getElementType() == HDPChipElementType.priceCut) {
            mPriceCutView.setVisibility(VISIBLE);
            mPriceCutView.setContentDescription(chip.getContentDescription());
            setText(mPriceCutPrefix, getShortestString(chip.getPrefixLabel()));
            setText(mPriceCutText, getShortestString((chip.getValue())));
        } else {
            mPriceChangeView.setVisibility(VISIBLE);
            mPriceChangeView.setContentDescription(chip.getContentDescription());
            setText(mPriceChangePrefix, getShortestString(chip.getPrefixLabel()));
            setText(mPriceChangeText, getShortestString(chip.getValue()));
        }
    }

    /**
     * Joins the chip's prefix, value and suffix with no separator, bolds the result, and renders
     * it as HTML with the chip's content description.
     */
    public void setZestimate(ChipElement zestimate) {

        String zestimateStr = setBoldText(concatenateStrings(zestimate));

        setText(mZestimateText, zestimateStr, zestimate.getContentDescription(), true);
    }

    public void setRentZestimate(ChipElement rentZestimate) {

        String zestimateStr = setBoldText(concatenateStrings(rentZestimate));

        setText(mRentZestimateText, zestimateStr, rentZestimate.getContentDescription(), true);
    }

    /**
     * Wraps text in bold tags for the HTML setText path. Example: "$500K" becomes "<b>$500K</b>";
     * null or empty gives an empty string, so the view gets hidden.
     */
    private String setBoldText(String s) {
        if (s == null || s.isEmpty()) {
            return "";
        } else {
            return "<b>" + s + "</b>";
        }
    }

    /**
     * Prefers the abbreviated form and falls back to the full form when the abbreviated one is
     * empty. Example: abbreviated "3 bd" with full "3 bedrooms" gives "3 bd".
     */
    private String getShortestString(ResponsiveString responsiveString)
    {
        if (StringUtil.isEmpty(responsiveString.getAbbreviatedValue())) {
            return responsiveString.getFullValue();
        } else {
            return responsiveString.getAbbreviatedValue();
        }
    }

    private String concatenateStrings(ChipElement zestimate) {
        return concatenateStrings(zestimate, null);
    }
    /**
     * Joins the shortest forms of the prefix, value and suffix in that order, skipping null parts.
     * Example: value "3" and suffix "bd" give "3bd" with no separator and "3 bd" with " ". A null
     * or empty separator means no separator.
     */
    private String concatenateStrings(ChipElement zestimate, String separator) {
        List<String> strings = new ArrayList<>();

        if (zestimate.getPrefixLabel() != null) {
            strings.add(getShortestString(zestimate.getPrefixLabel()));
        }
        if (zestimate.getValue() != null) {
            strings.add(getShortestString(zestimate.getValue()));
        }
        if (zestimate.getSuffixLabel() != null) {
            strings.add(getShortestString(zestimate.getSuffixLabel()));
        }

        return TextUtils.join(StringUtil.isEmpty(separator) ? "" : separator, strings);
    }

    /**
     * The three texts are parsed as HTML. Each description is set as content description only when
     * non-empty, so a recycled view keeps its earlier description otherwise.
     */
    public void setMoreInfo(String ms1, String ms2, String ms3, String d1, String d2, String d3) {
        setText(mMoreInfoDataText1, ms1, d1, true);
        setText(mMoreInfoDataText2, ms2, d2, true);
        setText(mMoreInfoDataText3, ms3, d3, true);
    }

    /**
     * With a long address, that text becomes the content description; without one, the short
     * address goes through the null-safe setText.
     */
    public void setAddress(String address, String longAddress) {

        if (longAddress != null) {
            setText(mHomeAddressText, address, longAddress, false);
        } else {
            setText(mHomeAddressText, address);
        }
    }

    public TextView getAddressView() {
        return mHomeAddressText;
    }

    public void showLoadingSpinner() {
        if (mLoadingSpinner != null) {
            mLoadingSpinner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listing's quick facts (beds, baths, area) in the three more-info texts, each as its
     * parts joined with spaces; a text without a fact is hidden.
     */
    public void setQuickFacts(List<ChipElement> facts) {
        // Only the first three facts are used; missing slots stay null, and a null list leaves all
        // three null.
        String[] texts = new String[3];
        String[] descriptions = new String[3];
        for (int i = 0; facts != null && i < Math.min(3, facts.size()); i++) {
            // Each fact is joined with spaces, e.g. value "1,200" and suffix "sqft" give "1,200
            // sqft".
            texts[i] = concatenateStrings(facts.get(i), " ");
            descriptions[i] = facts.get(i).getContentDescription();
        }
        setMoreInfo(texts[0], texts[1], texts[2], descriptions[0], descriptions[1], descriptions[2]);
    }

    /**
     * The income-restricted label may be absent from the inflated layout, so every use is
     * null-checked.
     */
    public void setIncomeRestricted(boolean incomeRestricted) {
        if (mIncomeRestrictedText != null) {
            mIncomeRestrictedText.setVisibility(incomeRestricted ? VISIBLE : GONE);
        }
    }

    public TextView getIncomeRestrictedView() {
        return mIncomeRestrictedText;
    }

    public void hideLoadingSpinner() {
        if (mLoadingSpinner != null) {
            mLoadingSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * The ZO header view may be missing from the inflated layout, so the call does nothing then.
     */
    public void toggleZOHeaderVisibility(boolean visible) {
        if (mZillowOwnedHeader != null) {
            mZillowOwnedHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showMoreInfoHeadDivider() {
        mMoreInfoHeadDivider.setVisibility(VISIBLE);
    }

    /**
     * Sets the sale-status text and its icon. Unless onlyShowImage is set, a home's formatted
     * sales status replaces the given text when non-empty. With showAsImage the bitmap goes into
     * the separate image view; otherwise it is drawn over the first character of the text. Callers
     * that only refresh the icon pass onlyShowImage and keep the current text.
     */
    public void setHomeSaleStatusInfo(String homeSaleStatusInfoText, Bitmap saleStatusBitmap, boolean showAsImage, boolean onlyShowImage) {
        if(!onlyShowImage) {
            if( mMappableItem instanceof HomeMapItem ) {
                HomeMapItem mappableItem = (HomeMapItem)mMappableItem;
                String status = MappableItemFormatter.getSalesStatus(getContext(), mappableItem);
                if(!StringUtil.isEmpty(status)) {
                    // Without a separate image a leading space is added, e.g. "For sale" becomes "
                    // For sale", so index 0 can carry the icon span.
                    homeSaleStatusInfoText = (showAsImage ? "" : " ")+ status;
                }
            }

            setText(mHomeSaleStatusText, homeSaleStatusInfoText);

        }

        if (showAsImage){
            mHomeSaleStatusImage.setVisibility(VISIBLE);
            mHomeSaleStatusImage.setImageBitmap(saleStatusBitmap);

        } else {
            // Copies the current text with its spans and puts the bitmap span over index 0,
            // shifted down by the sale-status icon padding.
            Spannable concatedInfoText = new SpannableString(mHomeSaleStatusText.getText());
            concatedInfoText.setSpan(new PaddingImageSpan(getContext(), saleStatusBitmap, 0,
                    getResources().getDimensionPixelSize(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_wow_card_3rd_line_sale_status_icon_padding)), 0, 1, 0);
            mHomeSaleStatusText.setText(concatedInfoText);
        }

    }


    private void setText(TextView textView, String text, boolean html) {
        setText(textView, text, null, html);
    }

    /**
     * Empty text hides the view. Otherwise the text is shown, parsed as HTML when asked, and
     * longText becomes the content description only when non-empty, so the earlier description
     * stays otherwise.
     */
    private void setText(TextView textView, String text, String longText, boolean html) {
        if (StringUtil.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            CharSequence msg = html ? Html.fromHtml(text) : text;
            textView.setText(msg);
            textView.setVisibility(VISIBLE);
            if (!StringUtil.isEmpty(longText)) {
                textView.setContentDescription(longText);
            }
        }
    }

    /**
     * Null becomes an empty string before delegating, and the text is always treated as plain
     * text, not HTML.
     */
    private void setText(TextView textView, String text) {
        if (text == null) {
            text = "";
        }
        setText(textView, text, false);
    }

    /**
     * The checkbox is optional in the inflated layouts, so the getter reports false when it is
     * missing.
     */
    public void setCheckBoxChecked(boolean checked) {
        if (mCheckBox != null) {
            mCheckBox.setChecked(checked);
        }
    }

    public boolean getCheckBoxChecked() {
        return mCheckBox != null && mCheckBox.isChecked();
    }

    public void showCheckBox(boolean showCheckBox) {
        if (mCheckBox != null) {
            mCheckBox.setVisibility(showCheckBox ? VISIBLE : GONE);
        }
    }

    public void setUpperLeftCornerText(String text) {
        setUpperLeftCornerText(text, null);
    }

    /**
     *  puts the determined text into the upper left corner, the optional drawable may be provided to have it at the left of the text
     */
    public void setUpperLeftCornerText(String text, Drawable optionalDrawable) {
        // we never show cards in an HDP of any sort so make sure they aren't seen.
        if( mCardViewType == MappableItem.CardViewType.HDP) {
            return;
        }

        if( !StringUtil.isEmpty(text)) {
            mUpperLeftCornerTextView.setVisibility(VISIBLE);
        }

        if (optionalDrawable != null) {

            // With a drawable, the text and drawable go to Bindings.setSpannableString with a 14
            // dp argument, and the label gets 8 dp left and 10 dp right padding; without one, the
            // plain text replaces whatever was there.
            Bindings.setSpannableString(mUpperLeftCornerTextView, text, optionalDrawable, DisplayUtilities.dipsToPixels(getContext(), 14));
            mUpperLeftCornerTextView.setPadding(
                    DisplayUtilities.dipsToPixels(getContext(), 8),
                    DisplayUtilities.dipsToPixels(getContext(), 0),
                    DisplayUtilities.dipsToPixels(getContext(), 10),
                    DisplayUtilities.dipsToPixels(getContext(), 0));

        } else {
            mUpperLeftCornerTextView.setText(text);
        }
    }

    /**
     * Zero is treated as no color and leaves the current background alone.
     */
    public void setUpperLeftCornerColor(int colorId) {
        if (colorId != 0) {
            mUpperLeftCornerTextView.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        }
    }

    /**
     * A null listener is ignored and keeps any earlier click handler. The card's click handler
     * calls the listener given here, records a card-click event, redraws the sale-status icon, and
     * hides the soft keyboard.
     */
    public void setCardListener(final CardListener cardListener) {
        if (cardListener == null) {
            return;
        }

        mCardListener = new WeakReference<>(cardListener);

        setOnClickListener(v -> {
            cardListener.onCardClicked(mMappableItem);
            reuiAnalyticsInterface.trackPropertyCardClicked(mMappableItem, mCardViewType);
            Activity activity = getActivity();
            if (activity == null) {
                ZLog.warn("Activity null, cannot set marker as viewed");
                return;
            }
            // The icon is rebuilt from a marker option that also carries the item's sale status
            // and the HDP map context, and only the image is refreshed, not the text.
            MapMarkerOption option = new MapMarkerOption(GetMapMarkerTypeKt.getMapMarkerType(mMappableItem, false, true),
                            true, false, mMappableItem.getSaleStatus(), MapContextType.HDP);
            setHomeSaleStatusInfo(mHomeSaleStatusText.getText().toString(), mMappableItem.getMapMarkerBitmap(activity, option), false, true);

            // Hides the soft keyboard, so an open search field does not keep its keyboard over the
            // card's destination.
            InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });
    }

    /**
     * For each id in the list that matches this card's item, the buttons are rebuilt, and the card
     * listener hears about favorites (other saved-home types skip that step). HDP cards ignore
     * these events, and a duplicate id repeats the work.
     */
    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> listOfIDs, SaveHomeManagerInterface.SavedHomesType type, SaveHomeManagerInterface.SavedHomeAction action) {
        if(mMappableItem == null) {
            ZillowTelemetryUtil.logEvent("HomeInfoView_MappableItem_Null_onSavedHomesAdded", null, true);
            return;
        }
        for(MappableItemID id : listOfIDs) {
            if (mMappableItem.getId().equals(id) && !mCardViewType.equals(MappableItem.CardViewType.HDP)) {
                configureButtons();
                if (mCardListener != null && mCardListener.get() != null
                        && type.equals(SaveHomeManagerInterface.SavedHomesType.FAVORITE)) {
                    mCardListener.get().onHomeFavorited(mMappableItem);
                }
            }
        }
    }

    /**
     * Rebuilds the buttons for each matching id; unlike the add callback it does not check the
     * card type or the saved-home type, but configureButtons itself skips HDP cards.
     */
    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> listOfIDs, SaveHomeManagerInterface.SavedHomesType type, SaveHomeManagerInterface.SavedHomeAction action) {
        if(mMappableItem == null) {
            ZillowTelemetryUtil.logEvent("HomeInfoView_MappableItem_Null_onSavedHomesRemoved", null, true);
            return;
        }
        for (MappableItemID id : listOfIDs) {
            if (mMappableItem.getId().equals(id)) {
                configureButtons();
            }
        }
    }

    /**
     * Left empty: this card reacts only to the added and removed events and to the favorite API
     * result.
     */
    @Override
    public void onSavedHomesReady(MappableItemContainer container, SaveHomeManagerInterface.SavedHomesType type) {

    }

    @Override
    public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType type) {

    }

    @Override
    public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType type, SaveHomeManagerInterface.SavedHomeAction action, int errorCounter) {

    }

    @Override
    public void onApiCallStart(FavoritePropertyApi.FavoritePropertyApiInput input) {

    }

    /**
     * Handles the result of a save or delete started from this card. Nothing happens when the
     * result, its response map or the activity is missing. ADD shows the delete button and either
     * opens the tag sheet or records the save; DELETE shows the save button again. Both then
     * redraw the sale-status icon.
     */
    @Override
    public void onApiCallEnd(FavoritePropertyApi.FavoritePropertyApiInput input, ApiResponse<HashMap<Integer, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError> result) {
        if (result == null) {
            return;
        }

        HashMap<Integer, FavoriteType> favoriteTypeHashMap = result.getResponse();
        Activity activity = getActivity();

        if (favoriteTypeHashMap == null || activity == null) {
            return;
        }

        final FavoritePropertyApi.FavoritePropertyCommand action = input.getAct();

        switch (action) {
            case ADD:
                final String analyticsLabel = ((ZillowBaseActivity)activity).getAnalyticsLabel();
                MappableItemID homeId = mMappableItem.getId();
                // The tag sheet opens only when the tag manager asks for it, the window has focus
                // and the id is a home id; the save analytics then run from the sheet's callback
                // instead of right away.
                if (propertyTagManager.shouldShowTagSheet() &&
                        mWindowVisibility &&
                        homeId instanceof HomeMapItemId) {
                        SaveHomesLauncher launcher = SaveHomesLauncher.Injector.get(getContext()).saveHomesLauncher();
                        // The sheet's source label depends on the card type: "HomeSaved_Map" for
                        // map cards and "HomeSaved_List" for all others.
                        launcher.showPropertyTagSheet(mActivity.get(), (HomeMapItemId) homeId,
                                mCardViewType == MappableItem.CardViewType.MAP ? "HomeSaved_Map" : "HomeSaved_List",
                                true, false, () -> shoppingAnalytics.trackHomeSaved(activity, null, mMappableItem, analyticsLabel));
                } else {
                    shoppingAnalytics.trackHomeSaved(activity, null, mMappableItem, analyticsLabel);
                }
                showFavoriteButton(false);
                break;
            case DELETE:
                showFavoriteButton(true);
                break;
            default:
                ZLog.error("Invalid command: " + action);
        }
        // Redraws only the marker icon so it matches the new favorite state, keeping the current
        // text.
        MapMarkerOption mapMarkerOption = new MapMarkerOption(GetMapMarkerTypeKt.getMapMarkerType(mMappableItem, false, true), true);
        setHomeSaleStatusInfo(mHomeSaleStatusText.getText().toString(),
                mMappableItem.getMapMarkerBitmap(activity, mapMarkerOption), false, true);
    }

    /**
     * Tracks whether this view's window has focus, which is used as its visibility to the user.
     * A map card that loses focus also refreshes its sale status marker.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        final Activity activity = getActivity();
        if (activity == null) {
            ZLog.warn("Cannot show video overlay for a bad activity.");
            return;
        }

        // A map card that loses focus redraws its sale-status icon before the flag is updated.
        if (mCardViewType.equals(MappableItem.CardViewType.MAP) && !hasWindowFocus) {
            MapMarkerOption mapMarkerOption = new MapMarkerOption(GetMapMarkerTypeKt.getMapMarkerType(mMappableItem, false, true), true);
            setHomeSaleStatusInfo(mHomeSaleStatusText.getText().toString(),
                    mMappableItem.getMapMarkerBitmap(activity, mapMarkerOption), false, true);
        }
        // onApiCallEnd reads this flag when it decides whether to show the tag sheet.
        mWindowVisibility = hasWindowFocus;
        ZLog.debug("HomeInfoView visibility has changed to " + (hasWindowFocus ? "visible" : "invisible"));
    }

    /**
     * Passing an empty text leaves the corner label's visibility unchanged and blanks its text;
     * the recommended label is then shown.
     */
    public void showRecommendedLabel() {
        setUpperLeftCornerText("", null);
        mRecommendedLabel.setVisibility(VISIBLE);
    }

    public void showClaimButton(boolean showClaimButton) {
        mClaimButton.setVisibility(showClaimButton ? VISIBLE : GONE);
    }

    /**
     * Returns null when the weak reference was never set or its activity has been collected.
     */
    private FragmentActivity getActivity() {
        return mActivity != null ? mActivity.get() : null;
    }

    public MappableItem.CardViewType getCardViewType() {
        return mCardViewType;
    }

    /**
     * Moves the provider label between two positions: true aligns it with the top of the logo and
     * to its start; false puts it above the info panel and right-aligned with the photo. Each
     * branch removes the other branch's two rules first, so the two sets never mix on one layout.
     */
    private void toggleMlsNameAlignment(boolean useLogoImageAlignment, RelativeLayout.LayoutParams layoutParams) {
        // Switch MLS usage: if "Provided by", sit on photo; otherwise, live next to brokerage logo
        if (useLogoImageAlignment) {
            layoutParams.removeRule(RelativeLayout.ABOVE);
            layoutParams.removeRule(RelativeLayout.ALIGN_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.home_card_logo);
            layoutParams.addRule(RelativeLayout.START_OF, R.id.home_card_logo);
        } else {
            layoutParams.removeRule(RelativeLayout.ALIGN_TOP);
            layoutParams.removeRule(RelativeLayout.START_OF);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.home_card_info_panel);
            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.background_photo);
        }
    }

}
