/*
 * Renders real-estate property cards for a results list, a map and a compare screen, built on the
 * design system's cards. List and compare cards go through the private CarouselPropertyCard, which
 * wraps the library carousel card in PropertyCardSlots to add a menu overlay, a price and logo
 * row, and an actions area below. The map card goes through CarouselPropertyCardLocal, which picks
 * a portrait LargePropertyCard or a landscape HorizontalPropertyCard around one pager and sends
 * page changes to PagePositionCollector. Taps become PropertyCardUiEvent or CompareHomesUiEvent
 * values passed to the caller's eventHandler: list cards are identified by position, map cards by
 * mappable id. Each card keeps its three-dot menu visibility in its own composition state, and
 * image pages look up their URL by pager page.
 */
package com.galvedex.android.propertycard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import android.content.res.Configuration
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledAssistChip
import com.galvedex.android.constellation.lib.compose.m3.pagecontrols.InfinitePageIndicator
import com.galvedex.android.constellation.lib.compose.m3.propertycard.CarouselPropertyCard
import com.galvedex.android.constellation.lib.compose.m3.propertycard.HorizontalPropertyCard
import com.galvedex.android.constellation.lib.compose.m3.propertycard.LargePropertyCard
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.propertycard.similarhomes.SeeSimilarHomesCollection
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Fixed sample card content shared by both sample states below, so a change here shows up in the
 * list sample and the map sample alike.
 */
private val EXAMPLE_PROPERTY_CARD_STATE =
    PropertyCardState(
        showHeartIcon = true,
        dataAreaOneText = "$440,000",
        dataAreaTwoText = "5 bedrooms",
        badgeState = PropertyCardBadgeState("New", PropertyCardBadgeType.STANDARD),
        dataAreaThreeText = "my address",
        dataAreaFourText = "available now",
    )

/**
 * Sample list card with three rental unit previews; each Pair is read as price first, bedrooms
 * second by UnitPreviewCards, so "$2,799+" is drawn bold and "1 bd" plain.
 */
internal val homesListPropertyCardState =
    HomesListPropertyCardState(
        content = EXAMPLE_PROPERTY_CARD_STATE,
        mappableItemId = HomeMapItemId(0),
        actionButtonsState =
        ActionButtonsState(
            actionButtonType = ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE,
        ),
        rentalUnitPreviewList =
        listOf(
            Pair("$2,799+", "1 bd"),
            Pair("$3,250+", "2 bd"),
            Pair("$3,400+", "3 bd"),
        ),
    )

/**
 * Sample map card with a single image URL, so its carousel has pageCount 1 and draws no page
 * indicator.
 */
internal val homesMapPropertyCardState =
    HomesMapPropertyCardState(
        content = EXAMPLE_PROPERTY_CARD_STATE,
        imageUrls = listOf("https://photos.example/fp/sample-listing-photo.jpg"),
        mlsLogoUrl = "",
        mappableItemID = HomeMapItemId(0),
        actionButtonsState =
        ActionButtonsState(
            actionButtonType = ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE,
        ),
    )

/**
 * List-result card: feeds state.content to the local CarouselPropertyCard and turns card, heart,
 * menu, unit chip and action taps into events carrying cardIndex = position. The similar-homes
 * strip is drawn beneath the card, outside it, when it is active.
 */
