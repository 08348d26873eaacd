/*
 * Declares a single yes-or-no check on whether opening a mappable item should lead to the owner
 * view; the source data may be null.
 */
package com.galvedex.android.owner.dashboard.domain

import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem

interface OwnerDashboardRedirectionUseCase {
    fun shouldRedirectToOwnerView(
        mappableItem: MappableItem,
        hdpSourceData: DetailsContextLauncher.HdpSourceData?
    ): Boolean
}
