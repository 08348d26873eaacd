package com.galvedex.android.bdp.offline.impl

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType

/**
 * The alert of an offline building whose own page is still known: it names the building and says
 * that the page shows the details it last had.
 */
@Composable
internal fun TierOneBdpAlert(
    propertyName: String,
    modifier: Modifier = Modifier,
) {
    InlineAlert(
        stringResource(R.string.offline_tier_one_alert, propertyName),
        modifier = modifier.fillMaxWidth(),
        inlineAlertType = InlineAlertType.Warning,
    )
}

/** The alert of an offline building that the page knows too little of to name. */
@Composable
internal fun TierTwoBdpAlert(modifier: Modifier = Modifier) {
    InlineAlert(
        stringResource(R.string.offline_tier_two_alert),
        modifier = modifier.fillMaxWidth(),
        inlineAlertType = InlineAlertType.Warning,
    )
}
