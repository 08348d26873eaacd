package com.galvedex.android.feature.savehomes.ui

/**
 * Anvil scope marker for the member injection of the saved-homes tab fragments (`@MemberInject`); the app component
 * serves it. Never instantiated.
 */
abstract class TabFragmentScope private constructor()
