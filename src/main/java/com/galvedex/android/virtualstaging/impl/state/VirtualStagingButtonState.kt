/*
 * Single flag for whether the virtual staging button should animate, false by default.
 */
package com.galvedex.android.virtualstaging.impl.state

data class VirtualStagingButtonState(val shouldAnimate: Boolean = false)
