package com.galvedex.android.hdp.cta.ui

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation

/**
 * @param id The resource id for the cta action's icon image.
 * @param description The resource id for the cta action's icon image accessibility description.
 * @param location Where the icon sits in the button; before the text unless given.
 */
data class CtaIconImageResource(val id: Int, val description: Int, val location: ButtonIconLocation = ButtonIconLocation.LEADING)
