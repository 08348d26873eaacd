/*
 * Builds explicit Intents that open HomeDetailsActivity for a home, a building, a contact flow, a
 * raw URL or an owner view. Each builder first calls logTrace, which sends a telemetry event
 * holding the caller's stack trace. It then sets ACTION_VIEW and usually puts a Parcelable
 * mappable item id under a shared extra key. Most builders add the external-app-launch flag, and
 * the deep-link variants also store the source Uri and two deep-link flags. The only state is the
 * injected Telemetry, so the builders can be called in any order.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.util.Log

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

import kotlin.collections.mapOf

/**
 * Anvil binds this class as the HomeDetailsScreenIntentProvider implementation in AppScope.
 */
@ContributesBinding(AppScope::class)

@Deprecated("Needed by BackwardCompatibleModules - please do not add more usages without approval of stakeholders")
class HomeDetailsScreenIntentProviderImpl(private val telemetry: Telemetry) :
    HomeDetailsScreenIntentProvider {

    /**
     * Exposed through the interface; nothing in this class reads it.
     */
    override val invalidInt: Int = -1

    @Deprecated("Needed by BackwardCompatibleModules - please do not add more usages without approval of stakeholders")
    private fun logTrace() {
        // The Throwable is only created to capture the current call stack as text and is never
        // thrown.
        val stacktrace = Log.getStackTraceString(Throwable("Legacy HDP Invoked"))
        // One event is sent for every intent built, so repeated calls log repeatedly.
        telemetry.logEvent(
            Telemetry.Event(
                "LegacyHDPInvoked",
                mapOf("stacktrace" to stacktrace)
            )
        )
    }

    /**
     * The zpid is wrapped in a HomeMapItemId so the activity receives a Parcelable id rather than
     * a bare Int.
     */
    override fun addHomeDetailsPageLegacyIntent(context: Context, zpid: Int): Intent {
        logTrace()
        val intent = Intent(context, HomeDetailsActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra(
            "com.galvedex.android.zillowmap.MappableItemId",
            HomeMapItemId(zpid) as Parcelable
        )
        intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        return intent
    }

    /**
     * deeplinkUri may be null, and putExtra then stores a null Uri under the key.
     */
    override fun addHomeDetailsPageFromDeeplinkLegacyIntent(
        context: Context,
        zpid: Int,
        deeplinkUri: Uri?
    ): Intent {
        logTrace()
        val intent = Intent(context, HomeDetailsActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra(
            "com.galvedex.android.zillowmap.MappableItemId",
            HomeMapItemId(zpid) as Parcelable
        )
        intent.putExtra(
            "com.galvedex.android.zillowmap.DeepLinkUri",
            deeplinkUri
        )
        intent.putExtra("com.galvedex.android.zillowmap.FromDeepLink", true)
        // This flag's key comes from a constant on the activity, while the other keys are string
        // literals.
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_FROM_DEEP_LINK_TAB_NAV, true)
        intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        return intent
    }

    /**
     * Unlike most builders here, this contact variant does not set the external-app-launch flag.
     */
    override fun addHomeDetailsContactLegacyIntent(
        context: Context,
        id: MappableItemID,
        notificationId: Int
    ): Intent {
        logTrace()
        val intent = Intent(context, HomeDetailsActivity::class.java).also {
            it.action = Intent.ACTION_VIEW
            // The cast throws ClassCastException if the given MappableItemID implementation is not
            // Parcelable.
            it.putExtra("com.galvedex.android.zillowmap.MappableItemId", id as Parcelable)
            it.putExtra("com.galvedex.android.zillowmap.ShowBal", true)
            // The notification id is passed through unchanged for the activity to use.
            it.putExtra("com.galvedex.android.zillowmap.NotificationId", notificationId)
        }
        return intent
    }

    /**
     * The target is carried only as the data Uri, with no mappable id extra.
     */
    override fun addHomeDetailsWithUrlIntent(context: Context, url: String): Intent {
        logTrace()
        return Intent(context, HomeDetailsActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_BROWSABLE)
            // Uri.parse does not validate, so a malformed url still yields an intent.
            data = Uri.parse(url)
            putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        }
    }

    override fun addBuildingDetailsLegacyIntent(context: Context, encodedLotId: String): Intent {
        logTrace()
        return Intent(context, HomeDetailsActivity::class.java).also {
            it.action = Intent.ACTION_VIEW
            it.putExtra(
                "com.galvedex.android.zillowmap.MappableItemId",
                EncodedLotBuildingMapItemId(encodedLotId) as Parcelable
            )
            it.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        }
    }

    /**
     * Builds the deep-link form for a numeric lot id and sets the same flags as the home deep-link
     * builder.
     */
    override fun addBuildingDetailsLegacyIntent(context: Context, lotId: Long, uri: Uri?): Intent {
        logTrace()
        return Intent(context, HomeDetailsActivity::class.java).also {
            it.action = Intent.ACTION_VIEW
            it.putExtra(
                "com.galvedex.android.zillowmap.MappableItemId",
                BuildingMapItemId(lotId, 0.0, 0.0) as Parcelable
            )
            it.putExtra(
                "com.galvedex.android.zillowmap.DeepLinkUri",
                uri
            )
            it.putExtra("com.galvedex.android.zillowmap.FromDeepLink", true)
            it.putExtra(HomeDetailsActivity.INTENT_EXTRA_FROM_DEEP_LINK_TAB_NAV, true)
            it.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        }
    }

    /**
     * Passes the caller's BuildingMapItemId through unchanged, with no deep-link extras.
     */
    override fun addBuildingDetailsLegacyIntent(
        context: Context,
        id: BuildingMapItemId
    ): Intent {
        logTrace()
        return Intent(context, HomeDetailsActivity::class.java).also {
            it.action = Intent.ACTION_VIEW
            it.putExtra(
                "com.galvedex.android.zillowmap.MappableItemId",
                id as Parcelable
            )
            it.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        }
    }

    /**
     * Opens the home in owner view; the dashboard url may be null and is stored as given.
     */
    override fun addOwnerViewAndOfferDashboardIntent(
        context: Context,
        zpid: Int,
        url: String?
    ): Intent {
        logTrace()
        val intent = Intent(context, HomeDetailsActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra(
            "com.galvedex.android.zillowmap.MappableItemId",
            HomeMapItemId(zpid) as Parcelable
        )
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_LAUNCH_AS_OWNER_VIEW, true)
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_OFFER_DASHBOARD_URL, url)
        intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        return intent
    }
}