@Composable
fun HomesListPropertyCard(
    position: Int,
    state: HomesListPropertyCardState,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Menu visibility lives only in this composition: the more button sets it true, the menu's
    // dismiss sets it false, and it starts again as false if the card leaves and re-enters
    // composition.
    var showThreeDotsMenu by remember { mutableStateOf(false) }

    CarouselPropertyCard(
        state = state.content,
        modifier = modifier,
        onClick = { eventHandler(PropertyCardUiEvent.OnPropertyCardClicked(cardIndex = position)) },
        onHeartClick = { eventHandler(PropertyCardUiEvent.OnPropertyCardHeartClicked(cardIndex = position, isSaved = it)) },
        onMoreClick = { showThreeDotsMenu = true },
        menuContent = {
            ThreeDotMenu(
                ThreeDotMenuState(
                    showPopup = showThreeDotsMenu,
                    isActionsOnPropertyCardsEnabled = state.isActionsOnPropertyCardsEnabled,
                    isListCard = true,
                    seeSimilarSelected = state.actionButtonsState.seeSimilarSelected,
                    isHeartIconSelected = state.content.isHeartIconSelected,
                    cardIndex = position,
                    mappableItemId = state.mappableItemId,
                ),
                onDismissRequest = { showThreeDotsMenu = false },
                eventHandler = eventHandler,
            )
        },
        totalPriceContent = state.totalMonthlyPriceLabelState?.let { TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(it) },
        logoContent =
        state.mlsLogoUrl?.let {
            {
                // Built only when mlsLogoUrl is non-null; otherwise logoContent is null and the
                // price and logo row may be skipped entirely. The logo is clipped to the default
                // object radius, scaled to fit and aligned to the bottom end of its box.
                AsyncImage(
                    model = it,
                    contentDescription = stringResource(R.string.attribute_logo_image),
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
                        .fillMaxHeight(),
                    alignment = Alignment.BottomEnd,
                    contentScale = ContentScale.Fit,
                )
            }
        },
        actionsContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Unit chips appear only when rentalUnitPreviewList is non-null; every chip sends
                // the same OnPropertyCardClicked event as tapping the card, so no chip reports
                // which unit was chosen.
                state.rentalUnitPreviewList?.let {
                    UnitPreviewCards(
                        it,
                        onClick = {
                            eventHandler(
                                PropertyCardUiEvent.OnPropertyCardClicked(
                                    cardIndex = position,
                                ),
                            )
                        },
                    )
                }
                // Action buttons come after the chips in the column and are tagged SRP_LIST with
                // the list position, which the map card does not pass.
                ActionButtons(
                    state = state.actionButtonsState,
                    listPosition = position,
                    mappableItemId = state.mappableItemId,
                    displayLocation = DisplayLocation.SRP_LIST,
                    eventHandler = eventHandler,
                )
                // Contact button only when enhancedPlusCtaState is non-null; the copy swaps in
                // this card's mappableItemId, so the button works on this home whatever id the
                // stored button state holds, and its events reach the caller wrapped in
                // OnEnhancedPlusCtaEvent.
                state.enhancedPlusCtaState?.let {
                    it.enhancedPlusCtaProvider.ContactButton(
                        state = it.contactButtonState.copy(mappableItemId = state.mappableItemId),
                    ) { event ->
                        eventHandler(PropertyCardUiEvent.OnEnhancedPlusCtaEvent(event))
                    }
                }
            }
        },
        pageCount = state.imageUrls.size,
        pageContent = { page ->
            val url =
                try {
                    // The pager asks for pages by index; an index past the list end is reported
                    // through OnException with the whole state as text, so the mismatch can be
                    // traced, before the fallback below.
                    state.imageUrls[page]
                } catch (e: IndexOutOfBoundsException) {
                    eventHandler(
                        PropertyCardUiEvent.OnException(
                            e,
                            state.toString(),
                        ),
                    )
                    // Clamps to the last URL: with three URLs, a request for page 4 gives index 2,
                    // so the card still shows a photo instead of failing.
                    state.imageUrls[page.coerceAtMost(state.imageUrls.size - 1)]
                }

            AsyncImage(
                model = url,
                contentDescription =
                stringResource(
                    com.galvedex.android.propertycard.impl.R.string.page_control_position_indicator,
                    page + 1,
                    state.imageUrls.size,
                ),
                modifier =
                Modifier
                    .fillMaxSize()
                    .testTag("image %d".format(page)),
                contentScale = ContentScale.Crop,
            )
        },
    )

    // The similar-homes collection needs both the selection flag and a non-null content state;
    // either one alone draws nothing.
    if (state.actionButtonsState.seeSimilarSelected) {
        state.seeSimilarContentState?.let {
            SeeSimilarHomesCollection(
                state = it,
                eventHandler = eventHandler,
            )
        }
    }
}

