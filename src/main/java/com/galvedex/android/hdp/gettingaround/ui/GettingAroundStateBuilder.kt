package com.galvedex.android.hdp.gettingaround.ui

import com.galvedex.android.hdp.gettingaround.domain.GettingAroundDomain

/**
 * Builds the getting-around section; null when the listing has no score.
 */
interface GettingAroundStateBuilder {
    fun build(domain: GettingAroundDomain): GettingAroundCollectionState?
}
