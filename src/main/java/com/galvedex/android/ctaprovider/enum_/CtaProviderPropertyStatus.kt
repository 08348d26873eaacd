package com.galvedex.android.ctaprovider.enum_

import com.galvedex.android.data.HomeInfo

/** A listing sub-type of the property, as it is reported with CTA telemetry ([value]). */
enum class CtaProviderPropertyStatus(val value: String) {
    FSBA("is_FSBA"),
    FSBO("is_FSBO"),
    NEW_CONSTRUCTION("is_newHome"),
    BANK_OWNED("is_bankOwned"),
    FOR_AUCTION("is_forAuction"),
    OPEN_HOUSE("is_openHouse"),
    COMING_SOON("is_comingSoon"),
    FORECLOSURE("is_foreclosure"),
    PENDING("is_pending"),
    ;

    companion object {
        /** The statuses whose flags are set in [listingSubType], in declaration order. */
        fun fromListingSubType(listingSubType: HomeInfo.ListingSubType): List<CtaProviderPropertyStatus> =
            buildList {
                if (listingSubType.isFSBA) add(FSBA)
                if (listingSubType.isFSBO) add(FSBO)
                if (listingSubType.isNewConstruction) add(NEW_CONSTRUCTION)
                if (listingSubType.isBankOwned) add(BANK_OWNED)
                if (listingSubType.isForAuction) add(FOR_AUCTION)
                if (listingSubType.isOpenHouse) add(OPEN_HOUSE)
                if (listingSubType.isComingSoon) add(COMING_SOON)
                if (listingSubType.isForeclosure) add(FORECLOSURE)
                if (listingSubType.isPending) add(PENDING)
            }
    }
}
