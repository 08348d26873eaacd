package com.galvedex.android.hdp.factsandfeatures.ui

import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain

/** Builds a group's UI state from its domain model. */
interface FafGroupStateBuilder {
    fun build(domain: FafGroupDomain): FafGroupState
}
