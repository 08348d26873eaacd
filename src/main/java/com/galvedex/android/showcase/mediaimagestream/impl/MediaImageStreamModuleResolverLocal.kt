/*
 * The media image stream resolver with its own data class module over the
 * stream state whose composable shows the stream and hands its events to the event handler.
 */
package com.galvedex.android.showcase.mediaimagestream.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.mediaimagestream.impl.events.MediaImageStreamEventHandler
import com.galvedex.android.showcase.mediaimagestream.impl.state.MediaImageStreamState
import com.galvedex.android.showcase.mediaimagestream.impl.state.StreamImageState
import com.galvedex.android.showcase.mediaimagestream.impl.state.builder.MediaImageStreamStateBuilder
import com.galvedex.android.showcase.module.eventing.LocalShowcaseEventHandlerScope
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcase.ui.ImageGallery
import com.galvedex.android.showcase.ui.ImageGalleryState
import javax.inject.Inject

/**
 * Contributed into the resolver set for the HDP compose view-model scope, so it is picked up
 * alongside the other showcase module resolvers.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class MediaImageStreamModuleResolver @Inject constructor(
    private val mediaImageStreamStateBuilder: MediaImageStreamStateBuilder,
    private val mediaImageStreamEventHandler: MediaImageStreamEventHandler,
) : ShowcaseModuleResolver {
    @Suppress("CyclomaticComplexMethod", "ReturnCount")
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // Declared locally so the module type is only ever created from state built in resolve.
        data class MediaImageStreamModule(
            private val mediaImageStreamState: MediaImageStreamState,
        ) : HdpMediaStreamModuleType {
            @Composable
            override fun getHdpUiModuleMargin() = Dp.Hairline

            @Composable
            override fun GetComposable(
                expansionState: BottomSheetExpansionBehavior,
                eventHandler: (HdpUserEvent) -> Unit,
                modifier: Modifier,
                margin: Dp,
                onItemsVisible: ((firstIndex: Int, lastIndex: Int) -> Unit)?,
                onModuleExpanded: (Int) -> Unit,
            ) {
                // Read inside the composable because a composition local is only available during
                // composition.
                val eventHandlerScope = LocalShowcaseEventHandlerScope.current

                val imageState = mediaImageStreamState.images
                val imageGalleryState =
                    ImageGalleryState(
                        contentDescription = "MEDIA_IMAGE_STREAM_FLOW_ROW_TEST_TAG",
                        images =
                            imageState.map {
                                // actionData carries the whole stream image state, so the click
                                // handler gets the same item that built this entry.
                                ImageGalleryState.ImageState<StreamImageState>(
                                    imageId = it.mediaImageState,
                                    contentDescription = "MediaImage ${it.mediaImageState.photoUrl}",
                                    actionData = it,
                                )
                            },
                    )

                ImageGallery(
                    state = imageGalleryState,
                    action =
                        eventHandlerScope.launch { streamImageState ->
                            mediaImageStreamEventHandler.onImageClicked(streamImageState)
                        },
                )
            }
        }

        // State is built once per resolve, outside composition, so GetComposable only maps it to
        // gallery items.
        val module = MediaImageStreamModule(mediaImageStreamStateBuilder.build(propertyDomain))

        return module.toListOrNull()
    }
}
