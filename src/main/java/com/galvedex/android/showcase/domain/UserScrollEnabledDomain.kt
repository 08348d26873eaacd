package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Whether the user may scroll the showcase page.
 */
data class UserScrollEnabledDomain(
    val isScrollEnabled: Boolean,
) : DomainPart
