/*
 * Fetches the similar-homes collection for one property zpid through the collections API and turns
 * its first collection module into a title plus a list of map items. Each property detail that has
 * both a zpid and a price becomes a HomeInfo, which is then wrapped as a HomeMapItem.
 */
package com.galvedex.android.propertycard.similarhomes

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.Address
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.Media
import com.galvedex.android.data.PhotoLinks
import com.galvedex.android.propertycard.impl.R
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.api.collections.ZgGraphCollectionsApi
import com.galvedex.android.webservices.api.collections.convertHomeStatus
import com.galvedex.android.webservices.api.collections.convertHomeType
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SimilarHomesRepositoryImpl @Inject constructor(
    private val zgGraphCollectionsApi: ZgGraphCollectionsApi,
    private val application: Application
) : SimilarHomesRepository {

    override suspend fun getSimilarHomes(zpid: String): SimilarHomesRepositoryState {
        val apiResponse = zgGraphCollectionsApi.similarHomesCall(
            zpid = zpid
        )

        // Only the first module is read. getOrNull returns null for an empty list instead of
        // throwing, so a missing value at any level makes collectionData null.
        val collectionData = apiResponse?.data?.
            property?.collections?.modules?.getOrNull(0)?.onCollection

        // When collectionData or its propertyDetails is null, collectionHomes stays null rather
        // than becoming an empty list. mapNotNull keeps only the non-null results.
        val collectionHomes = collectionData?.propertyDetails?.mapNotNull { propertyDetail ->
            if (propertyDetail == null) return@mapNotNull null
            val homeZpid = propertyDetail.zpid
            val homePrice = propertyDetail.price
            // A detail with no zpid or no price yields a null home. Address, media and size fields
            // may each be null.
            val home =  if (homeZpid != null && homePrice != null) {
                HomeInfo(
                    zpid = homeZpid,
                    address = Address(
                        streetAddress = propertyDetail.address?.streetAddress,
                        city = propertyDetail.address?.city,
                        state = propertyDetail.address?.state
                    ),
                    price = homePrice,
                    homeType = propertyDetail.homeType.convertHomeType(),
                    saleStatus = propertyDetail.homeStatus.convertHomeStatus(),
                    media = Media(
                        propertyPhotoLinks = PhotoLinks(
                            mediumSizeLink = propertyDetail.mediumImageLink,
                            highResolutionLink = propertyDetail.hiResImageLink
                        )
                    ),
                    bedrooms = propertyDetail.bedrooms?.toInt(),
                    bathrooms = propertyDetail.bathrooms?.toFloat(),
                    livingArea = propertyDetail.livingAreaValue?.toInt()
                )
            } else {
                null
            }
            // The home is passed on even when it is null. The entry is kept only if
            // getNewHomeMapItem returns a non-null value.
            HomeMapItem.getNewHomeMapItem(home )

        }

        // Falls back to the default string resource when no collection came back or the collection
        // has no name.
        val title = collectionData?.name ?: application.getString(R.string.similar_homes_collection_default_title)

        return SimilarHomesRepositoryState(
            title = title,
            homesMapItems = collectionHomes
        )
    }
}
