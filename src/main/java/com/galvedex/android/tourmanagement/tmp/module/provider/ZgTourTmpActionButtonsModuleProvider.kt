/*
 * Builds the action buttons module from its button list, passing along the analytics tracker, and
 * reports data with no buttons as invalid.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpActionButtonsModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.actionbuttons.ZgTourTmpActionButtonsModule

internal class ZgTourTmpActionButtonsModuleProvider(private val analyticsTracker: ZgTourTmpAnalyticsTracker) :
    ZgTourBaseModuleProvider<ZgTourTmpActionButtonsModuleData>() {

    override fun createModule(data: ZgTourTmpActionButtonsModuleData): ZgTourTmpActionButtonsModule {
        // The same tracker instance goes to every module this provider creates.
        return ZgTourTmpActionButtonsModule(data.buttons, analyticsTracker)
    }

    /**
     * An empty button list is the only case reported as invalid.
     */
    override fun hasValidData(data: ZgTourTmpActionButtonsModuleData): Boolean = data.buttons.isNotEmpty()
}
