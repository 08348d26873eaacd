/*
 * Translates a building sale status enum from the building details service into the app's
 * SaleStatus, one constant per case. A null input returns null, and so does any constant without a
 * case; BuildingDetailsMapper replaces that null with SaleStatus.OTHER.
 */
package com.galvedex.android.webservices.bdp;

import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.webservices.parser.Mapper;

public final class BuildingSaleStatusMapper implements Mapper<BuildingSaleStatus, SaleStatus> {

    public static final BuildingSaleStatusMapper INSTANCE = new BuildingSaleStatusMapper();

    private BuildingSaleStatusMapper() {

    }

    @Override
    public com.galvedex.android.data.SaleStatus map(BuildingSaleStatus buildingSaleStatus) {
        if (buildingSaleStatus == null) {
            return null;
        }

        switch(buildingSaleStatus) {
            case FOR_SALE:
                return SaleStatus.FOR_SALE;
            case RECENTLY_SOLD:
                return SaleStatus.RECENTLY_SOLD;
            case SOLD:
                return SaleStatus.SOLD;
            // FOR_RENT is the one case whose target name differs: it becomes RENTAL.
            case FOR_RENT:
                return SaleStatus.RENTAL;
            case PENDING:
                return SaleStatus.PENDING;
            case FORECLOSED:
                return SaleStatus.FORECLOSED;
            case PRE_FORECLOSURE:
                return SaleStatus.PRE_FORECLOSURE;
            default:
                return null;
        }

    }
}
