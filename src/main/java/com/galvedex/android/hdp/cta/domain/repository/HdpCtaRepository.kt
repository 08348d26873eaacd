/*
 * Exposes the current CTA buttons as a StateFlow, with a setter for the list.
 */
package com.galvedex.android.hdp.cta.domain.repository

import com.galvedex.android.ctaprovider.CtaButton
import kotlinx.coroutines.flow.StateFlow

interface HdpCtaRepository {
    val buttons: StateFlow<List<CtaButton>>

    fun setCtaButtons(buttons: List<CtaButton>)
}
