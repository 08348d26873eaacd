package com.galvedex.android.appshell

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Events of the main tab screen that its tabs wait for, such as whether this is the app's first run.
 */
@Singleton
class MainTabEvents @Inject constructor() {

    private val firstRun = MutableStateFlow<Boolean?>(null)

    fun handleFirstRun(isFirstRun: Boolean) {
        firstRun.value = isFirstRun
    }

    /**
     * Suspends until MainTabActivity has reported [handleFirstRun].
     */
    suspend fun isFirstRun(): Boolean = firstRun.filterNotNull().first()
}
