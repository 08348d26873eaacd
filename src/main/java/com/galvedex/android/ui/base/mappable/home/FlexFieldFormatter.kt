/*
 * Chooses and formats the one flex-field label shown on a home card or building card.
 * getFlexFieldInfo takes a non-empty text override as is, or else asks getFlexType for the type
 * that applies. It then fills in text, text color, background tint and an optional icon tinted
 * with the text color. getFlexType is an ordered chain of checks where the first match wins, so
 * moving a check changes which label a listing shows. Helpers turn refresh times, building update
 * dates and day counts into strings. shouldShow3dHomeTag reuses the same type choice, and
 * getBackgroundwithTint builds the tinted rounded background.
 */
package com.galvedex.android.ui.base.mappable.home

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.TimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Handles getting display text for the dynamic flex field on a home-card or building-card.
 */
object FlexFieldFormatter {

    /**
     * The order of these constants does not set priority; the order of checks in getFlexType does.
     */
    enum class FlexItemType {
        TEXT_OVERRIDE,    // Special case, only for text if we set a custom override
        CLAIMED,          // home is confirmed or verified claimed
        RECOMMENDED,      // home is part of a pool of recommended homes
        NOTIFICATION,     // home has unread status change
        COMING_SOON,      // home is coming soon
        OPEN_HOUSE,       // home has upcoming showings for open house
        PRICE_CUT,        // home is for sale and has price cut
        PRICE_INCREASE,   // home is for sale and has price increase
        SOLD_DATE,        // home is sold and has a sold date
        VR_MODEL,         // home has virtual reality or 3d model
        VIDEO_WALKTHROUGH,// home has video walkthrough
        NEW_CONSTRUCTION_BUILDER,// new construction listing having multiple home plan options including base plan
        RENTAL_HOME,      // rentals and are limited only to home-card
        RENTAL_BUILDING,  // specifically to rentals at the building level.
        DAYS_ON_ZILLOW,   // home has date since listing
        EMPTY             // no flex field text
    }

    /**
     * The defaults describe the empty state, and getFlexFieldInfo starts every result from them.
     */
    data class FlexFieldInfo(
        val flexType: FlexItemType = FlexItemType.EMPTY,
        val text: String? = null,
        val icon: Drawable? = null,
        @ColorRes val textColor: Int = R.color.font_white_permanent,
        @ColorRes val backgroundTint: Int = R.color.home_card_transparent_black_50,
        // drawable resource of the icon, null when no icon is shown
        @DrawableRes val iconRes: Int? = null,
    )

