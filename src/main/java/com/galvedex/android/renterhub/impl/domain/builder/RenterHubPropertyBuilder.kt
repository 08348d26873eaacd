/*
 * Maps a ContactedRentalsQuery.GdpProperty into the Property domain model and hands the address,
 * home status and home type to injected helpers. Missing nested values stay null. The two boolean
 * flags default to false and the photo list defaults to empty, so those fields are never null.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.renterhub.impl.domain.PhotoDomain
import com.galvedex.android.renterhub.impl.domain.Property
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import javax.inject.Inject

class RenterHubPropertyBuilder @Inject constructor(
    private val addressDomainBuilder: AddressDomainBuilder,
    private val homeStatusMapper: HomeStatusMapper,
    private val homeTypeMapper: HomeTypeMapper
) {
    companion object {
        init {
            ReaperInternal.logMethodEntry(-248294624220346776)
        }
    }
    init {
        ReaperInternal.logMethodEntry(-248294624220346776)
    }
    /**
     * Every field is read straight from data. The ?. chain on resoFacts means a missing resoFacts
     * leaves all four bath counts null instead of throwing.
     */
    fun build(data: ContactedRentalsQuery.GdpProperty): Property {
        // zpid is turned into a string with toString. mapNotNull drops photo entries that are null
        // or have a null url, so [a(url=x), null, b(url=null)] yields a single PhotoDomain.
        return Property(
            zpid = data.zpid.toString(),
            price = data.price,
            priceIncludesRequiredMonthlyFees = data.listPriceIncludesRequiredMonthlyFees ?: false,
            bathrooms = data.bathrooms,
            fullBaths = data.resoFacts?.bathroomsFull,
            halfBaths = data.resoFacts?.bathroomsHalf,
            quarterBaths = data.resoFacts?.bathroomsOneQuarter,
            threeQuarterBaths = data.resoFacts?.bathroomsThreeQuarter,
            bedrooms = data.bedrooms,
            status = data.homeStatus?.let { homeStatusMapper.map(it) },
            photos = (data.photos
                ?: emptyList()).mapNotNull { photo ->
                photo?.url?.let { PhotoDomain(it, photo.caption) }
            },
            livingArea = data.livingAreaValue,
            livingAreaUnits = data.livingAreaUnitsShort,
            imageLink = data.hiResImageLink,
            providerListingId = data.providerListingID,
            isRoomForRent = data.listing_sub_type?.is_roomForRent ?: false,
            address = data.address?.let(addressDomainBuilder::convertToDomain),
            homeType = data.homeType?.let { homeTypeMapper.map(it) }
        )
    }
}
