/*
 * Supplies the three image states for the listing thumbnail in the conversation top app bar, plus
 * a preview of ConversationTopAppBar. The loading and error states both show AvatarPlaceHolder, so
 * a slow image and a failed image look the same. On success, the loaded painter fills the
 * available space and is cropped to it. The preview passes a fixed title and thumbnail URL and
 * shows a toast on navigation and overflow taps.
 */
package com.galvedex.satellite.ui.conversation

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import com.emergetools.reaper.ReaperInternal
import com.galvedex.satellite.R
import com.galvedex.satellite.ui.compose.AvatarPlaceHolder

/**
 * Composable lambdas for the conversation top app bar and its preview.
 */
object `ComposableSingletons$ConversationTopAppBarKt` {
    /**
     * Runs once, the first time the object is accessed. It reports that access to ReaperInternal
     * with a fixed constant before the lambda fields are created.
     */
    init {
        ReaperInternal.logMethodEntry(-3176555865831197642L)
    }

    /**
     * Placeholder while the thumbnail loads.
     */
    internal val `lambda$913947634`: @Composable (SubcomposeAsyncImageScope.(loading: AsyncImagePainter.State.Loading) -> Unit) =
        {
            AvatarPlaceHolder()
        }

    /**
     * Loaded thumbnail.
     */
    internal val `lambda$2014058968`: @Composable (SubcomposeAsyncImageScope.(success: AsyncImagePainter.State.Success) -> Unit) =
        { success ->
            SubcomposeAsyncImageContent(
                modifier = Modifier.fillMaxSize(),
                painter = success.painter,
                contentDescription = stringResource(R.string.app_bar_listing_thumbnail),
                contentScale = ContentScale.Crop,
            )
        }

    /**
     * Placeholder when the thumbnail fails to load.
     */
    internal val `lambda$98925564`: @Composable (SubcomposeAsyncImageScope.(error: AsyncImagePainter.State.Error) -> Unit) =
        {
            AvatarPlaceHolder()
        }

    /**
     * Preview of the top app bar.
     */
    private val topAppBarPreview: @Composable (() -> Unit) =
        {
            Surface {
                // Both click handlers below capture this context for their toasts.
                val context = LocalContext.current
                val onIconClicked = {
                    Toast
                        .makeText(
                            context,
                            "Navigation icon clicked",
                            Toast.LENGTH_SHORT,
                        ).show()
                }
                val onOverflowClicked = {
                    Toast
                        .makeText(
                            context,
                            "Overflow icon clicked",
                            Toast.LENGTH_SHORT,
                        ).show()
                }
                // The URL is loaded through the image states above, so if the fetch fails the
                // preview shows the error placeholder instead of a photo.
                val testThumbnail =
                    "https://photos.example/listing/0000_thumb.jpg"
                // The title is a plain string, not a resource. The two toasts map to the
                // navigation-icon and more-menu callbacks.
                ConversationTopAppBar(
                    title = "100 Example St",
                    photoUrl = testThumbnail,
                    onNavigationIconClick = onIconClicked,
                    onMoreMenuClick = onOverflowClicked,
                )
            }
        }
}