/**
 * Map-result card: hands the whole map state to CarouselPropertyCardLocal, which chooses the
 * layout by orientation and reports pager page changes. Taps are keyed by mappableItemID, not by a
 * list position, and the menu state gets no cardIndex.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun HomesMapPropertyCard(
    state: HomesMapPropertyCardState,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Same per-composition menu flag as the list card: opened by the more button, closed by the
    // menu's dismiss callback.
    var showThreeDotsMenu by remember { mutableStateOf(false) }

    CarouselPropertyCardLocal(
        state = state,
        modifier =
        modifier.testTag("MapCard").onGloballyPositioned {
            // onGloballyPositioned runs after every layout in which the card's global position
            // changes, not just the first, so OnPropertyCardLoaded can arrive more than once for
            // one card.
            eventHandler(PropertyCardUiEvent.OnPropertyCardLoaded)
        },
        eventHandler = eventHandler,
        onMoreClick = { showThreeDotsMenu = true },
        menuContent = {
            ThreeDotMenu(
                ThreeDotMenuState(
                    showPopup = showThreeDotsMenu,
                    isActionsOnPropertyCardsEnabled = state.isActionsOnPropertyCardsEnabled,
                    isListCard = false,
                    seeSimilarSelected = state.actionButtonsState.seeSimilarSelected,
                    isHeartIconSelected = state.content.isHeartIconSelected,
                    mappableItemId = state.mappableItemID,
                ),
                onDismissRequest = { showThreeDotsMenu = false },
                eventHandler = eventHandler,
            )
        },
        logoContent =
        state.mlsLogoUrl?.let {
            {
                // Passed on as logoContent; only the portrait layout draws it, since
                // CarouselPropertyCardLocal does not hand logoContent to the landscape layout.
                AsyncImage(
                    model = it,
                    contentDescription = stringResource(R.string.attribute_logo_image),
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
                        .fillMaxHeight(),
                    alignment = Alignment.BottomEnd,
                    contentScale = ContentScale.Fit,
                )
            }
        },
        actionsContent = {
            ActionButtons(
                state = state.actionButtonsState,
                mappableItemId = state.mappableItemID,
                displayLocation = DisplayLocation.SRP_MAP,
                eventHandler = eventHandler,
            )
        },
        totalPriceContent = state.totalMonthlyPriceLabelState?.let { TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(it) },
        pageCount = state.imageUrls.size,
        pageContent = { page ->
            val url =
                try {
                    // Same lookup as the list card: an index outside imageUrls is reported through
                    // OnException before falling back.
                    state.imageUrls[page]
                } catch (e: IndexOutOfBoundsException) {
                    eventHandler(
                        PropertyCardUiEvent.OnException(
                            e,
                            state.toString(),
                        ),
                    )
                    // Fallback to the last URL, so page 7 of a two-photo list shows index 1.
                    state.imageUrls[page.coerceAtMost(state.imageUrls.size - 1)]
                }

            AsyncImage(
                model = url,
                contentDescription =
                stringResource(
                    com.galvedex.android.propertycard.impl.R.string.page_control_position_indicator,
                    page + 1,
                    state.imageUrls.size,
                ),
                modifier =
                Modifier
                    .fillMaxSize()
                    .testTag("image %d".format(page)),
                contentScale = ContentScale.Crop,
            )
        },
    )
}

/**
 * Compare-screen card: no heart, menu, price or actions; tapping anywhere sends
 * OnCheckboxCheckChange with the negation of state.isChecked, so a checked card asks to be
 * unchecked and the caller must update isChecked for the next tap to flip back.
 */
