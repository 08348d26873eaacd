/*
 * Caps stored off-market visits for a zpid: once the repository's count reaches 500, every visit
 * except the first and last is deleted.
 */
package com.galvedex.android.off.market.hdp.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.off.market.hdp.data.visit.OffMarketVisitRepository
import com.galvedex.android.off.market.hdp.domain.pub.PruneVisitsUseCase
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class PruneVisitsUseCaseImpl @Inject constructor(
  private val offMarketVisitRepository: OffMarketVisitRepository,
) : PruneVisitsUseCase {
  override suspend operator fun invoke(zpid: String) {
    val visitCount = offMarketVisitRepository.getVisitCount(zpid)
    // Below 500 nothing happens; at exactly 500, 498 ids are removed.
    if (visitCount < MAX_VISITS_ALLOWED) return

    // Keep the first and last visit.
    val idsToRemove = offMarketVisitRepository.getVisitsForZpid(zpid)
      .drop(1)
      .dropLast(1)
      .map { it.id }

    // Skips the delete call when two or fewer visits come back.
    if (idsToRemove.isNotEmpty()) {
      offMarketVisitRepository.deleteVisitsByIds(idsToRemove)
    }
  }

  private companion object {
    const val MAX_VISITS_ALLOWED = 500
  }
}
