/*
 * Declares one suspending call that claims the home given by ClaimHome's zpid.
 */
package com.galvedex.android.miso.questionnaire.domain.pub.usecase

interface AutoClaimHomeUseCase {

    data class ClaimHome(
        val zpid: Int
    )

    suspend fun autoClaim(action: ClaimHome)
}
