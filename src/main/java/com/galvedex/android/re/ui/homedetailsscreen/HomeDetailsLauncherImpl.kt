/*
 * Opens the home details screen for a mappable item, or sends the user to the owner dashboard
 * instead. launchFromItem goes through launchFromItemInternal, which checks its inputs and then
 * decides inside the app coroutine scope: if the redirection use case says so, the source string
 * is mapped to a dashboard origin and the dashboard is launched; otherwise an intent from the
 * provider carries the item id, source data and action-button flag. launchFromId builds its intent
 * directly, with no redirection check, and adds the ssid, the web view URL and an optional
 * list-update id. Both paths use the result launcher when one is given and otherwise start the
 * activity.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdpentry.provider.HdpComposeActivityIntentProvider
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardRedirectionUseCase
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardNavigationUseCase
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardOrigin
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the HomeDetailsLauncher implementation in the AppScope graph.
 */
@ContributesBinding(AppScope::class)
class HomeDetailsLauncherImpl @Inject constructor(
    private val ownerDashboardRedirectionUseCase: OwnerDashboardRedirectionUseCase,
    private val ownerDashboardNavigationUseCase: OwnerDashboardNavigationUseCase,
    private val intentProvider: HdpComposeActivityIntentProvider,
    private val appCoroutineScope: CoroutineScope
) : HomeDetailsLauncher {

    override fun launchFromItem(
        activity: Activity?,
        item: MappableItem?,
        detailsContextLauncher: DetailsContextLauncher,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        showActionButtons: Boolean
    ) {
        // Only the source data is taken from detailsContextLauncher; the rest of it is not passed
        // on.
        launchFromItemInternal(
            activity,
            item,
            detailsContextLauncher.sourceData,
            activityResultLauncher,
            showActionButtons
        )
    }

    override fun launchFromId(
        activity: Activity?,
        itemId: MappableItemID?,
        ssid: String?,
        webViewUrl: String?,
        detailsContextLauncher: DetailsContextLauncher?,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        mappableItemIdToUpdateSrp: MappableItemID?
    ) {
        // With a null activity nothing is launched and only a warning is logged.
        activity?.let { nonNullActivity ->
            val intent = intentProvider.getIntent(nonNullActivity)
            intent.putExtra("MAPPABLE_ID", itemId as Parcelable)
            intent.putExtra("extra-hdp-source-data", detailsContextLauncher?.sourceData)
            intent.putExtra("extra-ssid", ssid)
            intent.putExtra("extra-webview-url", webViewUrl)
            // The list-update id is added only when one was given, so the screen can tell whether
            // it is present.
            mappableItemIdToUpdateSrp?.let { id ->
                intent.putExtra("MAPPABLE_ID_UPDATE_SRP", id as Parcelable)
            }
            // A result launcher lets the caller receive a result back from the screen; without one
            // the activity is started plainly.
            activityResultLauncher?.let { it.launch(intent) }
                ?: run { nonNullActivity.startActivity(intent) }
        } ?: run {
            ZLog.warn("Trying to launch HDP without a valid activity context")
        }
    }

    private fun launchFromItemInternal(
        activity: Activity?,
        mappableItem: MappableItem?,
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        showActionButtons: Boolean?
    ) {
        // The log records only which inputs were present, as booleans, not their values.
        if (activity == null || mappableItem == null || mappableItem.id == null) {
            ZLog.error("Failed to launch HDP: activity=${activity != null}, mappableItem=${mappableItem != null}, mappableItemId=${mappableItem?.id != null}")
            return
        }
        // The decision and the launch run asynchronously, so this method returns before either
        // happens.
        appCoroutineScope.launch {
            if (ownerDashboardRedirectionUseCase.shouldRedirectToOwnerView(
                    mappableItem,
                    hdpSourceData
                )
            ) {
                // Several sources share an origin: "MapCard" and "ListCard" both give MapView, and
                // "OdashPublic" and "NearbyHomes" both give OffMarketHdp. A null source or an
                // unrecognized string gives Unknown.
                val origin = hdpSourceData?.source?.let { source ->
                    when (source) {
                        "MapCard" -> OwnerDashboardOrigin.MapView
                        "SavedHomes" -> OwnerDashboardOrigin.SavedHomes
                        "OdashPublic" -> OwnerDashboardOrigin.OffMarketHdp
                        "NearbyHomes" -> OwnerDashboardOrigin.OffMarketHdp
                        "ListCard" -> OwnerDashboardOrigin.MapView
                        else -> OwnerDashboardOrigin.Unknown
                    }
                } ?: OwnerDashboardOrigin.Unknown
                ownerDashboardNavigationUseCase.launchOwnerDashboard(
                    mappableItem,
                    false,
                    origin
                )
            } else {
                // This path runs only when no redirect is wanted and builds the same kind of
                // intent as launchFromId.
                val intent = intentProvider.getIntent(activity)
                intent.putExtra(
                    "MAPPABLE_ID",
                    mappableItem.id as Parcelable
                )
                intent.putExtra("extra-hdp-source-data", hdpSourceData)
                // A null flag is stored as false, so the screen always finds a Boolean under this
                // key.
                intent.putExtra("SHOW_ACTION_BUTTONS", showActionButtons ?: false)
                activityResultLauncher?.let { it.launch(intent) }
                    ?: run { activity.startActivity(intent) }
            }
        }
    }
}