    /**
     * Get flex field for home-card
     * @param item can be either Homecard or buildingcard.
     * @param shortLabels use the shorter open house labels
     * @return empty info if the item is null, otherwise the text, tinted icon and colors for the flex field
     */
    fun getFlexFieldInfo(item: MappableItem?, activityContext: Context, permanentColors: Boolean = false, shortLabels: Boolean = false, textOverride: String? = null): FlexFieldInfo {
        /**
         * A null item gets only the defaults: type EMPTY, no text, no icon, white text on the
         * half-transparent black tint.
         */
        if (item == null) return FlexFieldInfo()

        // drawable resource of the icon, 0 when no icon is shown
        var flexIconRes = 0

        // set intended type if there is a custom text-override
        val intendedType = if (textOverride.isNullOrEmpty()) getFlexType(item) else FlexItemType.TEXT_OVERRIDE

        /**
         * homeItem is null for building items; for every type getFlexType returns, the home-only
         * branches below are reached only when the item is a HomeMapItem, which the !!
         * dereferences rely on.
         */
        val homeItem = item as? HomeMapItem
        val flexInfo = FlexFieldInfo()
        var flexText = flexInfo.text
        var textColor = flexInfo.textColor
        var backgroundTint = flexInfo.backgroundTint

        /**
         * Permanent colors are set before the type branches so that RECOMMENDED keeps black on
         * white, while NOTIFICATION may still replace them.
         */
        if (permanentColors) {
            textColor = R.color.black_permanent
            backgroundTint = R.color.white_permanent
        }
        when (intendedType) {
            FlexItemType.TEXT_OVERRIDE -> {
                flexText = textOverride
            }
            FlexItemType.CLAIMED -> {
                flexText = activityContext.getString(R.string.homeformat_claimed_home)
            }
            FlexItemType.RECOMMENDED -> {
                flexText = activityContext.getString(R.string.master_recommended)
                if (!permanentColors) {
                    backgroundTint = R.color.home_card_green
                }
            }
            FlexItemType.NOTIFICATION -> {
                // Only the part of the change status returned by StringUtil.getSubstringForNewLine
                // is shown.
                flexText = StringUtil.getSubstringForNewLine(item.notificationChangeStatus)
                if (shortLabels) {
                    // With shortLabels, the full open-house wording inside the status is replaced
                    // by the short wording, ignoring case.
                    flexText = flexText!!.replace(activityContext.getString(R.string.homeinfocard_open_house),
                            activityContext.getString(R.string.homeinfocard_open_house_short),
                            true)
                }
                // A null override gives white on orange-red; an empty override also reaches this
                // branch through getFlexType but keeps the default or permanent colors.
                if (textOverride == null) {
                    textColor = R.color.font_white_permanent
                    backgroundTint = R.color.orange_red_400
                }
            }
            FlexItemType.COMING_SOON -> {
                // SimpleDateFormat.format takes the Long date as epoch milliseconds and renders it
                // as an abbreviated month and a two-digit day in the device locale.
                val dateFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
                flexText = activityContext.getString(R.string.homeinfocard_flex_coming_soon,
                        dateFormat.format(homeItem?.home!!.comingSoonOnMarketDate))
            }
            FlexItemType.OPEN_HOUSE -> {
                val flexResourceId = if (shortLabels) R.string.homeinfocard_flex_open_house_short else R.string.homeinfocard_flex_open_house
                flexText = activityContext.getString(flexResourceId, homeItem?.home!!.openHouseShowings)
            }
            FlexItemType.PRICE_CUT -> {
                // Price cut and price increase share the same change text; only the arrow icon
                // shows the direction.
                flexText = HomeFormat.getPriceChangeText(activityContext, homeItem!!.home)
                flexIconRes = R.drawable.ic_arrow_down
            }
            FlexItemType.PRICE_INCREASE -> {
                flexText = HomeFormat.getPriceChangeText(activityContext, homeItem!!.home)
                flexIconRes = R.drawable.ic_arrow_up
            }
            FlexItemType.SOLD_DATE -> {
                val dateSold = HomeFormat.getDateSoldWithNullText(activityContext, homeItem!!.home)
                flexText = activityContext.getString(R.string.homeinfocard_flex_sold, dateSold)
            }
            FlexItemType.VR_MODEL -> {
                flexText = activityContext.getString(R.string.master_3d_tour)
                flexIconRes = R.drawable.ic_3d_listcard
            }
            FlexItemType.VIDEO_WALKTHROUGH -> {
                flexText = activityContext.getString(R.string.homecard_video_walkthrough)
                flexIconRes = R.drawable.ic_video_play_new
            }
            FlexItemType.NEW_CONSTRUCTION_BUILDER -> {
                flexText = activityContext.getString(R.string.homecard_multiple_plans)
            }
            FlexItemType.DAYS_ON_ZILLOW -> {
                flexText = getDaysOnZillowStatus(homeItem!!, activityContext)
            }
            FlexItemType.RENTAL_HOME -> {
                val home = homeItem!!.home
                flexText = getGranularTime(home, activityContext)
            }
            FlexItemType.RENTAL_BUILDING -> {
                val building = (item as BuildingMapItem).building
                flexText = getBuildingUpdateStatus(building, activityContext)
            }
            FlexItemType.EMPTY -> {
                flexText = null
            }
        }

        // icon is tinted with the text color
        val flexIconDrawable = if (flexIconRes != 0) {
            // If the drawable lookup returns null the icon is null, but iconRes still carries the
            // resource id.
            ResourcesCompat.getDrawable(activityContext.resources, flexIconRes, activityContext.theme)?.apply {
                setTint(ContextCompat.getColor(activityContext, textColor))
            }
        } else {
            null
        }

        /**
         * A resource id of 0 means no icon and is passed on as a null iconRes.
         */
        return FlexFieldInfo(intendedType, flexText, flexIconDrawable, textColor, backgroundTint, flexIconRes.takeIf { it != 0 })
    }

