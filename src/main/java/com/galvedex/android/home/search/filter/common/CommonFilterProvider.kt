/*
 * Declares composable builders for the homes filter screen, one for each kind of filter control.
 * Each builder takes a state object and reports changes only through typed callbacks such as
 * HomesFilterRangeUpdate, HomesFilterMenuUpdate or HomesFilterToggleUpdate. The caller must apply
 * these updates and then supply new state for the control to change.
 */
package com.galvedex.android.home.search.filter.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.galvedex.android.home.search.filter.common.event.HomeFilterSearchQueryUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterFocusChangeEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterImpressionEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterToolbarEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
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

interface CommonFilterProvider {
    /**
     * Visibility and the enabled state are separate flags. Toolbar actions come back as
     * HomesFilterToolbarEvent.
     */
    @Composable
    fun BuildHomesFilterToolbar(
        modifier: Modifier,
        isVisible: Boolean,
        isEnabled: Boolean,
        onEvent: (HomesFilterToolbarEvent) -> Unit
    )

    /**
     * Takes the current result count plus an ungrouped count that may be null.
     */
    @Composable
    fun BuildHomesFilterApplyButton(
        modifier: Modifier,
        resultCount: Int,
        ungroupedResultCount: Int?,
        onEvent: (HomesFilterUiEvent) -> Unit
    )

    /**
     * Pairs the slider state with histogram state. Changes arrive as the general
     * HomesFilterUiEvent rather than as a typed range update.
     */
    @Composable
    fun BuildPriceFilter(
        modifier: Modifier,
        sliderState: SliderPriceFilterState,
        histogram: PriceHistogramState,
        onEvent: (HomesFilterUiEvent) -> Unit
    )

    /**
     * Takes no callback parameter, so any selection handling has to come from the items
     * themselves. columnCount sets how many cards share a row.
     */
    @Composable
    fun BuildSelectableCardList(
        style: TextStyle,
        title: String?,
        columnCount: Int,
        items: List<SelectableCardFilterItem>,
        modifier: Modifier
    )

    /**
     * Takes MenuFilterState but reports changes as radio-button updates. It also emits impression
     * events.
     */
    @Composable
    fun BuildSeniorLivingFilter(
        modifier: Modifier,
        state: MenuFilterState,
        onImpressionEvent: (HomesFilterImpressionEvent) -> Unit,
        onRadioButtonUpdate: (HomesFilterRadioButtonUpdate) -> Unit
    )

    /**
     * Like the card list, it takes no callback and relies on the item alone.
     */
    @Composable
    fun BuildCheckboxFilter(
        item: CheckboxFilterItem,
        modifier: Modifier
    )

    /**
     * Reports focus changes and text edits through separate callbacks.
     */
    @Composable
    fun BuildKeywordSearchFilter(
        modifier: Modifier,
        state: EditTextFilterState,
        placeholder: String,
        onFocusChange: (HomesFilterFocusChangeEvent) -> Unit,
        onEditTextUpdate: (HomesFilterEditTextUpdate) -> Unit
    )

    /**
     * label comes first here, while the next builder puts modifier first, so named arguments avoid
     * mix-ups.
     */
    @Composable
    fun BuildFilterLabel(
        label: String,
        modifier: Modifier,
        testTagString: String? = null
    )

    @Composable
    fun BuildFilterLabelWithMoreInfoIcon(
        modifier: Modifier,
        label: String,
        moreInfo: String
    )

    /**
     * onClick receives an Int rather than nothing.
     */
    @Composable
    fun BuildMoreInfoIcon(
        modifier: Modifier,
        title: String,
        text: AnnotatedString,
        contentDescription: String?,
        isSelected: Boolean,
        onClick: (Int) -> Unit
    )

    /**
     * Takes only items and a modifier. The list builder below adds title, expanded, showTitle and
     * enabled flags.
     */
    @Composable
    fun BuildCheckboxFilterListContent(
        items: List<CheckboxFilterItem>,
        modifier: Modifier
    )

    @Composable
    fun BuildCheckboxFilterList(
        title: String?,
        items: List<CheckboxFilterItem>,
        modifier: Modifier,
        isExpanded: Boolean = true,
        showTitle: Boolean = true,
        isEnabled: Boolean = true
    )

    /**
     * The checked state is supplied by the caller. onClick only reports the tap.
     */
    @Composable
    fun BuildSaveSearchItem(
        modifier: Modifier,
        isChecked: Boolean,
        onClick: () -> Unit
    )

    /**
     * Uses the same focus and edit-text events as keyword search.
     */
    @Composable
    fun BuildSavedSearchName(
        modifier: Modifier,
        name: String?,
        onFocusChange: (HomesFilterFocusChangeEvent) -> Unit,
        onEditTextUpdate: (HomesFilterEditTextUpdate) -> Unit
    )

