/*
 * Shows a full-width critical inline alert whose text comes from the error state's own string
 * resource.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.hdp.commuter.ui.impl.state.ErrorState

@Composable
fun CommuterError(
    errorState: ErrorState,
    modifier: Modifier = Modifier
){
    // Only the already-added-destination error renders anything; every other ErrorState value
    // leaves this composable empty.
    if (errorState == ErrorState.DESTINATION_ALREADY_ADDED){
        InlineAlert(message = stringResource(id = errorState.errorResId) ,
            inlineAlertType = InlineAlertType.Critical,
            modifier = modifier.fillMaxWidth())
    }
}
