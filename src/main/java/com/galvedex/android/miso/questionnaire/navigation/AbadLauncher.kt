package com.galvedex.android.miso.questionnaire.navigation

import android.content.Context

/** This interface handles ABAD launch logic delegated from QuestionnaireNavigationRouter */
interface AbadLauncher {
    /**
     * Suspending, so callers must invoke it from a coroutine scope.
     */
    suspend fun launchAbad(context: Context)
}
