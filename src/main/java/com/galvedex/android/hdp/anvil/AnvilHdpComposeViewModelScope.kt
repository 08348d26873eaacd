package com.galvedex.android.hdp.anvil

/**
 * Anvil scope marker for the listing page view-model subcomponent. Never instantiated.
 */
abstract class AnvilHdpComposeViewModelScope private constructor()
