/*
 * Produces LotSize values from two sources. One is lot size JSON, whose unit goes through
 * LotSizeUnitMapper. The other is a raw square foot count, which is expressed in acres once it
 * passes a threshold.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.LotSize;
import com.galvedex.android.data.LotSizeUnit;
import com.galvedex.android.webservices.property.data.LotSizeJson;
import com.galvedex.android.webservices.parser.Mapper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class LotSizeMapper implements Mapper<LotSizeJson, LotSize> {

    public static final LotSizeMapper INSTANCE = new LotSizeMapper();

    private LotSizeMapper() {

    }

    @Override
    public LotSize map(LotSizeJson lotSizeJson) {
        if (lotSizeJson == null) {
            return null;
        }
        return new LotSize(lotSizeJson.getLotSize(),
                LotSizeUnitMapper.INSTANCE.map(lotSizeJson.getLotSizeUnit()));
    }

    public LotSize map(int lotSizeSquareFeet) {
        final LotSize lotSize;
        // 10890 square feet is a quarter of 43560, so lots over a quarter acre switch to acres.
        // Zero or negative sizes give null.
        if (lotSizeSquareFeet > 10890) {
            lotSize = new LotSize(convertSquareFeetToAcres(lotSizeSquareFeet),
                    LotSizeUnit.ACRES);
        } else if (lotSizeSquareFeet > 0) {
            lotSize = new LotSize((double) lotSizeSquareFeet, LotSizeUnit.SQUARE_FEET);
        } else {
            lotSize = null;
        }
        return lotSize;
    }

    private double convertSquareFeetToAcres(int lotSizeSquareFeet) {
        double value = (double)lotSizeSquareFeet / 43560.d;
        // Values above ten acres keep one decimal and smaller ones keep two. For example, 21780 sq
        // ft is 0.5 acres, and 871200 sq ft gives 20.0.
        int decimalPlaces = value > 10 ? 1 : 2;
        // Building the BigDecimal from the string form rounds the printed double rather than its
        // exact binary value, so HALF_UP follows the visible decimal digits.
        BigDecimal bigValue = new BigDecimal(String.valueOf(value));
        BigDecimal rounded = bigValue.setScale(decimalPlaces, RoundingMode.HALF_UP);
        return rounded.doubleValue();
    }
}
