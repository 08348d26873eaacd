/*
 * Holds enrollment pages in memory in a MutableStateFlow, so observers see each change. Each save
 * appends the new edges to those already cached and increments the page counter. Delete removes
 * edges by encoded id, and reset restores the empty starting state.
 */
package com.galvedex.android.notification.center.impl.data.local

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.local.NCEnrollmentsLocalSource
import com.galvedex.android.notificationcenter.data.model.EnrollmentEdge
import com.galvedex.android.notificationcenter.data.model.EnrollmentSettingsPageInfo
import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@ContributesBinding(AppScope::class)
class NCEnrollmentsLocalSourceImpl @Inject constructor() : NCEnrollmentsLocalSource {
    /**
     * The cache starts with default page info and no edges. reset rebuilds the same value.
     */
    private val cache = MutableStateFlow(
        EnrollmentSettingsResponse(
            EnrollmentSettingsPageInfo(),
            emptyList()
        )
    )

    /**
     * Returns the state flow itself. A collector gets the current value at once and then each
     * replacement.
     */
    override fun getCategoryEnrollments(): Flow<EnrollmentSettingsResponse> = cache

    override fun getCurrentPage(): EnrollmentSettingsPageInfo = cache.value.pageInfo

    override fun saveCategoryEnrollments(enrollments: EnrollmentSettingsResponse) {
        // New edges are appended after the cached ones and never replace them, so saving the same
        // page twice duplicates its edges.
        val edges = cache.value.edges + enrollments.edges
        // The cursor and hasNextPage come from the new response, but the page number continues
        // from the cache. Example: with a cached page of 2, saving the next response stores page
        // 3.
        val currentPageInfo =
            enrollments.pageInfo.copy(page = cache.value.pageInfo.page + 1)
        cache.update {
            EnrollmentSettingsResponse(currentPageInfo, edges)
        }
    }

    /**
     * Every edge whose encoded id matches is removed. An id that matches no edge leaves the
     * content the same, and the page info is kept either way.
     */
    override fun deleteEnrollment(id: String) {
        val updatedEdges = mutableListOf<EnrollmentEdge>()
        cache.value.edges.forEach {
            if (it.node.encodedSubscriptionEnrollmentId != id) {
                updatedEdges.add(it)
            }
        }
        cache.update {
            cache.value.copy(edges = updatedEdges)
        }
    }

    /**
     * After this, the next save counts its page from the default page info again.
     */
    override fun reset() {
        cache.value = EnrollmentSettingsResponse(EnrollmentSettingsPageInfo(), edges = emptyList())
    }
}
