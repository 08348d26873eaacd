/*
 * Gates tour summary cards for the base getModule, which returns null only when every line of the
 * tour details is null.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTourSummaryModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.ZgTourTmpTourSummaryModule

/**
 * A tour summary card needs at least one line of tour details.
 */
internal class ZgTourTmpTourSummaryModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpTourSummaryModuleData>() {
    /**
     * The photo is not checked. Details with only an address, for example, still pass, because any
     * one non-null line is enough.
     */
    override fun hasValidData(data: ZgTourTmpTourSummaryModuleData): Boolean = data.tourDetails.heading != null || data.tourDetails.appointmentTime != null || data.tourDetails.propertyAddress != null

    override fun createModule(data: ZgTourTmpTourSummaryModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpTourSummaryModule(data)
}
