package com.galvedex.android.di

/**
 * Anvil scope marker for the immersive media (IMX) component, a child of the ZMV component. Never
 * instantiated.
 */
abstract class ImxAnvilScope private constructor()
