package com.galvedex.android.navigation.jvm.pub

/**
 * Animation resources for a NavController transition: entering, exiting, and the pop reverses.
 */
data class TransitionAnimation(
    val enterAnim: Int,
    val exitAnim: Int,
    val popEnterAnim: Int,
    val popExitAnim: Int,
)
