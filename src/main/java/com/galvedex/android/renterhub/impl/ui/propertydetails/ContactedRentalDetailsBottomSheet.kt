package com.galvedex.android.renterhub.impl.ui.propertydetails

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder

import com.galvedex.android.constellation.lib.R as DesignR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.CardDetailsModalDomain
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.model.ButtonType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsAnalyticsEvent
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.renterhub.impl.ui.propertydetails.util.TimeUtil

import kotlinx.coroutines.launch

/**
 * Corner radius applied to three corners of MessageCard.
 */
private val ROUNDED_CORNER_SHAPE_RADIUS = 30.dp
/**
 * Fixed height for the property photo. The width follows the card.
 */
private val PROPERTY_CARD_IMAGE_SIZE = 192.dp

/**
 * Displays a modal bottom sheet with contacted rental details.
 * The modal displays information about the state of the contacted rental item
 * and provides the available actions (menu items, primary actions,
 * secondary actions, additional actions etc.).
 *
 * @param contactedRentalState The state of the contacted rental item.
 * @param actionHandler Lambda to handle contacted rental actions.
 * @param onSeeFullListing Lambda to navigate to full listing details.
 * @param onDismissRequest Lambda to dismiss the modal.
 * @param analyticsHandler Lambda to handle journey analytics.
 * @param onOpenPayPerClickLink Lambda to open the pay per click link.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ContactedRentalDetailsBottomSheet(
    contactedRentalState: ContactedRentalState,
    actionHandler: (ContactedRentalAction) -> Unit,
    onSeeFullListing: () -> Unit,
    onDismissRequest: () -> Unit,
    analyticsHandler: (ContactedRentalsAnalyticsEvent) -> Unit,
    onOpenPayPerClickLink: () -> Unit,
) {
    // Opens straight to full height with no half-expanded stop, so hide() animates directly to
    // hidden.
    val sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the view event fires once each time the sheet enters composition. Later
    // recompositions with a new contactedRentalState do not log again, and the event carries the
    // state from the first composition.
    LaunchedEffect(Unit) {
        // Analytics: Modal View
        analyticsHandler(
            ContactedRentalsAnalyticsEvent.JourneyModalView(
                contactedRentalState = contactedRentalState,
            ),
        )
    }
    // Zero radius gives the sheet square top corners.
    val shape = RoundedCornerShape(0.dp)
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = shape,
        contentWindowInsets = { WindowInsets(top = 0.dp) },
    ) {
        Scaffold(
            topBar = {
                StyledTopAppBar(
                    title = contactedRentalState.address.orEmpty(),
                    colors = getTopAppBarColors(Constellation.color.bg.softest),
                    navigationIconRes = DesignR.drawable.ic_cn_close_native_outline,
                    onNavigationClick = {
                        scope
                            .launch { sheetState.hide() }
                            .invokeOnCompletion { onDismissRequest() }
                    },
                )
            },
        ) { innerPadding ->
            // Show the modal content when modal data is available
            contactedRentalState.modalData?.let { modalData ->
                ContactedRentalDetailsContent(
                    photoUrl = contactedRentalState.photoUrl,
                    domain = modalData,
                    propertyCardState = contactedRentalState.propertyCardState,
                    contactedRentalState = contactedRentalState,
                    modifier = Modifier
                        .padding(innerPadding)
                        .padding(all = Constellation.size.spacing.default),
                    onSeeFullListing = {
                        scope
                            .launch { sheetState.hide() }
                            .invokeOnCompletion {
                                analyticsHandler(
                                    ContactedRentalsAnalyticsEvent.JourneyModalSeeListing(
                                        contactedRentalState,
                                        originCta = ButtonType.LABEL,
                                    ),
                                )
                                onSeeFullListing()
                            }
                    },
                    actionHandler = { contactedRentalAction ->
                        scope
                            .launch { sheetState.hide() }
                            .invokeOnCompletion { actionHandler(contactedRentalAction) }
                    },
                    analyticsHandler = analyticsHandler,
                    onOpenPayPerClickLink = onOpenPayPerClickLink,
                )
            }
        }
    }
}

/**
 * Composable for rendering the action button row in the modal.
 * Displays secondary and primary actions.
 *
 * @param contactedRentalState The state of the contacted rental item.
 * @param domain The modal domain object containing action details.
 * @param actionHandler Lambda to handle actions.
 * @param analyticsHandler Lambda to handle journey analytics.
 * @param modifier Modifier for the composable.
 */
