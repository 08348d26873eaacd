package com.galvedex.android.data

/**
 * An enum that represents the various sale statuses.
 */
enum class SaleStatus(val serverValue: String?) {
    /**
     * FOR_SALE, SOLD and OTHER share a null serverValue, so null can't tell them apart.
     */
    FOR_SALE(null),
    MAKE_ME_MOVE("makeMeMove"),
    RECENTLY_SOLD("recentlySold"),
    SOLD(null),
    RENTAL("forRent"),
    PENDING("pending"),
    ABO("acceptingBackupOffers"),
    ZESTIMATE("zestimate"),
    FORECLOSED("foreclosed"),
    PRE_FORECLOSURE("preforeclosure"),
    OTHER(null);

    /** True for the statuses of a home offered for sale (property cards show their actions). */
    fun isForSaleVariant(): Boolean =
        this == FOR_SALE || this == PENDING || this == ABO || this == FORECLOSED || this == PRE_FORECLOSURE

    /** True for the not-for-sale statuses, as HomeInfo.isNFS reads its details-page status. */
    fun isNFS(): Boolean = this == RECENTLY_SOLD || this == SOLD || this == ZESTIMATE

    /** True for a home offered for rent (the tour telemetry reports it with a launch error). */
    fun isRental(): Boolean = this == RENTAL
}
