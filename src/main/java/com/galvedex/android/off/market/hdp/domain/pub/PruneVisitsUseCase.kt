package com.galvedex.android.off.market.hdp.domain.pub

/** Trims a home's stored visits once there are too many of them. */
interface PruneVisitsUseCase {
    suspend operator fun invoke(zpid: String)
}
