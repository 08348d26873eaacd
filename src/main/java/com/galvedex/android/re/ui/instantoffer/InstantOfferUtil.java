/*
 * Decides whether and where an instant-offer prompt appears and builds the links it opens. Each
 * InstantOfferType binds preference keys for a display count, a dismissed flag and a dismissal
 * time, plus a title and a tracking tag. identifyTypeBasedOnSaleStatus picks a type from the
 * home's sale status and the off-market A/B treatment, and wipes all stored counts and dismissals
 * when that treatment differs from the one stored before. showInstantOffer combines isEnabled with
 * the dismissal state, where a dismissal expires after seven days, and dismissInstantOffer records
 * one. getFormattedUrl and getFormattedUrlSellTab add tracking query parameters to a URL.
 */
package com.galvedex.android.re.ui.instantoffer;

import android.content.Context;
import android.net.Uri;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.io.File;

public class InstantOfferUtil {
    /**
     * The four placements; the photo-viewer ones skip dismissal tracking in isDismissed and
     * dismissTimedOut, and only the off-market ones depend on an A/B treatment.
     */
    public enum InstantOfferType {
        INSTANT_OFFER_PHOTO_VIEWER_FOR_SALE(R.string.pref_key_instant_offer_photo_viewer_display_for_sale_count,
                R.string.pref_key_instant_offer_photo_viewer_display_for_sale_dismissed,
                R.string.pref_key_instant_offer_photo_viewer_display_for_sale_dismissal_ts,
                R.string.instant_offer_title_for_sale, "fshdp-photo-android"),
        INSTANT_OFFER_DIALOG_OFF_MARKET(R.string.pref_key_instant_offer_dialog_display_off_market_count,
                R.string.pref_key_instant_offer_dialog_display_off_market_dismissed,
                R.string.pref_key_instant_offer_dialog_display_off_market_dismissal_ts,
                R.string.instant_offer_title, "omhdp-takeover-android"),
        INSTANT_OFFER_BOTTOM_SHEET_OFF_MARKET(R.string.pref_key_instant_offer_bottom_sheet_display_off_market_count,
                R.string.pref_key_instant_offer_bottom_sheet_display_off_market_dismissed,
                R.string.pref_key_instant_offer_bottom_sheet_display_off_market_dismissal_ts,
                R.string.instant_offer_title, "omhdp-social-sticky-android"),
        INSTANT_OFFER_PHOTO_VIEWER_OFF_MARKET(R.string.pref_key_instant_offer_photo_viewer_display_off_market_count,
                R.string.pref_key_instant_offer_photo_viewer_display_off_market_dismissed,
                R.string.pref_key_instant_offer_photo_viewer_display_off_market_dismissal_ts,
                R.string.instant_offer_title, "omhdp-photo-android");

        final int mCountPrefKeyResourceId;
        final int mDismissedPrefKeyResId;
        /**
         * Despite the name, a string resource id used as a preference key, like the two fields
         * above it.
         */
        final int mDismissalTimestampPrefKey;
        final int mInstantOfferTitleResourceId;
        /**
         * Becomes the value of the "t" query parameter in getFormattedUrl.
         */
        final String mAppendUrl;

        InstantOfferType(int countPrefKeyResourceId, int dismissedPrefKeyResId, int dismissalTimestampPrefKey,
                         int instantOfferTitleResourceId, String appendUrl) {
            mCountPrefKeyResourceId = countPrefKeyResourceId;
            mDismissedPrefKeyResId = dismissedPrefKeyResId;
            mDismissalTimestampPrefKey = dismissalTimestampPrefKey;
            mInstantOfferTitleResourceId = instantOfferTitleResourceId;
            mAppendUrl = appendUrl;
        }

        /**
         * Returns the display-count preference key, read and written by getCurrentCount and
         * increaseAndReturnCurrentCount.
         */
        public int getPrekKeyResourceId() {
            return mCountPrefKeyResourceId;
        }

        public int getInstantOfferTitleResourceId() {
            return mInstantOfferTitleResourceId;
        }

        public String getAppendUrl() {
            return mAppendUrl;
        }
    }

    /**
     * Seven days in milliseconds: 7 × 24 × 3600 × 1000 = 604,800,000.
     */
    private static final long DISPLAY_INTERVAL_TIME = 7L * 24L * 3600L * 1000L;

