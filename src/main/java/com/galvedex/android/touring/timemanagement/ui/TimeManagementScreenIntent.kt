package com.galvedex.android.touring.timemanagement.ui

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * What the time management screen asks of its view model.
 */
sealed class TimeManagementScreenIntent : GtaCoreMviIntent
