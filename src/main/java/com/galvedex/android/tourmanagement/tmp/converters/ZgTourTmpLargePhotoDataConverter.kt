/*
 * Converts a nullable large photo fragment into photo data. A null fragment gives an empty label
 * and an empty format map. Each format type is mapped through ZgTourTmpPhotoFormatTypeConverter,
 * and any type it returns null for is left out.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPhotoData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

@StabilityInferred(parameters = 1)
class ZgTourTmpLargePhotoDataConverter :
    GtaCoreGqlDataConverter<TmpLargePhotoFragment?, ZgTourTmpPhotoData> {
    override fun convert(data: TmpLargePhotoFragment?): ZgTourTmpPhotoData {

        // Each format entry is destructured into its first two components, and the resulting pairs
        // feed the mapping below.
        val formatsList = data?.formats?.map { (type, url) -> Pair(type, url) }
        return ZgTourTmpPhotoData(
            label = data?.label ?: "",
            formats = formatsList?.mapNotNull { (formatType, url) ->
                val type = ZgTourTmpPhotoFormatTypeConverter().convert(formatType)
                // When two entries map to the same type, toMap keeps the later URL.
                if (type != null) {
                    type to url
                } else {
                    null
                }
            }?.toMap() ?: mapOf()
        )
    }
}
