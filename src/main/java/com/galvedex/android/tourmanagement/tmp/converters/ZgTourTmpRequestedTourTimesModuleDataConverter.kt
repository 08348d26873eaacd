/*
 * Builds the requested tour times model from a heading and a list of time entries. A missing
 * heading text becomes an empty string, and a missing entry list becomes an empty list. Each entry
 * goes through ZgTourTmpTextDataConverter.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestedTourTimesModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

@StabilityInferred(parameters = 1)
class ZgTourTmpRequestedTourTimesModuleDataConverter :
    GtaCoreGqlDataConverter<
        TmpDataFragment.OnTourViewRequestedTourTimes,
        ZgTourTmpRequestedTourTimesModuleData
        > {

    override fun convert(data: TmpDataFragment.OnTourViewRequestedTourTimes):
        ZgTourTmpRequestedTourTimesModuleData {
        // One converter instance is shared by all entries.
        val convertor = ZgTourTmpTextDataConverter()
        return ZgTourTmpRequestedTourTimesModuleData(
            headerText = data.heading?.text ?: "",
            dates = data.requestedTourTimes?.mapNotNull {
                // Entries the text converter returns null for are dropped, so dates can be shorter
                // than requestedTourTimes.
                convertor.convert(it.tmpTextModuleFragment)
            } ?: listOf()
        )
    }
}
