/*
 * Defines the actions the loading step emits as GtaCore MVI actions: go to the module screen with
 * the loaded data, go to the error screen, or open a backup web view through an Intent. Because
 * the class is sealed, a when over these actions can be exhaustive.
 */
package com.galvedex.android.touring.submitflow.ui.loading

import android.content.Intent

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.submitflow.repo.models.SubmitFlowPropertyData
import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class SubmitFlowLoadingAction: GtaCoreMviAction {
    init{ ReaperInternal.logMethodEntry(849002152334589496) }

    /**
     * Carries the input, the module list and property data for the module screen; propertyData may
     * be null.
     */
    data class NavigateToModuleScreen(
        val inputData: SubmitFlowInputData,
        val modules: List<SubmitFlowModuleData>,
        val propertyData: SubmitFlowPropertyData?
    ): SubmitFlowLoadingAction() {
        init{ ReaperInternal.logMethodEntry(-1023686979313317037) }
    }

    /**
     * Has no payload, so a single data object instance serves every emit and gets a readable
     * toString.
     */
    data object NavigateToErrorScreen: SubmitFlowLoadingAction() {
        init{ ReaperInternal.logMethodEntry(-5007049024591171928) }
    }

    /**
     * Equality compares the Intent with Intent.equals, which Intent does not override, so two
     * actions with alike intents are unequal.
     */
    data class NavigateToBackUpWebview(val intent: Intent): SubmitFlowLoadingAction() {
        init{ ReaperInternal.logMethodEntry(374085241499516089) }
    }
}
