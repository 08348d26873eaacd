/*
 * Builds and fills one home card for map pagers and lists. The constructor reads two feature flags
 * once, picks one of three layouts and caches its child views, and recycleView resets those views
 * so the same instance can show another item. Callers then fill the card through the public
 * setters, and each setter hides its view when given empty text. configureButtons wires save,
 * unsave and claim taps to the favorite and claimed-home managers. While attached, the view is
 * registered with FavoriteHomesManager, so saved-home events and favorite API results rerun button
 * setup and redraw the marker image.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeRecommendation;
import com.galvedex.android.font.Bindings;
import com.galvedex.android.maps.MapCardPagerAdapter;
import com.galvedex.android.maps.MapMarkerOption;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.FacebookEventLogger;
import com.galvedex.android.re.ui.collections.CollectionsActivity;
import com.galvedex.android.re.ui.collections.CollectionsMapActivity;
import com.galvedex.android.re.ui.coshopping.CoshoppingManager;
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager;
import com.galvedex.android.re.ui.coshopping.InviteCoshopperDialogFragment;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.re.ui.homerecs.HomeRecommendationsManager;
import com.galvedex.android.re.ui.tagging.PropertyTagManager;
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragment;
import com.galvedex.android.re.ui.yourhomes.YourHomesMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.FeatureUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi;
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Listens for saved-home events as a SavedHomesManager listener and for save or unsave results as
 * a FavoritePropertyApi callback. The save and delete click handlers pass this instance as that
 * callback.
 */
public class HomeInfoView extends FrameLayout implements SavedHomesManager.SavedHomesListener, FavoritePropertyApi.IFavoritePropertyApiCallback
{
    /**
     * The item currently shown. recycleView replaces it, and the click handlers read the field at
     * tap time, so handlers installed for an earlier item act on the latest one.
     */
    private MappableItem                      mMappableItem;
    /**
     * Held weakly so the card does not keep its activity alive; getActivity returns null once the
     * activity has been collected.
     */
    private WeakReference<FragmentActivity>   mActivity;
    /**
     * Fixed at construction. It picks the MAP or LIST analytics events and decides whether losing
     * window focus refreshes the marker image.
     */
    private MappableItem.CardViewType         mCardViewType;

    private CheckBox                          mCheckBox;
    private View                              mCheckBoxContainer;
    private ImageView                         mPhoto;
    private LinearLayout                      mLine2Wrapper;
    private ImageView                         mGradientTop;
    private ImageView                         mGradientBottom;
    private ProgressBar                       mPhotoProgressBar;
    private View                              mHomeCardBrokerageOverlay;
    private TextView                          mHomeCardBrokerageTextView;
    private ImageView                         mHomeCardBrokerageImageView;

    private TextView                          mLine1;
    private ImageView                         mLine1Image1;
    private TextView                          mLine2Text1;
    private TextView                          mLine2Text2;
    private TextView                          mLine3Text1;
    private TextView                          mLine3Text2;

    private TextView                          mPriceTypeText;
    private TextView                          mPriceText;
    private TextView                          mPriceSuffixText;
    private TextView                          mPriceUnitInfoText;
    private TextView                          mMoreInfoDataText1;
    private TextView                          mMoreInfoDataText2;
    private TextView                          mMoreInfoDataText3;
    private TextView                          mHomeAddressText;
    private ImageView                         mHomeSaleStatusImage;
    private TextView                          mHomeSaleStatusText;
    private ImageView                         mMoreInfoHeadDivider;

    private View                              mRecommendedLabel;
    private TextView                          mUpperLeftCornerTextView;
    private ImageView                         mSaveFavoriteButton;
    private ImageView                         mDeleteFavoriteButton;
    private TextView                          mClaimButton;

    /**
     * Unit group rows inflated into mLine2Wrapper, kept for reuse by later addGroupedUnitsToCard
     * calls. Index i holds the row for the i-th group, and the loop there never asks for more than
     * three.
     */
    private List<View>                        mBuildingViewPool = new ArrayList<View>();

    /**
     * Read by onSavedHomesAdded to report favorites. It stays null until setCardListener receives
     * a non-null listener.
     */
    private WeakReference<MapCardPagerAdapter.CardListener> mCardListener;
    /**
     * Both flags are read from FeatureUtil once per instance, so a flag change does not affect a
     * card that already exists.
     */
    private boolean                           mAndroidListCardsUpdatesOn;
    private boolean                           mAndroidWowCardsOn;

    /**
     * Last focus state reported to onWindowFocusChanged, starting as true. onApiCallEnd shows the
     * tag sheet after a save only while this is true.
     */
    public boolean mWindowVisibility;

    /**
     * Inflates the layout with the view as its attached root, looks up child views, then installs
     * button handlers and starts the photo download for the given item.
     */
    public HomeInfoView(FragmentActivity activity, MappableItem mappableItem, MappableItem.CardViewType cardViewType)
    {
        super(activity);

        ABTestManager.getInstance();
        mAndroidListCardsUpdatesOn = FeatureUtil.isAndroidListCardUpdatesEnabled();
        mAndroidWowCardsOn = FeatureUtil.isAndroidWowCardEnabled();

        mMappableItem = mappableItem;
        mActivity = new WeakReference<FragmentActivity>(activity);
        mCardViewType = cardViewType;
        LayoutInflater inflater = LayoutInflater.from(activity);
        int layout = R.layout.homeinfocard_content;

        // The list-card flag wins: with both flags on, the layout is homeinfocard_content_v2, not
        // v3. With both off, the original layout is kept.
        if (isAndroidListCardUpdateOn()) {
            layout = R.layout.homeinfocard_content_v2;
        } else if (isAndroidWowCardsOn()) {
            layout = R.layout.homeinfocard_content_v3;
        }

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, this, true);

        View view = binding.getRoot();

