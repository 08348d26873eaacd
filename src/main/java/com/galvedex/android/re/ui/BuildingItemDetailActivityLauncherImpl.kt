/*
 * Binds BuildingItemDetailActivityLauncher in AppScope to an implementation that forwards each
 * call unchanged to HomeDetailsLauncher.launchFromItem, so building map items open through the
 * same home details launch path.
 */
package com.galvedex.android.re.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.BuildingItemDetailActivityLauncher
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class BuildingItemDetailActivityLauncherImpl @Inject constructor(
    private val homeDetailsLauncher: HomeDetailsLauncher,
) : BuildingItemDetailActivityLauncher {

    override fun launchBuildingItemDetailActivity(
        activity: Activity?,
        item: BuildingMapItem,
        detailsContextLauncher: DetailsContextLauncher,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        showActionButtons: Boolean,
    ) {
        // All five arguments pass straight through in order. A null activity or null result
        // launcher is handed on as is, and launchFromItem alone decides what happens with them.
        homeDetailsLauncher.launchFromItem(
            activity,
            item,
            detailsContextLauncher,
            activityResultLauncher,
            showActionButtons
        )
    }
}
