/*
 * Holds the inputs for opening home comparison as a DomainPart (the property items, a list of
 * integer ids, the source and the tab to preselect) with a fixed identifier.
 */
package com.galvedex.android.hdp.homecomparison.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.homecomparison.data.model.ComparePropertyItem
import com.galvedex.android.homecomparison.data.model.CompareSource
import com.galvedex.android.homecomparison.data.model.CompareTabId

data class HomeCompareEntryDomain(
    private val properties: List<ComparePropertyItem>,
    private val recentlyViewedZpids: List<Int>,
    private val source: CompareSource,
    private val preselectedTab: CompareTabId,
) : DomainPart {
    /**
     * Constant key, the same for every instance, so it names the kind of part rather than any
     * particular entry.
     */
    override val identifier: String = "homeCompareEntry"

    companion object
}
