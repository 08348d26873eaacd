package com.galvedex.android.leadintake.ui

import com.fasterxml.jackson.databind.ObjectMapper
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
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ZhlLeadIntakeViewModelTest {

    private class FakeRepository(
        private val fetched: Result<Pair<ZhlFormStageId, Coordinator>>,
        private val saved: Result<Pair<ZhlFormStageId, Coordinator>>,
    ) : ZhlLeadIntakeRepository {
        val saves = mutableListOf<ZhlLeadIntakeMutationData>()

        override suspend fun fetch(queryData: ZhlLeadIntakeQueryData) = fetched

        override suspend fun save(mutationData: ZhlLeadIntakeMutationData): Result<Pair<ZhlFormStageId, Coordinator>> {
            saves += mutationData
            return saved
        }
    }

    private fun stage(id: ZhlFormStageId) =
        Result.success(id to Coordinator(ObjectMapper().readTree("""{"type":"object","properties":{}}"""), null))

    private fun loaded(repository: FakeRepository) = ZhlLeadIntakeViewModel(repository).apply {
        onEvent(ZhlLeadIntakeEvent.InitialLoad)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failedSaveStaysOnTheStageItWasSentFromAndFlagsTheError() {
        val repository = FakeRepository(stage(ZhlFormStageId.LEAD_FORM), Result.failure(IllegalStateException("offline")))
        val viewModel = loaded(repository)

        viewModel.onEvent(ZhlLeadIntakeEvent.OnPageCtaButtonClick(ActionType.NEXT))
        shadowOf(Looper.getMainLooper()).idle()

        val sent = repository.saves.single()
        assertTrue(sent is ZhlLeadIntakeMutationData.LeadForm)
        assertEquals(ActionType.NEXT, (sent as ZhlLeadIntakeMutationData.LeadForm).actionType)
        with(viewModel.viewState.value) {
            assertEquals(ZhlFormStageId.LEAD_FORM, formStageId)
            assertTrue(error)
            assertNull(formView)
        }
    }

    @Test
    fun finalStageSavesNothingAndAFailedFirstLoadFallsBackToTheContextScreen() {
        val final = FakeRepository(stage(ZhlFormStageId.FINAL), Result.failure(IllegalStateException()))
        loaded(final).onEvent(ZhlLeadIntakeEvent.OnPageCtaButtonClick(ActionType.NEXT))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(final.saves.isEmpty())

        val failing = loaded(FakeRepository(Result.failure(IllegalStateException()), Result.failure(IllegalStateException())))
        with(failing.viewState.value) {
            assertEquals(ZhlFormStageId.CONTEXT_SCREEN, formStageId)
            assertTrue(error)
        }
    }
}
