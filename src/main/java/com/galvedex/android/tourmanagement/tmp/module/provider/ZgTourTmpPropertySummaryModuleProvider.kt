/*
 * Gates property summary cards for the base getModule, which returns null when the address check
 * fails.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPropertySummaryModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.ZgTourTmpPropertySummaryModule

/**
 * A property summary card needs the address.
 */
internal class ZgTourTmpPropertySummaryModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpPropertySummaryModuleData>() {
    /**
     * Home facts and the photo are not checked, so a card with a non-blank address shows even when
     * its home facts are null.
     */
    override fun hasValidData(data: ZgTourTmpPropertySummaryModuleData): Boolean = data.address.isNotBlank()

    override fun createModule(data: ZgTourTmpPropertySummaryModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpPropertySummaryModule(data)
}
