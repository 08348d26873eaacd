/*
 * Shows the tour booking screen for one property: the user picks a tour type, a date and a time
 * slot, then moves on to contact details. The public screen starts the view model for the given
 * zpid and collects its four flows. It passes the values and the view model's handlers to a
 * stateless content composable. That composable always draws the top bar and then one body for the
 * current SchedulingViewState: loading, error, empty or loaded. Each chip, pill or slot tap goes
 * back to the view model, which emits a new state that redraws the screen. The Next button reaches
 * the navigation callback only when both a time slot and a tour type are selected.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledCenterAlignedTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.instanttour.domain.InstantTourType
import com.galvedex.android.instanttour.ui.impl.R
import com.galvedex.android.instanttour.ui.impl.scheduling.input.PropertyDisplayData
import com.galvedex.android.instanttour.ui.impl.scheduling.state.SchedulingViewState
import com.galvedex.android.instanttour.ui.impl.scheduling.state.TourDateGroup
import com.galvedex.android.instanttour.ui.impl.scheduling.state.TourTimeSlot
import java.time.LocalDate
import java.time.LocalDateTime
import tangle.viewmodel.compose.tangleViewModel

/**
 * Stateful entry point that ties the view model to the stateless content. The view model comes
 * from tangleViewModel by default, so tests or callers can pass their own.
 */
@Composable
fun RentalsInstantTourSchedulingScreen(
    zpid: Int,
    onClose: () -> Unit,
    onNavigateToContactInfo: (
        tourType: InstantTourType,
        selectedSlot: TourTimeSlot,
        isLandlordConfirm: Boolean,
        isEliseAIEnabled: Boolean
    ) -> Unit,
    viewModel: RentalsInstantTourSchedulingViewModel = tangleViewModel()
) {
    // Keyed on zpid, so init runs on the first composition and again only when zpid changes.
    // Recomposing with the same zpid does not call it again.
    LaunchedEffect(zpid) {
        viewModel.init(zpid)
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // collection happens while the screen is in the background.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val propertyDisplayData by viewModel.propertyDisplayData.collectAsStateWithLifecycle()
    val isLandlordConfirm by viewModel.isLandlordConfirm.collectAsStateWithLifecycle()
    val isEliseAIEnabled by viewModel.isEliseAIEnabled.collectAsStateWithLifecycle()

    // The onConfirm lambda reads the delegated state, isLandlordConfirm and isEliseAIEnabled when
    // it is invoked, not when it is created, so it sees their current values. The tour type comes
    // from the Loaded state, not from the button. If the state is no longer Loaded, or no tour
    // type is selected, the click returns without navigating.
    RentalsInstantTourSchedulingContent(
        state = state,
        propertyDisplayData = propertyDisplayData,
        isLandlordConfirm = isLandlordConfirm,
        onClose = onClose,
        onRetry = viewModel::retry,
        onTourTypeSelected = viewModel::onTourTypeSelected,
        onDateSelected = viewModel::onDateSelected,
        onTimeSelected = viewModel::onTimeSelected,
        onConfirm = { slot ->
            val loaded = state as? SchedulingViewState.Loaded ?: return@RentalsInstantTourSchedulingContent
            val tourType = loaded.selectedTourType ?: return@RentalsInstantTourSchedulingContent
            onNavigateToContactInfo(
                tourType,
                slot,
                isLandlordConfirm,
                isEliseAIEnabled
            )
        }
    )
}

/**
 * Stateless layout for the whole screen: all data comes in as parameters and every user action
 * goes out through a callback, so it can be drawn from any SchedulingViewState without a view
 * model.
 */
@Composable
private fun RentalsInstantTourSchedulingContent(
    state: SchedulingViewState,
    propertyDisplayData: PropertyDisplayData?,
    isLandlordConfirm: Boolean,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onTourTypeSelected: (InstantTourType) -> Unit,
    onDateSelected: (TourDateGroup) -> Unit,
    onTimeSelected: (TourTimeSlot) -> Unit,
    onConfirm: (TourTimeSlot) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar stays above every state branch, so the close action is available while
        // loading, on error, on empty and on loaded.
        StyledCenterAlignedTopAppBar(
            title = stringResource(R.string.instanttour_book_a_tour_title),
            navigationIconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_filled,
            navigationDescription = stringResource(R.string.instanttour_close_button_description),
            onNavigationClick = onClose
        )
        // Exactly one body is shown under the bar. Only Loaded needs the tour selection callbacks;
        // Error gets only the retry handler.
        when (state) {
            is SchedulingViewState.Loading -> LoadingContent()
            is SchedulingViewState.Error -> ErrorContent(onRetry = onRetry)
            is SchedulingViewState.Empty -> EmptyContent(propertyDisplayData)
            is SchedulingViewState.Loaded -> LoadedContent(
                state = state,
                propertyDisplayData = propertyDisplayData,
                isLandlordConfirm = isLandlordConfirm,
                onTourTypeSelected = onTourTypeSelected,
                onDateSelected = onDateSelected,
                onTimeSelected = onTimeSelected,
                onConfirm = onConfirm
            )
        }
    }
}

