/*
 * States of ZgTourFormViewModel; it starts and stays in PreparedState.
 */
package com.callano.android.touring.form

import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgTourFormActivityState : GtaCoreMviState {
    object PreparedState : ZgTourFormActivityState()
}