@Composable
private fun ActionButtonRow(
    contactedRentalState: ContactedRentalState,
    domain: CardDetailsModalDomain,
    actionHandler: (ContactedRentalAction) -> Unit,
    analyticsHandler: (ContactedRentalsAnalyticsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both buttons use weight 1f, so two buttons split the row evenly and a lone button fills it.
    // The facing end/start paddings add up to the gap between them. A lone button keeps its
    // one-sided inset.
    Row(modifier = modifier) {
        // Secondary CTA (outlined) button
        domain.secondaryAction?.let { action ->
            StyledOutlinedButton(
                state = ButtonState(text = action.text),
                onClick = {
                    analyticsHandler(
                        ContactedRentalsAnalyticsEvent.JourneyModalSecondaryButtonClick(
                            state = contactedRentalState,
                            action = action,
                        ),
                    )
                    actionHandler(action)
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Constellation.size.spacing.tightest),
            )
        }

        // Primary CTA (filled) button
        domain.primaryAction?.let { action ->
            StyledFilledButton(
                state = ButtonState(text = action.text),
                onClick = {
                    analyticsHandler(
                        ContactedRentalsAnalyticsEvent.JourneyModalPrimaryButtonClick(
                            state = contactedRentalState,
                            action = action,
                        ),
                    )
                    actionHandler(action)
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Constellation.size.spacing.tightest),
            )
        }
    }
}

/**
 * Main composable rendering the content of the contacted rental details modal.
 *
 * @param photoUrl URL of the property photo.
 * @param domain The modal domain object containing modal details.
 * @param propertyCardState The state of the property card.
 * @param contactedRentalState The state of the contacted rental item.
 * @param modifier Modifier for the composable.
 * @param onSeeFullListing Lambda to navigate to full listing details.
 * @param actionHandler Lambda to handle actions.
 * @param analyticsHandler Lambda to handle journey analytics.
 * @param onOpenPayPerClickLink Lambda to open the pay per click link.
 */
@Composable
private fun ContactedRentalDetailsContent(
    photoUrl: String?,
    domain: CardDetailsModalDomain,
    propertyCardState: PropertyCardState,
    contactedRentalState: ContactedRentalState,
    modifier: Modifier = Modifier,
    onSeeFullListing: () -> Unit,
    actionHandler: (ContactedRentalAction) -> Unit,
    analyticsHandler: (ContactedRentalsAnalyticsEvent) -> Unit,
    onOpenPayPerClickLink: () -> Unit,
) {
    // State to manage the visibility of the menu sheet
    val showMenu = remember { mutableStateOf(false) }

    // Show menu bottom sheet when the menu button is clicked
    if (showMenu.value) {
        // Clearing the flag removes the menu sheet from composition before the action goes on.
        // actionHandler here hides the outer sheet too, so picking a menu item closes both sheets.
        MenuActionsBottomSheet(
            contactedRentalState = contactedRentalState,
            menuActions = domain.menuActions,
            onActionClick = {
                showMenu.value = false
                actionHandler(it)
            },
            onDismissRequest = { showMenu.value = false },
            analyticsHandler = analyticsHandler,
        )
    }

    // Scrolls vertically, so long modal content and optional sections push the image and links
    // down instead of being clipped.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // Last updated timestamp
        domain.lastUpdatedTimestamp?.let { timestamp ->
            val date = TimeUtil.toDate(timestamp)
            // Same-day timestamps show a fixed "today" label. Older ones get a relative string
            // from TimeUtil.
            val lastUpdatedTimestamp = if (TimeUtil.isToday(date)) {
                stringResource(R.string.rh_today)
            } else {
                TimeUtil.getTimeAgoString(date)
            }
            Text(
                text = lastUpdatedTimestamp,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tightest),
                style = Constellation.textStyle.bodyXS,
            )
        }

        // Title and menu button section
        TitleSection(
            domain = domain,
            onMoreClick = { showMenu.value = true },
            modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
        )

        // Modal content text (optional)
        domain.modalContent?.let { content ->
            if (content.isNotEmpty()) {
                Text(
                    text = domain.modalContent,
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.loose),
                    style = Constellation.textStyle.body,
                )
            }
        }

        // Additional content action (optional)
        domain.additionalContent?.getTextLink()?.let { action ->
            StyledBareButton(
                state = ButtonState(text = action.text),
                modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                onClick = {
                    actionHandler(
                        action,
                    )
                },
            )
        }

        // Message card
        MessageCard(
            message = domain.modalMessage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.layout.default),
        )

        // Action buttons (primary/secondary)
        ActionButtonRow(
            contactedRentalState = contactedRentalState,
            domain = domain,
            actionHandler = actionHandler,
            analyticsHandler = analyticsHandler,
            modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.tight),
        )

        // Property card image
        ImageCard(
            imageResId = propertyCardState.propertyCardImageResId,
            photoUrl = photoUrl,
            modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.tight),
        )

        // Property data area info section
        DataAreaSection(
            dataAreaOneText = propertyCardState.dataAreaOneText,
            dataAreaTwoText = propertyCardState.dataAreaTwoText,
            dataAreaThreeText = propertyCardState.dataAreaThreeText,
        )

        // See full listing button
        StyledBareButton(
            state = ButtonState(text = stringResource(R.string.rh_see_full_listing)),
            onClick = { onSeeFullListing() },
        )

        // PPC link optional
        if (contactedRentalState.payPerClickLinkState.isVisible) {
            StyledBareButton(
                state = ButtonState(
                    text = contactedRentalState.payPerClickLinkState.text,
                    iconResId = DesignR.drawable.ic_cn_external_outline,
                    iconLocation = ButtonIconLocation.TRAILING,
                ),
                onClick = { onOpenPayPerClickLink() },
            )
        }
    }
}

