package com.galvedex.android.search.results.page.list.drawer

import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a [CtaButtonUseCase] that runs its work in the caller's scope.
 */
@AssistedFactory
interface CtaButtonUseCaseFactory {
    fun create(scope: CoroutineScope): CtaButtonUseCase
}
