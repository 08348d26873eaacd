package com.galvedex.android.zhl.mortgage.impl.neutron

/**
 * A button a quick-app page gives: its id (the analytics attribution key passed on a click) and
 * its label.
 */
data class ZhlExperienceButton(
    val id: String,
    val label: String,
)
