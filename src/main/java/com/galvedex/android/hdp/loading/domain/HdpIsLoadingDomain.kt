package com.galvedex.android.hdp.loading.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * @property isLoading Should a loading indicator be displayed
 */
data class HdpIsLoadingDomain(
    val isLoading: Boolean
) : DomainPart