/**
 * Full-size box that centres an indeterminate spinner while the state is Loading.
 */
@Composable
private fun LoadingContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        IndeterminateCircularProgressIndicator()
    }
}

/**
 * Error body with a title, a subtle subtitle and a full-width retry button that calls onRetry.
 */
@Composable
private fun ErrorContent(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = Constellation.size.spacing.deviceMarginMobile
            ),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the last one both have weight 1f, so they split the leftover height
        // evenly and centre the text and button vertically. spacedBy still sets the gap between
        // the items.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.instanttour_error_title),
            style = Constellation.textStyle.headingXS,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.instanttour_error_subtitle),
            style = Constellation.textStyle.body,
            textAlign = TextAlign.Center,
            color = Constellation.color.text.subtle
        )
        StyledFilledButton(
            state = ButtonState(text = stringResource(R.string.instanttour_try_again)),
            onClick = onRetry,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Empty body. The property header appears only when display data exists, and a centred message
 * says that no tour times are available.
 */
@Composable
private fun EmptyContent(propertyDisplayData: PropertyDisplayData?) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = Constellation.size.spacing.deviceMarginMobile
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        propertyDisplayData?.let { data ->
            PropertyHeader(
                propertyDisplayData = data,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.default, bottom = Constellation.size.spacing.default)
            )
        }
        // Placed after the header in a Column, fillMaxSize takes only the height that is left, so
        // the message is centred in the space below the header, not in the whole screen.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.instanttour_no_tour_times_available),
                style = Constellation.textStyle.body
            )
        }
    }
}

/**
 * Loaded body. The column itself has no horizontal padding, so the date carousel can scroll edge
 * to edge. Every other child adds the device margin on its own modifier.
 */
@Composable
private fun LoadedContent(
    state: SchedulingViewState.Loaded,
    propertyDisplayData: PropertyDisplayData?,
    isLandlordConfirm: Boolean,
    onTourTypeSelected: (InstantTourType) -> Unit,
    onDateSelected: (TourDateGroup) -> Unit,
    onTimeSelected: (TourTimeSlot) -> Unit,
    onConfirm: (TourTimeSlot) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        propertyDisplayData?.let { data ->
            PropertyHeader(
                propertyDisplayData = data,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.deviceMarginMobile)
                    .padding(top = Constellation.size.spacing.default, bottom = Constellation.size.spacing.default)
            )
        }
        // The chip row appears only when there is more than one tour type. With zero or one option
        // there is nothing to choose, and the Next button still depends on the view model having
        // set selectedTourType.
        if (state.tourTypeOptions.size > 1) {
            TourTypeSelector(
                tourTypeOptions = state.tourTypeOptions,
                selectedTourType = state.selectedTourType,
                onTourTypeSelected = onTourTypeSelected,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.deviceMarginMobile)
                    .padding(bottom = Constellation.size.spacing.default)
            )
        }
        TourSlotHeader(
            isLandlordConfirm = isLandlordConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.deviceMarginMobile)
                .padding(bottom = Constellation.size.spacing.default)
        )
        // No horizontal padding here. The carousel applies its own content padding inside the
        // LazyRow, so pills can scroll past the screen edge.
        TourDateCarousel(
            dateGroups = state.dateGroups,
            selectedDateGroup = state.selectedDateGroup,
            onDateSelected = onDateSelected,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.default)
        )
        // weight(1f) gives the time grid all the height the other children leave. That keeps the
        // Next button at the bottom, and the grid scrolls inside its own space when there are many
        // slots.
        TourTimeGrid(
            timeSlots = state.selectedDateGroup.timeSlots,
            selectedTimeSlot = state.selectedTimeSlot,
            onTimeSelected = onTimeSelected,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
        // Local copies give the enabled flag and the click handler the same pair of values from
        // this composition. The click re-checks both for null, so onConfirm never gets a missing
        // slot.
        val selectedTimeSlot = state.selectedTimeSlot
        val selectedTourType = state.selectedTourType
        val isEnabled = selectedTimeSlot != null && selectedTourType != null
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(R.string.instanttour_next_button),
                enabled = isEnabled
            ),
            onClick = {
                if (selectedTimeSlot != null && selectedTourType != null) {
                    // Only the slot is passed up. The screen's onConfirm reads the tour type from
                    // the Loaded state itself.
                    onConfirm(selectedTimeSlot)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.deviceMarginMobile)
                .padding(vertical = Constellation.size.spacing.default)
        )
    }
}

