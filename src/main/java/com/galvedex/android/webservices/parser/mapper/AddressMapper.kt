/*
 * Builds an Address from three source shapes: a JSON address, a HomeInfo.Home message or a
 * GroupResult.PropertyGroup message. Each overload copies city, lot id, state, street address and
 * zipcode, and leaves an absent field null. None of them returns null. BuildingInfoMapper calls
 * the JSON and PropertyGroup overloads.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.Address
import com.galvedex.android.webservices.property.data.AddressJson
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.mobile.webservices.GroupResult
import com.galvedex.mobile.webservices.HomeInfo

internal object AddressMapper : Mapper<AddressJson, Address> {

    /**
     * A null json still yields an Address, with every field null. The JSON buildingId fills lotId.
     */
    override fun map(json: AddressJson?): Address {
        return Address(
            city = json?.city,
            lotId = json?.buildingId,
            state = json?.state,
            streetAddress = json?.streetAddress,
            zipcode = json?.zipcode
        )
    }

    /**
     * A field is read only when its has-check passes, so an unset field becomes null instead of
     * whatever its getter returns. A null home gives an all-null Address.
     */
    fun map(home: HomeInfo.Home?): Address {
        return Address(
            city = if (home != null && home.hasCity()) home.city else null,
            lotId = if (home != null && home.hasLotId64()) home.lotId64 else null,
            state = if (home != null && home.hasState()) home.state else null,
            streetAddress = if (home != null && home.hasStreetAddress()) home.streetAddress else null,
            zipcode = if (home != null && home.hasZipcode()) home.zipcode else null
        )
    }

    /**
     * Follows the same rules as the Home overload, but the group cannot be null.
     */
    fun map(buildingInfo: GroupResult.PropertyGroup): Address {
        return Address(
            city = if (buildingInfo.hasCity()) buildingInfo.city else null,
            lotId = if (buildingInfo.hasLotId64()) buildingInfo.lotId64 else null,
            state = if (buildingInfo.hasState()) buildingInfo.state else null,
            streetAddress = if (buildingInfo.hasStreetAddress()) buildingInfo.streetAddress else null,
            zipcode = if (buildingInfo.hasZipcode()) buildingInfo.zipcode else null
        )
    }
}
