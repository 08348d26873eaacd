package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * What the submit flow's contact form screen asks its view model to do.
 */
sealed interface ContactFormScreenIntent : GtaCoreMviIntent
