/*
 * Opens NativeImxViewerActivity on the foreground activity that ActivityProvider supplies,
 * forwarding the caller's view type, photo keys, mappable item and showcase options unchanged.
 */
package com.galvedex.android.imx.launcher

import android.content.Context
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

/**
 * convenience thing to let it easy to call in the right way
 */
public class ImxViewerActivityLauncher @Inject constructor(
    private val activityProvider: ActivityProvider,
) {
    /**
     * Null photo keys or a null mappable item are passed through as given, and showcaseDemoName is
     * null when omitted.
     */
    public fun launch(
        viewType: ImxViewType,
        photoKeys : List<String>?,
        mappableItem : MappableItem?,
        isShowcaseContactAgentFormEligible : Boolean,
        showcaseDemoName : String? = null
    ) {
        // Launching happens only inside this callback, so it depends on when and whether the
        // provider supplies an activity; the activity is cast to Context for the launch call.
        activityProvider.useForegroundActivity { activity ->
            NativeImxViewerActivity.launch(
                context = activity as Context,
                viewType = viewType,
                photoKeys = photoKeys,
                mappableItem = mappableItem,
                isShowcaseContactAgentFormEligible = isShowcaseContactAgentFormEligible,
                showcaseDemoName = showcaseDemoName
            )
        }
    }
}
