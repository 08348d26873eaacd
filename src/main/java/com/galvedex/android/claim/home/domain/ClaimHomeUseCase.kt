package com.galvedex.android.claim.home.domain

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Claims a home for the signed-in user from callers that cannot suspend.
 */
interface ClaimHomeUseCase {
    /** Adds an implicit APP_AGENT claim on the home after the user contacted its agent. */
    fun addAppAgentImplicitClaim(mappableItem: MappableItem)
}
