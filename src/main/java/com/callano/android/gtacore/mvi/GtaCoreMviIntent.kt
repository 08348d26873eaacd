package com.callano.android.gtacore.mvi

/**
 * Marker for the intent types of an MVI screen.
 */
interface GtaCoreMviIntent
