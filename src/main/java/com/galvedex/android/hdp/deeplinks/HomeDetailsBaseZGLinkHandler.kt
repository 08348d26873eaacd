/*
 * Turns a home-details deep link into a back stack rooted at the map tab. The zpid comes from the
 * URI path, and the contact and saved-search flags come from its query. With a valid zpid, the map
 * is seeded from the URI fragment and detail screens are stacked on top; otherwise the plain map
 * opens.
 */
package com.galvedex.android.hdp.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.VisibleForTesting
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters
import com.galvedex.android.re.ui.externallinkparam.MapDisplayDataAction
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.Logger
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

abstract class HomeDetailsBaseZGLinkHandler(
	private val appShellLauncher: AppShellLauncher,
	private val telemetry: Telemetry,
	private val logger: Logger
) : ZGLinkHandler {

	override fun handleDeepLink(context: Context, intent: Intent) {
		val uri = intent.data
		logger.info("HomeDetailsBaseZGLinkHandler handled HDP link: $uri")
		// Yields -1 when the URI is null or holds no parsable zpid segment, which selects the
		// plain map branch below.
		val zpid = getZpidFromUri(uri)

		val shouldShowContactFormOnHdp =
			uri?.getQueryParameter("action") == ExternalLinkParameters.HdpAction.Contact.key
		// A raw substring match on the encoded query, so the marker counts wherever it appears,
		// whether in a key or in a value.
		val isFromSavedSearchCampaign =
			uri?.encodedQuery?.contains("emo-instantsearchdigest") ?: false

		val backStack = if (uri != null && zpid != -1) {
			val mapDisplayDataAction = getMapDisplayDataAction(
				uri = uri,
				zpid = zpid,
				showBal = shouldShowContactFormOnHdp
			)
			val mapBackStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(
				context,
				mapDisplayDataAction
			)
			buildBackStack(
				backStack = mapBackStackBuilder,
				zpid = zpid,
				uri = uri,
				showBal = shouldShowContactFormOnHdp,
				isFromSavedSearchCampaign = isFromSavedSearchCampaign
			)
		} else {
			TabNavBackstackBuilder.getMapBackStackBuilder(context)
		}
		try {
			// If build() returns null, nothing is sent; any exception thrown while building or
			// sending falls back to opening the app shell and is reported to telemetry.
			backStack.build()?.send()
		} catch (exception: Exception) {
			appShellLauncher.launch(context, true)
			telemetry.logThrowable(Telemetry.Throwable(exception))
		}
	}

	private fun buildBackStack(
		backStack: BackStackBuilder,
		zpid: Int,
		uri: Uri,
		showBal: Boolean,
		isFromSavedSearchCampaign: Boolean
	): BackStackBuilder {
		// The contact view replaces the normal detail page, so the saved-search list is only
		// pushed beneath a regular detail page.
		if (showBal) {
			backStack.addHomeDetailsContact(zpid)
		} else {
			if (isFromSavedSearchCampaign) {
				backStack.addSavedSearchesList()
			}
			backStack.addHomeDetailsPageFromDeeplink(zpid, uri)
		}
		return backStack
	}

	@VisibleForTesting
	internal fun getMapDisplayDataAction(
		uri: Uri,
		zpid: Int,
		showBal: Boolean
	): MapDisplayDataAction {
		val display = MapDisplayOptionsForHomeData()
			.setFromDeepLink(true)
			.setShowBal(showBal)

		val fragment = uri.fragment
		if (!fragment.isNullOrEmpty()) {
			// Only pairs with exactly one = are kept: the fragment a=b&c&x=y=z passes just a=b to
			// the display options.
			fragment.split("&".toRegex())?.forEach {
				val split = it.split("=".toRegex())
				if (split.size == 2) {
					display.addKeyValueParam(
						split[0],
						split[1]
					)
				}
			}
		}
		return MapDisplayDataAction(
			targetHomeMapItemId = HomeMapItemId(zpid),
			mapDisplayDataOptions = display
		)
	}

	@VisibleForTesting
	internal fun getZpidFromUri(uri: Uri?): Int {
		val pathSegments = uri?.pathSegments
		// Returns the first _zpid segment that parses, so 12345_zpid gives 12345; an unparsable
		// segment is logged and the scan continues.
		pathSegments?.forEach { segment ->
			val zpidSegment = segment.takeIf { it.contains("_zpid") }
			if (zpidSegment != null) {
				val zpidSegmentWithoutIdentifier = zpidSegment.replace("_zpid", "")
				try {
					return zpidSegmentWithoutIdentifier.toInt()
				} catch (e: NumberFormatException) {
					logger.error("Failed to parse zpid from HDP deeplink: ${e.message}")
					telemetry.logThrowable(Telemetry.Throwable(e))
				}
			}
		}
		// -1 is used here as an invalid ZPID
		return -1
	}

	/**
	 * Case-insensitive check that the path names a home-details page with a zpid and does not
	 * carry the context=zma marker.
	 */
	@VisibleForTesting
	internal fun getHasHomeDetailsSegments(uri: Uri?): Boolean {
		val path = uri?.path
		return path != null && path.contains(/* other = */ "/homedetails/", ignoreCase = true)
			&& path.contains(/* other = */ "_zpid", ignoreCase = true)
			&& !path.contains(/* other = */ "context=zma", ignoreCase = true)
	}
}