    /**
     * The first matching check wins, so a claimed home that also has a price cut shows CLAIMED.
     */
    private fun getFlexType(item: MappableItem): FlexItemType {
        val isHomeItem = (item is HomeMapItem)
        val homeItem = if (isHomeItem) item as HomeMapItem else null

        if (item.isConfirmedOrVerifiedClaimed) {
            return FlexItemType.CLAIMED
        }

        if (item.isRecommended) {
            return FlexItemType.RECOMMENDED
        }

        if (item.hasNotification() && !item.notificationIsRead()) {
            return FlexItemType.NOTIFICATION
        }

        // A null or 0 coming-soon date both mean none; building items give null here and fall
        // through.
        if (!listOf<Long?>(null, 0).contains(homeItem?.home?.comingSoonOnMarketDate)) {
            return FlexItemType.COMING_SOON
        }

        // Open houses are shown only for for-sale and rental listings.
        if (homeItem != null && homeItem.home.isOpenHouse && listOf(SaleStatus.FOR_SALE, SaleStatus.RENTAL).contains(item.saleStatus)) {
            return FlexItemType.OPEN_HOUSE
        }

        if (homeItem != null && homeItem.home.hasPriceCut() && homeItem.saleStatus == SaleStatus.FOR_SALE) {
            return FlexItemType.PRICE_CUT
        }

        // A positive priceChange on a for-sale home that did not match the price-cut check counts
        // as an increase.
        if ((homeItem?.home?.priceChange ?: 0) > 0  && homeItem?.saleStatus == SaleStatus.FOR_SALE) {
            return FlexItemType.PRICE_INCREASE
        }

        // The sold date needs a non-null, non-zero dateSold and a sold or recently sold status; a
        // building item gives a null status, which is not in the list.
        if (!listOf<Long?>(null, 0).contains(homeItem?.home?.dateSold) && listOf(SaleStatus.RECENTLY_SOLD, SaleStatus.SOLD).contains(homeItem?.saleStatus)) {
            return FlexItemType.SOLD_DATE
        }

        // && binds tighter than ||, so either the item has a VR model or its home media has an
        // approved third-party tour.
        if ((item.hasVRModel() || homeItem?.home?.media != null && homeItem.home.media.hasApprovedThirdPartyVirtualTour)) {
            return FlexItemType.VR_MODEL
        }

        // Video is labelled only for for-sale, pending and rental listings.
        if (listOf(SaleStatus.FOR_SALE, SaleStatus.PENDING, SaleStatus.RENTAL).contains(item.saleStatus) && item.hasVideo()) {
            return FlexItemType.VIDEO_WALKTHROUGH
        }

        if (item.newConstructionType == HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS) {
            return FlexItemType.NEW_CONSTRUCTION_BUILDER
        }

        // Rentals split by item kind: home items here, all others as building rentals below.
        if (item.saleStatus == SaleStatus.RENTAL && isHomeItem) {
            return FlexItemType.RENTAL_HOME
        }

        if (item.saleStatus == SaleStatus.RENTAL && !isHomeItem) {
            return FlexItemType.RENTAL_BUILDING
        }

        // Any remaining home item gets a day count unless its status is ZESTIMATE; buildings and
        // ZESTIMATE homes get EMPTY.
        if (homeItem != null && item.saleStatus != SaleStatus.ZESTIMATE) {
            return FlexItemType.DAYS_ON_ZILLOW
        }

        return FlexItemType.EMPTY
    }

