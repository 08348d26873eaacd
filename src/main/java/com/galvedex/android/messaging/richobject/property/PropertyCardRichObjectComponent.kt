/*
 * Renders one property listing from a chat message as a carousel card. The listing comes from the
 * state holder's model flow, and all display strings are rebuilt from each new model. Three event
 * streams from the state holder cause side effects: model updates go to onUpdate, and a save
 * success or failure shows a snackbar in a host created here. Card clicks pass through a click
 * listener before opening the model's URL, and save toggles go back to the state holder's onSave.
 */
package com.galvedex.android.messaging.richobject.property

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil3.compose.rememberAsyncImagePainter
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.CarouselPropertyCard
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBoldingType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.util.safeclick.TakeFirstSafeClickListener
import com.galvedex.android.messaging.modules.richobject.R

@Composable
internal fun PropertyCardRichObjectComponent(
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
    onRendered: () -> Unit,
    enabled: Boolean,
    onUpdate: (FullPropertyRichObjectModel) -> Unit,
    onNavigateSavedHomes: () -> Unit,
    stateHolder: PropertyCardRichObjectComponentStateHolder
) {
    // collectAsState recomposes whenever modelFlow emits, so every string derived below always
    // reflects the latest model.
    val model by stateHolder.modelFlow.collectAsState()
    // remember keeps one host across recompositions, and both save-event handlers and the snackbar
    // composable share it.
    val snackbarHostState = remember { SnackbarHostState() }
    // These strings are resolved during composition because stringResource is composable and
    // cannot be called inside the event callbacks below.
    val successSaveSnackbarMessage =
        stringResource(R.string.property_rich_object_save_success_snackbar_message)
    val viewSavedHomeLabel =
        stringResource(R.string.property_rich_object_save_success_snackbar_action_label)
    val errorSaveSnackbarMessage =
        stringResource(R.string.property_rich_object_save_error_snackbar_message)

    // The key true never changes, so onRendered runs once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(true) {
        onRendered()
    }

    ZgIlluminateEventHandler(stateHolder.onUpdateModelEvent, block = { onUpdate(it) })
    // A successful save shows a SUCCESS snackbar with an action label and no explicit duration.
    ZgIlluminateEventHandler(stateHolder.onSuccessSaveEvent, block = {
        snackbarHostState.showSnackbar(
            PropertyCardRichObjectSnackbarVisuals(
                type = SnackbarType.SUCCESS,
                message = successSaveSnackbarMessage,
                actionLabel = viewSavedHomeLabel
            )
        )
    })
    // A failed save shows a CRITICAL snackbar with a dismiss action and a short duration instead
    // of an action label.
    ZgIlluminateEventHandler(stateHolder.onErrorSaveEvent, block = {
        snackbarHostState.showSnackbar(
            PropertyCardRichObjectSnackbarVisuals(
                type = SnackbarType.CRITICAL,
                message = errorSaveSnackbarMessage,
                withDismissAction = true,
                duration = SnackbarDuration.Short
            )
        )
    })

    PropertyCardRichObjectSnackbar(
        hostState = snackbarHostState,
        onNavigateSavedHomes = onNavigateSavedHomes
    )

    val address = stringResource(
        R.string.property_rich_object_formatted_address,
        model.address,
        model.city,
        model.state,
        model.zip
    )
    // An empty unit string falls back to the default units resource before it is combined with the
    // area value.
    val livingArea = if (model.livingAreaUnitsShort.isEmpty()) {
        stringResource(R.string.property_rich_object_default_living_area_units)
    } else {
        model.livingAreaUnitsShort
    }.let {
        stringResource(
            R.string.property_rich_object_formatted_living_area,
            model.livingAreaValue.toStringIfPositiveOrDefault(),
            it
        )
    }
    // Bed and bath counts go through toStringIfPositiveOrDefault, so a negative count becomes "--"
    // inside the formatted text.
    val bedCount = stringResource(
        R.string.property_rich_object_beds,
        model.numberOfBeds.toStringIfPositiveOrDefault()
    )
    val bathCount = stringResource(
        R.string.property_rich_object_baths,
        model.numberOfBaths.toStringIfPositiveOrDefault()
    )
    // trim drops leading or trailing whitespace that the template can leave when its parts are
    // short.
    val attributes = stringResource(
        R.string.property_rich_object_formatted_home_information,
        bedCount,
        bathCount,
        livingArea
    ).trim()
    // Each non-empty part carries its own trailing separator, and empty parts become "", so
    // missing fields leave no extra spaces. For example, if only brokerage name "B" and an MLS id
    // are set, the result is "B " followed by the formatted id, and trim removes any trailing
    // space.
    val attributionString =
        stringResource(
            R.string.property_rich_object_formatted_brokerage_info,
            model.attributionTitle.takeIf { it.isNotEmpty() }?.plus(" ") ?: "",
            model.brokerageName.takeIf { it.isNotEmpty() }?.plus(" ") ?: "",
            model.brokeragePhone.takeIf { it.isNotEmpty() }?.let { "($it) " } ?: "",
            model.mlsName.takeIf { it.isNotEmpty() }?.plus(" - ") ?: "",
            model.mlsId.takeIf { it.isNotEmpty() }?.let {
                // The MLS id is wrapped in its own format resource before it is placed in the
                // attribution template.
                stringResource(R.string.property_rich_object_mls_id, it)
            } ?: ""
        ).trim()

    // The state is rebuilt on every recomposition from the current model and the enabled flag:
    // price, home facts (numbers bold), address, status, then the attribution.
    val state = PropertyCardState(
        showHeartIcon = enabled,
        isHeartIconSelected = model.isSaved,
        dataAreaOneText = model.price.toCommaFormattedPriceString(),
        dataAreaTwoText = attributes,
        dataAreaTwoBoldingType = PropertyCardBoldingType.NUMBER,
        dataAreaThreeText = address,
        dataAreaFourText = model.status,
        brokerageInfoText = attributionString,
    )

    // remember creates the listener once, so any state it holds is kept across recompositions.
    val safeClickListener = remember {
        TakeFirstSafeClickListener(500L)
    }

    // model is a key, so the lambda is recreated when the model changes. Without it, a click could
    // open an outdated url.
    val onClickRichObjectComponent = remember(
        safeClickListener,
        onClick,
        model
    ) {
        {
            safeClickListener {
                onClick(model.url)
            }
        }
    }

    // Keyed only on stateHolder, because the lambda reads nothing else that can change.
    val onSaveToggled = remember(stateHolder) {
        { isSaved: Boolean ->
            stateHolder.onSave(isSaved)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The MLS logo heads the card (the carousel card has no header slot of its own).
        Image(
            painter = rememberAsyncImagePainter(model.mlsLogoUrl),
            contentDescription = "MLS logo",
            contentScale = ContentScale.Fit
        )
        // pageCount is the size of allPhotos, so every page index stays in range for
        // allPhotos[page]. An empty photo list gives zero pages.
        CarouselPropertyCard(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClickRichObjectComponent,
            onHeartClick = onSaveToggled,
            pageCount = model.allPhotos.size,
            pageContent = { page ->
                val imageRequestPlaceholder = ColorPainter(Constellation.color.bg.neutral)
                Image(
                    painter = rememberAsyncImagePainter(
                        model = model.allPhotos[page],
                        placeholder = imageRequestPlaceholder,
                        contentScale = ContentScale.Crop
                    ),
                    contentDescription = stringResource(R.string.property_rich_object_property_image_content_description),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize()
                )
            }
        )
    }
}
