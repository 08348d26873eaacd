package com.galvedex.android.notificationcenter.data.model

/**
 * Paging position of a category's enrollments: the cursor to continue after, whether more pages
 * exist, and how many pages have been loaded.
 */
data class EnrollmentSettingsPageInfo(
    val endCursor: String? = null,
    val hasNextPage: Boolean = false,
    val page: Int = 0,
)