    /**
     * Returns time on rentals portal
     * 2 days on Zillow
     */
    private fun getGranularTime(info: HomeInfo, context : Context): String? {
        // Stays null when the difference is under one minute in every unit, so no text is shown.
        var text: String? = null

        val resources = context.resources
        // The refresh time is used when positive, else the time-on-portal value, else 0.
        var date = info.rentalRefreshTime ?: 0L

        if (date <= 0) {
            date = info.timeOnZillow ?: 0L
        }

        // Converting timestamp into x ago format
        val timeDiff = TimeUtil.computeDateDifference(Date(date), TimeUtil.getToday())

        // The largest non-zero unit wins: a difference of 2 days and 5 hours gives the days plural
        // with 2; 3 hours and 10 minutes gives the hours plural with 3.
        if ((timeDiff[TimeUnit.DAYS] ?: 0L) > 0) {
            val daysAgo = timeDiff[TimeUnit.DAYS]!!.toInt()
            text = resources.getQuantityString(R.plurals.timeOnZillowDays, daysAgo, daysAgo)

        } else if ((timeDiff[TimeUnit.HOURS] ?: 0L) > 0) {
            // The variable holds hours here and minutes in the next branch, despite its name.
            val daysAgo = timeDiff[TimeUnit.HOURS]!!.toInt()
            text = resources.getQuantityString(R.plurals.timeOnZillowHours, daysAgo, daysAgo)

        } else if ((timeDiff[TimeUnit.MINUTES] ?: 0L) > 0) {
            val daysAgo = timeDiff[TimeUnit.MINUTES]!!.toInt()
            text = resources.getQuantityString(R.plurals.timeOnZillowMinutes, daysAgo, daysAgo)
        }

        return text
    }

    /**
     * Returns building update status text.
     * Updated today / updated yesterday / no text when updated earlier
     */
    private fun getBuildingUpdateStatus(rentalBuilding: BuildingInfo, context: Context): String? {
        // Starts as the "today" text; the checks below may replace it with "yesterday" or null.
        val resources = context.resources
        var status: String? = resources.getString(R.string.building_updated_today)
        val updatedDate = rentalBuilding.getLastUpdateDate().time

        val calendarModel = GregorianCalendar()
        // Building the calendar from year, month and day alone gives local midnight at the start
        // of today.
        val currentDay = GregorianCalendar(calendarModel[Calendar.YEAR], calendarModel[Calendar.MONTH], calendarModel[Calendar.DAY_OF_MONTH]).timeInMillis

        // Worked cases: an update at 10:00 today is today; 15:00 yesterday passes both checks and
        // reads yesterday; two days ago fails this check and yields null.
        val updatedSinceYesterday = currentDay - TimeUnit.DAYS.toMillis(1) <= updatedDate
        val updatedYesterday = currentDay > updatedDate

        if (updatedYesterday) {
            status = resources.getString(R.string.building_updated_yesterday)
        }

        if (!updatedSinceYesterday) {
            status = null
        }
        return status
    }

    private fun getDaysOnZillowStatus(item: HomeMapItem, activityContext: Context): String {
        // A null or negative count is clamped to 0, which selects the less-than-one-day text; 5
        // selects the plural with 5.
        val daysOnZillow = max(item.home.daysOnZillow?.toInt() ?: 0, 0)

        return if (daysOnZillow <= 0) {
            activityContext.resources.getString(R.string.less_than_one_day_on_zillow)
        } else {
            activityContext.resources.getQuantityString(R.plurals.days_on_zillow_plurals,
                    daysOnZillow, daysOnZillow)
        }
    }



    /**
     * True only when the feature flag is on, the item has a VR model, and VR_MODEL is the chosen
     * flex type, so any higher-priority type hides the tag; a third-party tour alone does not
     * count.
     */
    fun shouldShow3dHomeTag(item: MappableItem?): Boolean {
        return when {
            !FeatureUtil.is3DHomesTagOnSavedHomesList() -> false
            item == null -> false
            !item.hasVRModel() -> false
            getFlexType(item) == FlexItemType.VR_MODEL -> true
        else -> false
        }
    }

    /**
     * setTint takes a resolved ARGB color, so a color resource id such as
     * FlexFieldInfo.backgroundTint must be resolved with ContextCompat.getColor first.
     */
    fun getBackgroundwithTint(context: Context, backgroundTint: Int) : Drawable ?{

        val extraCornersDrawable = AppCompatResources.getDrawable(context, R.drawable.rounded_corners_white)
        val tintedExtraCornersDrawable = extraCornersDrawable?.run {
            // The drawable is wrapped before tinting so DrawableCompat can apply the tint; a
            // missing resource makes the whole result null.
            val tempCompatDrawable = DrawableCompat.wrap(this)
            DrawableCompat.setTint(tempCompatDrawable, backgroundTint)
            tempCompatDrawable
        }

        return tintedExtraCornersDrawable
    }
}
