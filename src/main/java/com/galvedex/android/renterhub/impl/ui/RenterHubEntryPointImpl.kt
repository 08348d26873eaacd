/*
 * Anvil binds this class as the AppScope implementation of RenterHubEntryPoint. Its composable
 * shows a RenterHubButton with a message icon and the contacted-rentals label. A tap passes the
 * current Context to RenterHubLauncher.launch.
 */
package com.galvedex.android.renterhub.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.pub.RenterHubEntryPoint
import com.galvedex.android.renterhub.pub.RenterHubLauncher

import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class RenterHubEntryPointImpl @Inject constructor(
    private val renterHubLauncher: RenterHubLauncher,
) : RenterHubEntryPoint {
    @Composable
    override fun RentersHubComponent() {
        // LocalContext can be read only during composition, so the context is captured here and
        // then used inside the click lambda.
        val context = LocalContext.current
        // No custom click label is passed. The second launch argument is always false.
        RenterHubButton(
            iconId = ConstellationR.drawable.ic_cn_message_outline,
            text = stringResource(R.string.rh_contacted_rentals),
            onClickLabel = null,
            onClick = { renterHubLauncher.launch(context, false) }
        )
    }
}
