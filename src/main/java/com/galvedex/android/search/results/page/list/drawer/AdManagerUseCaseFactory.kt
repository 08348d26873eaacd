package com.galvedex.android.search.results.page.list.drawer

import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Creates an [AdManagerUseCase] that runs its work in the caller's scope.
 */
@AssistedFactory
interface AdManagerUseCaseFactory {
    fun create(scope: CoroutineScope): AdManagerUseCase
}
