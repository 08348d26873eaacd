/*
 * Converts listing-status enums from two service models into the app's SaleStatus through one
 * shared stateless instance. A null input gives a null result, and each switch ends in a default
 * that throws NoWhenBranchMatchedException for any constant it does not list.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.webservices.property.data.ListingStatusJson;
import com.galvedex.android.webservices.parser.Mapper;
import com.galvedex.mobile.webservices.HomeInfo;

import kotlin.NoWhenBranchMatchedException;

/**
 * Implementation of {@link Mapper} to convert {@link ListingStatusJson} or {@link HomeInfo.HomeStatus} enums to {@link SaleStatus}
 */
public final class SaleStatusMapper implements Mapper<ListingStatusJson, SaleStatus> {
    public static final SaleStatusMapper INSTANCE = new SaleStatusMapper();

    private SaleStatusMapper() { }

    @Override
    public SaleStatus map(ListingStatusJson input) {
        // Switching on a null enum throws NullPointerException, so null must be handled before the
        // switch.
        if (input == null) return null;

        switch (input) {
            case PENDING: return SaleStatus.PENDING;
            case RECENTLY_SOLD: return SaleStatus.RECENTLY_SOLD;
            case FOR_SALE: return SaleStatus.FOR_SALE;
            case FOR_RENT: return SaleStatus.RENTAL;
            case SOLD: return SaleStatus.SOLD;
            case FORECLOSED: return SaleStatus.FORECLOSED;
            case PRE_FORECLOSURE: return SaleStatus.PRE_FORECLOSURE;
            // OTHER and UNKNOWN both map to the same catch-all status.
            case OTHER: // FALLTHRU
            case UNKNOWN: return SaleStatus.ZESTIMATE;
            // FSBA yields null, so callers cannot tell it apart from a null input.
            case FSBA: return null;
            // Reached only by an enum constant not listed above.
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Unlike the JSON overload, this one maps MMM to MAKE_ME_MOVE and has no FSBA case, so no
     * listed status gives null. Java picks the overload by the argument's static type.
     */
    public final SaleStatus map(HomeInfo.HomeStatus input) {
        if (input == null) return null;

        switch (input) {
            case PENDING: return SaleStatus.PENDING;
            case RECENTLY_SOLD: return SaleStatus.RECENTLY_SOLD;
            case FOR_SALE: return SaleStatus.FOR_SALE;
            case FOR_RENT: return SaleStatus.RENTAL;
            case MMM: return SaleStatus.MAKE_ME_MOVE;
            case SOLD: return SaleStatus.SOLD;
            case FORECLOSED: return SaleStatus.FORECLOSED;
            case PRE_FORECLOSURE: return SaleStatus.PRE_FORECLOSURE;
            case OTHER: // FALLTHRU
            case STATUS_UNKNOWN: return SaleStatus.ZESTIMATE;
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
