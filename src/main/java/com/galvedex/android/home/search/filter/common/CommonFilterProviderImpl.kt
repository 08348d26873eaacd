/*
 * Each method hands its arguments unchanged to a matching composable from the shared filter UI
 * package, so callers depend only on the CommonFilterProvider interface. The class keeps no state
 * of its own. Its two injected helpers are used only by the price filter, which picks, on every
 * call, between a histogram-based filter and the plain price filter. The more-info icon makes a
 * similar per-call choice between a bottom sheet and a dialog. Every other method is a straight
 * pass-through that recomposes whenever its inputs change.
 */
package com.galvedex.android.home.search.filter.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.event.HomeFilterSearchQueryUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterFocusChangeEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterImpressionEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterToolbarEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterCommuteLocationUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterEditTextUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterMenuUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterRadioButtonUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterRangeUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.common.state.CommuteFilterState
import com.galvedex.android.home.search.filter.common.state.EditTextFilterState
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.common.state.RangeFilterState
import com.galvedex.android.home.search.filter.common.state.SchoolFiltersState
import com.galvedex.android.home.search.filter.common.state.SelectableCardFilterItem
import com.galvedex.android.home.search.filter.common.state.SliderPriceFilterState
import com.galvedex.android.home.search.filter.common.state.ViewFiltersState
import com.galvedex.android.home.search.filter.common.ui.accordion.AccordionFilter
import com.galvedex.android.home.search.filter.common.ui.applybutton.HomesFilterApplyButton
import com.galvedex.android.home.search.filter.common.ui.checkbox.CheckboxFilter
import com.galvedex.android.home.search.filter.common.ui.checkbox.CheckboxFilterListContent
import com.galvedex.android.home.search.filter.common.ui.checkbox.CheckboxFilterList
import com.galvedex.android.home.search.filter.common.ui.commute.CommuteFilter
import com.galvedex.android.home.search.filter.common.ui.icons.BottomSheetMoreInfoIcon
import com.galvedex.android.home.search.filter.common.ui.icons.DialogMoreInfoIcon
import com.galvedex.android.home.search.filter.common.ui.price.PriceFilter
import com.galvedex.android.home.search.filter.common.ui.savesearch.SaveSearchItem
import com.galvedex.android.home.search.filter.common.ui.school.SchoolFilters
import com.galvedex.android.home.search.filter.common.ui.seniorliving.SeniorLivingFilter
import com.galvedex.android.home.search.filter.common.ui.showhide.ShowHideFilterContent
import com.galvedex.android.home.search.filter.common.ui.spinner.BathroomsFilter
import com.galvedex.android.home.search.filter.common.ui.spinner.BedroomsRangeFilter
import com.galvedex.android.home.search.filter.common.ui.spinner.DropdownSpinner
import com.galvedex.android.home.search.filter.common.ui.spinner.HomeSizeFilter
import com.galvedex.android.home.search.filter.common.ui.spinner.LotSizeFilter
import com.galvedex.android.home.search.filter.common.ui.spinner.ParkingSpotsFilter
import com.galvedex.android.home.search.filter.common.ui.spinner.TimeOnZillowFilter
import com.galvedex.android.home.search.filter.common.ui.spinner.YearBuiltFilter
import com.galvedex.android.home.search.filter.common.ui.text.FilterLabel
import com.galvedex.android.home.search.filter.common.ui.text.SavedSearchName
import com.galvedex.android.home.search.filter.common.ui.togglegroup.BedroomsMenuFilter
import com.galvedex.android.home.search.filter.common.ui.toolbar.HomesFilterToolbar
import com.galvedex.android.home.search.filter.common.ui.views.ViewsFilter
import com.galvedex.android.home.search.filter.price.PriceHistogramFilterProvider
import com.galvedex.android.home.search.filter.price.filter.state.PriceFilterStateBuilder
import javax.inject.Inject

/**
 * Anvil's binding annotation makes this class the instance supplied wherever CommonFilterProvider
 * is requested within AppScope.
 */
