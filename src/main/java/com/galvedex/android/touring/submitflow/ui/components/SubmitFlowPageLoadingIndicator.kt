/*
 * Shows an indeterminate circular progress spinner centred in a Box, as a loading placeholder for
 * a whole page.
 */
package com.galvedex.android.touring.submitflow.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

@Composable
fun SubmitFlowPageLoadingIndicator() {
	Box(
		contentAlignment = Alignment.Center
	) {
		IndeterminateCircularProgressIndicator()
	}
}
