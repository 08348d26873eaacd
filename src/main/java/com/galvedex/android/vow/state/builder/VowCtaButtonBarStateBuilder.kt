/*
 * Contract for producing a CTA button bar state without any input arguments.
 */
package com.galvedex.android.vow.state.builder

import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState

/**
 * A basic interface for building a [CtaButtonBarState].
 */
interface VowCtaButtonBarStateBuilder {
    fun create(): CtaButtonBarState
}
