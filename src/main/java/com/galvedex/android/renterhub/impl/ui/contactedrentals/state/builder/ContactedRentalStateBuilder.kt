/*
 * Turns one ContactedRental into a ContactedRentalState, or returns null when the rental can't be
 * placed. The id type decides where both the integer zpid and the map item id come from, and both
 * must resolve or nothing is built. The remaining fields are copied from the rental or handed to
 * the injected card, suffix and pay-per-click builders, each of which receives the same rental.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.renterhub.impl.domain.IdType
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.address
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.isOffMarket
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard.DataAreaOneSuffixStateBuilder
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard.RenterHubPropertyCardStateBuilder
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

class ContactedRentalStateBuilder @Inject constructor(

    private val renterHubPropertyCardStateBuilder: RenterHubPropertyCardStateBuilder,
    private val dataAreaOneSuffixStateBuilder: DataAreaOneSuffixStateBuilder,
    private val payPerClickLinkStateBuilder: PayPerClickLinkStateBuilder,

) {

    fun build(
        contactedRental: ContactedRental,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): ContactedRentalState? {

        // Each branch yields a pair of zpid and map id; string ids that don't parse become null
        // through toIntOrNull or toLongOrNull instead of throwing.
        val (zpid, mappableItemID) = when (contactedRental.idType) {

            IdType.LOT_ID -> {
                // For lot ids both parts come from the building: zpid from building.zpid, and the
                // map id from lotId with two 0.0 values, e.g. lotId "42" gives
                // BuildingMapItemId(42, 0.0, 0.0).
                contactedRental.building?.zpid?.toIntOrNull() to
                    contactedRental.building?.lotId?.toLongOrNull()?.let { BuildingMapItemId(it, 0.0, 0.0) as MappableItemID }
            }
            // The same property.zpid is parsed twice here, so in this branch either both parts are
            // null or both are set.
            IdType.ZPID -> {
                contactedRental.property?.zpid?.toIntOrNull() to
                    contactedRental.property?.zpid?.toIntOrNull()?.let { HomeMapItemId(it) as MappableItemID }
            }
            else -> null to null
        }

        // A LOT_ID rental with lotId "42" but no building zpid stops here, even though its map id
        // resolved.
        zpid ?: return null // Return null if zpid is null

        if (mappableItemID != null) {
            // The photo is the building's first photo URL, falling back to the property's first
            // photo URL when that is null; arguments are positional, so their order must match the
            // ContactedRentalState constructor.
            return ContactedRentalState(
                mappableItemID,
                zpid,
                contactedRental.building?.photos?.firstOrNull()?.url ?: contactedRental.property?.photos
                    ?.firstOrNull()
                    ?.url,
                contactedRental.isOffMarket,
                contactedRental.address,
                contactedRental.scheduledTourId,
                renterHubPropertyCardStateBuilder.build(contactedRental),
                dataAreaOneSuffixStateBuilder.build(
                    contactedRental,
                    totalMonthlyPriceFeature,
                ),
                contactedRental.cardDetailsModalDomain,
                contactedRental.primaryAction,
                contactedRental.secondaryAction,
                contactedRental.menuActions,
                payPerClickLinkStateBuilder.build(contactedRental),
            )
        }

        // Reached when zpid parsed but the map id did not, such as a LOT_ID rental with a building
        // zpid and a non-numeric lotId.
        return null
    }
}
