/*
 * Builds view intents that open the home details compose activity for homes, communities,
 * buildings and showcase demos. Every method except addVoyagerLaunchData asks the injected
 * provider for a base intent, sets ACTION_VIEW and stores an item id as a Parcelable under
 * MAPPABLE_ID, adding the uri under extra-deep-link-uri where one is passed. The class is bound to
 * the HdpComposeScreenIntentProvider interface in the app scope, so callers inject the interface.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdpentry.provider.HdpComposeActivityIntentProvider
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoMappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.ui.base.mappable.community.CommunityMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import java.io.Serializable
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class HdpComposeScreenIntentProviderImpl @Inject constructor(
    private val hdpComposeActivityIntentProvider: HdpComposeActivityIntentProvider
) : HdpComposeScreenIntentProvider {

    /**
     * The plain home page intent carries no deep link extra, unlike the deeplink variant below.
     */
    override fun addHomeDetailsPageIntent(context: Context, zpid: Int): Intent {
        val intent = hdpComposeActivityIntentProvider.getIntent(context)

        val homeMapItemId = HomeMapItemId(zpid)
        intent.action = Intent.ACTION_VIEW
        // The cast makes putExtra use its Parcelable overload, so the receiving side reads
        // MAPPABLE_ID as a Parcelable.
        intent.putExtra("MAPPABLE_ID", homeMapItemId as Parcelable)

        return intent
    }

    override fun addHomeDetailsPageFromDeeplinkIntent(context: Context, zpid: Int, uri: Uri?): Intent {
        val intent = hdpComposeActivityIntentProvider.getIntent(context)

        val homeMapItemId = HomeMapItemId(zpid)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra("MAPPABLE_ID", homeMapItemId as Parcelable)
        // The uri is nullable and is passed to putExtra as it is.
        intent.putExtra("extra-deep-link-uri", uri)

        return intent
    }

    /**
     * Builds the same intent as addHomeDetailsPageIntent for the given zpid.
     */
    override fun addHomeDetailsContactIntent(context: Context, zpid: Int, notificationId: Int): Intent {
        val homeMapItemId = HomeMapItemId(zpid)
        val intent = hdpComposeActivityIntentProvider.getIntent(context)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra("MAPPABLE_ID", homeMapItemId as Parcelable)

        return intent
    }

    override fun addCommunityDetailsPageFromDeeplinkIntent(context: Context, plid: Int): Intent {
        val intent = hdpComposeActivityIntentProvider.getIntent(context)

        intent.action = Intent.ACTION_VIEW
        // Only plid is given to the community id; its other two arguments are null, and no deep
        // link uri is added.
        intent.putExtra("MAPPABLE_ID", CommunityMapItemId(plid, null, null) as Parcelable)

        return intent
    }

    /**
     * Three overloads name a building by encoded lot id, numeric lot id or coordinates; all store
     * their id under the same MAPPABLE_ID key with the same deep link extra.
     */
    override fun addBuildingDetailsIntent(context: Context, encodedLotId: String, uri: Uri?): Intent {
        val itemRowId = EncodedLotBuildingMapItemId(encodedLotId)
        val intent = hdpComposeActivityIntentProvider.getIntent(context)

        intent.action = Intent.ACTION_VIEW
        intent.putExtra("MAPPABLE_ID", itemRowId as Parcelable)
        intent.putExtra("extra-deep-link-uri", uri)

        return intent
    }

    override fun addBuildingDetailsIntent(context: Context, lotId: Long, uri: Uri?): Intent {
        // This constructor also takes two coordinates, which are 0.0 here.
        val itemRowId = BuildingMapItemId(lotId, 0.0, 0.0)
        val intent = hdpComposeActivityIntentProvider.getIntent(context)

        intent.action = Intent.ACTION_VIEW
        intent.putExtra("MAPPABLE_ID", itemRowId as Parcelable)
        intent.putExtra("extra-deep-link-uri", uri)

        return intent
    }

    override fun addBuildingDetailsIntent(
        context: Context,
        latitude: Double,
        longitude: Double,
        uri: Uri?
    ): Intent {
        val itemRowId = BuildingMapItemId(latitude, longitude)
        val intent = hdpComposeActivityIntentProvider.getIntent(context)

        intent.action = Intent.ACTION_VIEW
        intent.putExtra("MAPPABLE_ID", itemRowId as Parcelable)
        intent.putExtra("extra-deep-link-uri", uri)

        return intent
    }

    override fun addShowcaseDemoIntent(context: Context, demoName: String, uri: Uri): Intent {
        val intent = hdpComposeActivityIntentProvider.getIntent(context)
        // The demo id keeps the uri as a string, and the same non-null uri is also added as the
        // deep link extra.
        val itemRowId = ShowcaseDemoMappableItemID(demoName, uri.toString())

        intent.action = Intent.ACTION_VIEW
        intent.putExtra("MAPPABLE_ID", itemRowId as Parcelable)
        intent.putExtra("extra-deep-link-uri", uri)

        return intent
    }

    /**
     * Unlike the methods above, this adds the launch data to an intent the caller already has and
     * returns that same instance, so it can follow one of the builders.
     */
    override fun addVoyagerLaunchData(intent: Intent, launchData: HashMap<String, Serializable>): Intent {
        intent.putExtra("extra-voyager-launch-data", launchData)
        return intent
    }
}
