/*
 * Saves the chosen inbox tab by running one repository write inside suspendRunCatching. It returns
 * that call's Result, so callers check the outcome instead of catching around the call.
 */
package com.galvedex.android.inbox.v2.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.inbox.api.InboxTabPage
import com.galvedex.android.inbox.v2.data.InboxPreferencesRepository

/**
 * Saves the given tab as the last visited inbox page.
 */
@StabilityInferred(parameters = 0)
class RealPersistPageSelectionUseCase(
    private val repository: InboxPreferencesRepository
) : ResultUseCase<InboxTabPage, Unit> {

    override suspend fun invoke(input: InboxTabPage): Result<Unit> = suspendRunCatching {
        repository.saveLastVisitedPage(input)
    }
}
