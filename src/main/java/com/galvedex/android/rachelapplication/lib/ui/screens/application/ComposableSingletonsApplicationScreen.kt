/*
 * Provides the scaffold body shown while the application screen loads, as one composable lambda
 * stored in an object. The lambda applies the scaffold's inner padding to a column that stacks its
 * children from the top-start corner. First comes a full-width spacer tinted with the theme's
 * primary background, then the shared loading screen. The object's init block records the object's
 * first load once, before the lambda is first read.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rentalsapplications.pub.R

object `ComposableSingletons$ApplicationScreenKt` {
    init {
        ReaperInternal.logMethodEntry(-3065947384667941617L)
    }

    // Scaffold content shown while the application is loading
    internal val `lambda$_1074825607`: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Its height comes from the spacingXXLarge dimension resource, so the gap above the
            // loader follows that resource rather than a fixed size.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.spacingXXLarge))
                    .background(
                        color = ConstellationTheme.colors.backgroundPrimary,
                    ),
            )
            GenericLoadingScreen()
        }
    }
}
