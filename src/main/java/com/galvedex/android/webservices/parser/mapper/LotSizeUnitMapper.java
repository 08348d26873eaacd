/*
 * Converts the JSON lot size unit into LotSizeUnit, with square feet as the default. A null input
 * and any unit other than ACRES or SQUARE_METERS both yield SQUARE_FEET, so the result is never
 * null.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.LotSizeUnit;
import com.galvedex.android.webservices.property.data.LotSizeUnitJson;
import com.galvedex.android.webservices.parser.Mapper;

public final class LotSizeUnitMapper implements Mapper<LotSizeUnitJson, LotSizeUnit> {

    public static final LotSizeUnitMapper INSTANCE = new LotSizeUnitMapper();

    private LotSizeUnitMapper() {

    }

    @Override
    public LotSizeUnit map(LotSizeUnitJson lotSizeUnitJson) {
        if (lotSizeUnitJson == null) {
            return LotSizeUnit.SQUARE_FEET;
        }
        switch (lotSizeUnitJson) {
            case ACRES:
                return LotSizeUnit.ACRES;
            case SQUARE_METERS:
                return LotSizeUnit.SQUARE_METERS;
            default:
                return LotSizeUnit.SQUARE_FEET;
        }
    }
}
