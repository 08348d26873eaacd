/*
 * Keeps five reusable composable lambdas for a conversation heading: three slot contents for a
 * Coil SubcomposeAsyncImage (loading, success and error) and two small filled icons. The loading
 * and error slots both fall back to AvatarPlaceHolder, so an image that is still fetching looks
 * the same as one that failed. Only the success slot draws the fetched painter. Each lambda is
 * built once, when the object is first initialized, and kept in a field, so every caller that
 * passes a field reuses the same instance across recompositions.
 */
package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.satellite.R

object `ComposableSingletons$ConversationHeadingKt` {
	init {
		// The init block comes before the fields in the file, so Kotlin runs it first. It calls
		// ReaperInternal.logMethodEntry once with a fixed id, before any lambda below is built.
		ReaperInternal.logMethodEntry(997093341051773137L)
	}

	/**
	 * Ignores both the scope and the Loading state, so every load in progress shows the same
	 * placeholder.
	 */
	internal val `lambda$1588496103`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
		composableLambdaInstance(1588496103, false, @Composable { _: SubcomposeAsyncImageScope, _: AsyncImagePainter.State.Loading ->
			AvatarPlaceHolder()
		}) as @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit

	internal val `lambda$1485093057`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
		composableLambdaInstance(1485093057, false, @Composable { scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State.Success ->
			val painter = state.painter
			// The label is resolved during composition, so it follows the current configuration's
			// locale.
			val contentDescription = stringResource(R.string.conversation_listing_thumbnail)
			// fillMaxSize with ContentScale.Crop fills the whole slot. When the aspect ratios
			// differ, the image is cropped rather than letterboxed.
			scope.SubcomposeAsyncImageContent(modifier = Modifier.fillMaxSize(), painter = painter, contentDescription = contentDescription, contentScale = ContentScale.Crop)
		}) as @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit

	/**
	 * Matches the loading slot, so a failed fetch gives no separate error visual.
	 */
	internal val `lambda$1165487389`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
		composableLambdaInstance(1165487389, false, @Composable { _: SubcomposeAsyncImageScope, _: AsyncImagePainter.State.Error ->
			AvatarPlaceHolder()
		}) as @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit

	/**
	 * The icon has a null contentDescription, so accessibility services treat it as decorative.
	 * Its size comes from the Constellation icon.sm token, not a fixed dp value.
	 */
	internal val `lambda$199102671`: @Composable () -> Unit = composableLambdaInstance(199102671, false, @Composable {
		Icon(
			painter = painterResource(drawable.ic_cn_house_filled),
			contentDescription = null,
			modifier = Modifier.size(Constellation.size.dimension.icon.sm)
		)
	}) as @Composable () -> Unit


	internal val `lambda$1785575658`: @Composable () -> Unit = composableLambdaInstance(1785575658, false, @Composable {
		Icon(
			painter = painterResource(drawable.ic_cn_file_filled),
			contentDescription = null,
			modifier = Modifier.size(Constellation.size.dimension.icon.sm)
		)
	}) as @Composable () -> Unit

}
