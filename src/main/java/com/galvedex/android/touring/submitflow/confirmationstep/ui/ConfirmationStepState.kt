package com.galvedex.android.touring.submitflow.confirmationstep.ui

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * State of the confirmation step screen; the page is drawn from its module data alone.
 */
data object ConfirmationStepState : GtaCoreMviState
