/*
 * Defines the events that filter screen controls emit when a user edits text, flips a toggle,
 * moves a price slider, picks a menu, radio or range entry, or changes a commute location. Each
 * event is a small immutable value grouped under an interface for its kind of control, so a
 * handler can branch on the control kind first and then on the specific filter. Properties such as
 * isSelected, min and max, value and selectedIndex live on the group interfaces, so a handler can
 * read them without knowing the concrete subtype. HomesFilterCommuteParamUpdate cuts across these
 * groups and tags the commute menu events and the location change so they can be matched together.
 */
package com.galvedex.android.home.search.filter.common.event

import com.galvedex.android.data.CommuteLocation

/**
 * The top level, the toggle and the menu updates are open, because the for-sale and rentals
 * screens declare their own subtypes in their own packages. The other levels are sealed, so a when
 * over them must be exhaustive.
 */
interface HomesFilterUpdate {

    /**
     * Each edit-text event carries the raw input string without parsing it, so an InterestRate
     * value is still text here, and any numeric conversion and any handling of empty or malformed
     * input happen wherever the event is consumed.
     */
    sealed interface HomesFilterEditTextUpdate : HomesFilterUpdate {
        data class KeywordSearch(val inputText: String) : HomesFilterEditTextUpdate
        data class InterestRate(val inputText: String) : HomesFilterEditTextUpdate
        data class SavedSearchNameSearch(val inputText: String) : HomesFilterEditTextUpdate
    }

    /**
     * isSelected holds the toggle's new state and can be read on any subtype through this
     * interface. Because the interface is open, a when over HomesFilterToggleUpdate needs an else
     * branch.
     */
    interface HomesFilterToggleUpdate : HomesFilterUpdate {
        val isSelected: Boolean
        data class Apartments(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class AnyType(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class Houses(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class CondosCoops(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class CondosCoopsApartments(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class Townhomes(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class EmailNotification(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class PushNotification(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class HasAC(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class HasPool(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class MustHaveBasement(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class FinishedBasements(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class UnfinishedBasements(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class VirtualTour(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class Showcase(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class SingleStory(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class BedroomsExactMatch(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class OpenHouse(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class TourScheduling(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class ShowHighSchools(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class ShowMiddleSchools(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class ShowElementarySchools(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class ShowPublicSchools(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class ShowPrivateSchools(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class ShowCharterSchools(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class ShowUnratedSchools(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class ShowSchoolsOnMap(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class ShortTermLease(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class WaterView(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class CityView(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class ParkView(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class MountainView(override val isSelected: Boolean) : HomesFilterToggleUpdate
        data class OnWaterfront(override val isSelected: Boolean) : HomesFilterToggleUpdate
    }

    sealed interface HomesFilterSliderUpdate : HomesFilterUpdate {
        val min: Int
        val max: Int

        /**
         * PriceInput is open and not a data class, so an is PriceInput check matches MinPriceInput
         * and MaxPriceInput as well. The two data subclasses override min, max and monthly and
         * also pass them to the constructor, so both the parent and the child hold the same
         * values, and equality on the subclasses compares all three.
         */
        open class PriceInput(override val min: Int, override val max: Int, open val monthly: Boolean) : HomesFilterSliderUpdate
        data class MinPriceInput(override val min: Int, override val max: Int, override val monthly: Boolean) : PriceInput(min, max, monthly)
        data class MaxPriceInput(override val min: Int, override val max: Int, override val monthly: Boolean) : PriceInput(min, max, monthly)
        /**
         * Unlike the typed price inputs, PriceSlider carries only the bounds and no monthly flag.
         */
        data class PriceSlider(override val min: Int, override val max: Int) : HomesFilterSliderUpdate
    }

    /**
     * value is a Float, unlike the Int bounds in HomesFilterSliderUpdate, and nothing here limits
     * its range.
     */
    sealed interface HomesFilterSliderPercentageUpdate : HomesFilterUpdate {
        val value: Float

        data class PriceSliderMinValueUpdate(override val value: Float) : HomesFilterSliderPercentageUpdate
        data class PriceSliderMaxValueUpdate(override val value: Float) : HomesFilterSliderPercentageUpdate
    }

    /**
     * There is one subtype so far, so a when over this interface has a single branch.
     */
    sealed interface HomesFilterRadioButtonUpdate : HomesFilterUpdate {
        val selectedIndex: Int

        data class SeniorCommunities(override val selectedIndex: Int) : HomesFilterRadioButtonUpdate
    }

    /**
     * This interface is open like the toggle group, so a when over it needs an else branch.
     * selectedIndex is its only shared property, and the consumer maps it to a value for each
     * menu.
     */
    interface HomesFilterMenuUpdate : HomesFilterUpdate {
        val selectedIndex: Int

        data class Bathrooms(override val selectedIndex: Int) : HomesFilterMenuUpdate
        data class GreatSchoolsRating(override val selectedIndex: Int) : HomesFilterMenuUpdate
        data class TimeOnZillow(override val selectedIndex: Int) : HomesFilterMenuUpdate
        data class ParkingSpots(override val selectedIndex: Int) : HomesFilterMenuUpdate
        /**
         * These three menu events also implement HomesFilterCommuteParamUpdate, so an is
         * HomesFilterCommuteParamUpdate check matches them together with CommuteLocationChanged.
         */
        data class MaxCommuteTime(override val selectedIndex: Int) : HomesFilterMenuUpdate, HomesFilterCommuteParamUpdate
        data class TimeOfDay(override val selectedIndex: Int) : HomesFilterMenuUpdate, HomesFilterCommuteParamUpdate
        data class TravelMode(override val selectedIndex: Int) : HomesFilterMenuUpdate, HomesFilterCommuteParamUpdate
        /**
         * BedroomsMenu carries isExactMatch next to the index, so one event delivers both pieces,
         * which are separate from the BedroomsExactMatch toggle event.
         */
        data class BedroomsMenu(override val selectedIndex: Int, val isExactMatch: Boolean) : HomesFilterMenuUpdate
    }

    /**
     * isMin chooses which end of the range selectedIndex applies to, so setting both ends takes
     * two events.
     */
    sealed interface HomesFilterRangeUpdate : HomesFilterUpdate {
        val selectedIndex: Int
        val isMin: Boolean

        data class BedroomsRange(
            override val selectedIndex: Int,
            override val isMin: Boolean
        ) : HomesFilterRangeUpdate

        data class HomeSize(
            override val selectedIndex: Int,
            override val isMin: Boolean
        ) : HomesFilterRangeUpdate

        data class LotSize(
            override val selectedIndex: Int,
            override val isMin: Boolean
        ) : HomesFilterRangeUpdate

        data class YearBuilt(
            override val selectedIndex: Int,
            override val isMin: Boolean
        ) : HomesFilterRangeUpdate
    }

    /**
     * This interface does not extend HomesFilterUpdate and is used only as a cross-cutting tag.
     * Because it is sealed, a when over it can list the implementers declared in this file without
     * an else branch.
     */
    sealed interface HomesFilterCommuteParamUpdate

    sealed interface HomesFilterCommuteLocationUpdate : HomesFilterUpdate {
        /**
         * commuteLocation is nullable, so handlers must cover the null case.
         */
        data class CommuteLocationChanged(val commuteLocation: CommuteLocation?) :
            HomesFilterCommuteLocationUpdate, HomesFilterCommuteParamUpdate
    }
}
