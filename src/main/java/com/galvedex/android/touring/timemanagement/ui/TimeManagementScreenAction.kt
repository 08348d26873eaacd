package com.galvedex.android.touring.timemanagement.ui

import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * What the time management view model asks of its screen.
 */
sealed class TimeManagementScreenAction : GtaCoreMviAction
