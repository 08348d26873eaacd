/*
 * Builds and fills property cards for home and building map items, and reuses a passed-in card
 * when it is already a PropertyCardView. getView is the entry point. It resets a recycled card and
 * then shows either a swipeable photo carousel, which yields a page-change callback, or a single
 * photo. It then calls populateFields for prices, labels, address, badge, brokerage text, the more
 * menu and the heart, and finally ties a saved-homes listener and the carousel callback to the
 * card's attach and detach events. The object holds shared state: injected managers and analytics
 * resolved from the application, plus the last more-menu popup, which every card's menu icon reads
 * to decide between dismissing and showing. Saved-home changes reach each card through
 * PropertyCardSavedHomesListener, and successful server saves go through FavoritePropertyCallback.
 */
package com.galvedex.android.ui.base.mappable.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target
import com.galvedex.android.constellation.lib.propertycard.BadgeType
import com.galvedex.android.constellation.lib.propertycard.CardClickListener
import com.galvedex.android.constellation.lib.propertycard.CarouselImageBindListener
import com.galvedex.android.constellation.lib.propertycard.CarouselImageClickListener
import com.galvedex.android.constellation.lib.propertycard.HeartIconClickListener
import com.galvedex.android.constellation.lib.propertycard.MoreMenuClickListener
import com.galvedex.android.constellation.lib.propertycard.PropertyCardType
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.constellation.lib.propertycard.TextFormattingType
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.data.HomeInfo.HomeType
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.image.loading.ZillowImageRequest
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesListener
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.buildBedroomString
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.util.rentals.RoomForRentCardStringBuilder
import com.galvedex.android.ui.controls.CustomMapCardViewPager
import com.galvedex.android.util.App
import com.galvedex.android.util.DisplayUtilities
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import java.text.NumberFormat
import java.util.HashMap
import kotlin.math.abs

/**
 * Builds and populates PropertyCardView instances for mappable items
 */
internal object PropertyCardAdapter {

    /**
     * One favorite-home manager for all cards, resolved from the application when the object is
     * first used. Each card's attach listener adds and removes its saved-homes listener here, and
     * the heart click calls its save and remove methods.
     */
    private val favoriteHomesManager: FavoriteHomeManagerInterface =
        Injector.injector(App.application, PropertyCardInjector::class.java).favoriteHomeManagerInterface
    /**
     * setupDataArea3 uses this builder for the room-for-rent line, and a null result from it falls
     * back to the plain address.
     */
    private val roomForRentCardStringBuilder: RoomForRentCardStringBuilder =
        Injector.injector(App.application, PropertyCardInjector::class.java).roomForRentCardStringBuilder
    /**
     * Receives card clicks, carousel clicks, the last-photo event and unsave events.
     */
    private val reuiAnalyticsInterface: REUIAnalyticsInterface =
        Injector.injector(App.application, PropertyCardInjector::class.java).reuiAnalyticsInterface
    /**
     * A single slot shared by every card, holding the last more-menu popup shown. A menu tap on
     * any card therefore dismisses whatever popup is still showing instead of opening a second
     * one.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Lazy, so it is looked up only the first time FavoritePropertyCallback asks whether to show
     * the tag sheet.
     */
    private val propertyTagManager: PropertyTagManagerInterface by lazy {
        UIZillowInjectors.get(App.application).propertyTagManager
    }
    /**
     * Shows the property tag sheet after a first successful save in FavoritePropertyCallback.
     */
    private val saveHomeLauncher: SaveHomesLauncher =
        SaveHomesLauncher.Injector.get(App.application).saveHomesLauncher()
    /**
     * Tracks carousel swipes and saved homes, both from the heart click and from
     * FavoritePropertyCallback.
     */
    private val shoppingAnalytics: ShoppingAnalytics =
        Injector.injector(App.application, PropertyCardInjector::class.java).shoppingAnalytics

    /**
     * Sends one photo request that carries the error image, the overlay view and the target view.
     * The loader is looked up from the target view's context, so a null imageView or context means
     * the request is built but never sent.
     */
    private fun downloadImage(
        url: String,
        errorImage: Int,
        brokerageOverlay: ImageView?,
        imageView: ImageView?
    ) {
        val imageRequest = ZillowImageRequest.Builder()
            .loadUrl(url)
            .errorImageResource(errorImage)
            .brokerageOverlay(brokerageOverlay)
            .into(imageView)
            .build()
        imageView?.context?.let {
            Injector.injector(it, PropertyCardInjector::class.java)?.zillowImageLoader
                ?.downloadImage(imageRequest)
        }
    }

    /**
     * Loads the photo at position into imageView and prefetches the neighbouring photos so a swipe
     * either way finds them ready. For example, with 5 photos, position 0 prefetches only index 1,
     * position 4 only index 3, and position 2 both 1 and 3. Position must be a valid index into
     * photoList.
     */
    private fun imageProcess(
        photoList: List<String>,
        position: Int,
        propertyCardView: PropertyCardView,
        imageView: ImageView
    ) {
        downloadImage(
            photoList[position],
            R.drawable.homeinfocard_no_photo,
            propertyCardView.mlsAttributionLogoView,
            imageView,
        )

        if (position < photoList.size - 1) {
            imageView.context?.let {
                Injector.injector(it, PropertyCardInjector::class.java)?.zillowImageLoader
                    ?.prefetchImage(photoList[position + 1])
            }
        }
        if (position > 0) {
            imageView.context?.let {
                Injector.injector(it, PropertyCardInjector::class.java)?.zillowImageLoader
                    ?.prefetchImage(photoList[position - 1])
            }
        }
    }

