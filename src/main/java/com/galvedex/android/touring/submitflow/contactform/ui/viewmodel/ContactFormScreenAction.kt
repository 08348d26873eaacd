package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * One-off actions the submit flow's contact form view model sends to its screen.
 */
sealed interface ContactFormScreenAction : GtaCoreMviAction
