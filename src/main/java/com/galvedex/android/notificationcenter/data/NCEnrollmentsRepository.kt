package com.galvedex.android.notificationcenter.data

import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import com.galvedex.android.notifications.data.model.CategoryType
import kotlinx.coroutines.flow.Flow

/**
 * The enrollments (saved searches, watched markets) of a notification category, read page by page.
 */
interface NCEnrollmentsRepository {
    fun getEnrollmentSettings(categoryType: CategoryType): Flow<EnrollmentSettingsResponse>
    suspend fun deleteEnrollment(subscriptionEnrollmentId: String): Boolean
    suspend fun fetchNextPage(categoryType: CategoryType)
    fun reset()
}