@Composable
fun CompareHomesListPropertyCard(
    position: Int,
    state: HomesListPropertyCardState,
    eventHandler: (CompareHomesUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    CarouselPropertyCard(
        state = state.content,
        modifier = modifier,
        onClick = { eventHandler(CompareHomesUiEvent.OnCheckboxCheckChange(cardIndex = position, isChecked = !state.isChecked)) },
        logoContent =
        state.mlsLogoUrl?.let {
            {
                AsyncImage(
                    model = it,
                    contentDescription = stringResource(R.string.attribute_logo_image),
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
                        .fillMaxHeight(),
                    alignment = Alignment.BottomEnd,
                    contentScale = ContentScale.Fit,
                )
            }
        },
        pageCount = state.imageUrls.size,
        pageContent = { page ->
            val url =
                try {
                    state.imageUrls[page]
                } catch (e: IndexOutOfBoundsException) {
                    // Unlike the list and map cards, an out-of-range page is clamped here without
                    // any event being sent.
                    state.imageUrls[page.coerceAtMost(state.imageUrls.size - 1)]
                }

            AsyncImage(
                model = url,
                contentDescription =
                stringResource(
                    com.galvedex.android.propertycard.impl.R.string.page_control_position_indicator,
                    page + 1,
                    state.imageUrls.size,
                ),
                modifier =
                Modifier
                    .fillMaxSize()
                    .testTag("image %d".format(page)),
                contentScale = ContentScale.Crop,
            )
        },
    )
}

/**
 * Owns the pager state for the map card, picks the portrait or landscape layout from the current
 * orientation, and starts one coroutine that sends each distinct current page to
 * PagePositionCollector. Both layouts turn card and heart taps into events keyed by
 * mappableItemID.
 */
@ExperimentalFoundationApi
@ExperimentalMaterial3Api
@Composable
fun CarouselPropertyCardLocal(
    state: HomesMapPropertyCardState,
    modifier: Modifier = Modifier,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    onMoreClick: (() -> Unit)?,
    menuContent: (@Composable () -> Unit)? = null,
    pageIndex: Int? = null,
    logoContent: (@Composable () -> Unit)? = null,
    actionsContent: (@Composable () -> Unit)? = null,
    totalPriceContent: (@Composable () -> Unit)? = null,
    pageCount: Int = 1,
    pageContent: @Composable (Int) -> Unit = {},
) {
    // Starts on page 0 with no offset; the page count is passed as a lambda, so the pager reads
    // the latest pageCount. The state is created above the orientation branch and shared by both
    // layouts and the page collector.
    val carouselPagerState = rememberPagerState(0, 0f) { pageCount }

    // Compared with ORIENTATION_PORTRAIT only, so every other orientation value, including
    // undefined, takes the landscape branch.
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    // Lets the page collector tell the first page emission apart from later swipes.
    var initialDisplay = true

    // Starts false; like initialDisplay it is a plain local, not remembered, and both are passed
    // as values when the effect below starts, so later reassignments here would not reach the
    // collector.
    var hasSwiped = false

    // Width is filled here and again inside each layout; both layouts receive this same modifier,
    // including the caller's test tag and position callback.
    val carouselPropertyCardModifier = modifier.fillMaxWidth()
    if (isPortrait) {
        // Portrait form uses LargePropertyCard and is the only branch that receives pageIndex,
        // logoContent and actionsContent.
        CarouselPropertyCardLocalPortrait(
            carouselPagerState = carouselPagerState,
            state = state.content,
            modifier = carouselPropertyCardModifier,
            onClick = {
                eventHandler(
                    PropertyCardUiEvent.OnPropertyCardClicked(
                        mappableItemID = state.mappableItemID,
                    ),
                )
            },
            onHeartClick = {
                eventHandler(
                    PropertyCardUiEvent.OnPropertyCardHeartClicked(
                        mappableItemID = state.mappableItemID,
                        isSaved = it,
                    ),
                )
            },
            onMoreClick = onMoreClick,
            menuContent = menuContent,
            totalPriceContent = totalPriceContent,
            pageIndex = pageIndex,
            logoContent = logoContent,
            actionsContent = actionsContent,
            pageCount = pageCount,
            pageContent = pageContent,
        )
    } else {
        // Landscape form uses HorizontalPropertyCard; pageIndex, logo and action buttons are not
        // passed, so on the map in landscape none of them appear.
        CarouselPropertyCardLocalLandscape(
            carouselPagerState = carouselPagerState,
            state = state.content,
            modifier = carouselPropertyCardModifier,
            onClick = {
                eventHandler(
                    PropertyCardUiEvent.OnPropertyCardClicked(
                        mappableItemID = state.mappableItemID,
                    ),
                )
            },
            onHeartClick = {
                eventHandler(
                    PropertyCardUiEvent.OnPropertyCardHeartClicked(
                        mappableItemID = state.mappableItemID,
                        isSaved = it,
                    ),
                )
            },
            onMoreClick = onMoreClick,
            menuContent = menuContent,
            totalPriceContent = totalPriceContent,
            pageCount = pageCount,
            pageContent = pageContent,
        )
    }

    // Keyed on the pager state, so the collector starts once for this pager and is cancelled when
    // the card leaves composition. snapshotFlow emits the current page at once and then on each
    // change; distinctUntilChanged drops repeats, so pages 0, 1, 1, 2 reach the collector as 0, 1,
    // 2.
    LaunchedEffect(carouselPagerState) {
        snapshotFlow { carouselPagerState.currentPage }.distinctUntilChanged().collect(
            PagePositionCollector(
                initialDisplay = initialDisplay,
                eventHandler = eventHandler,
                state = state,
                hasSwiped = hasSwiped,
            ),
        )
    }
}

/**
 * Landscape map card: builds the image pager slot unless there are no pages, then places
 * HorizontalPropertyCard inside PropertyCardSlots with only the menu overlay and no actions area.
 */
@ExperimentalFoundationApi
@ExperimentalMaterial3Api
@Composable
fun CarouselPropertyCardLocalLandscape(
    carouselPagerState: PagerState,
    state: PropertyCardState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onHeartClick: ((Boolean) -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    menuContent: (@Composable () -> Unit)? = null,
    totalPriceContent: (@Composable () -> Unit)? = null,
    pageCount: Int = 1,
    pageContent: @Composable (Int) -> Unit = {},
) {
    val carouselPropertyCardModifier = modifier.fillMaxWidth()
    // With pageCount 0 the slot is null, so the card is given no image content at all instead of
    // an empty pager.
    val carousel: (@Composable () -> Unit)? =
        if (pageCount != 0) {
            {
                Box(
                    modifier = carouselPropertyCardModifier,
                ) {
                    // The pager height is fixed by the horizontal card height dimension. The
                    // clickable has no ripple and the button role, and forwards taps to the same
                    // onClick as the card, so tapping a photo opens the home while drags still
                    // page.
                    HorizontalPager(
                        state = carouselPagerState,
                        modifier =
                        Modifier.height(dimensionResource(id = com.galvedex.android.propertycard.impl.R.dimen.horizontal_property_card_height)).clickable(
                            interactionSource =
                            remember {
                                // Remembered so the same interaction source survives
                                // recomposition.
                                MutableInteractionSource()
                            },
                            indication = null,
                            role = Role.Button,
                            onClick = { onClick?.invoke() },
                        ),
                    ) { page ->
                        pageContent(page)
                    }

                    // The indicator appears only for two or more pages, centred at the bottom and
                    // following currentPage, so it updates as the user swipes.
                    if (pageCount > 1) {
                        InfinitePageIndicator(
                            pageCount,
                            carouselPagerState.currentPage,
                            Modifier.align(Alignment.BottomCenter).padding(bottom = Constellation.size.spacing.tighter),
                        )
                    }
                }
            }
        } else {
            null
        }

    // Only menuContent is given, so the slots draw no actions area below the landscape card.
    PropertyCardSlots(menuContent = menuContent) {
    HorizontalPropertyCard(
        state = state,
        modifier = carouselPropertyCardModifier,
        onMoreMenuClick = onMoreClick,
        onHeartClick = onHeartClick,
        onClick = onClick,
        dataAreaOneSuffixContent = totalPriceContent,
        imageContent = carousel,
    )
    }
}

/**
 * Portrait map card: the same pager slot as landscape, but sized by LargePropertyCard's image area
 * and placed in PropertyCardSlots with both the menu overlay and the actions below.
 */
@ExperimentalFoundationApi
@ExperimentalMaterial3Api
@Composable
fun CarouselPropertyCardLocalPortrait(
    carouselPagerState: PagerState,
    state: PropertyCardState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onHeartClick: ((Boolean) -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    menuContent: (@Composable () -> Unit)? = null,
    totalPriceContent: (@Composable () -> Unit)? = null,
    pageIndex: Int? = null,
    logoContent: (@Composable () -> Unit)? = null,
    actionsContent: (@Composable () -> Unit)? = null,
    pageCount: Int = 1,
    pageContent: @Composable (Int) -> Unit = {},
) {
    val carouselPropertyCardModifier = modifier.fillMaxWidth()
    val carousel: (@Composable () -> Unit)? =
        if (pageCount != 0) {
            {
                // Unlike the landscape Box this one gets no width modifier; the pager's
                // fillMaxSize takes its size from the image slot LargePropertyCard provides.
                Box(
                    modifier = Modifier,
                ) {
                    // Taps on the photos go to onClick without a ripple, matching the card's own
                    // tap.
                    HorizontalPager(
                        state = carouselPagerState,
                        modifier =
                        Modifier
                            .fillMaxSize()
                            .clickable(
                                interactionSource =
                                remember {
                                    MutableInteractionSource()
                                },
                                indication = null,
                                role = Role.Button,
                                onClick = { onClick?.invoke() },
                            ),
                    ) { page ->
                        pageContent(page)
                    }

                    // Indicator shown only when there is more than one page, as in landscape.
                    if (pageCount > 1) {
                        InfinitePageIndicator(
                            pageCount,
                            carouselPagerState.currentPage,
                            Modifier.align(Alignment.BottomCenter).padding(bottom = Constellation.size.spacing.tighter),
                        )
                    }
                }
            }
        } else {
            null
        }

    // Actions go in the slot below the card, and the MLS logo goes into the card's own
    // mlsLogoContent slot.
    PropertyCardSlots(menuContent = menuContent, actionsContent = actionsContent) {
    LargePropertyCard(
        state = state,
        modifier = carouselPropertyCardModifier,
        onMoreClick = onMoreClick,
        onHeartClick = onHeartClick,
        onClick = onClick,
        dataAreaOneSuffixContent = totalPriceContent,
        mlsLogoContent = logoContent,
        imageContent = carousel,
    )
    }
}

/**
 * Horizontally scrolling row of chips, one per price and bedrooms pair in list order; every chip
 * shares the single onClick given.
 */
@Composable
private fun UnitPreviewCards(
    list: List<Pair<String, String>>,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The scroll state is remembered per row, so the scroll offset survives recomposition but is
    // lost if the row leaves composition.
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .horizontalScroll(state = rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top,
    ) {
        // Each pair is destructured as price then bedrooms, so Pair("$3,250+", "2 bd") gives a
        // chip with "$3,250+" in bold small text, the separator string resource, then "2 bd" in
        // regular small text.
        list.forEach { (price, bedrooms) ->
            StyledAssistChip(
                onClick = onClick,
                label = {
                    Text(
                        text =
                        buildAnnotatedString {
                            withStyle(style = Constellation.textStyle.bodySmallBold.toSpanStyle()) {
                                append(price)
                            }
                            // The separator comes from a string resource and is appended outside
                            // both styled spans, so it keeps the Text's default style.
                            append(stringResource(com.galvedex.android.propertycard.impl.R.string.space))
                            withStyle(style = Constellation.textStyle.bodySmall.toSpanStyle()) {
                                append(bedrooms)
                            }
                        },
                    )
                },
            )
        }
    }
}

/**
 * The design system's carousel card has no menu, price, logo or actions slots: this form takes
 * them, anchors the menu over the card and draws the price label, the logo and the actions below it.
 */
@Composable
private fun CarouselPropertyCard(
    state: PropertyCardState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onHeartClick: ((Boolean) -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    menuContent: (@Composable () -> Unit)? = null,
    totalPriceContent: (@Composable () -> Unit)? = null,
    logoContent: (@Composable () -> Unit)? = null,
    actionsContent: (@Composable () -> Unit)? = null,
    pageCount: Int = 1,
    pageContent: @Composable (page: Int) -> Unit = { },
) {
    // The caller's modifier goes on the outer slots column, not on the design-system card, so
    // sizing and tags apply to the card, price row and actions together.
    PropertyCardSlots(modifier = modifier, menuContent = menuContent, actionsContent = actionsContent) {
        // Fully qualified so that the call reaches the design-system carousel card and not this
        // private wrapper of the same name.
        com.galvedex.android.constellation.lib.compose.m3.propertycard.CarouselPropertyCard(
            state = state,
            onClick = onClick,
            onHeartClick = onHeartClick,
            onMoreClick = onMoreClick,
            pageCount = pageCount,
            pageContent = pageContent,
        )
        // The row is emitted only when there is a price label or a logo; with neither, nothing is
        // added under the card.
        if (totalPriceContent != null || logoContent != null) {
            // SpaceBetween puts the price at the start and the logo at the end when both are
            // present; bottom alignment lines up their lower edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Price first, then logo; swapping these lines would swap their sides in the row.
                totalPriceContent?.invoke()
                logoContent?.invoke()
            }
        }
    }
}

/**
 * The card with its menu anchored over it, and the actions below.
 */
@Composable
private fun PropertyCardSlots(
    modifier: Modifier = Modifier,
    menuContent: (@Composable () -> Unit)? = null,
    actionsContent: (@Composable () -> Unit)? = null,
    card: @Composable () -> Unit,
) {
    // Outer column keeps the boxed card above the optional actions.
    Column(modifier = modifier) {
        // Menu content is drawn after the card in the Box, so a visible menu layers over the card
        // from the Box's top start.
        Box {
            // The inner Column lets card() emit several children, such as the carousel card plus
            // the price and logo row, and stacks them vertically instead of overlapping them in
            // the Box.
            Column { card() }
            menuContent?.invoke()
        }
        // Actions sit outside the Box, so the menu overlay never covers them and they take their
        // own space below the card.
        actionsContent?.invoke()
    }
}
