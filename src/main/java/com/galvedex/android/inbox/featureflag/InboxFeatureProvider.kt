/*
 * Reads the inbox visual refresh flag during composition, giving false until the view model's
 * feature check emits.
 */
package com.galvedex.android.inbox.featureflag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun isInboxVREnabled(model: InboxFeatureFlagViewModel = tangleViewModel()): Boolean {
    return model.features.collectAsState().value.visualRefresh
}
