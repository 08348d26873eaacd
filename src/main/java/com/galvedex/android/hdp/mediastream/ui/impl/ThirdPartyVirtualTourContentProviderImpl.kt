/*
 * Supplies the tour content for the ThirdPartyVirtualTourContentProvider interface. Anvil binds it
 * app-wide, and it hands all drawing to the ThirdPartyVirtualTour composable.
 */
package com.galvedex.android.hdp.mediastream.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider
import com.galvedex.android.hdp.mediastream.ui.impl.compose.ThirdPartyVirtualTour
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ThirdPartyVirtualTourContentProviderImpl @Inject constructor() : ThirdPartyVirtualTourContentProvider {

    @Composable
    override fun RenderTour(
        modifier: Modifier,
        onExploreButtonClick: () -> Unit,
    ) {
        // Passes the click callback first and the modifier second, the reverse of RenderTour's
        // parameter order.
        ThirdPartyVirtualTour(onExploreButtonClick, modifier)
    }
}
