/*
 * Screen state whose availableTime is null until the view model emits one.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviState

data class MyAgentInlineTourFormState(
    val availableTime: String? = null,
) : GtaCoreMviState