    /**
     * Whether a type of instant offer should be displayed based on different logic.
     * 1. Check if it is enabled according to A/B test status.
     * 2. Check if it has been dismissed.
     * @param instantOfferType: the instant offer type.
     *
     * @return whether to display the instant offer specified by instantOfferType.
     */
    public static boolean showInstantOffer(InstantOfferType instantOfferType) {
        // Because of short-circuiting, dismissTimedOut, which may rewrite preferences, runs only
        // for an enabled type that is currently dismissed; a disabled type returns false without
        // reading dismissal data.
        boolean result = false;

        // Check null.
        if (instantOfferType == null) {
            ZLog.debug("Instant offer type is null; cannot show instant offer.");
            return result;
        }

        // Check if it is enabled.
        result = isEnabled(instantOfferType) && (!isDismissed(instantOfferType) || dismissTimedOut(instantOfferType));

        ZLog.debug("Show instant offer " + instantOfferType.name() + ": " + result);
        return result;
    }

    /**
     * Photo-viewer types skip the time check and count as timed out. For the others the expiry is
     * the stored time plus 604,800,000 ms: dismissed at T, a check at T plus three days gives
     * false, at T plus eight days gives true. A missing timestamp reads as 0, so it counts as
     * timed out.
     */
    private static boolean dismissTimedOut(InstantOfferType instantOfferType) {
        boolean dismissTimedOut = true;

        if (instantOfferType != InstantOfferType.INSTANT_OFFER_PHOTO_VIEWER_FOR_SALE
                && instantOfferType != InstantOfferType.INSTANT_OFFER_PHOTO_VIEWER_OFF_MARKET) {
            ZLog.debug("Current time " + System.currentTimeMillis()
                    + ", Dismissal timeout time: " + (PreferenceUtil.getLong(instantOfferType.mDismissalTimestampPrefKey, 0L) + DISPLAY_INTERVAL_TIME));
            dismissTimedOut = PreferenceUtil.getLong(instantOfferType.mDismissalTimestampPrefKey, 0L)
                    + DISPLAY_INTERVAL_TIME < System.currentTimeMillis();
        }

        // Clearing the flag and timestamp means later calls find the type not dismissed and skip
        // the time check.
        if (dismissTimedOut) {
            // Reset dismiss data if timed out.
            ZLog.debug("Reset dismiss data for " + instantOfferType.name());
            PreferenceUtil.setBoolean(instantOfferType.mDismissedPrefKeyResId, false);
            PreferenceUtil.setLong(instantOfferType.mDismissalTimestampPrefKey, 0L);
        }

        ZLog.debug("Instant offer " + instantOfferType.name() + " dismiss timed out: " + dismissTimedOut);
        return dismissTimedOut;
    }

    /**
     * A missing flag reads as false, so a type never dismissed counts as not dismissed.
     */
    private static boolean isDismissed(InstantOfferType instantOfferType) {
        boolean isDismissed = false;
        // Photo viewer types are never treated as dismissed.
        if (instantOfferType != InstantOfferType.INSTANT_OFFER_PHOTO_VIEWER_FOR_SALE
                && instantOfferType != InstantOfferType.INSTANT_OFFER_PHOTO_VIEWER_OFF_MARKET) {
            isDismissed = PreferenceUtil.getBoolean(instantOfferType.mDismissedPrefKeyResId, false);
        }

        ZLog.debug("Instant offer " + instantOfferType.name() + " isDismissed: " + isDismissed);
        return isDismissed;
    }
    /**
     * The type must not be null, since name() is called first. The flag and timestamp stored here
     * are what isDismissed and dismissTimedOut read.
     */
    public static void dismissInstantOffer(final InstantOfferType instantOfferType) {
        long timeStamp = System.currentTimeMillis();
        ZLog.debug("Instant offer " + instantOfferType.name() + " dismissed. Time stamp: " + timeStamp);
        PreferenceUtil.setBoolean(instantOfferType.mDismissedPrefKeyResId, true);
        PreferenceUtil.setLong(instantOfferType.mDismissalTimestampPrefKey, timeStamp);
    }

