package com.galvedex.android.virtualstaging.impl.state

/**
 * Identifies one rendered variant of a staged photo, whose feedback is kept apart from the
 * other variants of the same photo, room and style.
 */
data class FeedbackVariantKey(val variantKey: VariantKey, val variant: Int)
