/*
 * Interface exposing one composable function that implementations provide to render the renters
 * hub.
 */
package com.galvedex.android.renterhub.pub

import androidx.compose.runtime.Composable

interface RenterHubEntryPoint {
    @Composable
    fun RentersHubComponent()
}
