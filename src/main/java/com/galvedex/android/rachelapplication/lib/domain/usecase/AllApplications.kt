package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.model.response.AllApplicationsResponse

/**
 * Domain model for All Applications data
 *
 * Holds the all-applications response together with whether shared applications are visible.
 * Responsibilities:
 * - Contain only domain data (no UI logic)
 * - Ensure immutability and type safety
 */
data class AllApplications(
    val allApplicationsResponse: AllApplicationsResponse,
    val isSharedApplicationVisible: Boolean
)
