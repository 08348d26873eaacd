package com.galvedex.android.hdp.cta.ui

/**
 * @param id The resource id for the cta action's icon image.
 * @param description The resource id for the cta action's icon image accessibility description.
 */
data class CtaIconImageResource(val id: Int, val description: Int)
