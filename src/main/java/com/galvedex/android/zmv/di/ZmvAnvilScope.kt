package com.galvedex.android.zmv.di

/**
 * Anvil scope marker for the ZMV (media viewer) component, a child of the app component. Never
 * instantiated.
 */
abstract class ZmvAnvilScope private constructor()
