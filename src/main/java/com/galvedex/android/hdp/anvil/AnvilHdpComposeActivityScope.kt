package com.galvedex.android.hdp.anvil

/**
 * Anvil scope marker for the listing page activity subcomponent. Never instantiated.
 */
abstract class AnvilHdpComposeActivityScope private constructor()
