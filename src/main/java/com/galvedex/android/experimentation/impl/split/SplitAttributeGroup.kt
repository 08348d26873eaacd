package com.galvedex.android.experimentation.impl.split

/**
 * Simple POJO containing a list of [SplitAttribute] instances
 */
data class SplitAttributeGroup(val attributes: List<SplitAttribute>)
