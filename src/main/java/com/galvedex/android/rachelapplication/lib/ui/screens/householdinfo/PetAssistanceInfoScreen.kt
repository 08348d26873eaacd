/*
 * Shows a full-width screen for the pet assistance dialog. A Scaffold's top bar carries the title
 * and a close icon that calls onCloseAction, and a body Column below it takes the Scaffold's inner
 * padding.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rentalsapplications.pub.R

/**
 * Keeps no state of its own, so the caller owns dismissal through onCloseAction.
 */
@Composable
fun PetAssistanceInfoScreen(onCloseAction: () -> Unit) {
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(id = R.string.household_info_pet_assistance_dialog_title),
                navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                navigationIconDescription = stringResource(id = R.string.close_dialog_content_desc),
                containerColor = ConstellationTheme.colors.backgroundSecondary,
                onNavigationClick = { onCloseAction() }
            )
        }
    ) {
        // The Scaffold's padding (it) is applied first so content starts below the top bar instead
        // of under it.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxWidth()
        ) {
        }
    }
}