/**
 * Draws one filter chip per tour type, in list order. A chip is selected when it equals
 * selectedTourType, so a null selection shows every chip unselected, and a tap reports that chip's
 * type.
 */
@Composable
private fun TourTypeSelector(
    tourTypeOptions: List<InstantTourType>,
    selectedTourType: InstantTourType?,
    onTourTypeSelected: (InstantTourType) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top
    ) {
        tourTypeOptions.forEach { tourType ->
            val isSelected = tourType == selectedTourType
            StyledFilterChip(
                label = tourType.displayLabel(),
                selected = isSelected,
                onClick = { onTourTypeSelected(tourType) }
            )
        }
    }
}

/**
 * Maps each tour type to its localized chip label. This is a when expression over the enum, so it
 * must cover every constant, and adding a constant to InstantTourType needs a new branch here.
 */
@Composable
private fun InstantTourType.displayLabel(): String =
    when (this) {
        InstantTourType.IN_PERSON ->
            stringResource(R.string.instanttour_tour_type_in_person)

        InstantTourType.LIVE_VIDEO ->
            stringResource(R.string.instanttour_tour_type_live_video)

        InstantTourType.SELF_GUIDED ->
            stringResource(R.string.instanttour_tour_type_self_guided)
    }

/**
 * Property summary: a rounded thumbnail next to a column with a fixed label, then the street
 * address and the details line. Each of those two lines is left out when its value is null.
 */
@Composable
private fun PropertyHeader(
    propertyDisplayData: PropertyDisplayData,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same default drawable serves as the placeholder while the photo loads and as the
        // error image if loading fails. Crop fills the square thumbnail before the rounded clip is
        // applied.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(propertyDisplayData.photoUrl ?: "")
                .build(),
            contentDescription = propertyDisplayData.streetAddress,
            modifier = Modifier
                .size(Constellation.size.dimension.obj.xxl)
                .clip(RoundedCornerShape(Constellation.size.spacing.default)),
            placeholder = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.property_card_image_small_default),
            error = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.property_card_image_small_default),
            contentScale = ContentScale.Crop
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.instanttour_property_details_label),
                style = Constellation.textStyle.bodySmallBold
            )
            propertyDisplayData.streetAddress?.let { address ->
                Text(
                    text = address,
                    style = Constellation.textStyle.body
                )
            }
            propertyDisplayData.detailsLine?.let { details ->
                Text(
                    text = details,
                    style = Constellation.textStyle.bodyBold
                )
            }
        }
    }
}

/**
 * Heading and subtitle above the date carousel. isLandlordConfirm chooses between the request
 * wording and the select wording for both texts.
 */
