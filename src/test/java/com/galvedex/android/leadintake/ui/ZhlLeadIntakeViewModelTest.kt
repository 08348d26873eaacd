/*
 * Runs the lead intake view model against a repository whose every call fails, and checks the
 * fallback state and the save its CTA triggers. Each event starts work that finishes only when the
 * main looper is idled, so every onEvent is followed by idle before the state is read.
 */
package com.galvedex.android.leadintake.ui

import android.os.Looper
import com.galvedex.android.leadintake.domain.ActionType
import com.galvedex.android.leadintake.domain.ZhlFormStageId
import com.galvedex.android.leadintake.domain.ZhlLeadIntakeRepository
import com.galvedex.android.leadintake.domain.mutation.ZhlLeadIntakeMutationData
import com.galvedex.android.leadintake.domain.query.ZhlLeadIntakeQueryData
import com.galvedex.android.leadintake.domain.state.ZhlLeadIntakeEvent
import com.galvedex.android.zhl.boltron.coordinator.Coordinator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZhlLeadIntakeViewModelTest {

    /** A lead intake service that is down: every fetch and save fails. */
    private class OfflineRepository : ZhlLeadIntakeRepository {
        /**
         * Records every save request, in call order, before failing it.
         */
        val saves = mutableListOf<ZhlLeadIntakeMutationData>()

        override suspend fun fetch(queryData: ZhlLeadIntakeQueryData): Result<Pair<ZhlFormStageId, Coordinator>> =
            Result.failure(IllegalStateException("offline"))

        override suspend fun save(mutationData: ZhlLeadIntakeMutationData): Result<Pair<ZhlFormStageId, Coordinator>> {
            saves += mutationData
            return Result.failure(IllegalStateException("offline"))
        }
    }

    @Test
    fun aFailedLoadFallsBackToTheContextScreenAndItsCtaSavesTheContextSettingsThere() {
        val repository = OfflineRepository()
        val viewModel = ZhlLeadIntakeViewModel(repository)

        viewModel.onEvent(ZhlLeadIntakeEvent.InitialLoad)
        shadowOf(Looper.getMainLooper()).idle()
        // The failed load still lands on the context screen, flagged as an error and with no form
        // view.
        with(viewModel.viewState.value) {
            assertEquals(ZhlFormStageId.CONTEXT_SCREEN, formStageId)
            assertTrue(error)
            assertNull(formView)
        }

        viewModel.onEvent(ZhlLeadIntakeEvent.OnPageCtaButtonClick(ActionType.PREVIOUS))
        shadowOf(Looper.getMainLooper()).idle()
        // The CTA saves a ContextSettings equal to the default one, even though the click carries
        // PREVIOUS.
        assertEquals(ZhlLeadIntakeMutationData.ContextSettings(), repository.saves.single())
        // A failed save leaves the stage on the context screen.
        assertEquals(ZhlFormStageId.CONTEXT_SCREEN, viewModel.viewState.value.formStageId)
    }
}
