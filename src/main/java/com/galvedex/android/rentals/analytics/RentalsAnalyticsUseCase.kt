package com.galvedex.android.rentals.analytics

import android.app.Activity
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * The rental detail page's contact, share and media events, each about the home shown
 * ([mappableItem] and its [PropertyDomain]); the contact events carry the page's referral url.
 */
interface RentalsAnalyticsUseCase {
    fun trackRequestTourClick(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?)

    fun trackApplyNowClick(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?)

    fun trackMessageHdpClicked(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        location: RentalMessageLocation,
        referralUrl: String?,
    )

    fun trackCallSubmit(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?)

    fun trackShareComplete(app: String?, mappableItem: MappableItem?, propertyDomain: PropertyDomain?, activity: Activity)

    fun trackRequestToApplyClick(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?)

    fun trackZillow3dTourClick(mappableItem: MappableItem?, propertyDomain: PropertyDomain?)
}
