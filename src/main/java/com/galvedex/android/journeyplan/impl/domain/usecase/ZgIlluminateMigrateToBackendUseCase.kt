/*
 * Moves journey-plan state that is stored locally to the backend, first the map of resource
 * completion statuses and then the move goal. Each part is read once from its datastore flow, sent
 * through the repository and cleared locally only if that upload succeeded. Upload failures are
 * caught and logged through telemetry, not thrown, and leave the local data for the next run.
 */
package com.galvedex.android.journeyplan.impl.domain.usecase

import javax.inject.Inject
import com.galvedex.android.journeyplan.impl.domain.datastore.ZgIlluminateJourneyPlanDataStore
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Migrates data from local journey-plan datastore to Zg backend.
 */
class ZgIlluminateMigrateToBackendUseCase @Inject constructor(
    private val journeyPlanDataStore: ZgIlluminateJourneyPlanDataStore,
    private val journeyPlanRepo: ZgIlluminateJourneyPlanRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val externalScope: CoroutineScope,
) {
    suspend operator fun invoke() {
        // Runs both steps in externalScope's context, so they use that scope's dispatcher and job
        // in place of the caller's.
        withContext(externalScope.coroutineContext) {
            migrateResourceCompletion()
            migrateGoalSelection()
        }
    }

    private suspend fun migrateGoalSelection() {
        // Takes only the current value, and a null goal means there is nothing to migrate, so the
        // preference is left as it is.
        val goal = journeyPlanDataStore.moveGoalPref.flow.first() ?: return
        val result = runCatching {
            journeyPlanRepo.setMoveGoal(goal)
        }.onFailure {
            telemetryContract.logException(
                ZgIlluminateJourneyPlanTelemetry.Error.GqlBulkUpdateResourceFailure(
                    it,
                    it.message ?: ""
                )
            )
        }
        if (result.isFailure) return
        // Clears the stored goal only once setMoveGoal has succeeded.
        journeyPlanDataStore.moveGoalPref.clearValue()
    }

    private suspend fun migrateResourceCompletion() {
        val completionStatuses = journeyPlanDataStore
            .resourceCompletionStatusItem
            .journeyPlanCompletionStatusStream
            .first()
        // An empty map returns early, so there is no backend call and nothing is cleared.
        if (completionStatuses.isEmpty()) return

        val result = runCatching {
            journeyPlanRepo.setBulkResourceCompletionStatus(completionStatuses)
        }.onFailure {
            telemetryContract.logException(
                ZgIlluminateJourneyPlanTelemetry.Error.GqlBulkUpdateResourceFailure(
                    it,
                    it.message ?: ""
                )
            )
        }

        if (result.isFailure) return
        // Clears only the keys from the snapshot read above, so statuses written after that read
        // stay stored.
        journeyPlanDataStore
            .resourceCompletionStatusItem
            .clearJourneyPlanResourceCompletionStatuses(
                resources = completionStatuses.keys
            )
    }
}