    /**
     * FOR_SALE and MAKE_ME_MOVE map to the for-sale photo viewer; ZESTIMATE, RECENTLY_SOLD and
     * SOLD map by treatment; any other status, or an off-market treatment matching none of the
     * three, gives null.
     */
    public static InstantOfferType identifyTypeBasedOnSaleStatus(HomeInfo.SaleStatus saleStatus) {
        InstantOfferType instantOfferType = null;
        // If the home is for sale or make me move, use photo viewer.
        if (saleStatus == HomeInfo.SaleStatus.FOR_SALE || saleStatus == HomeInfo.SaleStatus.MAKE_ME_MOVE) {
            instantOfferType = InstantOfferType.INSTANT_OFFER_PHOTO_VIEWER_FOR_SALE;
        } else if (saleStatus == HomeInfo.SaleStatus.ZESTIMATE || saleStatus == HomeInfo.SaleStatus.RECENTLY_SOLD || saleStatus == HomeInfo.SaleStatus.SOLD) {
            // If the home is off market, use one of the 3 treatments.
            ABTestManager.ABTestTreatment abTestTreatment = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidInstantOfferForOffMarket);
            if (abTestTreatment != null) {
                if (abTestTreatment == ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_SOCIAL_STICKY) {
                    instantOfferType = InstantOfferType.INSTANT_OFFER_BOTTOM_SHEET_OFF_MARKET;
                } else if (abTestTreatment == ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_PHOTO_GALLERY) {
                    instantOfferType = InstantOfferType.INSTANT_OFFER_PHOTO_VIEWER_OFF_MARKET;
                } else if (abTestTreatment == ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_TAKEOVER_BLUE) {
                    instantOfferType = InstantOfferType.INSTANT_OFFER_DIALOG_OFF_MARKET;
                }
            }

            // If A/B test treatment changed, reset display count and timeout logic.
            if (abTestTreatmentChanged(abTestTreatment)) {
                // Runs only in the off-market branch, so a for-sale lookup does not detect or
                // record a treatment change.
                resetDismissAndDisplayCountLogic();
            }
        }