@ContributesBinding(scope = AppScope::class)
class CommonFilterProviderImpl @Inject constructor(
    private val priceHistogramFilterProvider: PriceHistogramFilterProvider,
    private val priceFilterStateBuilder: PriceFilterStateBuilder,
) : CommonFilterProvider {
    @Composable
    override fun BuildHomesFilterToolbar(
        modifier: Modifier,
        allChangesApplied: Boolean,
        isEditing: Boolean,
        onToolbarEvent: (HomesFilterToolbarEvent) -> Unit,
    ) {
        // The arguments are passed by position, and allChangesApplied and isEditing are both
        // Booleans, so swapping them here or in HomesFilterToolbar would still compile but show
        // the wrong toolbar state.
        HomesFilterToolbar(modifier, allChangesApplied, isEditing, onToolbarEvent)
    }

    @Composable
    override fun BuildSaveSearchItem(
        modifier: Modifier,
        result: Boolean,
        onSaveSearchClick: () -> Unit,
    ) {
        // The result flag is forwarded by position, and SaveSearchItem alone decides what it
        // displays.
        SaveSearchItem(modifier, result, onSaveSearchClick)
    }

    @Composable
    override fun BuildSavedSearchName(
        modifier: Modifier,
        savedSearchName: String?,
        onFocusChange: (HomesFilterFocusChangeEvent) -> Unit,
        onSavedSearchNameChanged: (HomesFilterEditTextUpdate) -> Unit,
    ) {
        // A null savedSearchName is passed straight through, and SavedSearchName handles the empty
        // case.
        SavedSearchName(modifier, savedSearchName, onFocusChange, onSavedSearchNameChanged)
    }

    @Composable
    override fun BuildHomesFilterApplyButton(
        modifier: Modifier,
        appliedCount: Int,
        resultCount: Int?,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // A null resultCount reaches the button unchanged, while appliedCount is sent separately.
        HomesFilterApplyButton(modifier, appliedCount, resultCount, onUiEvent)
    }

    @Composable
    override fun BuildLotSizeFilter(
        modifier: Modifier,
        state: RangeFilterState,
        onRangeChanged: (HomesFilterRangeUpdate) -> Unit,
    ) {
        // This and the next three range filters share one shape: a RangeFilterState goes in, and a
        // HomesFilterRangeUpdate comes back through the callback.
        LotSizeFilter(modifier, state, onRangeChanged)
    }

    @Composable
    override fun BuildHomeSizeFilter(
        modifier: Modifier,
        state: RangeFilterState,
        onRangeUpdated: (HomesFilterRangeUpdate) -> Unit,
    ) {
        // The callback name differs from the lot-size variant, but it is passed by position, so
        // only its type has to match.
        HomeSizeFilter(modifier, state, onRangeUpdated)
    }

    @Composable
    override fun BuildYearBuiltFilter(
        modifier: Modifier,
        state: RangeFilterState,
        onRangeChanged: (HomesFilterRangeUpdate) -> Unit,
    ) {
        // The year-built range uses the same forwarding as the other range filters.
        YearBuiltFilter(modifier, state, onRangeChanged)
    }

    @Composable
    override fun BuildBedroomsRangeFilter(
        modifier: Modifier,
        state: RangeFilterState,
        onRangeUpdated: (HomesFilterRangeUpdate) -> Unit,
    ) {
        // The bedroom range is the range-based alternative to BuildBedroomsMenuFilter below; both
        // deliver bedroom choices to the caller.
        BedroomsRangeFilter(modifier, state, onRangeUpdated)
    }

    @Composable
    override fun BuildBedroomsMenuFilter(
        modifier: Modifier,
        state: MenuFilterState,
        exactMatch: Boolean,
        onExactMatchToggled: (HomesFilterToggleUpdate) -> Unit,
        onMenuUpdated: (HomesFilterMenuUpdate) -> Unit,
    ) {
        // The exact-match flag and its toggle callback travel together here. The two callbacks
        // have different event types, so they cannot be swapped silently.
        BedroomsMenuFilter(modifier, state, exactMatch, onExactMatchToggled, onMenuUpdated)
    }

    @Composable
    override fun BuildBathroomsFilter(
        modifier: Modifier,
        state: MenuFilterState,
        exactMatch: Boolean,
        onMenuUpdated: (HomesFilterMenuUpdate) -> Unit,
    ) {
        // Bathrooms receives exactMatch but no toggle callback, so here the flag can only be read,
        // not changed, from inside the filter.
        BathroomsFilter(modifier, state, exactMatch, onMenuUpdated)
    }

    @Composable
    override fun BuildCommuteFilter(
        state: CommuteFilterState,
        onTextChanged: (HomeFilterSearchQueryUpdate) -> Unit,
        onCommuteLocationUpdated: (HomesFilterCommuteLocationUpdate) -> Unit,
        onMenuItemSelected: (HomesFilterMenuUpdate) -> Unit,
    ) {
        // The commute filter takes no modifier, and named arguments keep its three callbacks
        // matched to the right parameters.
        CommuteFilter(
            state = state,
            onSearchQueryUpdate = onTextChanged,
            onCommuteLocationUpdate = onCommuteLocationUpdated,
            onMenuUpdate = onMenuItemSelected,
        )
    }

    @Composable
    override fun BuildKeywordSearchFilter(
        modifier: Modifier,
        state: EditTextFilterState,
        labelText: String,
        onFocusChange: (HomesFilterFocusChangeEvent) -> Unit,
        onTextChanged: (HomesFilterUpdate.HomesFilterEditTextUpdate) -> Unit,
    ) {
        // The composable is called by its full package path rather than through an import, so it
        // always resolves to the version in the text package.
        com.galvedex.android.home.search.filter.common.ui.text.KeywordSearchFilter(
            modifier,
            state,
            labelText,
            onFocusChange,
            onTextChanged,
        )
    }

    @Composable
    override fun BuildSchoolFilters(
        state: SchoolFiltersState,
        onFilterToggled: (HomesFilterToggleUpdate) -> Unit,
        onMenuItemSelected: (HomesFilterMenuUpdate) -> Unit,
    ) {
        // School filters also take no modifier. Toggles and menu selections come back through
        // separate callbacks.
        SchoolFilters(
            state = state,
            onToggleUpdate = onFilterToggled,
            onMenuUpdate = onMenuItemSelected,
        )
    }

    @Composable
    override fun BuildTimeOnZillowFilter(
        modifier: Modifier,
        state: MenuFilterState,
        isInNewDesign: Boolean,
        onMenuItemSelected: (HomesFilterMenuUpdate) -> Unit,
    ) {
        // isInNewDesign is forwarded by position between the state and the callback.
        TimeOnZillowFilter(modifier, state, isInNewDesign, onMenuItemSelected)
    }

    @Composable
    override fun BuildFilterLabel(
        labelText: String,
        modifier: Modifier,
        testTagString: String?,
    ) {
        // A non-null testTagString tags the label; a null leaves the modifier unchanged.
        FilterLabel(labelText, if (testTagString != null) modifier.testTag(testTagString) else modifier)
    }

    @Composable
    override fun BuildFilterLabelWithMoreInfoIcon(
        modifier: Modifier,
        labelText: String,
        moreInfoMessage: String,
    ) {
        // The same FilterLabel is called with true, the label text a second time and the message
        // as extra positional values; that is all that separates this from BuildFilterLabel.
        FilterLabel(labelText, modifier, true, labelText, moreInfoMessage)
    }

    @Composable
    override fun BuildPriceFilter(
        modifier: Modifier,
        state: SliderPriceFilterState,
        priceHistogramState: PriceHistogramState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // The flag is read again on every recomposition. Flipping it swaps the whole subtree, so
        // anything remembered inside one branch is not carried over to the other.
        if (priceHistogramState.isPriceHistogramEnabled) {
            // This branch pads the histogram filter with the tightest spacing token on the start,
            // top and end edges only, leaving the bottom unpadded.
            priceHistogramFilterProvider.PriceHistogramFilter(
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.tightest,
                    top = Constellation.size.spacing.tightest,
                    end = Constellation.size.spacing.tightest,
                ),
                filterState = priceFilterStateBuilder.build(state, priceHistogramState),
                onUiEvent = onUiEvent,
            )
        } else {
            // Without the histogram, only the caller's modifier and the slider state are used;
            // priceHistogramState is ignored apart from its flag.
            PriceFilter(modifier, state, onUiEvent)
        }
    }

    @Composable
    override fun BuildSeniorLivingFilter(
        modifier: Modifier,
        state: MenuFilterState,
        onFirstImpression: (HomesFilterImpressionEvent) -> Unit,
        onRadioButtonSelected: (HomesFilterRadioButtonUpdate) -> Unit,
    ) {
        // The impression callback is forwarded so that the senior living filter can report its
        // first impression as well as radio button choices.
        SeniorLivingFilter(modifier, state, onFirstImpression, onRadioButtonSelected)
    }

    @Composable
    override fun BuildCheckboxFilterList(
        title: String?,
        items: List<CheckboxFilterItem>,
        modifier: Modifier,
        showAllOptions: Boolean,
        showDivider: Boolean,
        isInNewDesign: Boolean,
    ) {
        // Three Booleans in a row are passed by position, so showAllOptions, showDivider and
        // isInNewDesign must stay in the same order as in CheckboxFilterList.
        CheckboxFilterList(title, items, modifier, showAllOptions, showDivider, isInNewDesign)
    }

    @Composable
    override fun BuildCheckboxFilterListContent(
        items: List<CheckboxFilterItem>,
        modifier: Modifier,
    ) {
        // This renders only the checkbox items, without the title or the extra flags of the full
        // list.
        CheckboxFilterListContent(items, modifier)
    }

    @Composable
    override fun BuildCheckboxFilter(
        item: CheckboxFilterItem,
        modifier: Modifier,
    ) {
        // A single CheckboxFilterItem is drawn on its own.
        CheckboxFilter(item, modifier)
    }

    @Composable
    override fun BuildShowHideFilterContent(
        collapsed: Boolean,
        onExpanded: () -> Unit,
        onContracted: () -> Unit,
        showMoreText: String?,
        showLessText: String?,
        paddingTop: Dp,
        testTag: String,
        content: @Composable () -> Unit,
    ) {
        // onExpanded and onContracted are both no-argument lambdas passed by position, so
        // reversing them would compile but invert the show/hide behaviour.
        ShowHideFilterContent(
            collapsed,
            onExpanded,
            onContracted,
            paddingTop,
            testTag,
            showMoreText,
            showLessText,
            content,
        )
    }

    @Composable
    override fun BuildAccordionFilter(
        headline: String,
        modifier: Modifier,
        initiallyExpanded: Boolean,
        startContent: (@Composable () -> Unit)?,
        endContent: (@Composable () -> Unit)?,
        enabled: Boolean,
        showDivider: Boolean,
        content: @Composable () -> Unit,
    ) {
        AccordionFilter(headline, modifier, initiallyExpanded, startContent, endContent, enabled, showDivider, content)
    }

    @Composable
    override fun BuildDropdownSpinner(
        values: List<String>,
        modifier: Modifier,
        selectedIndex: Int,
        selectedValue: String?,
        label: String?,
        enabled: Boolean,
        prefix: String?,
        error: String?,
        helperText: String?,
        onMenuUpdated: (Int) -> Unit,
    ) {
        // The first three arguments go by position and the rest by name. The spinner shows the
        // value at selectedIndex, and the callback receives the chosen index as an Int.
        DropdownSpinner(
            values,
            modifier,
            selectedIndex,
            label = label,
            descriptionPrefix = prefix.orEmpty(),
            hint = error,
            subHint = helperText,
            enabled = enabled,
            onSelect = onMenuUpdated,
        )
    }

    @Composable
    override fun BuildParkingSpotsFilter(
        modifier: Modifier,
        state: MenuFilterState,
        onMenuItemSelected: (HomesFilterMenuUpdate) -> Unit,
    ) {
        // Parking spots use the same menu-state-and-selection-callback shape as the other menu
        // filters.
        ParkingSpotsFilter(modifier, state, onMenuItemSelected)
    }

    @Composable
    override fun BuildMoreInfoIcon(
        modifier: Modifier,
        moreInfoTitle: String,
        moreInfoMessage: AnnotatedString,
        moreInfoUrl: String?,
        useBottomSheet: Boolean,
        onMessageUrlClicked: (annotation: Int) -> Unit,
    ) {
        // useBottomSheet is the only thing that changes between the two icon styles; title,
        // message, optional URL and link callback are shared by both.
        if (useBottomSheet) {
            BottomSheetMoreInfoIcon(
                modifier,
                moreInfoTitle,
                moreInfoMessage,
                moreInfoUrl,
                onMessageUrlClicked,
            )
        } else {
            // The dialog variant receives exactly the same five arguments as the bottom sheet.
            DialogMoreInfoIcon(modifier, moreInfoTitle, moreInfoMessage, moreInfoUrl, onMessageUrlClicked)
        }
    }

    @Composable
    override fun BuildSelectableCardList(
        titleTextStyle: TextStyle,
        title: String?,
        cardsPerRow: Int,
        items: List<SelectableCardFilterItem>,
        modifier: Modifier,
    ) {
        // The argument order here differs from this method's own parameter order: modifier comes
        // first and titleTextStyle last, to match SelectableCardList's positional signature.
        com.galvedex.android.home.search.filter.common.ui.card.SelectableCardList(
            modifier,
            title,
            items,
            cardsPerRow,
            titleTextStyle,
        )
    }

    @Composable
    override fun BuildViewsFilter(
        modifier: Modifier,
        viewsFilterState: ViewFiltersState,
        isInNewDesign: Boolean,
        onFilterToggled: (HomesFilterToggleUpdate) -> Unit,
    ) {
        // The views state and the new-design flag are forwarded, and toggles come back as
        // HomesFilterToggleUpdate events.
        ViewsFilter(modifier, viewsFilterState, isInNewDesign, onFilterToggled)
    }
}
