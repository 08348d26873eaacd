package com.galvedex.android.mortgage;

import android.content.Context;

import com.galvedex.android.util.StateCodesUtilKt;

/**
 * The regions a rate trend can be asked for: the whole country, then each state. A state's
 * two-letter abbreviation is what the rates query filters on; the national region's is longer, so
 * it sends no filter. The ordinal is the index of the region in {@link #getAllNames(Context)}.
 */
public enum MarketRegion {
    NATIONAL("NATIONAL"),
    ALABAMA("AL"),
    ALASKA("AK"),
    ARIZONA("AZ"),
    ARKANSAS("AR"),
    CALIFORNIA("CA"),
    COLORADO("CO"),
    CONNECTICUT("CT"),
    DELAWARE("DE"),
    DISTRICT_OF_COLUMBIA("DC"),
    FLORIDA("FL"),
    GEORGIA("GA"),
    HAWAII("HI"),
    IDAHO("ID"),
    ILLINOIS("IL"),
    INDIANA("IN"),
    IOWA("IA"),
    KANSAS("KS"),
    KENTUCKY("KY"),
    LOUISIANA("LA"),
    MAINE("ME"),
    MARYLAND("MD"),
    MASSACHUSETTS("MA"),
    MICHIGAN("MI"),
    MINNESOTA("MN"),
    MISSISSIPPI("MS"),
    MISSOURI("MO"),
    MONTANA("MT"),
    NEBRASKA("NE"),
    NEVADA("NV"),
    NEW_HAMPSHIRE("NH"),
    NEW_JERSEY("NJ"),
    NEW_MEXICO("NM"),
    NEW_YORK("NY"),
    NORTH_CAROLINA("NC"),
    NORTH_DAKOTA("ND"),
    OHIO("OH"),
    OKLAHOMA("OK"),
    OREGON("OR"),
    PENNSYLVANIA("PA"),
    RHODE_ISLAND("RI"),
    SOUTH_CAROLINA("SC"),
    SOUTH_DAKOTA("SD"),
    TENNESSEE("TN"),
    TEXAS("TX"),
    UTAH("UT"),
    VERMONT("VT"),
    VIRGINIA("VA"),
    WASHINGTON("WA"),
    WEST_VIRGINIA("WV"),
    WISCONSIN("WI"),
    WYOMING("WY");

    private final String mAbbreviation;

    MarketRegion(String abbreviation) {
        mAbbreviation = abbreviation;
    }

    /** "National" for the whole country, else the state's name. */
    public String getName() {
        return this == NATIONAL ? "National" : StateCodesUtilKt.getStateNameFromCode(mAbbreviation);
    }

    public String getAbbreviation() {
        return mAbbreviation;
    }

    public static String[] getAllNames(Context context) {
        MarketRegion[] regions = values();
        String[] names = new String[regions.length];
        for (int i = 0; i < regions.length; i++) {
            names[i] = regions[i].getName();
        }
        return names;
    }

    public static MarketRegion getOptionForIndex(int index) {
        return values()[index];
    }
}