/**
 * Displays the title section of the modal, including the title text and an optional menu button.
 *
 * @param domain The modal domain object containing title details.
 * @param onMoreClick Lambda to handle the menu button click.
 * @param modifier Modifier for the composable.
 */
@Composable
private fun TitleSection(
    domain: CardDetailsModalDomain,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title takes all leftover width, so the more button keeps its natural size at the end. A
    // null title becomes an empty string, so the row layout stays the same.
    Row(modifier = modifier) {
        // Title text
        Text(
            text = domain.title.orEmpty(),
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            style = Constellation.textStyle.headingSmall,
        )

        // Menu action (three dots) button (optional)
        if (domain.menuActions.isNotEmpty()) {
            StyledBareButton(
                state = ButtonState(
                    iconResId = DesignR.drawable.ic_cn_more_filled,
                ),
                type = BareButtonColorType.Neutral,
                modifier = Modifier.align(Alignment.CenterVertically),
                onClick = onMoreClick,
            )
        }
    }
}

/**
 * Displays a bottom sheet with available menu actions.
 *
 * @param contactedRentalState The state of the contacted rental item.
 * @param menuActions List of menu actions to display.
 * @param onActionClick Lambda to handle menu action clicks.
 * @param onDismissRequest Lambda to dismiss the menu sheet.
 * @param analyticsHandler Lambda to handle journey analytics.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MenuActionsBottomSheet(
    contactedRentalState: ContactedRentalState,
    menuActions: List<ContactedRentalAction>,
    onActionClick: (ContactedRentalAction) -> Unit,
    onDismissRequest: () -> Unit,
    analyticsHandler: (ContactedRentalsAnalyticsEvent) -> Unit,
) {
    // No sheetState is passed, so this sheet uses the default state and may open half-expanded,
    // unlike the outer sheet.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        shape = RoundedCornerShape(0.dp),
        containerColor = Constellation.color.bg.neutral,
    ) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.loose),
            verticalArrangement = Arrangement.spacedBy(
                space = Constellation.size.spacing.layout.default,
            ),
        ) {
            // Render each menu action as a clickable text item
            menuActions
                .filter { !it.text.isNullOrEmpty() }
                .forEach { action ->
                    Text(
                        text = action.text.orEmpty(),
                        modifier = Modifier.clickable {
                            // The menu-item event is logged before onActionClick, so the log runs
                            // before the menu closes and the outer sheet begins to hide.
                            analyticsHandler(
                                ContactedRentalsAnalyticsEvent.JourneyModalMenuItemClick(
                                    contactedRentalState,
                                    action,
                                ),
                            )
                            onActionClick(action)
                        },
                        style = Constellation.textStyle.body,
                    )
                }
        }
    }
}

/**
 * Displays a message card with a highlighted background.
 *
 * @param message The message text to display.
 * @param modifier Modifier for the composable.
 */
