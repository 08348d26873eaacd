/*
 * Maps a GraphQL property-info fragment to ZgTourTmpPropertyData and never returns null. When the
 * fragment or its address is null, zpid becomes -1 and every text field becomes an empty string.
 * Coordinates are stored as strings, so a latitude of 47.6 becomes "47.6" and a missing one
 * becomes "".
 */
package com.galvedex.android.tourmanagement.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPropertyData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

@StabilityInferred(parameters = 1)
internal class ZgTourTmpPropertyInfoFragmentConverter :
    GtaCoreGqlDataConverter<TmpPropertyInfoFragment?, ZgTourTmpPropertyData> {
    override fun convert(data: TmpPropertyInfoFragment?): ZgTourTmpPropertyData {
        return ZgTourTmpPropertyData(
            zpid = data?.zpid ?: -1,
            streetAddress = data?.address?.streetAddress ?: "",
            city = data?.address?.city ?: "",
            state = data?.address?.state ?: "",
            zipcode = data?.address?.zipcode ?: "",
            longitude = data?.longitude?.toString() ?: "",
            latitude = data?.latitude?.toString() ?: ""
        )
    }
}
