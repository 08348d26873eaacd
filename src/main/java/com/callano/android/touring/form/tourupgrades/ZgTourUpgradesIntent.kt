/*
 * Closed set of MVI intents for the tour-upgrades screen; all but one carry no data, and a when
 * over them must handle every case.
 */
package com.callano.android.touring.form.tourupgrades

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

@Suppress("SpellCheckingInspection")
sealed class ZgTourUpgradesIntent : GtaCoreMviIntent {

    object PageInitIntent : ZgTourUpgradesIntent()

    object PageLoadIntent : ZgTourUpgradesIntent()

    object DismissIntent : ZgTourUpgradesIntent()

    object DeclineUpgradeIntent : ZgTourUpgradesIntent()

    data object ActivityNotFoundIntent : ZgTourUpgradesIntent()

    /**
     * selectedTime may be null, so a date alone can be submitted.
     */
    data class SubmitTourRequestIntent(
        val selectedDate: String,
        val selectedTime: String?
    ) : ZgTourUpgradesIntent()
}