    /**
     * selectedIndex is a position in values, and onMenuUpdated reports the newly chosen position.
     * The label, prefix, error and helper texts may be null.
     */
    @Composable
    fun BuildDropdownSpinner(
        values: List<String>,
        modifier: Modifier,
        selectedIndex: Int,
        selectedValue: String? = null,
        label: String? = null,
        enabled: Boolean = true,
        prefix: String? = null,
        error: String? = null,
        helperText: String? = null,
        onMenuUpdated: (Int) -> Unit
    )

    /**
     * Home size, lot size, year built and bedroom-range builders share RangeFilterState and
     * HomesFilterRangeUpdate.
     */
    @Composable
    fun BuildHomeSizeFilter(
        modifier: Modifier,
        state: RangeFilterState,
        onUpdate: (HomesFilterRangeUpdate) -> Unit
    )

    @Composable
    fun BuildLotSizeFilter(
        modifier: Modifier,
        state: RangeFilterState,
        onUpdate: (HomesFilterRangeUpdate) -> Unit
    )

    @Composable
    fun BuildYearBuiltFilter(
        modifier: Modifier,
        state: RangeFilterState,
        onUpdate: (HomesFilterRangeUpdate) -> Unit
    )

    @Composable
    fun BuildBedroomsRangeFilter(
        modifier: Modifier,
        state: RangeFilterState,
        onUpdate: (HomesFilterRangeUpdate) -> Unit
    )

    /**
     * Bedrooms can emit both toggle and menu updates, unlike the range form above.
     */
    @Composable
    fun BuildBedroomsMenuFilter(
        modifier: Modifier,
        state: MenuFilterState,
        exactMatch: Boolean,
        onToggleUpdate: (HomesFilterToggleUpdate) -> Unit,
        onMenuUpdate: (HomesFilterMenuUpdate) -> Unit
    )

    /**
     * The menu filters share MenuFilterState and HomesFilterMenuUpdate.
     */
    @Composable
    fun BuildBathroomsFilter(
        modifier: Modifier,
        state: MenuFilterState,
        isEnabled: Boolean,
        onUpdate: (HomesFilterMenuUpdate) -> Unit
    )

    /**
     * Unlike its neighbours, parking spots takes no isEnabled flag.
     */
    @Composable
    fun BuildParkingSpotsFilter(
        modifier: Modifier,
        state: MenuFilterState,
        onUpdate: (HomesFilterMenuUpdate) -> Unit
    )

    @Composable
    fun BuildTimeOnZillowFilter(
        modifier: Modifier,
        state: MenuFilterState,
        isSold: Boolean,
        onUpdate: (HomesFilterMenuUpdate) -> Unit
    )

    /**
     * Takes no Modifier, so placement is left to the implementation.
     */
    @Composable
    fun BuildSchoolFilters(
        state: SchoolFiltersState,
        onToggleUpdate: (HomesFilterToggleUpdate) -> Unit,
        onMenuUpdate: (HomesFilterMenuUpdate) -> Unit
    )

    /**
     * Search-query text, chosen commute location and menu choices each come back through their own
     * callback.
     */
    @Composable
    fun BuildCommuteFilter(
        state: CommuteFilterState,
        onSearchQueryUpdate: (HomeFilterSearchQueryUpdate) -> Unit,
        onCommuteLocationUpdate: (HomesFilterCommuteLocationUpdate) -> Unit,
        onMenuUpdate: (HomesFilterMenuUpdate) -> Unit
    )

    /**
     * Views are reported only as toggle updates.
     */
    @Composable
    fun BuildViewsFilter(
        modifier: Modifier,
        state: ViewFiltersState,
        isEnabled: Boolean,
        onToggleUpdate: (HomesFilterToggleUpdate) -> Unit
    )

    /**
     * The caller owns collapsed, and onExpanded and onContracted only request a change. Null
     * show-more and show-less texts use the default labels. paddingTop is given as Dp, and content
     * is a composable slot.
     */
    @Composable
    fun BuildShowHideFilterContent(
        collapsed: Boolean,
        onExpanded: () -> Unit,
        onContracted: () -> Unit,
        showMoreText: String?,
        showLessText: String?,
        paddingTop: Dp,
        testTag: String,
        content: @Composable () -> Unit
    )

    /**
     * A section under a headline that the user can expand and collapse. initiallyExpanded is read
     * on first composition only.
     */
    @Composable
    fun BuildAccordionFilter(
        headline: String,
        modifier: Modifier,
        initiallyExpanded: Boolean,
        startContent: (@Composable () -> Unit)?,
        endContent: (@Composable () -> Unit)?,
        enabled: Boolean,
        showDivider: Boolean,
        content: @Composable () -> Unit
    )
}
