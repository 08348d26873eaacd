/*
 * Creates the requested tour times module, accepting data that has a non-blank header or at least
 * one date.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestedTourTimesModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.ZgTourTmpRequestedTourTimesModule

internal class ZgTourTmpRequestedTourTimesModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpRequestedTourTimesModuleData>() {

    override fun createModule(data: ZgTourTmpRequestedTourTimesModuleData): ZgTourTmpRequestedTourTimesModule {
        return ZgTourTmpRequestedTourTimesModule(data)
    }

    override fun hasValidData(data: ZgTourTmpRequestedTourTimesModuleData): Boolean {
        // Only one of the two is needed: a blank header with one date passes, and so does a header
        // with no dates.
        return data.headerText.isNotBlank() || data.dates.isNotEmpty()
    }

}
