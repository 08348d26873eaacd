package com.galvedex.android.floorplan.di

/**
 * Anvil scope marker for the Blueprint floor plan component, a child of the app component. Never
 * instantiated.
 */
abstract class BlueprintAnvilScope private constructor()
