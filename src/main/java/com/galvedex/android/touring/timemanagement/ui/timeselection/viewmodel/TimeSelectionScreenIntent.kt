package com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * What the time selection screen asks of its view model.
 */
sealed class TimeSelectionScreenIntent : GtaCoreMviIntent
