package com.galvedex.android.notificationcenter.data.local

import com.galvedex.android.notificationcenter.data.model.EnrollmentSettingsPageInfo
import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import kotlinx.coroutines.flow.Flow

/**
 * The enrollments of a category loaded so far: the pages saved since the last reset, read as a Flow.
 */
interface NCEnrollmentsLocalSource {
    fun getCategoryEnrollments(): Flow<EnrollmentSettingsResponse>

    fun getCurrentPage(): EnrollmentSettingsPageInfo

    fun saveCategoryEnrollments(enrollments: EnrollmentSettingsResponse)

    fun deleteEnrollment(id: String)

    fun reset()
}