    /**
     * Fills the brokerage line and the MLS attribution on the card. Buildings get only a status
     * line and return early. Homes get an optional isMagellanMapEnabled logo, the MLS logo or
     * name, and the info string or broker name and phone. The ZPID suffix is added last when the
     * debug preference is on.
     */
    @Suppress("NestedBlockDepth")
    private fun setupBrokerageInfo(
        propertyCardView: PropertyCardView,
        mappableItem: MappableItem,
        activity: Activity,
        isGoogleApiPhoto: Boolean,
        cardViewType: MappableItem.CardViewType
    ) {
        // Returning here means buildings never receive the ZPID suffix added at the end.
        if (mappableItem is BuildingMapItem) {
            val salesStatus = if (mappableItem.isOffMarket) {
                activity.getString(R.string.salestatus_off_market)
            } else {
                StringUtil.capitalize(activity.getString(R.string.salestatus_building), true)
            }
            propertyCardView.brokerageInfoText = salesStatus
            return
        }

        // When this holds, the MLS logo and MLS name steps below are skipped, so this logo and
        // owned-by text are not overwritten.
        if (HomeFormat.isMagellanMapEnabled(mappableItem)) {
            propertyCardView.mlsAttributionLogoView?.setImageDrawable(
                AppCompatResources.getDrawable(
                    activity.baseContext,
                    R.drawable.homeinfocard_zillow_logo
                )
            )
            propertyCardView.mlsAttributionText =
                activity.getString(R.string.homecard_owned_by_zillow)
        }

        // Homes with display rules get attribution plus the formatted info string. Homes without
        // rules fall to the list-only branch below.
        if (mappableItem is HomeMapItem && mappableItem.home.propertyDisplayRules != null) {
            // When the card photo came from the maps API URL, MLS logo and name attribution are
            // skipped entirely.
            if (!isGoogleApiPhoto) {
                val mlsLogoUrl = mappableItem.mlsLogo
                var mlsName = mappableItem.mlsName
                // logoSet is true whenever a logo URL is present. It decides below whether the MLS
                // name is shown as it is or wrapped in the listing-provided-by text.
                var logoSet = !StringUtil.isEmpty(mlsLogoUrl)
                if (!HomeFormat.isMagellanMapEnabled(mappableItem) && !StringUtil.isEmpty(mlsLogoUrl)) {
                    val imageRequest = ZillowImageRequest.Builder().loadUrl(mlsLogoUrl!!)
                        .into(propertyCardView.mlsAttributionLogoView)
                        .build()
                    Injector.injector(activity, PropertyCardInjector::class.java)
                        .zillowImageLoader.downloadImage(imageRequest)
                    logoSet = true
                }

                if (!HomeFormat.isMagellanMapEnabled(mappableItem) && !StringUtil.isEmpty(mlsName)) {
                    // Show MLS name text if we're not showing the MLS logo
                    if (!logoSet) {
                        // With a logo the name appears bare; without one it becomes the
                        // listing-provided-by string with the name filled in.
                        mlsName =
                            activity.getString(R.string.homeinfocard_listing_provided_by, mlsName)
                    }
                    mlsName?.let {
                        propertyCardView.mlsAttributionText = it
                    }
                }
            }

            // Display the brokerage info for a listing with display rules
            val brokerageInfoText = MappableItemFormatter.getInfoString(
                mappableItem, activity, cardViewType == MappableItem.CardViewType.LIST, true
            )
            // A null info string leaves the brokerage text as it was, which on a recycled card is
            // null.
            brokerageInfoText?.let {
                propertyCardView.brokerageInfoText = it
            }
        } else if (mappableItem is HomeMapItem && cardViewType == MappableItem.CardViewType.LIST && mappableItem.home.propertyDisplayRules == null) {
            val brokerName = mappableItem.brokerageName
            val brokerPhone = mappableItem.brokeragePhone

            // Add brokerage name and phone here
            val brokerageInfoText = StringBuilder()
            // The name is added only when the item requires it and it is non-empty. The phone is
            // appended through addBrokerPhone.
            if (mappableItem.mustDisplayBrokerName() && !StringUtil.isEmpty(brokerName)) {
                brokerageInfoText.append(brokerName)
            }
            if (mappableItem.mustDisplayBrokerPhone() && cardViewType == MappableItem.CardViewType.LIST) {
                MappableItemFormatter.addBrokerPhone(brokerageInfoText, brokerPhone)
            }

            // If neither the name nor the phone applies, the card gets an empty string rather than
            // null.
            propertyCardView.brokerageInfoText = brokerageInfoText.toString()
        }

        // Append the ZPID when the preference is enabled
        if (PreferenceUtil.getBoolean(
                R.string.pref_key_show_zpid_on_card, false
            ) && mappableItem is HomeMapItem
        ) {
            // Any earlier [ZPID=...] tag is cut off so a rebind replaces it instead of stacking
            // it. For example, "MLS X[ZPID=1]" bound to zpid 2 becomes "MLS X[ZPID=2]", and null
            // attribution becomes "[ZPID=2]".
            var dataAttribution: String? = propertyCardView.mlsAttributionText
            val zpidStartIndex = dataAttribution?.indexOf("[ZPID=") ?: -1
            if (zpidStartIndex >= 0) {
                dataAttribution = dataAttribution?.substring(0, zpidStartIndex)
            }
            propertyCardView.mlsAttributionText =
                "${dataAttribution ?: ""}[ZPID=${mappableItem.zpid}]"
        }
    }

