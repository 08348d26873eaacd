/*
 * Maps a progress stepper fragment to its step labels and active index. The index is copied as is
 * and is not checked against the number of steps.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpProgressStepperModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

@StabilityInferred(parameters = 1)
class ZgTourTmpProgressStepperModuleDataConverter :
    GtaCoreGqlDataConverter<TmpDataFragment.OnTourViewProgressStepper,
        ZgTourTmpProgressStepperModuleData> {

    override fun convert(data: TmpDataFragment.OnTourViewProgressStepper):
        ZgTourTmpProgressStepperModuleData {
        // Three steps with activeStepIndex 1 yield a list of three labels and index 1, in fragment
        // order.
        return ZgTourTmpProgressStepperModuleData(
            steps = data.steps.map { it.label },
            activeStepIndex = data.activeStepIndex
        )
    }
}
