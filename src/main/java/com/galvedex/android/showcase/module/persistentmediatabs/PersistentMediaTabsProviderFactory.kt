package com.galvedex.android.showcase.module.persistentmediatabs

import com.galvedex.android.hdp.framework.domain.PropertyDomain

/**
 * Builds the persistent media tabs of a listing; null when the listing has none.
 */
interface PersistentMediaTabsProviderFactory {
    suspend fun create(propertyDomain: PropertyDomain): PersistentMediaTabsProvider?
}
