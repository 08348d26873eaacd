package com.galvedex.android.anvil

/**
 * Anvil scope marker for activity-level member injection. Never instantiated.
 */
abstract class ActivityScope private constructor()
