/*
 * Answers rich media taps on the home details screen by opening the IMX viewer for the tapped tab,
 * passing the photo keys and item along.
 */
package com.galvedex.android.imx.launcher

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.RichMediaTab
import com.galvedex.android.re.ui.homedetailsscreen.MediaStreamHomeDetailsFragmentRichMediaHandler
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

/**
 * Handles the tap interaction of a rich media item on HDP.
 */
@ContributesBinding(AppScope::class)
class ImxMediaStreamHomeDetailsFragmentRichMediaHandler @Inject constructor(
    private val imxViewerActivityLauncher: ImxViewerActivityLauncher
) : MediaStreamHomeDetailsFragmentRichMediaHandler {

    override fun handleRichMediaClick(tab: RichMediaTab, photoKeys: List<String>, mappableItem: MappableItem) {
        // The tab is mapped to the viewer's view type through toImxViewType; photoKeys is passed
        // on as is.
        imxViewerActivityLauncher.launch(tab.toImxViewType(), photoKeys, mappableItem, false)
    }

}
