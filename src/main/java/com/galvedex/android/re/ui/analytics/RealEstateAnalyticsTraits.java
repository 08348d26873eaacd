/*
 * Holds the fixed strings used as names in real estate filter analytics: EVENT_ values for the
 * main filters, ACTION_ values for the other filter options, and LABEL_ values for basement
 * choices. Each string is the exact text sent, so editing one changes the reported name.
 */
package com.galvedex.android.re.ui.analytics;

/**
 * Event actions and labels of the real estate "Filter" analytics events.
 */
public class RealEstateAnalyticsTraits {
    /**
     * The price, monthly cost, beds and baths filters use the EVENT_ prefix rather than ACTION_.
     */
    public static final String EVENT_PRICE = "Price";
    public static final String EVENT_MONTHLY = "Monthly Cost";
    public static final String EVENT_BEDS = "Beds";
    public static final String EVENT_BATHS = "Baths";

    /**
     * The options from here through ACTION_INCOME_RESTRICTED each name one filter whose update is
     * reported.
     */
    public static final String ACTION_SQUARE_FEET = "Square Feet";
    public static final String ACTION_LOT_SIZE = "Lot Size";
    public static final String ACTION_YEAR_BUILT = "Year Built";
    public static final String ACTION_HAS_AC = "Has AC";
    public static final String ACTION_HAS_POOL = "Has Pool";
    public static final String ACTION_PARKING_SPOTS = "Parking Spots";
    public static final String ACTION_HAS_GARAGE = "Has Garage";
    public static final String ACTION_SINGLE_STORY_FILTER_UPDATED = "Single Story";
    public static final String ACTION_HAS_BASEMENT = "Basement";
    public static final String ACTION_VIEWS = "Views";
    public static final String ACTION_WATERFRONT = "Waterfront";
    public static final String ACTION_3D_HOMES = "3D Homes";
    public static final String ACTION_FILTER_55_ONLY = "55+ Communities";
    public static final String ACTION_MAX_TIME_ON_ZILLOW = "Max Time on Zillow";
    public static final String ACTION_PRICE_REDUCTIONS_ONLY = "Price Reductions Only";
    public static final String ACTION_OPEN_HOUSES_ONLY = "Open Houses Only";
    public static final String ACTION_HOA_FEES_FILTER_UPDATED = "HOA Fees";
    public static final String ACTION_MOVE_IN_DATE_FILTER_UPDATED = "Move-in Date";
    public static final String ACTION_PETS_ALLOWED = "Pets Allowed";
    public static final String ACTION_IN_UNIT_LAUNDRY = "In-unit Laundry";
    public static final String ACTION_INCOME_RESTRICTED = "Income Restricted";

    /**
     * These three labels are the detail values for the basement filter.
     */
    public static final String LABEL_HAS_BASEMENT = "Has Basement";
    public static final String LABEL_FINISHED = "Finished";
    public static final String LABEL_UNFINISHED = "Unfinished";
}
