/*
 * Supplies agent info modules through the base provider's getModule, which checks hasValidData
 * before createModule and gives null when the check fails.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpAgentInfoModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.agentinfo.ZgTourTmpAgentInfoModule

/**
 * An agent info module needs the agent's name; the tracker records taps on its contact rows.
 */
internal class ZgTourTmpAgentInfoModuleProvider(private val analyticsTracker: ZgTourTmpAnalyticsTracker) : ZgTourBaseModuleProvider<ZgTourTmpAgentInfoModuleData>() {
    /**
     * A name made only of spaces counts as missing, so the module is left out.
     */
    override fun hasValidData(data: ZgTourTmpAgentInfoModuleData): Boolean = data.nameText.isNotBlank()

    /**
     * Each module gets the same tracker instance that this provider holds.
     */
    override fun createModule(data: ZgTourTmpAgentInfoModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpAgentInfoModule(data, analyticsTracker)
}
