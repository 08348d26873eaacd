/*
 * Holds the four strings that make up a home price: its type, the amount, a suffix and unit
 * details. Values are set once in the constructor and only read back afterwards; null is stored as
 * given.
 */
package com.galvedex.android.ui.base.mappable.home;

public final class HomeInfoPrice {

    private final String priceType;
    private final String price;
    private final String priceSuffix;
    private final String unitInfo;

    public HomeInfoPrice(String priceType, String price, String priceSuffix, String unitInfo) {
        this.priceType = priceType;
        this.price = price;
        this.priceSuffix = priceSuffix;
        this.unitInfo = unitInfo;
    }

    public final String getPrice() {
        return price;
    }

    public final String getPriceSuffix() {
        return priceSuffix;
    }

    public final String getPriceType() {
        return priceType;
    }

    public final String getUnitInfo() {
        return unitInfo;
    }
}
