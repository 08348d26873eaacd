/*
 * Intents the tour form activities send to ZgTourFormViewModel.
 */
package com.callano.android.touring.form

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class ZgTourFormActivityIntent : GtaCoreMviIntent {
    /**
     * Stops the view model from reporting the finish event and close telemetry when cleared.
     */
    object DisableFinishTrackEventIntent : ZgTourFormActivityIntent()
}
