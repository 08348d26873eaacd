package com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * What the time selection view model asks of its screen.
 */
sealed class TimeSelectionScreenAction : GtaCoreMviAction
