package com.galvedex.android.appshell

import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands the intents that MainTabActivity receives on to the tab content that acts on them.
 */
@Singleton
class MainTabIntentRouter @Inject constructor() {

    private val mutableIntents = MutableSharedFlow<Intent>()

    val intents: SharedFlow<Intent> = mutableIntents.asSharedFlow()

    /**
     * Suspends until every current collector has taken [intent]; with no collector it is dropped.
     */
    suspend fun handleIntent(intent: Intent) {
        mutableIntents.emit(intent)
    }
}
