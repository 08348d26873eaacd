package com.galvedex.android.tourmanagement.tmp.module.progressstepper

import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpProgressStepperModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider

/**
 * A provider for the TMP progress stepper module.
 *
 * The data is considered valid when we have a non-empty list of steps and an active step index that is within the bounds of the list.
 */
internal class ZgTourTmpProgressStepperModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpProgressStepperModuleData>() {
    /**
     * A null index fails the range check. With 3 steps only indices 0 to 2 pass, so 3 or null is
     * rejected.
     */
    override fun hasValidData(data: ZgTourTmpProgressStepperModuleData): Boolean {
        return data.steps.isNotEmpty() &&
                data.activeStepIndex in data.steps.indices
    }

    override fun createModule(data: ZgTourTmpProgressStepperModuleData): ZgTourTmpProgressStepperModule {
        return ZgTourTmpProgressStepperModule(
            data.steps,
            data.activeStepIndex
        )
    }
}