        // Only map cards in the new layouts are forced to full width and content height with zero
        // margins; list cards keep the inflated layout params.
        if (isNewCardOn() && mCardViewType == MappableItem.CardViewType.MAP) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            view.setLayoutParams(layoutParams);
        }

        mCheckBox = (CheckBox) view.findViewById(R.id.homeinfocard_checkbox);
        mCheckBoxContainer = view.findViewById(R.id.checkbox_container);
        mPhoto = (ImageView) view.findViewById(R.id.background_photo);
        mLine2Wrapper = (LinearLayout) view.findViewById(R.id.line2_wrapper);
        mGradientTop = (ImageView) view.findViewById(R.id.gradient_top);
        mGradientBottom = (ImageView) view.findViewById(R.id.gradient_bottom);
        mPhotoProgressBar = (ProgressBar) view.findViewById(R.id.photo_progress_bar);
        mHomeCardBrokerageOverlay = view.findViewById(R.id.home_card_brokerage_overlay);
        mHomeCardBrokerageTextView = (TextView) view.findViewById(R.id.home_card_brokerage_name);
        mHomeCardBrokerageImageView =  (ImageView) view.findViewById(R.id.home_card_zillow_logo);

        mLine1 = (TextView) view.findViewById(R.id.line1);
        mLine1Image1 = (ImageView) view.findViewById(R.id.line1_image1);
        mLine2Text1 = (TextView) view.findViewById(R.id.line2_text1);
        mLine2Text2 = (TextView) view.findViewById(R.id.line2_text2);
        mLine3Text1 = (TextView) view.findViewById(R.id.line3_text1);
        mLine3Text2 = (TextView) view.findViewById(R.id.line3_text2);

        // These views are looked up only for the v3 layout. In the other layouts these fields stay
        // null, so setPrice, setMoreInfo, setAddress, showMoreInfoHeadDivider and
        // setHomeSaleStatusInfo depend on that flag being on.
        if (isAndroidWowCardsOn()) {
            mPriceTypeText = (TextView) view.findViewById(R.id.price_type_text);
            mPriceText = (TextView) view.findViewById(R.id.price_text);
            mPriceSuffixText = (TextView) view.findViewById(R.id.price_suffix_text);
            mPriceUnitInfoText = (TextView) view.findViewById(R.id.price_unit_info_text);
            mMoreInfoDataText1 = (TextView) view.findViewById(R.id.more_info_data_text1);
            mMoreInfoDataText2 = (TextView) view.findViewById(R.id.more_info_data_text2);
            mMoreInfoDataText3 = (TextView) view.findViewById(R.id.more_info_data_text3);
            mHomeAddressText = (TextView) view.findViewById(R.id.home_address_text);
            mHomeSaleStatusImage = (ImageView) view.findViewById(R.id.home_sale_status_image);
            mHomeSaleStatusText = (TextView) view.findViewById(R.id.home_sale_status_text);
            mMoreInfoHeadDivider = (ImageView) view.findViewById(R.id.more_info_head_divider);
        }

        mRecommendedLabel = view.findViewById(R.id.recommended_label);
        mUpperLeftCornerTextView = (TextView) view.findViewById(R.id.home_card_upper_left_corner_text);
        mSaveFavoriteButton = (ImageView) view.findViewById(R.id.save_favorite_icon_button);
        mDeleteFavoriteButton = (ImageView) view.findViewById(R.id.delete_favorite_icon_button);
        mClaimButton = (TextView) view.findViewById(R.id.claim_button);
        // Runs after every field is cached, because both calls dereference the cached views and
        // the current item.
        configureButtons();
        grabImageForHome();

        // make sure the binding expressions have any initial values applied
        binding.executePendingBindings();

        // A new card counts as visible until the first focus change says otherwise.
        mWindowVisibility = true;
    }

    /**
     * Prepares a reused card for another item. It hides the optional views the setters may have
     * shown, clears the selection styling, then rewires the buttons and requests the new photo, so
     * callers must refill text through the setters afterwards.
     */
    public void recycleView(MappableItem mappableItem)
    {
        mMappableItem = mappableItem;

        // New layouts hide the brokerage overlay and reset the corner label to its default
        // translucent background. The old layout shows the spinner again until grabImageForHome
        // finds a URL.
        if (isNewCardOn()) {
            mHomeCardBrokerageOverlay.setVisibility(View.GONE);
            mHomeCardBrokerageImageView.setVisibility(View.GONE);
            mHomeCardBrokerageTextView.setVisibility(View.GONE);
            setUpperLeftCornerColor(R.color.home_card_transparent_black_50);
        } else {
            mPhotoProgressBar.setVisibility(View.VISIBLE);
            mLine3Text1.setVisibility(View.GONE);
        }

        // The v3 price, info and status views are hidden. Otherwise the line views, including any
        // pooled unit rows inside mLine2Wrapper, are hidden instead.
        if (isAndroidWowCardsOn()) {
            mPriceTypeText.setVisibility(View.GONE);
            mPriceText.setVisibility(View.GONE);
            mPriceSuffixText.setVisibility(View.GONE);
            mPriceUnitInfoText.setVisibility(View.GONE);
            mMoreInfoDataText1.setVisibility(View.GONE);
            mMoreInfoDataText2.setVisibility(View.GONE);
            mMoreInfoDataText3.setVisibility(View.GONE);
            mHomeAddressText.setVisibility(View.GONE);
            mHomeSaleStatusImage.setVisibility(View.GONE);
            mHomeSaleStatusText.setVisibility(View.GONE);
            mMoreInfoHeadDivider.setVisibility(View.GONE);
        } else {
            mLine1.setVisibility(View.GONE);
            mLine1Image1.setVisibility(View.GONE);
            setLine2WrapperVisibility();
            mLine3Text2.setVisibility(View.GONE);
        }

        mRecommendedLabel.setVisibility(View.GONE);
        mUpperLeftCornerTextView.setVisibility(View.GONE);

        // In the old layout this restores the black background and gradients; in the new layouts
        // it does nothing.
        setViewSelected(false);

        // Must run after mMappableItem is replaced, since the handlers and button visibility
        // depend on the item's id and favorite state.
        configureButtons();

        grabImageForHome();
    }

    /**
     * Hides every child of mLine2Wrapper, pooled unit rows included. A row only becomes visible
     * again through addGroupedUnitsToCard.
     */
    private void setLine2WrapperVisibility() {
        int count = mLine2Wrapper.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = mLine2Wrapper.getChildAt(i);
            childView.setVisibility(View.GONE);
        }
    }

    /**
     * When HomeFormat.isMagellanMapEnabled is true, the logo and a fixed string are shown and the
     * brokerage argument is ignored. Otherwise an empty brokerage leaves the previous text in
     * place, and a non-empty brokerage is set and shown.
     */
    public void setBrokerageInfo(String brokerage) {
        if (HomeFormat.isMagellanMapEnabled(mMappableItem)) {
            mHomeCardBrokerageImageView.setVisibility(View.VISIBLE);
            setText(mHomeCardBrokerageTextView, getActivity().getString(R.string.homecard_owned_by_zillow));
        } else if (!StringUtil.isEmpty(brokerage)) {
            setText(mHomeCardBrokerageTextView, brokerage);
        }
    }

    /**
     * Chooses a photo URL and queues its download into mPhoto; with no usable URL it shows the
     * error drawable at once. Does nothing when no item is set.
     */
    private void grabImageForHome()
    {
        if (mMappableItem == null) { return; }
        String photoUrl;
        boolean usePhotoUrl;

        // For a HomeMapItem, the satellite URL is used only when there is exactly one photo and it
        // is image-generated; for example, a count of 1 with isImageGeneratedPhoto false still
        // uses getImageLink. Other items use it whenever they have zero or one photo.
        if (mMappableItem instanceof HomeMapItem) {
            HomeMapItem homeMapItem = (HomeMapItem)mMappableItem;
            usePhotoUrl = (homeMapItem.getPhotoCount() == 1) && homeMapItem.isImageGeneratedPhoto();
        } else {
            usePhotoUrl = (mMappableItem.getPhotoCount() <= 1);
        }

        // A null satellite URL falls back to the image link even when usePhotoUrl is true.
        if (usePhotoUrl && mMappableItem.getSatelliteViewURL() != null) {
            photoUrl = mMappableItem.getSatelliteViewURL();
        } else {
            photoUrl = mMappableItem.getImageLink();
        }

        // Empty covers both a null and an empty URL. The old layout's progress bar is left visible
        // on this path.
        if (StringUtil.isEmpty(photoUrl)) {
            ZLog.warn("No suitable image found for home with id " + mMappableItem.getId());
            mPhoto.setImageResource(R.drawable.photo_download_error_image);
        } else {
            // The v3 layout gets its own no-photo drawable on a download error; the other layouts
            // reuse the generic error image. The brokerage overlay view is handed to the request
            // as well.
            ZillowImageRequest request = new ZillowImageRequest.Builder()
                    .loadUrl(photoUrl)
                    .errorImageResource(isAndroidWowCardsOn() ? R.drawable.homeinfocard_no_photo : R.drawable.photo_download_error_image)
                    .brokerageOverlay(mHomeCardBrokerageOverlay)
                    .into(mPhoto)
                    .build();

            // The old layout's spinner is hidden just before the download is queued, not when it
            // finishes.
            if (!isNewCardOn()) {
                mPhotoProgressBar.setVisibility(View.GONE);
            }

            ZillowBaseApplication.getInstance().downloadImage(request);
        }
    }

    /**
     * Registration is tied to attachment, so only attached cards receive saved-home events;
     * detaching in onDetachedFromWindow undoes it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        FavoriteHomesManager.getManager().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FavoriteHomesManager.getManager().removeListener(this);
    }

    /**
     * Replaces the three click handlers and sets button visibility from the item. It returns early
     * without touching any button when there is no item or the activity is gone. Because it always
     * hides the claim button, showClaimButton has to be called after it, including after
     * recycleView and saved-home callbacks.
     */
    private void configureButtons() {
        if (mMappableItem == null) { return; }
        final FavoriteHomesManager favoriteHomesManager = FavoriteHomesManager.getManager();
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            ZLog.warn("Activity is null cannot configure buttons.");
            return;
        }
        // The activity is assumed to be a ZillowBaseActivity; any other FragmentActivity fails
        // this cast.
        ZillowBaseActivity zillowBaseActivity = (ZillowBaseActivity) activity;
        // Captured once per configuration, so the handlers keep using the label the activity had
        // at that time.
        final String analyticsLabel = zillowBaseActivity.getAnalyticsLabel();
        mSaveFavoriteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coshopping check starts before the save request; its callback decides
                // separately whether the invite dialog appears.
                getCoshoppersAndShowUpsell(activity, mMappableItem);
                favoriteHomesManager.saveFavoriteHome(mMappableItem.getId(), activity, HomeInfoView.this);

                // With no activity label, the event depends on card type. LIST cards inside either
                // collections activity get the "Collections" variant, other LIST cards the plain
                // list event, MAP cards the map event, and any other type sends nothing. A
                // non-null label always uses the labelled event.
                if (analyticsLabel == null) {
                    if (mCardViewType == MappableItem.CardViewType.LIST) {
                        if (activity instanceof CollectionsActivity || activity instanceof CollectionsMapActivity) {
                            // Tracking the Collections events for the homes saved/removed inside collections lists on Map/List
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackSaveHomeListEvent(activity, "Collections");
                        } else {
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackSaveHomeListEvent(activity);
                        }
                    }
                    else if (mCardViewType == MappableItem.CardViewType.MAP) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackSaveHomeMapEvent();
                    }
                } else {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackSaveHomeEvent(analyticsLabel);
                }

                // The Facebook event needs the underlying HomeInfo, so it is sent only for
                // HomeMapItem.
                if (mMappableItem instanceof HomeMapItem) {
                    FacebookEventLogger.trackSaveHome(((HomeMapItem) mMappableItem).getHome());
                }
            }
        });

        // Mirrors the save handler with no upsell and no Facebook event; the removal result also
        // arrives through onApiCallEnd.
        mDeleteFavoriteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteHomesManager.removeFavoriteHome(mMappableItem.getId(), activity, HomeInfoView.this);

                if (analyticsLabel == null) {
                    if (mCardViewType == MappableItem.CardViewType.LIST) {
                        if (activity instanceof CollectionsActivity || activity instanceof CollectionsMapActivity) {
                            // Tracking the Collections events for the homes saved/removed inside collections lists on Map/List
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackUnsaveHomeListEvent("Collections");
                        } else {
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackUnsaveHomeListEvent();
                        }
                    }
                    else if (mCardViewType == MappableItem.CardViewType.MAP) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackUnsaveHomeMapEvent();
                    }
                } else {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackUnsaveHomeEvent(analyticsLabel);
                }
            }
        });

        // Example: an item that should show the buttons and is not yet a favorite calls
        // showFavoriteButton(true), which shows the save icon and hides the delete icon. A
        // favorite shows delete instead.
        final boolean configureSavedHomesButton = (mMappableItem != null) && mMappableItem.getHomeInfoViewShouldShowSavedHomesButtons();
        if (configureSavedHomesButton) {
            showFavoriteButton(!mMappableItem.isFavorite());
        } else {
            hideAllSavedHomeButtons();
        }
        // The tap handler claims the item current at tap time, not the one present when this ran.
        mClaimButton.setVisibility(View.GONE);
        mClaimButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                claimHome(activity, mMappableItem);
            }
        });
    }

    /**
     * Asks CoshoppingManager for the user's coshoppers. Success and error both lead to
     * showCoshoppingUpsell with the count of returned coshoppers, and a logged-out user gets no
     * request at all.
     */
    private void getCoshoppersAndShowUpsell(final FragmentActivity activity, final MappableItem item) {
        try {
            CoshoppingManager.getInstance().getCoshoppers(new ICoshoppingManager.ICoshopperCallback<Set<Coshopper>, Void>() {
                @Override
                public void onSuccess(Set<Coshopper> input, Set<Coshopper> output) {
                    // A null result counts as zero coshoppers, so an error without output can
                    // still lead to the invite dialog.
                    int count = output == null ? 0 : output.size();
                    showCoshoppingUpsell(activity, item, count);
                }

                @Override
                public void onError(ICoshoppingManager.Status responseCode, Void input, Set<Coshopper> output) {
                    int count = output == null ? 0 : output.size();
                    showCoshoppingUpsell(activity, item, count);
                }
            });
        } catch (UserNotLoggedInException e) {
            // Not logged in; no upsell is shown
        }
    }

    /**
     * Shows the invite-coshopper dialog only when every gate passes and the activity is neither
     * destroyed nor finishing.
     */
    private void showCoshoppingUpsell(FragmentActivity activity, MappableItem item, int numOfCoshoppers) {
        boolean showUpsell = true;
        // Each condition suppresses the dialog on its own. For example, a logged-in user with
        // coshopping and upsells enabled but 2 existing coshoppers gets only the debug log.
        if (!CoshoppingManager.isCoshoppingEnabled() ||
            !CoshoppingManager.isCoshoppingUpsellsEnabled() ||
            !LoginManager.getInstance().isUserLoggedIn() ||
            !CoshoppingManager.sShowCoshoppingUpsell ||
            numOfCoshoppers != 0) {
            showUpsell = false;
        }

        if (showUpsell) {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                InviteCoshopperDialogFragment inviteDialog = InviteCoshopperDialogFragment.newInstance(InviteCoshopperDialogFragment.Location.PostSaveUpsell, CoshoppingManager.getCoshoppingCustomVariables(item));
                inviteDialog.showAllowingStateLoss(activity, "invite_coshopper_dialog");
                // The static flag is cleared only after a dialog is actually shown. Later saves in
                // any card then skip the upsell for as long as the flag stays false.
                CoshoppingManager.sShowCoshoppingUpsell = false;
            }
        } else {
            ZLog.debug("Post save coshopping upsell suppresed");
        }
    }

    /**
     * Records a claim for the item, then either opens its detail screen or, on a large tablet,
     * hands it to YourHomesMapActivity. A large tablet with any other activity only records the
     * claim.
     */
    private void claimHome(final FragmentActivity activity, final MappableItem item) {
        try {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackYourHomeClaimButtonClickEvent();
            ClaimedHomesManager.getManager().addConfirmedClaimedHome(item, activity);
            if (!UiUtil.isLargeTablet(activity)) {
                item.launchDetailActivity(activity, false, false);
            } else if (activity instanceof YourHomesMapActivity) {
                ((YourHomesMapActivity) activity).setHomeToShow(item);
            }
        } catch (UserNotLoggedInException exception) {
            // For a logged-out user, login runs with a retry Runnable that calls claimHome again
            // with the same activity and item once login succeeds.
            LoginManager.getInstance()
                    .launchLoginForAction(activity,
                            -1, RegistrationReason.CLAIM_HOME,
                            14939,
                            R.string.login_show_claimed_home_description,
                            new Runnable() {
                                @Override
                                public void run() {
                                    claimHome(activity, item);
                                }
                            });
        } catch (PropertyAlreadyClaimedException e) {
            // Already claimed and not claimable are only logged; the user sees no message from
            // this method.
            ZLog.error(e);
        } catch (PropertyCannotBeClaimedException e) {
            ZLog.error(e);
        }
    }

    /**
     * Only the old layout shows selection, by swapping the card background and both gradient
     * images between blue and black.
     */
    public void setViewSelected(boolean selected)
    {
        if (!isNewCardOn()) {
            int color = selected ? R.color.mapview_button_background_active_color : android.R.color.black;
            int gradientTop = selected ? R.drawable.blue_gradient_top : R.drawable.black_gradient_top;
            int gradientBottom = selected
                    ? R.drawable.blue_gradient_bottom : R.drawable.black_gradient_bottom;
            setBackgroundResource(color);
            mGradientTop.setImageResource(gradientTop);
            mGradientBottom.setImageResource(gradientBottom);
        }
    }

    public void disableFavoriteButton()
    {
        mSaveFavoriteButton.setVisibility(View.GONE);
        mDeleteFavoriteButton.setVisibility(View.GONE);
    }

    /**
     * A true argument shows the save icon and hides delete; false does the reverse. Exactly one of
     * the two stays visible.
     */
    public void showFavoriteButton(boolean isFavorite) {
        mSaveFavoriteButton.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
        mDeleteFavoriteButton.setVisibility(isFavorite ? View.GONE : View.VISIBLE);
    }

    public void hideAllSavedHomeButtons()
    {
        mSaveFavoriteButton.setVisibility(View.GONE);
        mDeleteFavoriteButton.setVisibility(View.GONE);
    }

    /**
     * Shows up to three unit groups from the list as rows in mLine2Wrapper. It reuses pooled rows
     * and inflates only the rows still missing.
     */
    public void addGroupedUnitsToCard(List<BuildingUnitGroup> value) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            ZLog.warn("Activity is null; cannot add grouped units.");
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        Iterator<BuildingUnitGroup> unitsIt = value.iterator();
        View wrapperView;
        View groupView = null;

        // All rows are hidden first, so a pooled row beyond the groups given stays hidden. For
        // example, a card that showed three groups and now gets one shows only the first row.
        setLine2WrapperVisibility();

        // At most three groups are shown; with five groups, the last two are never read.
        for (int i = 0; i < 3; ++i) {
            groupView = (mBuildingViewPool.size() > i) ? mBuildingViewPool.get(i) : null;
            if (unitsIt.hasNext()) {
                BuildingUnitGroup group = unitsIt.next();
                if (groupView == null) {
                    // A missing row is inflated detached and then added to the wrapper and the
                    // pool. The pool therefore always matches the first rows of the wrapper, in
                    // order.
                    wrapperView = DataBindingUtil.inflate(inflater, isNewCardOn() ? R.layout.homeinfocard_unit_group_v2 : R.layout.homeinfocard_unit_group, null, false).getRoot();
                    mLine2Wrapper.addView(wrapperView);
                    groupView = wrapperView;
                    mBuildingViewPool.add(wrapperView);
                }
                // The price cell shows the group's minimum price from HomeFormat.getLongPrice
                // followed by "+", so a minimum of 1500 reads as that formatted price with a
                // trailing plus.
                groupView.setVisibility(View.VISIBLE);
                TextView bedroomsView = (TextView) groupView.findViewById(R.id.homeinfocard_unit_group_beds);
                if (isNewCardOn()) {
                    int bedrooms = group.getBedrooms();
                    // In the new layouts zero bedrooms shows the studio string; other counts go
                    // through the beds format string. The old layout shows the bare number,
                    // including 0.
                    if (bedrooms == 0) {
                        bedroomsView.setText(activity.getString(R.string.homeinfocard_building_studio_unit));
                    } else {
                        bedroomsView.setText(activity.getString(R.string.homeinfocard_building_beds_unit, bedrooms));
                    }
                } else {
                    bedroomsView.setText("" + group.getBedrooms());
                }
                ((TextView) groupView.findViewById(R.id.homeinfocard_unit_group_price)).setText(
                        HomeFormat.getLongPrice(activity, group.getMinPrice(), false, false) + "+");
            }
        }
    }

    /**
     * Only the original and v3 layouts take an explicit photo height. The checkbox container is
     * resized to match only in the original layout, and the list-update layout keeps its inflated
     * size.
     */
    public void setPhotoHeight(int photoHeightPx)
    {
        if (!isAndroidListCardUpdateOn()) {
            ViewGroup.LayoutParams layoutParams = mPhoto.getLayoutParams();
            layoutParams.height = photoHeightPx;
            mPhoto.setLayoutParams(layoutParams);

            if (!isAndroidWowCardsOn()) {
                ViewGroup.LayoutParams checkBoxLayoutParams = mCheckBoxContainer.getLayoutParams();
                checkBoxLayoutParams.height = photoHeightPx;
                mCheckBoxContainer.setLayoutParams(checkBoxLayoutParams);
            }
        }
    }

    /**
     * Shows the first line's text and always shows its image, even when the bitmap is null; empty
     * text hides only the text view.
     */
    public void setLine1(String text, Bitmap bitmap, boolean showBackground)
    {
        setText(mLine1, text);

        mLine1Image1.setVisibility(View.VISIBLE);
        mLine1Image1.setImageBitmap(bitmap);

        // The coming-soon banner background applies only in the old layout; a false argument
        // clears it by passing resource 0.
        if (!isNewCardOn()) {
            mLine1.setBackgroundResource(showBackground ? R.drawable.home_card_coming_soon_banner_ninepatch : 0);
        }
    }

    public void setLine2Text1(String text)
    {
        setText(mLine2Text1, text);
    }

    public void setLine2Text2(String text)
    {
        setText(mLine2Text2, text);
    }

    /**
     * Applies only in the old layout. It then reruns setLine3Text2 with the text currently shown,
     * so the separator rule is checked against the new visibility of the first text.
     */
    public void setLine3Text1(String text, int textColor)
    {
        if (!isNewCardOn()) {
            setText(mLine3Text1, text);
            mLine3Text1.setTextColor(textColor);
            setLine3Text2(mLine3Text2.getText().toString());
        }
    }

    /**
     * Prefixes the separator resource only in the old layout, when the first line-3 text is
     * visible and this text is not empty.
     */
    public void setLine3Text2(String text)
    {
        String subText = "";
        if (!isNewCardOn() && mLine3Text1.getVisibility() == View.VISIBLE && !StringUtil.isEmpty(text)) {
            subText = getResources().getString(R.string.homecard_text_content_separator);
        }
        text = subText + text;
        setText(mLine3Text2, text);
    }

    /**
     * Each part is set independently, so an empty suffix hides only the suffix view and leaves the
     * price visible.
     */
    public void setPrice(String type, String text, String suffix, String priceUnitInfo) {
        setText(mPriceTypeText, type);
        setText(mPriceText, text);
        setText(mPriceSuffixText, suffix);
        setText(mPriceUnitInfoText, priceUnitInfo);
    }

    /**
     * These three texts are parsed as HTML before display, unlike the other setters.
     */
    public void setMoreInfo(String text1, String text2, String text3)
    {
        setText(mMoreInfoDataText1, text1, true);
        setText(mMoreInfoDataText2, text2, true);
        setText(mMoreInfoDataText3, text3, true);
    }

    public void setAddress(String text)
    {
        setText(mHomeAddressText, text);
    }

    public void showMoreInfoHeadDivider() { mMoreInfoHeadDivider.setVisibility(View.VISIBLE); }

    /**
     * The status image is shown even when the text is empty and its view is hidden.
     */
    public void setHomeSaleStatusInfo(String text, Bitmap bitmap)
    {
        setText(mHomeSaleStatusText, text);
        mHomeSaleStatusImage.setVisibility(View.VISIBLE);
        mHomeSaleStatusImage.setImageBitmap(bitmap);
    }

    private void setText(TextView view, String text)
    {
        setText(view, text, false);
    }

    /**
     * Empty or null text hides the view and leaves its old text in place. Otherwise the text is
     * set, parsed as HTML when asked, and the view is shown.
     */
    private void setText(TextView view, String text, boolean isHtml)
    {
        if (StringUtil.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(isHtml ? Html.fromHtml(text) : text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * New layouts toggle the checkbox itself, and the old layout toggles its container; a true
     * argument shows it.
     */
    public void showCheckBox(boolean recycle) {
        if (isNewCardOn()) {
            mCheckBox.setVisibility(recycle ? View.VISIBLE : View.GONE);
        } else {
            mCheckBoxContainer.setVisibility(recycle ? View.VISIBLE : View.GONE);
        }
    }

    public void setCheckBoxChecked(boolean checked)
    {
        mCheckBox.setChecked(checked);
    }

    public boolean getCheckBoxChecked()
    {
        return mCheckBox.isChecked();
    }

    public void setUpperLeftCornerText(String text)
    {
        setUpperLeftCornerText(text, null);
    }

    /**
     * Non-empty text makes the label visible, and empty text leaves its visibility unchanged, so
     * hiding the label is done by recycleView. With an icon, the new layouts build a spannable
     * with the icon inline.
     */
    public void setUpperLeftCornerText(String text, Drawable icon)
    {
        if (!StringUtil.isEmpty(text)) {
            mUpperLeftCornerTextView.setVisibility(View.VISIBLE);
        }
        if (isNewCardOn()) {
            if (icon != null) {
                // The icon is sized with 14dp converted to pixels, and the padding is asymmetric:
                // 8dp left, 10dp right, none top or bottom.
                Bindings.setSpannableString(mUpperLeftCornerTextView, text, icon, DisplayUtilities.dipsToPixels(getContext(), 14));
                mUpperLeftCornerTextView.setPadding(DisplayUtilities.dipsToPixels(getContext(), 8), DisplayUtilities.dipsToPixels(getContext(), 0), DisplayUtilities.dipsToPixels(getContext(), 10), DisplayUtilities.dipsToPixels(getContext(), 0));
            } else {
                mUpperLeftCornerTextView.setText(text);
            }
        } else {
            // The old layout draws the icon as a left compound drawable; a null icon removes any
            // previous one.
            mUpperLeftCornerTextView.setText(text);
            mUpperLeftCornerTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }

    /**
     * A zero resource id is ignored, leaving the current background colour.
     */
    public void setUpperLeftCornerColor(int colorRes)
    {
        if (colorRes != 0) {
            mUpperLeftCornerTextView.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    /**
     * Shows the video walkthrough label with a play icon. Only old-layout MAP cards use the short
     * string, and only the old layout adds the 2px drawable padding and vertical centring.
     */
    public void showVideoOverlay()
    {
        Activity activity = getActivity();
        if (activity == null) {
            ZLog.warn("Cannot show video overlay for a bad activity.");
            return;
        }

        setUpperLeftCornerText(
                getResources().getString((mCardViewType == MappableItem.CardViewType.MAP && !isNewCardOn()) ? R.string.homecard_video_walkthrough_short : R.string.homecard_video_walkthrough),
                ResourcesCompat.getDrawable(getResources(), isNewCardOn() ? R.drawable.ic_video_play_new : R.drawable.ic_video_play, activity.getTheme()));
        if (!isNewCardOn()) {
            mUpperLeftCornerTextView.setCompoundDrawablePadding(2);
            mUpperLeftCornerTextView.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Same corner label path with the 3D string and icon, and no layout-specific variant.
     */
    public void show3DHomeOverlay()
    {
        Activity activity = getActivity();
        if (activity == null) {
            ZLog.warn("Cannot show video overlay for a bad activity.");
            return;
        }

        setUpperLeftCornerText(
                getResources().getString(R.string.home_3d_shortcut_button_text),
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_3d_listcard, activity.getTheme()));
    }

    /**
     * Shows the commute text from getCommuteTimeString with a car icon; tapping the label then
     * reports commute interaction through the handler set in setCardListener.
     */
    public void showCommuteOverlay() {
        Activity activity = getActivity();
        if (activity == null) {
            ZLog.warn("Cannot show video overlay for a bad activity.");
            return;
        }

        setUpperLeftCornerText(getCommuteTimeString(activity, mMappableItem),
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_car_white, activity.getTheme()));
    }

    /**
     * Text only, so in the old layout any previous compound icon is cleared.
     */
    public void showMultiplePlanOverlay()
    {
        setUpperLeftCornerText(getResources().getString(R.string.homecard_multiple_plans));
    }

    /**
     * Chooses one of three strings. A missing valid commute destination wins regardless of the
     * item. Otherwise a commute time of 25 formats homecard_commute with 25, while a negative or
     * absent time gives the two-hours-plus string.
     */
    public static String getCommuteTimeString(Context context, MappableItem item) {
        if (!SearchFilterManager.getInstance().hasValidCommuteDestination()) {
            return context.getString(R.string.homecard_commute_no_location);
        } else if (item.hasCommuteTime() && item.getCommuteTime() >= 0) {
            // Item and destination are both valid:
            return String.format(context.getString(R.string.homecard_commute), item.getCommuteTime());
        } else {
            //Couldn't fetch commute time, must be invalid
            return context.getString(R.string.homecard_commute_two_hour_plus);
        }
    }

    /**
     * Installs the card tap and corner label tap handlers. A null listener returns at once and
     * leaves any earlier listener and handlers in place.
     */
    public void setCardListener(final MapCardPagerAdapter.CardListener cardListener)
    {
        if (cardListener == null) { return; }

        mCardListener = new WeakReference<MapCardPagerAdapter.CardListener>(cardListener);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first; analytics and the marker refresh follow.
                cardListener.onCardClicked(mMappableItem);

                // The cast to HomeMapItem assumes HomeFormat.isMagellanMapEnabled returns true
                // only for that type. Card types other than MAP and LIST send no event.
                if (HomeFormat.isMagellanMapEnabled(mMappableItem)) {
                    HomeMapItem homeMapItem = (HomeMapItem) mMappableItem;
                    HomeInfo homeInfo = homeMapItem.getHome();
                    if (mCardViewType == MappableItem.CardViewType.MAP) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackMagellanMapCardOpened(homeInfo.getZpid());
                    } else if (mCardViewType == MappableItem.CardViewType.LIST) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackMagellanListCardOpened(homeInfo.getZpid());
                    }
                }

                // Recommendation analytics apply only to recommended HomeMapItem map cards that
                // have a stored map-context recommendation; with no stored one nothing is sent.
                if (mMappableItem.isRecommended() && mCardViewType == MappableItem.CardViewType.MAP) {
                    if (mMappableItem instanceof HomeMapItem) {
                        int zpid = ((HomeMapItem)mMappableItem).getZpid();
                        HomeRecommendation recommendation = HomeRecommendationsManager.getInstance().getHomeRecommendation(HomeRecommendationsApi.HomeRecommendationsInput.HomeRecommendationContext.map, zpid);
                        if (recommendation != null) {
                            Map<CustomVariable, String> recstCustomVars = HomeRecommendationsManager.getHomeRecCustomVariable(recommendation);
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackHomeRecsMapCardOpened(zpid, recstCustomVars);
                        }
                    }
                }

                // Update Map marker for viewed state
                FragmentActivity activity = getActivity();
                // Without an activity no marker bitmap can be built, so the viewed-state refresh
                // is skipped after the listener and analytics have already run.
                if (activity == null) {
                    ZLog.warn("Activity null, cannot set marker as viewed");
                    return;
                }
                MapMarkerOption markerOption = new MapMarkerOption(true, false, isNewCardOn());
                if (isAndroidWowCardsOn()) {
                    String statusText = mHomeSaleStatusText.getText().toString();
                    Bitmap statusImage = mMappableItem.getMapMarkerBitmap(activity, markerOption);
                    setHomeSaleStatusInfo(statusText, statusImage);
                } else {
                    String text = mLine1.getText().toString();
                    Bitmap bitmap = mMappableItem.getMapMarkerBitmap(activity, markerOption);
                    boolean isComingSoon = mMappableItem.isComingSoon();
                    setLine1(text, bitmap, isComingSoon);
                }
            }
        });

        // The corner label reacts only when the item has a commute time or commute filtering is
        // on; for a video or 3D label without either, the tap does nothing.
        mUpperLeftCornerTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The commute time is sent as a string, so an item without one still sends
                // whatever getCommuteTime returns.
                if (mMappableItem.hasCommuteTime() || SearchFilterManager.getInstance().commuteEnabled()) {
                    String commuteTime = String.valueOf(mMappableItem.getCommuteTime());
                    if (mCardViewType ==  MappableItem.CardViewType.MAP) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackUserInteractionWithCommuteIconOnMap(commuteTime);
                    } else if (mCardViewType ==  MappableItem.CardViewType.LIST) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackUserInteractionWithCommuteIconOnAList(commuteTime);
                    }
                    cardListener.onCommuteTimeClicked();
                }
            }
        });
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer mappableItems, SavedHomesManager.SavedHomesType favorite) {
        // Do nothing
    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType favorite) {
        // Do nothing
    }

    @Override
    public void onSavedHomesAdded(List<MappableItemID> savedHomeIds, SavedHomesManager.SavedHomesType savedHomesType) {
        // Reconfigures the buttons when this card's item is among the saved ids. Only FAVORITE
        // saves are passed on to a card listener that is still reachable.
        for (MappableItemID id : savedHomeIds) {
            if (mMappableItem.getId().equals(id)) {
                configureButtons();

                if(mCardListener != null && mCardListener.get() != null && savedHomesType.equals(SavedHomesManager.SavedHomesType.FAVORITE)) {
                    mCardListener.get().onHomeFavorited(mMappableItem);
                }
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(List<MappableItemID> savedHomeIds, SavedHomesManager.SavedHomesType savedHomesType) {
        // Only reconfigures the buttons; unlike additions, removals are not reported to the card
        // listener.
        for (MappableItemID id : savedHomeIds) {
            if (mMappableItem.getId().equals(id)) {
                configureButtons();
            }
        }
    }

    @Override
    public void onSavedHomesError(SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction savedHomeAction, int responseCode) {
        // Do nothing
    }

    @Override
    public void onApiCallStart(FavoritePropertyApi.FavoritePropertyApiInput input) {
        // Do nothing
    }

    @Override
    public void onApiCallEnd(FavoritePropertyApi.FavoritePropertyApiInput input, ApiResponse<HashMap<Integer, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError> apiResponse) {
        // Handles the favorite API result. A null response, or a missing activity, ends it without
        // changes; otherwise analytics, the button state and the marker image are updated.
        if (apiResponse == null) {
            return;
        }
        HashMap<Integer, FavoriteType> response = apiResponse.getResponse();
        FragmentActivity activity = getActivity();
        if (response != null && activity != null) {
            ZillowBaseActivity zillowBaseActivity;
            String analyticsLabel;
            // ADD sends the saved-home analytics, may open the tag sheet, and switches to the
            // delete icon. DELETE switches back to the save icon, and any other action is only
            // logged. The marker refresh below runs in all three cases.
            switch (input.getAct()) {
                case ADD:
                    zillowBaseActivity = (ZillowBaseActivity) activity;
                    analyticsLabel = zillowBaseActivity.getAnalyticsLabel();
                    if (analyticsLabel == null) {
                        // The event choice mirrors the save click handler, but these events also
                        // carry the item's provider listing id.
                        if (mCardViewType == MappableItem.CardViewType.MAP) {
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackHomeSavedMapEvent(activity, mMappableItem.getProviderListingId());
                        } else if (mCardViewType == MappableItem.CardViewType.LIST) {
                            if (activity instanceof CollectionsActivity || activity instanceof CollectionsMapActivity) {
                                // Tracking the Collections events for the homes saved/removed inside collections lists on Map/List
                                REUILibraryApplication.getInstance().getREUIAnalytics().trackHomeSavedListEvent(activity, "Collections", mMappableItem.getProviderListingId());
                            } else {
                                REUILibraryApplication.getInstance().getREUIAnalytics().trackHomeSavedListEvent(activity, mMappableItem.getProviderListingId());
                            }
                        }
                    } else {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackSavedHomeEvent(analyticsLabel, mMappableItem.getProviderListingId());
                    }

                    // The tag sheet opens only when PropertyTagManager asks for it and the card
                    // last reported window focus. The cast assumes the item's id is a
                    // HomeMapItemId.
                    if (PropertyTagManager.getInstance().shouldShowTagSheet() && mWindowVisibility) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackTagSheetPresented(
                                mCardViewType == MappableItem.CardViewType.MAP ? "HomeSaved_Map" : "HomeSaved_List",
                                PropertyTagManager.getInstance().popupAndDismissCount());

                        PropertyTagSheetFragment sheetFragment = PropertyTagSheetFragment.newInstance(((HomeMapItemId)mMappableItem.getId()).getZpid(), true, false);
                        sheetFragment.showAllowingStateLoss(mActivity.get());
                    }

                    // false hides save and shows delete, matching a home that is now a favorite.
                    showFavoriteButton(false);
                    break;
                case DELETE:
                    showFavoriteButton(true);
                    break;
                default:
                    ZLog.error("Invalid command: " + input.getAct());
                    break;
            }

            // Same viewed-state marker refresh as the card tap handler.
            MapMarkerOption markerOption = new MapMarkerOption(true, false, isNewCardOn());
            if(isAndroidWowCardsOn()) {
                String statusText = mHomeSaleStatusText.getText().toString();
                Bitmap statusImage = mMappableItem.getMapMarkerBitmap(activity, markerOption);
                setHomeSaleStatusInfo(statusText, statusImage);
            } else {
                String text = mLine1.getText().toString();
                Bitmap bitmap = mMappableItem.getMapMarkerBitmap(activity, markerOption);
                boolean isComingSoon = mMappableItem.isComingSoon();
                setLine1(text, bitmap, isComingSoon);
            }
        }
    }

    @Override
    public void onWindowFocusChanged (boolean visibility) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            ZLog.warn("Cannot show video overlay for a bad activity.");
            return;
        }

        // Only MAP cards refresh the marker, and only when focus is lost. The stored flag is
        // updated for every card type.
        if (mCardViewType.equals(MappableItem.CardViewType.MAP) && !visibility) {
            // Update Map marker for viewed state
            MapMarkerOption markerOption = new MapMarkerOption(true, false, isNewCardOn());
            if (isAndroidWowCardsOn()) {
                String statusText = mHomeSaleStatusText.getText().toString();
                Bitmap statusImage = mMappableItem.getMapMarkerBitmap(activity, markerOption);
                setHomeSaleStatusInfo(statusText, statusImage);
            } else {
                String text = mLine1.getText().toString();
                Bitmap bitmap = mMappableItem.getMapMarkerBitmap(activity, markerOption);
                boolean isComingSoon = mMappableItem.isComingSoon();
                setLine1(text, bitmap, isComingSoon);
            }
        }

        mWindowVisibility = visibility;

        ZLog.debug("HomeInfoView visibility has changed to " + (visibility ? "visible" : "invisible"));
    }

    /**
     * Passing empty text does not change the label's visibility; it clears its text, and in the
     * old layout its icon.
     */
    public void showRecommendedLabel() {
        setUpperLeftCornerText("", null);
        mRecommendedLabel.setVisibility(View.VISIBLE);
    }

    /**
     * configureButtons hides this again on each run, so call it after configuration.
     */
    public void showClaimButton(boolean show) {
        mClaimButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Null either when no reference was stored or when the activity has been collected.
     */
    private FragmentActivity getActivity()
    {
        if (mActivity != null) {
            return mActivity.get();
        }
        return null;
    }

    public boolean isAndroidListCardUpdateOn() { return mAndroidListCardsUpdatesOn; }

    public boolean isAndroidWowCardsOn() { return mAndroidWowCardsOn; }

    /**
     * True when either the list-update or the v3 layout is in use; only the original layout
     * reports false.
     */
    public boolean isNewCardOn() { return mAndroidListCardsUpdatesOn || mAndroidWowCardsOn; }
}
