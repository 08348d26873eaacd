/*
 * Carries a property description, the line limit for showing it, and which expansion icon to
 * display.
 */
package com.galvedex.android.hdp.description.ui

import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType

data class PropertyDescriptionState(
    val description: String? = null,
    val descriptionMaxLines: Int = 10,
    val expansionIconType: ExpansionIconType = ExpansionIconType.None
)
