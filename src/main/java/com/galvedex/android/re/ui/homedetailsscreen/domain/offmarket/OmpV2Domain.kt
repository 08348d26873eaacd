/*
 * Wraps the optional V2 message from OmpPropertyFragmentV2 as a DomainPart; it is null when there
 * is no message.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

data class OmpV2Domain(
        val ompV2Message : OmpPropertyFragmentV2.OmpV2Message? = null,
): DomainPart