        ZLog.debug("Instant offer : " + instantOfferType);
        return instantOfferType;
    }

    /**
     * With nothing stored, the default CONTROL_INSTOFFER_OFFMARKET_OFF is compared. Example:
     * stored SOCIAL_STICKY and current PHOTO_GALLERY gives true and stores PHOTO_GALLERY, so the
     * next call with PHOTO_GALLERY gives false. A null treatment gives false and stores nothing.
     */
    private static boolean abTestTreatmentChanged(ABTestManager.ABTestTreatment abTestTreatment) {
        // Read current A/B test status.
        String abTreatmentFromPref = PreferenceUtil.getString(R.string.pref_key_instant_offer_ab_treatment, ABTestManager.ABTestTreatment.CONTROL_INSTOFFER_OFFMARKET_OFF.name());
        boolean abTestChanged = true;

        // No change in A/B test status, or no treatment assigned.
        if (abTestTreatment == null || abTreatmentFromPref.equals(abTestTreatment.name())) {
            abTestChanged = false;
        } else {
            ZLog.debug("Instant offer ab treatment changed from : " + abTreatmentFromPref + " to " + abTestTreatment.name());
            PreferenceUtil.setString(R.string.pref_key_instant_offer_ab_treatment, abTestTreatment.name());
        }

        return abTestChanged;
    }
    /**
     * Clears count, dismissed flag and timestamp for every type, not only the type being shown.
     */
    private static void resetDismissAndDisplayCountLogic() {
        ZLog.debug("Reset dismiss and count logic");
        for (final InstantOfferType instantOfferType : InstantOfferType.values()) {
            PreferenceUtil.setBoolean(instantOfferType.mDismissedPrefKeyResId, false);
            PreferenceUtil.setInt(instantOfferType.mCountPrefKeyResourceId, 0);
            PreferenceUtil.setLong(instantOfferType.mDismissalTimestampPrefKey, 0L);
        }
    }

    /**
     * The for-sale photo viewer is enabled regardless of treatment; each off-market type is
     * enabled only under its matching treatment. A null type fails at the switch, so callers guard
     * against it as showInstantOffer does. All four constants have cases, so the default branch
     * covers none of them.
     */
    private static boolean isEnabled(InstantOfferType instantOfferType) {
        ABTestManager.ABTestTreatment abTestTreatment = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidInstantOfferForOffMarket);
        boolean isEnabled = true;
        switch (instantOfferType) {
            case INSTANT_OFFER_PHOTO_VIEWER_FOR_SALE:
                break;
            case INSTANT_OFFER_DIALOG_OFF_MARKET:
                if (abTestTreatment != ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_TAKEOVER_BLUE) {
                    isEnabled = false;
                }
                break;
            case INSTANT_OFFER_BOTTOM_SHEET_OFF_MARKET:
                if (abTestTreatment != ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_SOCIAL_STICKY) {
                    isEnabled = false;
                }
                break;
            case INSTANT_OFFER_PHOTO_VIEWER_OFF_MARKET:
                if (abTestTreatment != ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_PHOTO_GALLERY) {
                    isEnabled = false;
                }
                break;
            default:
                throw new IllegalArgumentException("Invalid instant offer type: " + instantOfferType);
        }

        ZLog.debug("Instant offer: " + instantOfferType.name() + " enabled: " + isEnabled);
        return isEnabled;
    }

    /**
     * Gets the current display count.
     * @param instantOfferType: instant offer type.
     *
     * @return current display count.
     */
    public static int getCurrentCount(InstantOfferType instantOfferType) {
        // A missing count reads as 0.
        int currentCount = PreferenceUtil.getInt(instantOfferType.getPrekKeyResourceId(), 0);

        ZLog.debug("Count for : " + instantOfferType.name() + " is " + currentCount);
        return currentCount;
    }

    /**
     * Increase current display count and return it.
     * @param instantOfferType: instant offer type.
     *
     * @return current display count.
     */
    public static int increaseAndReturnCurrentCount(InstantOfferType instantOfferType) {
        // Reads, adds one, then writes back: a stored 0 becomes 1 and 1 is returned.
        int currentCount = getCurrentCount(instantOfferType);
        currentCount++;

        ZLog.debug("Count for : " + instantOfferType.name() + " is " + currentCount);
        PreferenceUtil.setInt(instantOfferType.getPrekKeyResourceId(), currentCount);

        return currentCount;
    }

    /**
     * Appends the tracker value and return formatted the instant offer url.
     *
     * @param instantOfferType The type of the instant offer.
     * @param originalInstantOfferUrl The origin instant offer url.
     * @param mappableItem The claimed home or someone else's home depends on whether the user has claimed a home
     * @param context The context of the application.
     *
     * @return the formatted instant offer url.
     */
    public static String getFormattedUrl(final InstantOfferType instantOfferType,
                                         String originalInstantOfferUrl, MappableItem mappableItem, Context context) {
        // A null type or empty URL returns the input unchanged, with no parameters added.
        String instantOfferUrl = originalInstantOfferUrl;

        if (instantOfferType == null || StringUtil.isEmpty(originalInstantOfferUrl)) {
            ZLog.warn("Instant offer type is null or the instant offer url is null.");
            return instantOfferUrl;
        }

        try {
            // Adds the separator only when it is missing, so a URL already ending in one gains no
            // second separator.
            if (!originalInstantOfferUrl.endsWith(File.separator)) {
                instantOfferUrl = instantOfferUrl + File.separator;
            }

            StringBuilder addressBuilder = new StringBuilder();
            // With no item the address stays empty; with an item but no context, only the street
            // address is used.
            if (mappableItem != null) {
                // Append the street address.
                addressBuilder.append(mappableItem.getStreetAddress());

                if (context != null) {
                    // Append cityStateZip if the context is not null.
                    addressBuilder.append(", ");
                    addressBuilder.append(mappableItem.getCityStateZip(context));
                }
            }

            String address = addressBuilder.toString();
            // The tracking tag and fromapp=true are always added; Uri.Builder encodes the values,
            // so commas and spaces in the address are escaped.
            Uri.Builder builder = Uri.parse(instantOfferUrl).buildUpon()
                    .appendQueryParameter("t", instantOfferType.getAppendUrl())
                    .appendQueryParameter("fromapp", "true");

            // The address parameter is added only when some address text was built.
            if (!StringUtil.isEmpty(address)) {
                ZLog.debug("Appending home address to the instant offer url.");
                builder.appendQueryParameter("address", address);
            }

            instantOfferUrl = builder.build().toString();
        } catch (Exception e) {
            // If any exception occurs, return the origin instant offer url.
            return originalInstantOfferUrl;
        }

        return instantOfferUrl;
    }

    /**
     * Unlike getFormattedUrl, no trailing separator or address is added; the tag is always
     * "selltab-android", and an empty input or any exception returns the input unchanged.
     */
    public static String getFormattedUrlSellTab(String originalInstantOfferUrl) {
        String instantOfferUrl = originalInstantOfferUrl;
        if (StringUtil.isEmpty(originalInstantOfferUrl)) {
            return instantOfferUrl;
        }

        try {
            Uri.Builder builder = Uri.parse(instantOfferUrl)
                                     .buildUpon()
                                     .appendQueryParameter("t", "selltab-android")
                                     .appendQueryParameter("fromapp", "true");

            instantOfferUrl = builder.build().toString();
        } catch (Exception e) {
            return originalInstantOfferUrl;
        }

        return instantOfferUrl;
    }

}
