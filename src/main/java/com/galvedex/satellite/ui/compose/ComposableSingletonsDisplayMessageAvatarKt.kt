/*
 * Keeps one reusable composable that draws the AI avatar image. It picks the dark or light
 * drawable from the system theme and labels the image with a string resource for accessibility.
 */
package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.emergetools.reaper.ReaperInternal
import com.galvedex.satellite.R

object `ComposableSingletons$DisplayMessageAvatarKt` {
	init {
		// Runs once, when the object is first initialized, and passes a fixed id to
		// ReaperInternal.logMethodEntry.
		ReaperInternal.logMethodEntry(-6153971115930768497L)
	}

	internal val `lambda$135057133`: @Composable () -> Unit = composableLambdaInstance(135057133, false, @Composable {
		// The theme check is read during composition, so a change to the system dark-mode setting
		// selects the matching drawable the next time this lambda recomposes.
		Image(
			painterResource(
				if (isSystemInDarkTheme()) R.drawable.elise_ai_dark else R.drawable.elise_ai_light
			),
			stringResource(R.string.elise_ai_avatar)
		)
	}) as @Composable () -> Unit
}
