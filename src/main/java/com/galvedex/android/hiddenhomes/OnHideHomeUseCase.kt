package com.galvedex.android.hiddenhomes

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Hides a home for the signed-in user, asking the user to sign in first when needed; returns
 * whether the home ended up hidden.
 */
interface OnHideHomeUseCase {
    suspend fun hideHome(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain? = null): Boolean
}
