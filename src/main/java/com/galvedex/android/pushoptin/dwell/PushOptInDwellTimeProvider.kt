package com.galvedex.android.pushoptin.dwell

import androidx.compose.runtime.Composable

/**
 * Hosts the dwell-time push opt-in sheet on a screen: it shows after the user has stayed there long
 * enough and the prompt rules allow it.
 */
interface PushOptInDwellTimeProvider {
    @Composable
    fun Content()
}
