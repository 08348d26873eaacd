package com.galvedex.android.hdp.vowupsell.ui.builder

import com.galvedex.android.hdp.vowupsell.domain.vow.VowDomain
import com.galvedex.android.hdp.vowupsell.ui.state.VowDetailsLayoutState

/**
 * Builds the VOW details layout state from a vow domain; no domain gives no state.
 */
interface VowDetailsLayoutStateBuilder {
    fun build(domain: VowDomain?): VowDetailsLayoutState?
}
