package com.galvedex.android.notificationcenter.data.remote

import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import com.galvedex.android.notifications.data.model.CategoryType

/**
 * Reads a category's enrollments page by page and deletes one enrollment on the server. Every
 * outcome comes back as a Result.
 */
interface NCEnrollmentsRemoteSource {
    suspend fun getEnrollmentSettings(
        categoryType: CategoryType,
        startingAfterCursor: String?,
        marketsToPage: Int
    ): Result<EnrollmentSettingsResponse>

    suspend fun deleteEnrollment(subscriptionEnrollmentId: String): Result<Boolean>
}
