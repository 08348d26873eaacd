/*
 * Single-method callback given a Context and URL; being a fun interface, a lambda can implement
 * it.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

import android.content.Context

fun interface QuestionnaireChromeTabLauncher {
    fun launchChromeTab(context: Context, url: String)
}
