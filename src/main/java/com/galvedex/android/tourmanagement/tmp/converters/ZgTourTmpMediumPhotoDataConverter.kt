/*
 * Converts a nullable medium photo fragment into photo data with a label and a map from format
 * type to URL. A null fragment or null formats gives an empty label and an empty map. Format types
 * are mapped through ZgTourTmpPhotoFormatTypeConverter.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPhotoData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

@StabilityInferred(parameters = 1)
class ZgTourTmpMediumPhotoDataConverter :
    GtaCoreGqlDataConverter<TmpMediumPhotoFragment?, ZgTourTmpPhotoData> {
    override fun convert(data: TmpMediumPhotoFragment?): ZgTourTmpPhotoData {
        val formats = data?.formats
        val convertedFormats = if (data != null && formats != null) {

            // Types the converter returns null for are dropped. If two entries share a type, toMap
            // keeps the later one.
            formats.mapNotNull { (formatType, url) ->
                val type = ZgTourTmpPhotoFormatTypeConverter().convert(formatType)
                if (type != null) {
                    type to url
                } else {
                    null
                }
            }.toMap()
        } else {
            null
        }
        // A null convertedFormats becomes an empty map, so formats is never null.
        return ZgTourTmpPhotoData(
            label = data?.label ?: "",
            formats = convertedFormats ?: mapOf()
        )
    }
}
