/*
 * Defines how the open house domain part result becomes the hub's UI state result; the nullable
 * return allows producing no state at all.
 */
package com.galvedex.android.hdp.openhouse

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseState

interface OpenHouseStateBuilder {
    fun build(
        domainPartResult: DomainPartResult<OpenHouseDomain>
    ): HdpUiStateResult<OpenHouseState>?
}
