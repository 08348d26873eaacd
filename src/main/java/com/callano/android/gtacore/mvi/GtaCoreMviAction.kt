package com.callano.android.gtacore.mvi

/**
 * Marker for the action types of an MVI screen.
 */
interface GtaCoreMviAction
