package com.galvedex.android.experimentation.impl.split

/**
 * One attribute sent to Split with every treatment evaluation.
 */
data class SplitAttribute(val key: String, val value: Any)
