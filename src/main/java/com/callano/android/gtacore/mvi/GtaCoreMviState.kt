package com.callano.android.gtacore.mvi

/**
 * Marker for the state types of an MVI screen.
 */
interface GtaCoreMviState