@Composable
private fun TourSlotHeader(
    isLandlordConfirm: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = if (isLandlordConfirm) {
                stringResource(R.string.instanttour_request_tour_slot_title)
            } else {
                stringResource(R.string.instanttour_select_tour_slot_title)
            },
            style = Constellation.textStyle.headingXS
        )
        Text(
            text = if (isLandlordConfirm) {
                // The bold phrase is loaded on its own and then passed as the format argument, so
                // the same localized text appears inside the subtitle and can be found there.
                val within24Hours = stringResource(R.string.instanttour_within_24_hours)
                val subtitle = stringResource(
                    R.string.instanttour_request_tour_slot_subtitle,
                    within24Hours
                )
                buildAnnotatedString {
                    append(subtitle)
                    // Finds where the phrase landed in the formatted subtitle. For example, a
                    // phrase of length 15 starting at index 20 makes the bold span run from 20 up
                    // to 35. Only the first occurrence is bolded. If a translation does not
                    // contain the phrase exactly, indexOf returns -1 and the subtitle stays plain.
                    val startIndex = subtitle.indexOf(within24Hours)
                    if (startIndex >= 0) {
                        addStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold),
                            start = startIndex,
                            end = startIndex + within24Hours.length
                        )
                    }
                }
            } else {
                // Wrapped in an annotated string so both branches of the if produce the same text
                // type for the Text call.
                buildAnnotatedString {
                    append(stringResource(R.string.instanttour_select_tour_slot_subtitle))
                }
            },
            style = Constellation.textStyle.body
        )
    }
}

/**
 * Horizontal strip of fixed-size date pills that scrolls by itself to the selected date.
 */
@Composable
private fun TourDateCarousel(
    dateGroups: List<TourDateGroup>,
    selectedDateGroup: TourDateGroup,
    onDateSelected: (TourDateGroup) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // indexOf compares by equality. If the selected group is not in the list it returns -1, which
    // coerceAtLeast turns into 0, so the carousel scrolls to the first pill instead of failing.
    val selectedIndex = dateGroups.indexOf(selectedDateGroup).coerceAtLeast(0)
    // Runs on first composition and each time the selected index changes, animating the strip so
    // the selected pill comes into view.
    LaunchedEffect(selectedIndex) {
        listState.animateScrollToItem(selectedIndex)
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(
            horizontal = Constellation.size.spacing.layout.tight,
            vertical = Constellation.size.spacing.layout.tightest
        ),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest)
    ) {
        // Items are keyed by their date. LazyRow keys must be unique, so dateGroups must not
        // contain two groups with the same date. The keys also let item state follow its date when
        // the list changes.
        items(count = dateGroups.size, key = { index -> dateGroups[index].date }) { index ->
            val dateGroup = dateGroups[index]
            // Selection is decided by equality with selectedDateGroup, not by index.
            val isSelected = dateGroup == selectedDateGroup
            // Every pill sits in a DATE_ITEM_SIZE square and fills it, so all pills are the same
            // size whatever their labels.
            Box(modifier = Modifier.size(DATE_ITEM_SIZE)) {
                DatePill(
                    dayLabel = dateGroup.dayLabel,
                    dateLabel = dateGroup.dateLabel,
                    selected = isSelected,
                    onClick = { onDateSelected(dateGroup) }
                )
            }
        }
    }
}

/**
 * Lays time slots out three per row in a scrolling column. For example, seven slots give rows of
 * 3, 3 and 1. An empty list gives no rows and a blank grid.
 */
