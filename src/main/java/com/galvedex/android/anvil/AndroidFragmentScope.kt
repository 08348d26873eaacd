package com.galvedex.android.anvil

/**
 * Anvil scope marker for fragment-level member injection. Never instantiated.
 */
abstract class AndroidFragmentScope private constructor()
