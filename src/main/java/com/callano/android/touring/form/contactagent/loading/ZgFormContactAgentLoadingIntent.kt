/*
 * Inputs the loading screen sends to its view model; only a missing-activity report exists.
 */
package com.callano.android.touring.form.contactagent.loading

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class ZgFormContactAgentLoadingIntent : GtaCoreMviIntent {
    data object ActivityNotFoundIntent : ZgFormContactAgentLoadingIntent()
}
