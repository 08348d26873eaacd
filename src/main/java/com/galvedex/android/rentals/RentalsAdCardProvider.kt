package com.galvedex.android.rentals

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.propertylist.ui.adcard.AdCardProvider
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import javax.inject.Inject

/**
 * Shows the ad view that the ad manager set up for the homes list; nothing while no ad was made.
 */
@ContributesBinding(AppScope::class)
class RentalsAdCardProvider @Inject constructor(
    private val adManager: AdManagerInterface,
) : AdCardProvider {

    @Composable
    override fun AdCard(modifier: Modifier) {
        val adView = adManager.publisherAdView ?: return
        AndroidView(
            // The one ad view moves to each new card, so it leaves the card it was shown in before.
            factory = { adView.also { (it.parent as? ViewGroup)?.removeView(it) } },
            modifier = modifier,
        )
    }
}
