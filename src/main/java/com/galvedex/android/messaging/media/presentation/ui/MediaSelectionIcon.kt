/*
 * Shows a photo icon button for picking media for a message, and sends the picker result back to a
 * MediaSelectionViewModel's state holder. Tapping the icon does not open the picker itself: the
 * click goes to the state holder's onMediaIconClick, and the picker opens only when the state
 * holder emits launchMediaSelectionEvent. The picker's result is then passed back to the state
 * holder as a cancel event or as the selected media. The button is enabled only while the caller
 * allows it and the state holder reports that more media can be selected.
 */
package com.galvedex.android.messaging.media.presentation.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.util.safeclick.TakeFirstSafeClickListener
import com.galvedex.android.messaging.media.model.MediaSelectionKey
import com.galvedex.android.messaging.media.model.MediaType
import com.galvedex.android.messaging.media.presentation.ui.model.MediaInput
import com.galvedex.android.messaging.media.presentation.viewmodel.MediaSelectionViewModel
import com.galvedex.android.messaging.media.presentation.viewmodel.injectSelectionMediaViewModel
import com.galvedex.android.messaging.media.presentation.viewmodel.MediaSheetEvent
import kotlinx.coroutines.CoroutineScope

private val INPUT_FIELD_ICON_PADDING = 4.dp
private const val CLICK_DEBOUNCE_MILLIS = 500L

@Composable
fun MediaSelectionIcon(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    key: MediaSelectionKey,
    model: MediaSelectionViewModel? = injectSelectionMediaViewModel(key)
) {
    // When no view model is injected for the key, nothing is drawn.
    if (model == null) {
        return
    }

    val config by model.stateHolder.mediaMessagingFeatureConfigStream.collectAsState()
    val canSelectMore by model.stateHolder.canSelectMoreMedia.collectAsState()
    val safeClickListener = remember { TakeFirstSafeClickListener(CLICK_DEBOUNCE_MILLIS) }

    val enabledAndCanSelect = enabled && canSelectMore

    // The picker's selection limit comes from the feature config, so it follows config changes.
    val contract = ActivityResultContracts.PickMultipleVisualMedia(config.maxFiles)

    // Keyed on the model, so the same result callback is kept across recompositions.
    val onMediaResult = remember(model) {
        { result: List<Uri> ->
            if (result.isEmpty()) {
                // An empty result means the user closed the picker without choosing anything.
                model.stateHolder.onMediaSheetEvent(MediaSheetEvent.CANCEL_PICKER)
            } else {
                // Every returned Uri is wrapped as a MediaInput typed Image.Png, whatever its real
                // format.
                model.stateHolder.onMediaSelected(result.map { MediaInput(it, MediaType.Image.Png) })
            }
        }
    }
    val launcher = rememberLauncherForActivityResult(contract, onMediaResult)

    MediaSelectionIconContent(
        modifier = modifier,
        enabled = enabledAndCanSelect,
        onClick = remember(enabledAndCanSelect, safeClickListener, model) {
            {
                // Ignores clicks while the caller disables the button or the selection limit is
                // reached.
                if (enabledAndCanSelect) {
                    safeClickListener(model.stateHolder.onMediaIconClick)
                }
            }
        }
    )

    ZgIlluminateEventHandler(
        eventFlow = model.stateHolder.launchMediaSelectionEvent,
        block = remember(launcher) {
            // The explicit suspend receiver type matches the block signature that
            // ZgIlluminateEventHandler expects.
            val handler: suspend CoroutineScope.(Unit) -> Unit = {
                launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            handler
        }
    )
}

@Composable
fun MediaSelectionIconContent(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // One icon entry supplies both the drawable id and the content description resource.
    val imageResource = ZgIlluminateIcon.PHOTOS_FILLED.imageResource
    StyledBareIconButton(
        state = IconButtonState(
            iconResId = imageResource.id,
            iconContentDescription = stringResource(imageResource.description),
            enabled = enabled
        ),
        onClick = onClick,
        modifier = modifier.padding(
            top = 0.dp,
            start = 0.dp,
            end = INPUT_FIELD_ICON_PADDING,
            bottom = INPUT_FIELD_ICON_PADDING
        ),
        type = BareButtonColorType.Neutral
    )
}
