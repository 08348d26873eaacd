/*
 * Builds the shimmering skeleton list that is shown while messages load. It also builds a nested
 * pair of lambdas that wrap the full MessagesLoadingListScreen in a Surface. The skeleton takes
 * PaddingValues from its caller and stacks six identical rows. Each row has a circle, three
 * full-width bars and a divider. Every size and gap comes from Constellation tokens, so the layout
 * follows the design system rather than fixed dp values.
 */
package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingCircle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

object `ComposableSingletons$MessagesLoadingListScreenKt` {
	init {
		// Runs once, when the object is first initialized, and passes a fixed id to
		// ReaperInternal.logMethodEntry.
		ReaperInternal.logMethodEntry(1293964451990871658L)
	}

	/**
	 * loadingShimmer is applied before fillMaxWidth and padding, so it wraps the whole column,
	 * including the area taken by the caller's padding.
	 */
	internal val `lambda$1958896868`: @Composable (PaddingValues) -> Unit =
		composableLambdaInstance(1958896868, false, @Composable { paddingValues: PaddingValues ->
			Column(
				modifier = Modifier
					.loadingShimmer()
					.fillMaxWidth()
					.padding(paddingValues),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// The range 0..5 is inclusive, so six rows are drawn. The value of i is never
				// read.
				for (i in 0..5) {
					Row(
						modifier = Modifier
							.fillMaxWidth()
							.padding(Constellation.size.spacing.default),
						horizontalArrangement = Arrangement.Start,
						verticalAlignment = Alignment.Top
					) {
						// The padding comes before the size, so the gap lies outside the circle.
						// Each row's circle therefore takes obj.md plus the default spacing in
						// width.
						LoadingCircle(
							modifier = Modifier
								.padding(
									end = Constellation.size.spacing.default
								)
								.size(Constellation.size.dimension.obj.md)
						)

						Column(
							modifier = Modifier.fillMaxWidth(),
							verticalArrangement = Arrangement.Top,
							horizontalAlignment = Alignment.Start
						) {
							// The range 0..2 is inclusive, so each row has three bars. Each bar is
							// icon.sm tall with tighter spacing below it.
							for (j in 0..2) {
								LoadingRectangle(
									modifier = Modifier
										.padding(
											bottom = Constellation.size.spacing.tighter
										)
										.height(Constellation.size.dimension.icon.sm)
										.fillMaxWidth(),
								)
							}
						}
					}

					// A divider follows every row, including the last, which gives six dividers in
					// total.
					HorizontalLineDivider(
						modifier = Modifier.fillMaxWidth()
					)
				}
			}
		}) as @Composable (PaddingValues) -> Unit


	/**
	 * This field is private and is read only by the Surface wrapper below.
	 */
	private val `lambda$-1783583836`: @Composable () -> Unit = composableLambdaInstance(
		-1783583836, false, @Composable {
			MessagesLoadingListScreen()
		}
	) as @Composable () -> Unit

	private val `lambda$-233419873`: @Composable () -> Unit = composableLambdaInstance(
		-233419873, false, @Composable {
			// Surface supplies the theme's container and content colors around the loading screen.
			Surface(
				content = `ComposableSingletons$MessagesLoadingListScreenKt`.`lambda$-1783583836`
			)
		}
	) as @Composable () -> Unit
}
