package com.galvedex.android.feature.claim.home.view.impl.fragments

/**
 * Anvil scope marker for the member injection of the your-homes fragments of the bottom navigation graph (`@MemberInject`); the app component
 * serves it. Never instantiated.
 */
abstract class BottomNavGraphScope private constructor()
