/*
 * Holds the chosen style type as a string, null by default.
 */
package com.galvedex.android.virtualstaging.impl.state

data class StyleState(val selectedStyleType: String? = null)
