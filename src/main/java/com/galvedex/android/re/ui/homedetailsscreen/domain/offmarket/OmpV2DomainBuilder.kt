/*
 * Builds an OmpV2Domain from an OmpPropertyFragmentV2 that may be absent.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import javax.inject.Inject

class OmpV2DomainBuilder @Inject constructor() {
    /**
     * A null fragment and a fragment without a message both give a domain whose message is null.
     */
    fun convertToDomain(onsiteMessagingFragmentV2: OmpPropertyFragmentV2?): OmpV2Domain {
        return OmpV2Domain(
            ompV2Message = onsiteMessagingFragmentV2?.ompV2Message
        )
    }
}
