/*
 * Holds optional photo and video URLs as an HDP domain part.
 */
package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class UfoDomain(
    val photoUrl: String? = null,
    val videoUrl: String? = null
): DomainPart
