package com.galvedex.android.showcase.module.persistentmediatabs.impl.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The showcase's media tabs, in query order.
 */
data class PersistentMediaTabsDomain(
    val tabs: List<MediaTab>,
) : DomainPart

/**
 * Whether the floating pill bar is showing.
 */
data class PersistentMediaTabsVisibilityDomain(
    val isPillBarVisible: Boolean,
) : DomainPart