@Composable
private fun TourTimeGrid(
    timeSlots: List<TourTimeSlot>,
    selectedTimeSlot: TourTimeSlot?,
    onTimeSelected: (TourTimeSlot) -> Unit,
    modifier: Modifier = Modifier
) {
    // The horizontal gap reuses this value too, so gaps between cells are the same in both
    // directions.
    val rows = timeSlots.chunked(3)
    val verticalSpacing = Constellation.size.spacing.tighter
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing)
    ) {
        // Rows have no keys, so each row is identified by its position; that position changes when
        // the slot list for another date is shown.
        items(rows.size) { rowIndex ->
            val rowTimes = rows[rowIndex]
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(TIME_ITEM_HEIGHT),
                horizontalArrangement = Arrangement.spacedBy(verticalSpacing)
            ) {
                rowTimes.forEach { slot ->
                    val isSelected = slot == selectedTimeSlot
                    // Each slot box has weight 1f and therefore takes one third of the row width.
                    Box(modifier = Modifier.weight(1f)) {
                        TimeSlotButton(
                            label = slot.displayTime,
                            selected = isSelected,
                            onClick = { onTimeSelected(slot) }
                        )
                    }
                }
                // Fills a short last row with weighted spacers so its cells keep the one-third
                // width. In the seven-slot example the last row gets two spacers.
                repeat(3 - rowTimes.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Selectable date cell showing a day label over a date label. Selected pills get a 2 dp brand
 * border and the selected background, and unselected pills get a 1 dp soft border on the neutral
 * background.
 */
@Composable
internal fun DatePill(
    dayLabel: String,
    dateLabel: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val shape = MaterialTheme.shapes.small
    val borderColor = if (selected) {
        Constellation.color.bg.accent.brand.hero
    } else {
        Constellation.color.bg.impactSoftest
    }
    val backgroundColor = if (selected) {
        Constellation.color.bg.action.softSelected
    } else {
        Constellation.color.bg.neutral
    }
    // clip comes after border and background and before clickable, so the press indication stays
    // inside the rounded shape. fillMaxSize makes the pill fill whatever box its caller gives it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = borderColor,
                shape = shape
            )
            .background(
                color = backgroundColor,
                shape = shape
            )
            .clip(shape)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = dayLabel,
            style = Constellation.textStyle.bodyBold,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = dateLabel,
            style = Constellation.textStyle.bodyBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Time cell with one centred label, styled exactly like DatePill for the selected and unselected
 * states. It fills the weighted box the grid gives it.
 */
@Composable
internal fun TimeSlotButton(
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val shape = MaterialTheme.shapes.small
    val borderColor = if (selected) {
        Constellation.color.bg.accent.brand.hero
    } else {
        Constellation.color.bg.impactSoftest
    }
    val backgroundColor = if (selected) {
        Constellation.color.bg.action.softSelected
    } else {
        Constellation.color.bg.neutral
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = borderColor,
                shape = shape
            )
            .background(
                color = backgroundColor,
                shape = shape
            )
            .clip(shape)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = label,
            style = Constellation.textStyle.bodyBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Width and height of each date pill in the carousel.
 */
internal val DATE_ITEM_SIZE = 104.dp
/**
 * Fixed height of every row in the time grid, so rows stay the same height however many slots they
 * hold.
 */
internal val TIME_ITEM_HEIGHT = 44.dp

/**
 * Three sample date groups with six, one and one slots. The second and third dates come from the
 * first by plusDays. Building them uses java.time, which is why API level O is required.
 */
@RequiresApi(Build.VERSION_CODES.O)
private val previewDateGroups: List<TourDateGroup> =
    LocalDate.of(2025, 6, 10).let { baseDate ->
        val day1 = TourDateGroup(
            date = baseDate,
            dayLabel = "Tue",
            dateLabel = "Jun 10",
            timeSlots = listOf(
                TourTimeSlot(LocalDateTime.of(2025, 6, 10, 9, 0), "9:00 am", "2025-06-10T09:00:00Z"),
                TourTimeSlot(LocalDateTime.of(2025, 6, 10, 10, 0), "10:00 am", "2025-06-10T10:00:00Z"),
                TourTimeSlot(LocalDateTime.of(2025, 6, 10, 11, 0), "11:00 am", "2025-06-10T11:00:00Z"),
                TourTimeSlot(LocalDateTime.of(2025, 6, 10, 13, 0), "1:00 pm", "2025-06-10T13:00:00Z"),
                TourTimeSlot(LocalDateTime.of(2025, 6, 10, 14, 0), "2:00 pm", "2025-06-10T14:00:00Z"),
                TourTimeSlot(LocalDateTime.of(2025, 6, 10, 15, 0), "3:00 pm", "2025-06-10T15:00:00Z")
            )
        )
        val day2 = TourDateGroup(
            date = baseDate.plusDays(1),
            dayLabel = "Wed",
            dateLabel = "Jun 11",
            timeSlots = listOf(
                TourTimeSlot(LocalDateTime.of(2025, 6, 11, 10, 0), "10:00 am", "2025-06-11T10:00:00Z")
            )
        )
        val day3 = TourDateGroup(
            date = baseDate.plusDays(2),
            dayLabel = "Thu",
            dateLabel = "Jun 12",
            timeSlots = listOf(
                TourTimeSlot(LocalDateTime.of(2025, 6, 12, 9, 0), "9:00 am", "2025-06-12T09:00:00Z")
            )
        )
        listOf(day1, day2, day3)
    }

/**
 * Sample property data with no photo URL, so the header shows the default drawable, plus an
 * address and a details line.
 */
private val previewPropertyDisplayData: PropertyDisplayData = PropertyDisplayData(
    photoUrl = null,
    streetAddress = "123 Main St, Seattle, WA 98101",
    detailsLine = "2 bd | 1 ba | 850 sqft"
)
