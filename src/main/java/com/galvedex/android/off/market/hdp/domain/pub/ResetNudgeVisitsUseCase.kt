package com.galvedex.android.off.market.hdp.domain.pub

/** Forgets a home's stored visits, so the claims discovery nudge counts them from zero again. */
interface ResetNudgeVisitsUseCase {
    suspend operator fun invoke(zpid: String)
}
