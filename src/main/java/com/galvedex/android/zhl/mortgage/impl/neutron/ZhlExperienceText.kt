package com.galvedex.android.zhl.mortgage.impl.neutron

/**
 * A piece of text a quick-app page gives; id, when set, is the analytics attribution key of the
 * text.
 */
data class ZhlExperienceText(
    val id: String?,
    val text: String,
)
