/*
 * Supplies the building virtual-tour content for the provider interface by delegating to the
 * BuildingZillowVirtualTour composable. Anvil binds this class to
 * BuildingZillowVirtualTourContentProvider in AnvilHdpComposeViewModelScope. The injectable
 * no-argument constructor lets Dagger create it without dependencies, and the WebViewRetriever and
 * third-party provider arrive with each call instead.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.provider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.mediastream.ui.impl.compose.BuildingZillowVirtualTour
import com.galvedex.android.bdp.mediastream.ui.provider.BuildingZillowVirtualTourContentProvider
import com.galvedex.android.bdp.mediastream.ui.state.BuildingZillowVirtualTourState
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider
import javax.inject.Inject

/**
 * Injection sites in that scope that ask for the interface receive this class.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class BuildingZillowVirtualTourContentProviderImpl :
    BuildingZillowVirtualTourContentProvider {
    @Inject
    constructor()

    /**
     * Holds no state of its own, so all behavior, including how onTourClick and the retriever are
     * used, lives in BuildingZillowVirtualTour.
     */
    @Composable
    override fun BuildBuildingZillowVirtualTourContent(
        state: BuildingZillowVirtualTourState,
        onTourClick: () -> Unit,
        modifier: Modifier,
        retriever: WebViewRetriever,
        thirdPartyVirtualTourContentProvider: ThirdPartyVirtualTourContentProvider,
    ) {
        // Passes every argument through unchanged.
        BuildingZillowVirtualTour(
            state = state,
            onTourClick = onTourClick,
            modifier = modifier,
            retriever = retriever,
            thirdPartyVirtualTourContentProvider = thirdPartyVirtualTourContentProvider,
        )
    }
}