@Composable
private fun MessageCard(
    message: String?,
    modifier: Modifier = Modifier,
) {
    // A null or empty message skips the whole card, including the modifier's bottom padding. The
    // action buttons then sit directly under the text above.
    message?.let { content ->
        if (content.isNotEmpty()) {
            // Three corners are rounded by ROUNDED_CORNER_SHAPE_RADIUS. The bottom-end corner is
            // left square.
            NeutralCard(
                modifier = modifier,
                shape = RoundedCornerShape(
                    topStart = ROUNDED_CORNER_SHAPE_RADIUS,
                    topEnd = ROUNDED_CORNER_SHAPE_RADIUS,
                    bottomStart = ROUNDED_CORNER_SHAPE_RADIUS,
                ),
                containerColor = Constellation.color.bg.action.softSelected,
            ) {
                Text(
                    text = message,
                    modifier = Modifier.padding(
                        all = Constellation.size.spacing.default,
                    ),
                    style = Constellation.textStyle.body,
                )
            }
        }
    }
}

/**
 * Displays an image card for the property photo.
 *
 * @param imageResId resource ID for the image
 * @param photoUrl URL of the property photo.
 * @param modifier Modifier for the composable.
 */
@Composable
private fun ImageCard(
    @DrawableRes imageResId: Int?,
    photoUrl: String?,
    modifier: Modifier = Modifier,
) {
    NeutralCard(
        modifier = modifier,
    ) {
        // Coil treats a null photoUrl as an error, so the error drawable shows. Both placeholder
        // and error use imageResId when given, otherwise the default large property image.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(photoUrl)
                .placeholder(imageResId ?: DesignR.drawable.property_card_image_large_default)
                .error(imageResId ?: DesignR.drawable.property_card_image_large_default)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(PROPERTY_CARD_IMAGE_SIZE),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Displays a section for additional property data (optional).
 *
 * @param dataAreaOneText First line of property data information.
 * @param dataAreaTwoText Second line of property data information.
 * @param dataAreaThreeText Third line of property data information.
 */
@Composable
private fun DataAreaSection(
    dataAreaOneText: String?,
    dataAreaTwoText: String?,
    dataAreaThreeText: String?,
) {
    // Each of the three lines is skipped independently when null or empty. Only the first uses the
    // heading style and the tighter bottom gap.
    dataAreaOneText?.let { content ->
        if (content.isNotEmpty()) {
            Text(
                text = content,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
                style = Constellation.textStyle.headingXS,
            )
        }
    }
    dataAreaTwoText?.let { content ->
        if (content.isNotEmpty()) {
            Text(
                text = content,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tightest),
                style = Constellation.textStyle.body,
            )
        }
    }
    dataAreaThreeText?.let { content ->
        if (content.isNotEmpty()) {
            Text(
                text = content,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tightest),
                style = Constellation.textStyle.body,
            )
        }
    }
}
