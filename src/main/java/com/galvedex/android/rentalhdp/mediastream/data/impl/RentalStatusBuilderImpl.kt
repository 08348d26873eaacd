package com.galvedex.android.rentalhdp.mediastream.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * A room for rent is tagged as such whatever its home type; otherwise the home type picks the
 * tag, and a type without its own tag is a plain rental.
 */
@ContributesBinding(AppScope::class)
class RentalStatusBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : RentalStatusBuilder {
    override fun determineHomeString(homeType: HomeInfo.HomeType?, isRoomForRent: Boolean): String =
        stringProvider.getString(
            when {
                isRoomForRent -> R.string.msd_room_for_rent
                homeType == HomeInfo.HomeType.APARTMENT -> R.string.msd_status_tag_apartment
                homeType == HomeInfo.HomeType.MULTI_FAMILY -> R.string.msd_status_tag_apt_building
                homeType == HomeInfo.HomeType.CONDO_COOP -> R.string.msd_status_tag_condo
                homeType == HomeInfo.HomeType.SINGLE_FAMILY -> R.string.msd_status_tag_house
                homeType == HomeInfo.HomeType.TOWNHOUSE -> R.string.msd_status_tag_townhouse
                else -> R.string.msd_status_tag_rental
            }
        )
}
