package com.galvedex.android.anvil

/**
 * Anvil scope marker for the application-wide component. Never instantiated.
 */
abstract class AppScope private constructor()
