/*
 * Open navigation state naming a spoke destination, its target and optional extra parameters.
 */
package com.galvedex.android.hdp.framework.ui

open class LaunchHdpSpoke(
    val destination: String,
    val targetIdentifier: String,
    val extraParams: Map<String, Any?>?
): HdpNavigationState()