    /**
     * Returns a filled card for one item. convertView is reused only when it is a
     * PropertyCardView, after recycleView clears it; otherwise a new card is created. A null
     * mappableItem returns that cleared or empty card with nothing bound. The hide and share
     * lambdas reach the more menu, and filter, eventLocation and the container reach carousel
     * analytics.
     */
    @JvmStatic
    @Suppress("LongParameterList")
    fun getView(
        mappableItem: MappableItem?,
        listener: CardClickListener?,
        activity: FragmentActivity,
        listPosition: Int,
        cardViewType: MappableItem.CardViewType,
        convertView: View? = null,
        favoritePropertyCallback: FavoritePropertyApi.IFavoritePropertyApiCallback? = null,
        mappableItemContainer: MappableItemContainerInterface? = null,
        showThreeDotMenu: Boolean = false,
        disablePhotoCarousel: Boolean = false,
        hideHomeClickListener: (Int) -> Unit,
        sharePropertyClickListener: (MappableItem) -> Unit,
        eventLocation: EventLocation? = null,
        filter: HomeSearchFilter? = null,
        sortOrder: ServerSortOrder = ServerSortOrder.RELEVANCE,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature = TotalMonthlyPriceFeature()
    ): View {
        val cardView: PropertyCardView = if (convertView != null && convertView is PropertyCardView) {
            recycleView(convertView)
        } else {
            PropertyCardView(activity)
        }

        mappableItem?.let {
            // Buildings use the bold-price style for the details line; homes use the number-bold
            // style.
            cardView.dataAreaTwoFormattingType =
                if (mappableItem is BuildingMapItem) TextFormattingType.BOLD_PRICE else TextFormattingType.NUMBER_BOLD
            cardView.propertyCardType = PropertyCardType.LARGE

            cardView.showHeartIcon = true
            // This is non-null only when the carousel was set up from a high-resolution photo
            // list.
            val onPageChangeCallback: ViewPager2.OnPageChangeCallback?

            // Display the photo if required
            val googleApiPhoto = if (showPhotoCarousel(mappableItem) && !disablePhotoCarousel) {
                onPageChangeCallback = addImagesToPhotoCarousel(
                    cardView, mappableItem, activity, cardViewType, listener, mappableItemContainer, filter, eventLocation
                )
                false
            } else {
                onPageChangeCallback = null
                grabImageForHome(cardView, mappableItem, activity)
            }

            // This runs after the image step because it needs the maps-photo flag. It sets every
            // text, badge, menu and heart field on the card.
            populateFields(
                cardView,
                mappableItem,
                activity,
                cardViewType,
                listener,
                googleApiPhoto,
                favoritePropertyCallback,
                hideHomeClickListener,
                sharePropertyClickListener,
                showThreeDotMenu,
                listPosition,
                eventLocation,
                sortOrder,
                totalMonthlyPriceFeature,
            )

            // The bound item is stored as the card's plain tag.
            cardView.tag = mappableItem

            // A new listener is made for each bind, fixed to this card and this item.
            val propertyCardSavedHomesListener =
                PropertyCardSavedHomesListener(cardView, mappableItem, activity)

            // Each bind has a saved-homes listener and possibly a carousel page callback. Both
            // are registered while the card is attached and removed while it is detached, and a
            // rebind first drops the ones of the previous bind.
            val bindTagKey = com.galvedex.android.constellation.lib.R.id.more_icon_layout
            (cardView.getTag(bindTagKey) as? View.OnAttachStateChangeListener)?.let { previous ->
                if (cardView.isAttachedToWindow) {
                    // If the card is on screen, the old detach logic runs first so the previous
                    // item's saved-homes listener and carousel callback are unregistered.
                    // Otherwise they would stay registered and keep changing this card.
                    previous.onViewDetachedFromWindow(cardView)
                }
                cardView.removeOnAttachStateChangeListener(previous)
            }
            // Registration follows the window: the manager listener and carousel callback are
            // added on attach and removed on detach, which keeps a detached card out of the
            // manager's listener list.
            val attachStateChangeListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(p0: View) {
                    favoriteHomesManager.addListener(propertyCardSavedHomesListener)
                    onPageChangeCallback?.let { callback ->
                        cardView.registerOnCarouselPageChangeCallback(callback)
                    }
                }

                override fun onViewDetachedFromWindow(p0: View) {
                    favoriteHomesManager.removeListener(propertyCardSavedHomesListener)
                    onPageChangeCallback?.let { callback ->
                        cardView.unregisterOnCarouselPageChangeCallback(callback)
                    }
                }
            }
            // The tag is stored before the listener is added so it always names the listener that
            // is currently registered.
            cardView.setTag(bindTagKey, attachStateChangeListener)
            cardView.addOnAttachStateChangeListener(attachStateChangeListener)
            // A card that is already attached gets no further attach event, so the registration is
            // done by hand now. A detached card registers on its next attach.
            if (cardView.isAttachedToWindow) {
                attachStateChangeListener.onViewAttachedToWindow(cardView)
            }
        }
        return cardView
    }

    /**
     * The carousel is used for every item except rental homes and buildings. A null item also
     * yields true, though getView only calls this with a non-null item.
     */
    @Suppress("ReturnCount")
    private fun showPhotoCarousel(mappableItem: MappableItem?): Boolean {
        if (mappableItem is HomeMapItem && mappableItem.home.saleStatus == SaleStatus.RENTAL) {
            return false
        }

        if (mappableItem is BuildingMapItem) {
            return false
        }

        return true
    }

    /**
     * Resets any values on the supplied PropertyCardView that may
     * have been set in a previous recycling
     */
    private fun recycleView(convertView: PropertyCardView): PropertyCardView {
        // Values not cleared here, such as the price suffix, the more-menu flag and the click and
        // swipe listeners, are assigned again on every bind by populateFields.
        convertView.dataAreaOneText = null
        convertView.dataAreaTwoText = null
        convertView.dataAreaThreeText = null
        convertView.dataAreaFourText = null
        convertView.badgeText = null
        convertView.cardClickListener = null

        convertView.brokerageInfoText = null
        convertView.mlsAttributionText = null
        convertView.mlsLogoImageResId = null
        // Reset so a card reused for a rental or a building leaves carousel mode. Only
        // addImagesToPhotoCarousel sets it back to true.
        convertView.isCarousel = false

        convertView.badgeDrawableResId = null
        convertView.badgeText = null
        convertView.badgeType = null
        return convertView
    }

    /**
     * Sets the card up as a carousel over the item's high-resolution photos and returns the page
     * callback used for analytics. With no high-resolution list, nothing is configured, null is
     * returned, and getView does not fall back to grabImageForHome, so no image is requested for
     * the card.
     */
    @Suppress("MagicNumber", "LongMethod")
    private fun addImagesToPhotoCarousel(
        propertyCardView: PropertyCardView,
        mappableItem: MappableItem,
        activity: Activity,
        cardViewType: MappableItem.CardViewType,
        listener: CardClickListener?,
        mappableItemContainer: MappableItemContainerInterface?,
        filter: HomeSearchFilter?,
        eventLocation: EventLocation?
    ): ViewPager2.OnPageChangeCallback? {
        // Only homes and buildings carry a photo set; any other item type gives null and the
        // method returns null.
        val photos = when (mappableItem) {
            is BuildingMapItem -> mappableItem.building.media.allPropertyPhotos
            is HomeMapItem -> mappableItem.home.media.allPropertyPhotos
            else -> null
        }
        // The page count comes from the list size. Pages get their images later and one at a time,
        // through the bind listener.
        photos?.highResolution?.let { highRes ->
            propertyCardView.isCarousel = true
            propertyCardView.pageCount = highRes.size

            // A carousel tap behaves like a card tap: the caller's listener runs first, then the
            // click is tracked with the card type.
            propertyCardView.carouselImageClickListener = CarouselImageClickListener {
                listener?.onCardClicked()
                reuiAnalyticsInterface.trackPropertyCardClicked(
                    mappableItem,
                    cardViewType
                )
            }

            // On map cards, page 0 always loads, and other pages load only while the card is
            // visible and its pager is not animating, so off-screen map cards skip downloads. List
            // cards load through Coil with a gray placeholder and no neighbour prefetch.
            propertyCardView.carouselImageBindListener = CarouselImageBindListener { imageView: ImageView, pos: Int ->
                if (cardViewType == MappableItem.CardViewType.MAP) {
                    if (pos == 0 || (isPropertyCardVisible(propertyCardView, activity) && !isBeingAnimated(
                            propertyCardView
                        ))
                    ) {
                        imageProcess(highRes, pos, propertyCardView, imageView)
                    }
                } else {
                    SingletonImageLoader.get(App.application).enqueue(
                        ImageRequest.Builder(App.application).data(highRes[pos]).placeholder(
                            ContextCompat.getDrawable(
                                App.application, com.galvedex.android.constellation.lib.R.color.gray_400
                            )
                        ).target(imageView).build()
                    )
                }
            }

            // A new callback is made on each bind, so the swipe flags and previousIndex start
            // fresh for every item shown on the card.
            return object : ViewPager2.OnPageChangeCallback() {
                var previousIndex: Int = 0
                var alreadySwiped = false
                var alreadySwipedToEnd = false

                /**
                 * Every page after the first is tracked. initialSwipe is true until the first move
                 * from page 0 to page 1 is seen. For example, swiping 0→1→2 reports initialSwipe
                 * true at page 1 and false at page 2.
                 */
                override fun onPageSelected(position: Int) {
                    if (position > 0) {
                        getId(mappableItem)?.toInt()?.let {
                            shoppingAnalytics.trackPhotoCarouselSwiped(
                                location = eventLocation,
                                index = position,
                                zpid = it.toInt(),
                                mappableItem = mappableItem,
                                mappableItemContainerInterface = mappableItemContainer,
                                filter = filter,
                                initialSwipe = !alreadySwiped
                            )
                        }
                    }

                    if (position == 1 && previousIndex == 0) {
                        if (!alreadySwiped) {
                            alreadySwiped = true
                        }
                    }

                    // The last photo is tracked at most once per bind, and only when there is more
                    // than one photo. With 4 photos, reaching index 3 tracks it, and coming back
                    // to 3 later does not.
                    if (highRes.size > 1 && position == highRes.size - 1) {
                        if (!alreadySwipedToEnd) {
                            getId(mappableItem)?.toInt()
                                ?.let { reuiAnalyticsInterface.trackCarouselLastPhoto(it) }
                            alreadySwipedToEnd = true
                        }
                    }
                    // The current page is stored so the next call can tell whether it moved from 0
                    // to 1.
                    previousIndex = position
                }
            }
        }
        return null
    }

    /**
     * Gets the ZPID of the mappable item, if it is a home or building map item
     *
     * @param mappableItem the mappable item
     * @return the nullable ID of the mappable item
     */
    private fun getId(mappableItem: MappableItem?): Int? {
        // Buildings report their building ZPID and homes their home ZPID. Carousel analytics and
        // the hide action are skipped when this is null.
        return when (mappableItem) {
            is BuildingMapItem -> mappableItem.building.buildingZpid
            is HomeMapItem -> mappableItem.home.zpid
            else -> null
        }
    }

    /**
     * The card's grandparent must be the map card pager for the animation check to happen. In any
     * other layout, map pages after the first never load.
     */
    private fun isBeingAnimated(target: PropertyCardView?): Boolean {
        val layout = target?.parent as? View
        val viewPager = layout?.parent as? CustomMapCardViewPager
        // Without an enclosing pager the card is treated as being animated
        return viewPager?.let { it.animation != null } ?: true
    }

    /**
     * A card counts as visible when it is shown and either its visible rect starts right of x 0
     * and ends before the screen width, or the global offset is under half its width. For example,
     * a 1000 px card at offset x −400 counts as visible; at −600, and not fully inside the screen,
     * it does not.
     */
    private fun isPropertyCardVisible(propertyCardView: PropertyCardView?, context: Context): Boolean {
        if (propertyCardView == null) {
            return false
        }
        if (!propertyCardView.isShown) {
            return false
        }

        val actualPosition = Rect()
        val offset = Point()
        propertyCardView.getGlobalVisibleRect(actualPosition, offset)
        val isInViewPort = actualPosition.left > 0 && actualPosition.left + propertyCardView.width < DisplayUtilities.getScreenWidth(context)
        return isInViewPort || abs(offset.x) < propertyCardView.width / 2
    }

    /**
     * Loads the single card photo and returns true only when the photo URL is a maps-API image.
     * Homes that can show neither address nor image get the no-photo drawable. An empty URL gets
     * the download-error drawable. Buildings always return false.
     */
    private fun grabImageForHome(
        propertyCardView: PropertyCardView,
        mappableItem: MappableItem,
        activity: Activity
    ): Boolean {
        var photoUrl: String? = null
        var googleApiPhoto = false
        if (mappableItem is HomeMapItem) {
            if (!mappableItem.canShowAddress() && !mappableItem.home.isPropertyImageAvailable()) {
                propertyCardView.propertyCardImageView?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        activity.resources,
                        R.drawable.homeinfocard_no_photo,
                        null
                    )
                )
                return false
            }
            photoUrl = mappableItem.home.getFirstAvailablePhoto()
            // This flag travels through populateFields to setupBrokerageInfo, where a true value
            // skips the MLS logo and name.
            googleApiPhoto = photoUrl != null && photoUrl.startsWith("https://maps.googleapis.com")
        } else if (mappableItem is BuildingMapItem) {
            photoUrl = mappableItem.building.getFirstAvailablePhoto()
        }
        // This also covers items that are neither homes nor buildings, since their photoUrl stays
        // null.
        if (StringUtil.isEmpty(photoUrl)) {
            ZLog.warn("No suitable image found for home with id " + mappableItem.getId())
            propertyCardView.propertyCardImageView?.setImageResource(R.drawable.photo_download_error_image)
            return false
        }

        downloadImage(
            photoUrl!!,
            R.drawable.homeinfocard_no_photo,
            propertyCardView.mlsAttributionLogoView,
            propertyCardView.propertyCardImageView
        )

        return googleApiPhoto
    }

    /**
     * The order matters: data areas one, its suffix, four, two and three are filled before
     * setContentDescription, which reads those texts back from the card. Brokerage text, the menu,
     * the heart and the click listeners follow.
     */
    @Suppress("LongParameterList", "LongMethod")
    private fun populateFields(
        propertyCardView: PropertyCardView,
        mappableItem: MappableItem,
        activity: FragmentActivity,
        cardViewType: MappableItem.CardViewType,
        listener: CardClickListener?,
        isGoogleApiPhoto: Boolean,
        favoritePropertyCallback: FavoritePropertyApi.IFavoritePropertyApiCallback?,
        hideHomeClickListener: (Int) -> Unit,
        sharePropertyClickListener: (MappableItem) -> Unit,
        showThreeDotMenu: Boolean,
        listPosition: Int,
        eventLocation: EventLocation?,
        sortOrder: ServerSortOrder,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ) {
        setupDataArea1(propertyCardView, mappableItem, activity)
        setupDataArea1Suffix(
            propertyCardView,
            mappableItem,
            totalMonthlyPriceFeature,
            activity,
        )
        setupDataArea4(propertyCardView, mappableItem, activity, cardViewType)
        setupDataArea2(propertyCardView, mappableItem, activity, sortOrder)
        setupDataArea3(propertyCardView, mappableItem, activity)
        setContentDescription(listPosition, mappableItem, propertyCardView, activity)
        setupUpperLeftFlexField(propertyCardView, mappableItem, activity)
        setupBrokerageInfo(
            propertyCardView,
            mappableItem,
            activity,
            isGoogleApiPhoto,
            cardViewType
        )

        // The menu appears only for homes that are not NFS and only when the caller asks for it.
        // Otherwise it is hidden so a recycled card does not keep it.
        if (shouldShowThreeDotMenu(mappableItem) && showThreeDotMenu) {
            setupThreeDotMenu(propertyCardView, activity, mappableItem, hideHomeClickListener, sharePropertyClickListener)
        } else {
            propertyCardView.showMoreMenuIcon = false
        }

        // Items that do not show saved-home buttons hide the heart. Otherwise the heart starts
        // from the item's favorite flag.
        if (!mappableItem.homeInfoViewShouldShowSavedHomesButtons) {
            propertyCardView.showHeartIcon = false
        } else {
            propertyCardView.setHeartIconSelected(mappableItem.isFavorite)

            // Apartments are saved by their lot id, so saving one marks the whole building.
            val lotId64 = if (mappableItem is HomeMapItem && mappableItem.home.homeType == HomeType.APARTMENT) {
                mappableItem.home.lotId64
            } else {
                null
            }

            // On save the heart is first set unselected. PropertyCardSavedHomesListener sets it
            // selected when the manager reports the id as added.
            propertyCardView.heartIconClickListener = HeartIconClickListener { shouldSave ->
                val itemId = if (lotId64 != null && lotId64 != 0L) {
                    BuildingMapItemId(lotId64, mappableItem.location.latitude, mappableItem.location.longitude)
                } else {
                    mappableItem.id
                }
                if (shouldSave) {
                    propertyCardView.setHeartIconSelected(false)
                    favoriteHomesManager.saveFavoriteHome(
                        itemId!!,
                        activity.toFragmentActivity(),
                        (
                            if (itemId is HomeMapItemId) {
                                // Only home ids get an API callback. The caller's callback wins
                                // over a new FavoritePropertyCallback, and building ids get none.
                                favoritePropertyCallback
                                    ?: FavoritePropertyCallback(
                                        mappableItem,
                                        activity,
                                        cardViewType,
                                        eventLocation,
                                    )
                            } else {
                                null
                            }
                            ),
                    ) {
                        // The save is tracked only when the manager reports success. The cast
                        // below requires the activity to be the app's base activity subclass.
                        if (it) {
                            shoppingAnalytics.trackHomeSaved(
                                activity,
                                eventLocation,
                                mappableItem,
                                (activity as ZillowBaseActivity).analyticsLabel,
                            )
                        }
                    }
                } else {
                    // Unsaving passes no callback and tracks the unsave right away, whatever the
                    // outcome.
                    favoriteHomesManager.removeFavoriteHome(
                        itemId!!,
                        activity,
                        null,
                    )
                    reuiAnalyticsInterface.trackUnsaveHomeEvent(
                        (activity as ZillowBaseActivity).analyticsLabel,
                        cardViewType
                    )
                }
            }
        }

        // Replaces the listener cleared by recycleView, so each bind's click reports its own item.
        propertyCardView.cardClickListener = CardClickListener {
            listener?.onCardClicked()
            reuiAnalyticsInterface.trackPropertyCardClicked(mappableItem, cardViewType)
        }

        // Set on every bind with this activity and card.
        propertyCardView.carouselVerticalSwipeListener = CarouselVerticalSwipeListener(activity, propertyCardView)
    }

    /**
     * Builds the spoken card description: the list position, "claimed" when it applies, the price,
     * the details with abbreviations spelled out, then status and address, each part joined by the
     * comma resource. Position 0 is included; any negative position is left out. The details text
     * view gets its own description of the expanded details plus the status.
     */
    private fun setContentDescription(
        listPosition: Int,
        mappableItem: MappableItem,
        propertyCardView: PropertyCardView,
        activity: FragmentActivity
    ) {
        val claimed = activity.getString(R.string.odash_claimed_content_description)
        val comma = activity.getString(R.string.odash_comma_space)
        val itemDescription = StringBuilder()
        // A negative list position (such as -1) means there is no position,
        // so it is omitted
        if (listPosition >= 0) {
            itemDescription.append(listPosition.toString()).append(comma)
        }
        if (mappableItem.isConfirmedOrVerifiedClaimed()) {
            itemDescription
                .append(claimed)
                .append(comma)
        }
        itemDescription
            .append(propertyCardView.dataAreaOneText)
            .append(comma)
            .append(mapPropertyDescription(propertyCardView.dataAreaTwoText, activity))
            .append(comma)
            .append(propertyCardView.dataAreaFourText)
            .append(propertyCardView.dataAreaThreeText)
            .append(comma)
        propertyCardView.contentDescription = itemDescription.toString()

        // Gives the details line its own accessible text so it reads with full words rather than
        // abbreviations.
        propertyCardView.findViewById<TextView>(com.galvedex.android.constellation.lib.R.id.data_area_text_view2)?.contentDescription = mapPropertyDescription(propertyCardView.dataAreaTwoText, activity) + comma + propertyCardView.dataAreaFourText
    }

    /**
     * Replaces the bedroom, bath and square-foot abbreviations with their spoken forms, in that
     * order and ignoring case. Null input gives null.
     */
    private fun mapPropertyDescription(dataArea: String?, activity: Activity): String? {
        val bdsAbbr = activity.getString(R.string.odash_bds_content_description)
        val bdsFull = activity.getString(R.string.odash_bds_content_description_accessible)
        val baAbbr = activity.getString(R.string.odash_ba_content_description)
        val baFull = activity.getString(R.string.odash_ba_content_description_accessible)
        val sqftAbbr = activity.getString(R.string.odash_sqft_content_description)
        val sqftFull = activity.getString(R.string.odash_sqft_content_description_accessible)
        return dataArea?.replace(bdsAbbr, bdsFull, ignoreCase = true)
            ?.replace(baAbbr, baFull, ignoreCase = true)
            ?.replace(sqftAbbr, sqftFull, ignoreCase = true)
    }

    /**
     * Only homes that are not NFS can show the more menu.
     */
    private fun shouldShowThreeDotMenu(mappableItem: MappableItem): Boolean =
        mappableItem is HomeMapItem && !mappableItem.home.isNFS

    /**
     * The price line is prefix, then price, then suffix. Sold items get the sold text plus a
     * space, foreclosure statuses the estimate label, and auctions a capitalized "from". For
     * example, a rental at 2000 gets the formatted price and the per-month suffix, while a rental
     * at 0 gets the price-on-request text with no suffix. Buildings get only their starting price.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun setupDataArea1(
        propertyCardView: PropertyCardView,
        mappableItem: MappableItem,
        activity: Activity
    ) {
        if (mappableItem is HomeMapItem) {
            val mappableItemInfo = mappableItem.home
            val prefix = when (mappableItemInfo.saleStatus) {
                SaleStatus.RECENTLY_SOLD, SaleStatus.SOLD -> activity.getString(R.string.salestatus_sold) +
                    " "
                SaleStatus.PRE_FORECLOSURE, SaleStatus.FORECLOSED -> activity.getString(R.string.homeinfocard_preforeclosure_est)
                else -> {
                    if (mappableItemInfo.isForAuction) {
                        StringUtil.capitalize(activity.getString(com.galvedex.android.ui.controls.R.string.homeformat_from))
                    } else {
                        null
                    }
                }
            }

            val priceSuffix = if (mappableItemInfo.saleStatus == SaleStatus.RENTAL) {
                // If the price is 0, don't show the suffix
                if (mappableItemInfo.price > 0) activity.getString(R.string.suffix_per_month) else ""
            } else {
                mappableItemInfo.priceSuffix ?: ""
            }

            // A null prefix becomes an empty string, so non-prefixed homes show the bare price and
            // suffix.
            val priceString = "${prefix ?: ""}${getHomeMapItemPrice(mappableItem, activity)}$priceSuffix"
            propertyCardView.dataAreaOneText = priceString
        } else if (mappableItem is BuildingMapItem) {
            propertyCardView.dataAreaOneText = getBuildingMapItemPrice(mappableItem, activity)
        }
    }

    /**
     * Only rentals ask the provider for a label state; every other sale status maps to NONE. The
     * two label states set text, style, colour and icon. NONE clears only the text and icon.
     */
    private fun setupDataArea1Suffix(
        propertyCardView: PropertyCardView,
        mappableItem: MappableItem,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
        activity: Activity
    ) {
        // Null for other item types, passed on as unknown to the provider.
        val priceIncludesFees = when (mappableItem) {
            is HomeMapItem -> mappableItem.home.priceIncludesRequiredMonthlyFees
            is BuildingMapItem -> mappableItem.building.priceIncludesRequiredMonthlyFees
            else -> null
        }
        val labelState =
            if (mappableItem.saleStatus == SaleStatus.RENTAL) {
                TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
                    stateCode = mappableItem.stateCode,
                    priceIncludesRequiredMonthlyFees = priceIncludesFees,
                    totalMonthlyPriceFeature = totalMonthlyPriceFeature,
                )
            } else {
                TotalMonthlyPriceLabelState.NONE
            }

        when(labelState) {
            TotalMonthlyPriceLabelState.FEES_MAY_APPLY -> {
                propertyCardView.dataAreaOneSuffixText =
                    activity.getString(com.galvedex.android.totalmonthlyprice.common.R.string.tmp_fees_may_apply)
                propertyCardView.dataAreaOneSuffixTextColor = com.galvedex.android.constellation.lib.R.color.text_primary
                propertyCardView.dataAreaOneSuffixTextAppearance =
                    com.galvedex.android.constellation.lib.R.style.ConstellationTextAppearance_Body_Small
                propertyCardView.dataAreaOneSuffixIcon = null
            }
            TotalMonthlyPriceLabelState.INCLUDES_TOTAL_PRICE -> {
                propertyCardView.dataAreaOneSuffixText =
                    activity.getString(com.galvedex.android.totalmonthlyprice.common.R.string.tmp_total_price)
                propertyCardView.dataAreaOneSuffixTextAppearance =
                    com.galvedex.android.constellation.lib.R.style.ConstellationTextAppearance_Body_Bold
                propertyCardView.dataAreaOneSuffixTextColor = com.galvedex.android.constellation.lib.R.color.text_link
                propertyCardView.dataAreaOneSuffixIcon =
                    com.galvedex.android.constellation.lib.R.drawable.ic_cn_checkmark_circle_filled
            }
            TotalMonthlyPriceLabelState.NONE -> {
                propertyCardView.dataAreaOneSuffixText = null
                propertyCardView.dataAreaOneSuffixIcon = null
            }
        }
    }

    /**
     * Checks are made in order. A rental at 0 or below gives price on request. A hidden zestimate,
     * or any other price at 0 or below, gives the no-AVM text. Anything else gives the long
     * formatted price. For example, a sold home at price 0 shows the no-AVM text.
     */
    private fun getHomeMapItemPrice(mappableItem: HomeMapItem, context: Context): String {
        val homeInfo = mappableItem.home
        return when {
            homeInfo.saleStatus == SaleStatus.RENTAL && homeInfo.price <= 0 -> {
                context.getString(com.galvedex.android.nopricelisting.R.string.homeinfocard_price_on_request)
            }
            shouldHideZestimate(mappableItem) || homeInfo.price <= 0 -> {
                context.getString(R.string.homeinfocard_no_avm)
            }
            else -> {
                HomeFormat.getLongPrice(context, homeInfo.price, false, false, homeInfo.isCanadianProperty)
            }
        }
    }

    /**
     * Formats minPrice and treats a result equal to the no-value text as "no price". For example,
     * a minimum of 1500 gives the formatted price plus "+". With no price, off-market buildings
     * show the no-AVM text and others show price on request.
     */
    private fun getBuildingMapItemPrice(mappableItem: BuildingMapItem, context: Context): String {
        val building = mappableItem.building
        val startingPrice = HomeFormat.getLongPrice(
            context,
            building.minPrice.toInt(),
            false,
            false,
            building.isCanadianProperty()
        )

        return when {
            startingPrice != context.getString(com.galvedex.android.ui.controls.R.string.homeformat_no_value) -> startingPrice + "+"
            mappableItem.isOffMarket -> context.getString(R.string.homeinfocard_no_avm)
            else -> context.getString(com.galvedex.android.nopricelisting.R.string.homeinfocard_price_on_request)
        }
    }

    /**
     * Lot-land homes show only the lot size. Other homes show "beds | baths | last", where the
     * last slot depends on the sort order. Buildings list one entry per unit group. Other item
     * types, or buildings with no unit groups, keep the null text from recycleView.
     */
    @Suppress("LongMethod")
    private fun setupDataArea2(
        propertyCardView: PropertyCardView,
        mappableItem: MappableItem,
        activity: Activity,
        sortOrder: ServerSortOrder
    ) {
        if (mappableItem is HomeMapItem) {
            val home = mappableItem.home

            if (home.homeType == HomeType.LOT_LAND) {
                propertyCardView.dataAreaTwoText = HomeFormat.getLotSizeWithSuffix(activity, home)
            } else {
                val bedroomCount = home.bedrooms
                val bedDataValue = HomeFormat.getBedrooms(activity, home)
                // A count of exactly 0 on anything but a multi-family home gets no bed suffix.
                // Otherwise the plural is chosen by the count, with null counted as 0.
                val bedSuffix = if (bedroomCount != null &&
                    bedroomCount == 0 &&
                    home.homeType != HomeType.MULTI_FAMILY
                ) {
                    ""
                } else {
                    activity.resources.getQuantityString(
                        R.plurals.homeinfocard_bed,
                        bedroomCount ?: 0
                    )
                }

                val bedrooms = "$bedDataValue$bedSuffix"
                val bathrooms =
                    HomeFormat.getBathrooms(activity, home) + activity.getString(R.string.homes_filter_summary_baths)

                // The third slot shows lot size when sorted by lot area, year built when sorted by
                // year built, and finished square feet with the units text for every other sort.
                val lastData = when (sortOrder) {
                    ServerSortOrder.LOT_AREA -> HomeFormat.getLotSizeWithSuffix(activity, home)
                    ServerSortOrder.YEAR_BUILT -> HomeFormat.getYearBuilt(activity, home)
                    else -> {
                        val finishedSqFt = HomeFormat.getFinishedSqFt(activity, home)
                        "$finishedSqFt${activity.getString(R.string.homes_filter_units_square_feet)}"
                    }
                }
                propertyCardView.dataAreaTwoText = "$bedrooms | $bathrooms | $lastData"
            }
        } else if (mappableItem is BuildingMapItem) {
            val building = mappableItem.building

            if (building.unitGroupList.isNotEmpty()) {
                val unitGroupList = StringBuilder()

                // Unit groups are listed in UnitGroupComparator order. A priced group appends its
                // price and bedrooms, an unpriced group the no-value text, and each adds " | " unless
                // it is the last group.
                building.unitGroupList.sortedWith(UnitGroupComparator()).forEachIndexed { index, unitGroup ->
                        if (unitGroup.minPrice > 0) {
                            // The price is formatted as whole currency, followed by "+" and a
                            // space before the bedroom text.
                            unitGroupList.append("${unitGroup.minPrice.getPriceFormatted()}+ ")
                            unitGroupList.append(
                                if (unitGroup.isRoomForRent) {
                                    activity.getString(R.string.homeformat_beds_room)
                                } else {
                                    unitGroup.buildBedroomString(activity)
                                }
                            )
                            // Sorting keeps the list size, so lastIndex of the unsorted list still
                            // marks the last sorted group.
                            if (index != building.unitGroupList.lastIndex) {
                                unitGroupList.append(" | ")
                            }
                        } else {
                            val noValue = activity.getString(com.galvedex.android.ui.controls.R.string.homeformat_no_value)
                            unitGroupList.append(noValue)
                            if (index != building.unitGroupList.lastIndex) {
                                unitGroupList.append(" | ")
                            }
                        }
                    }
                propertyCardView.dataAreaTwoText = unitGroupList.toString()
            }
        }
    }

    /**
     * Formats as currency in the default locale with no decimals, making a new formatter on each
     * call. For example, 1500 becomes "$1,500" in a US locale.
     */
    fun Int.getPriceFormatted(): String {
        val format = NumberFormat.getCurrencyInstance()
        format.maximumFractionDigits = 0
        return format.format(this)
    }

    /**
     * The sign-in text wins whenever the item has a registration wall. Room-for-rent homes then
     * use the room builder, falling back to the address when the room info or the built string is
     * null. Everything else gets the address.
     */
    private fun setupDataArea3(
        propertyCardView: PropertyCardView,
        mappableItem: MappableItem,
        activity: Activity
    ) {
        val registrationWallText = if (mappableItem.hasRegWall()) {
            activity.getString(R.string.homecard_sign_in_for_detail)
        } else if (MappableItemExtensions.isRoomForRent(mappableItem)) {
            val roomForRentInfo =
                (mappableItem as HomeMapItem).home.roomForRentInfo
            if (roomForRentInfo != null) {
                roomForRentCardStringBuilder.buildString(roomForRentInfo)
                    ?: buildAddressString(activity, mappableItem)
            } else {
                buildAddressString(activity, mappableItem)
            }
        } else {
            buildAddressString(activity, mappableItem)
        }
        propertyCardView.dataAreaThreeText = registrationWallText
    }

    /**
     * Builds the address with an empty zip code. Buildings with a non-blank title wrap it in the
     * name-with-address format, and a null or blank title gives the plain address.
     */
    private fun buildAddressString(activity: Activity, mappableItem: MappableItem): String {
        val fullAddress = HomeInfoViewAdapter.getAddressWithEmptyZipcode(
            activity,
            mappableItem.streetAddress,
            mappableItem.city,
            mappableItem.stateCode
        )
        return when (mappableItem) {
            is BuildingMapItem -> {
                mappableItem.building.title?.takeIf { it.isNotBlank() }?.let { buildingName ->
                    activity.getString(R.string.homeinfocard_building_name_with_address, buildingName, fullAddress)
                } ?: fullAddress
            }
            else -> fullAddress
        }
    }

    /**
     * Buildings return at once, so their status line stays null from recycleView. Homes get the
     * card line-1 text, replaced by the room-for-rent text or by a non-empty custom status. Any
     * other item type gets the capitalized building status.
     */
    private fun setupDataArea4(
        propertyCardView: PropertyCardView,
        mappableItem: MappableItem,
        activity: Activity,
        cardViewType: MappableItem.CardViewType
    ) {
        if (mappableItem is BuildingMapItem) {
            return
        }

        var status =
            if (mappableItem is HomeMapItem) mappableItem.getCardLine1Text(
                activity,
                cardViewType
            )
        else StringUtil.capitalize(activity.getString(R.string.salestatus_building), true)

        if (mappableItem is HomeMapItem) {
            status = if (MappableItemExtensions.isRoomForRent(mappableItem)) {
                activity.getString(R.string.room_for_rent)
            } else {
                val customStatus = mappableItem.customStatus
                if (!StringUtil.isEmpty(customStatus)) customStatus else status
            }
        }
        propertyCardView.dataAreaFourText = status
    }

    /**
     * Room-for-rent items force the badge text. RECOMMENDED uses the home insight or the default
     * text and leaves badgeType untouched. EMPTY leaves the badge cleared. Every other type sets a
     * standard badge with an optional background, but only when text is non-null.
     */
    private fun setupUpperLeftFlexField(
        propertyCardView: PropertyCardView,
        mappableItem: MappableItem,
        activity: Activity
    ) {
        val roomForRentBadgeText = if (MappableItemExtensions.isRoomForRent(mappableItem)) {
            activity.getString(R.string.room_for_rent)
        } else {
            null
        }
        val (type, text, _, _, backgroundDrawableRes) = FlexFieldFormatter.getFlexFieldInfo(
            mappableItem,
            activityContext = activity,
            textOverride = roomForRentBadgeText
        )

        when (type) {
            FlexFieldFormatter.FlexItemType.RECOMMENDED -> {
                val recommendationBadgeText =
                    mappableItem.recommendationInfo?.homeInsight ?: activity.getString(R.string.homecard_recommended)
                propertyCardView.badgeText = recommendationBadgeText
            }
            FlexFieldFormatter.FlexItemType.EMPTY -> {
                // do nothing
            }
            else -> {
                text?.let { badgeText ->
                    propertyCardView.badgeType = BadgeType.STANDARD
                    propertyCardView.badgeText = badgeText
                    backgroundDrawableRes?.let { drawable ->
                        propertyCardView.badgeDrawableResId = drawable
                    }
                }
            }
        }
    }

    /**
     * Shows the more icon and makes its tap a toggle for the shared popup.
     */
    private fun setupThreeDotMenu(
        propertyCardView: PropertyCardView,
        activity: Activity,
        mappableItem: MappableItem,
        hideHomeClickListener: (Int) -> Unit,
        sharePropertyClickListener: (MappableItem) -> Unit,
    ) {
        propertyCardView.showMoreMenuIcon = true
        propertyCardView.moreMenuClickListener = MoreMenuClickListener {
            // dismiss() returns Unit, which is not null, so the elvis branch runs only when no
            // popup exists or the stored one is not showing.
            popupWindow?.takeIf { it.isShowing }?.run { dismiss() } ?: run {
                showPopup(
                    activity,
                    propertyCardView,
                    hideHomeClickListener = hideHomeClickListener,
                    sharePropertyClickListener = sharePropertyClickListener,
                    mappableItem
                )
            }
        }
    }

    /**
     * Inflates the more menu into a focusable popup sized to its content and anchored below the
     * card's more-icon layout. It is stored in the shared field for the next tap. Share sends the
     * item to its lambda. Hide sends the id only when getId finds one. Both actions dismiss the
     * popup.
     */
    @SuppressLint("InflateParams")
    private fun showPopup(
        activity: Activity,
        propertyCardView: PropertyCardView,
        hideHomeClickListener: (Int) -> Unit,
        sharePropertyClickListener: (MappableItem) -> Unit,
        mappableItem: MappableItem,
    ) {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popUpMoreMenu = inflater.inflate(R.layout.more_menu, null)

        val popupWindow = PopupWindow(activity).apply {
            contentView = popUpMoreMenu
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            setBackgroundDrawable(null)
            elevation = DisplayUtilities.dipsToPixels(
                activity,
                activity.resources.getDimension(R.dimen.more_menu_elevation).toInt()
            ).toFloat()
            showAsDropDown(propertyCardView.findViewById(com.galvedex.android.constellation.lib.R.id.more_icon_layout))
        }

        // Storing the popup lets the next menu tap on any card dismiss it.
        this.popupWindow = popupWindow

        popUpMoreMenu?.findViewById<RelativeLayout>(R.id.share_layout).apply {
            this?.setOnClickListener {
                sharePropertyClickListener(mappableItem)
                popupWindow.dismiss()
            }
        }

        popUpMoreMenu?.findViewById<RelativeLayout>(R.id.hide_layout).apply {
            this?.setOnClickListener {
                getId(mappableItem)?.let { hideHomeClickListener(it) }
                popupWindow.dismiss()
            }
        }
    }

    /**
     * True only for foreclosed, pre-foreclosure or zestimate items whose listing also hides the
     * AVM. getHomeMapItemPrice then shows the no-AVM text.
     */
    private fun shouldHideZestimate(homeMapItem: HomeMapItem): Boolean {
        return homeMapItem.saleStatus.let {
            (
                it == SaleStatus.FORECLOSED ||
                    it == SaleStatus.PRE_FORECLOSURE ||
                    it == SaleStatus.ZESTIMATE
                )
        } && homeMapItem.hideAVMOnListing()
    }

    /**
     * This listener keeps one card's heart in step with saved-home changes. It is added while the
     * card is attached and removed on detach.
     */
    class PropertyCardSavedHomesListener(
        private val propertyCardView: PropertyCardView,
        private val mappableItem: MappableItem,
        private val activity: FragmentActivity,
    ) : SavedHomesListener {

        /**
         * Only single-item add and remove events change the heart; this bulk event is ignored.
         */
        override fun onSavedHomesReady(
            savedHomes: MappableItemContainer,
            savedHomesType: SavedHomesType,
        ) {
            // we intentionally left this blank since we only care about update individual home item
        }

        override fun onSavedHomesAdded(
            idList: List<MappableItemID>,
            savedHomesType: SavedHomesType,
            action: SavedHomeAction,
        ) {
            // Each matching id posts the change to the UI thread, so the view is touched there
            // whatever thread the manager calls from.
            idList.forEach {
                if (shouldUpdateSaveStatus(it, mappableItem)) {
                    activity.runOnUiThread { propertyCardView.setHeartIconSelected(true) }
                }
            }
        }

        override fun onSavedHomesRemoved(
            idList: List<MappableItemID>,
            savedHomesType: SavedHomesType,
            action: SavedHomeAction,
        ) {
            idList.forEach {
                if (shouldUpdateSaveStatus(it, mappableItem)) {
                    activity.runOnUiThread { propertyCardView.setHeartIconSelected(false) }
                }
            }
        }

        override fun onSavedHomesServerRequestStart(savedHomesType: SavedHomesType) {
            // we intentionally left this blank since we only care about update individual home item
        }

        override fun onSavedHomesError(
            savedHomesType: SavedHomesType,
            action: SavedHomeAction,
            errorCode: Int,
        ) {
            // we intentionally left this blank since we only care about update individual home item
        }

        /**
         * Matches when the ids are equal, when both are building ids with the same lot, or when a
         * building id's lot equals the home's lotId64. That last case lets an apartment saved as
         * its building update the heart. For example, a home with lotId64 77 matches
         * BuildingMapItemId with lotId 77.
         */
        private fun shouldUpdateSaveStatus(
            mappableItemId: MappableItemID,
            mappableItem: MappableItem,
        ): Boolean {
            return mappableItemId == mappableItem.id ||
                (
                    mappableItemId is BuildingMapItemId &&
                        mappableItem.id is BuildingMapItemId &&
                        mappableItemId.lotId == (mappableItem.id as BuildingMapItemId).lotId
                    ) ||
                (
                    mappableItemId is BuildingMapItemId &&
                        mappableItem is HomeMapItem &&
                        mappableItemId.lotId == mappableItem.home.lotId64
                    )
        }
    }

    /**
     * Acts only when an ADD call returns a non-null response; other commands and empty responses
     * do nothing. Home ids may show the tag sheet, which is labelled by map or list source, and
     * the save is tracked when that sheet is dismissed. Every other successful add is tracked at
     * once.
     */
    internal class FavoritePropertyCallback(
        private val mappableItem: MappableItem,
        private val activity: Activity,
        private val cardViewType: MappableItem.CardViewType,
        private val eventLocation: EventLocation?
    ) : FavoritePropertyApi.IFavoritePropertyApiCallback {

        override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) {
            // Intentionally left blank
        }

        override fun onApiCallEnd(
            input: FavoritePropertyApi.FavoritePropertyApiInput?,
            response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?
        ) {
            if (response?.response != null &&
                input?.act == FavoritePropertyApi.FavoritePropertyCommand.ADD
            ) {
                // The activity must be the app's base activity subclass for this cast to succeed,
                // and a FragmentActivity for the tag sheet.
                val analyticsLabel = (activity as ZillowBaseActivity).analyticsLabel
                val mappableItemId = mappableItem.id

                if (propertyTagManager.shouldShowTagSheet() && mappableItemId is HomeMapItemId) {
                    saveHomeLauncher.showPropertyTagSheet(
                        activity = activity as FragmentActivity,
                        item = (mappableItemId),
                        source = if (cardViewType == MappableItem.CardViewType.MAP) "HomeSaved_Map" else "HomeSaved_List",
                        firstSave = true,
                        launchedFromHdp = false,
                        onTagSheetDismissedListener = {
                            shoppingAnalytics.trackHomeSaved(
                                activity,
                                eventLocation,
                                mappableItem,
                                analyticsLabel
                            )
                        }
                    )
                } else {
                    shoppingAnalytics.trackHomeSaved(activity, eventLocation, mappableItem, analyticsLabel)
                }
            }
        }
    }
}
