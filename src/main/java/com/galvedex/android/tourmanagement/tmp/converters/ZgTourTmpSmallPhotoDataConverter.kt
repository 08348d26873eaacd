/*
 * Turns a nullable small photo fragment into photo data. Each format type goes through the format
 * type converter, and formats whose type maps to null are dropped. A null fragment gives an empty
 * label and an empty format map.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPhotoData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

internal class ZgTourTmpSmallPhotoDataConverter:
    GtaCoreGqlDataConverter<TmpSmallPhotoFragment?, ZgTourTmpPhotoData> {

    override fun convert(data: TmpSmallPhotoFragment?): ZgTourTmpPhotoData {
        val formatsData = data?.formats
            ?.mapNotNull { (type, url) ->
                val formatType = ZgTourTmpPhotoFormatTypeConverter().convert(type)
                // The pairs are collected with toMap, so if two entries map to the same format
                // type, the later URL wins.
                if (formatType != null) formatType to url else null
            }?.toMap() ?: emptyMap()

        return ZgTourTmpPhotoData(
            label = data?.label ?: "",
            formats = formatsData
        )
    }
}
