/*
 * Holds a read-only, nested value tree for one query result. The root TmpDataFragment holds
 * optional lists of alerts, modules and toasts, plus an optional heading and metadata. Each
 * union-like node, such as Alert, Module, Button, Toast or FallbackAction, keeps the GraphQL
 * __typename string and one nullable property per concrete branch. Leaves end in plain strings or
 * in shared fragment types such as TmpTextModuleFragment, TourViewActionFragment,
 * TmpMediumPhotoFragment and TmpToastFragment. Every class writes out equals, hashCode and
 * toString over all of its constructor properties, so two trees built from the same response
 * compare equal. There is no shared mutable state and no required call order.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewProgressStepperStepAppearance

/**
 * Root of the tree, marked with Apollo's Executable.Data so Apollo APIs typed on that interface
 * accept it. Every property except __typename may be null. Readers must treat a null list apart
 * from an empty one, because equals and hashCode below distinguish them.
 */
class TmpDataFragment(
    val __typename: String,
    val alerts: List<Alert>?,
    val heading: Heading?,
    val modules: List<Module>?,
    val toasts: List<Toast>?,
    val metadata: Metadata?,
) : Executable.Data {

    /**
     * One alert entry. __typename is its only non-null property, so it is what tells apart two
     * alerts whose onTourViewLoginBanner is null.
     */
    class Alert(
        val __typename: String,
        val onTourViewLoginBanner: OnTourViewLoginBanner?,
    ) {

        /**
         * Checks identity first, then requires an Alert, then compares fields in declaration order
         * and stops at the first mismatch. Kotlin classes are final by default, so the is check
         * admits only Alert itself and never a subclass. The banner comparison uses
         * OnTourViewLoginBanner.equals, so two distinct banner objects with equal bodies count as
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Alert) return false

            if (__typename != other.__typename) return false
            if (onTourViewLoginBanner != other.onTourViewLoginBanner) return false

            return true
        }

        /**
         * Folds the fields with the 31 * result scheme and maps a null banner to 0, which keeps it
         * consistent with equals. Example: with a null banner the result is 31 *
         * __typename.hashCode().
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onTourViewLoginBanner?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Alert(__typename=$__typename, onTourViewLoginBanner=$onTourViewLoginBanner)"
        }
    }

    class OnTourViewLoginBanner(
        val body: Body?,
    ) {

        /**
         * Two banners whose body is null on both sides are equal, because null != null is false
         * for Kotlin's == on nullable values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewLoginBanner) return false

            if (body != other.body) return false

            return true
        }

        override fun hashCode(): Int {
            // A null body hashes to 0, and a null banner also contributes 0 in Alert.hashCode. So
            // Alert(t, null) and Alert(t, OnTourViewLoginBanner(null)) share a hash value, yet
            // they are not equal, since null differs from a banner object.
            return body?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnTourViewLoginBanner(body=$body)"
        }
    }

    /**
     * Requires a non-null TmpTextModuleFragment, unlike most properties here. PropertyAddress,
     * RequestedTourTime and Content have the same two-field shape but are separate classes, so a
     * Body never equals any of them even with identical contents.
     */
    class Body(
        val __typename: String,
        val tmpTextModuleFragment: TmpTextModuleFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Body) return false

            if (__typename != other.__typename) return false
            // Equality here rests on TmpTextModuleFragment's own equals. If that type compared by
            // identity, two Body objects parsed separately would not match.
            if (tmpTextModuleFragment != other.tmpTextModuleFragment) return false

            return true
        }

        /**
         * Neither property is nullable, so no 0 fallback is needed. The result is 31 *
         * __typename.hashCode() + tmpTextModuleFragment.hashCode().
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tmpTextModuleFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Body(__typename=$__typename, tmpTextModuleFragment=$tmpTextModuleFragment)"
        }
    }

    /**
     * Heading, Heading1, Heading2 and Heading3 each wrap a single text string. Because equals
     * rejects other classes, Heading("A") is not equal to Heading1("A"), although both hash to
     * "A".hashCode(), which is 65.
     */
    class Heading(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Heading) return false

            // Text is compared exactly, so case, spacing and trailing whitespace all count: "Home"
            // and "Home " differ.
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Heading(text=$text)"
        }
    }

    /**
     * Holds one nullable property per module variant plus __typename. Nothing in this class
     * enforces that at most one variant is set. A reader that takes the first non-null property
     * therefore gets a result that depends on the order in which it checks them.
     */
    class Module(
        val __typename: String,
        val onTourViewTourDetails: OnTourViewTourDetails?,
        val onTourViewRequestedTourTimes: OnTourViewRequestedTourTimes?,
        val onTourViewProgressStepper: OnTourViewProgressStepper?,
        val onTourViewActionButtons: OnTourViewActionButtons?,
        val onTourViewAgentInfo: OnTourViewAgentInfo?,
        val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment?,
        val tourViewConfirmationFragment: TourViewConfirmationFragment?,
        val tourViewFinanceUpsellContentFragment: TourViewFinanceUpsellContentFragment?,
        val tourViewPropertyPhotoFragment: TourViewPropertyPhotoFragment?,
        val tourViewCTAFragment: TourViewCTAFragment?,
        val tourViewContentFragment: TourViewContentFragment?,
        val tourViewTourNotesFragment: TourViewTourNotesFragment?,
        val tourViewTourChecklistFragment: TourViewTourChecklistFragment?,
        val tourFeedbackFormFragment: TourFeedbackFormFragment?,
        val tourViewDividerModuleFragment: TourViewDividerModuleFragment?,
        val tourViewConfirmationUpsellFragment: TourViewConfirmationUpsellFragment?,
        val tourViewTourSummaryFragment: TourViewTourSummaryFragment?,
    ) {

        /**
         * Compares all 18 properties in declaration order and returns false at the first
         * difference. A new variant property has to be added here, in hashCode and in toString
         * together. Otherwise equal-looking modules may compare unequal, or equal modules may hash
         * differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Module) return false

            if (__typename != other.__typename) return false
            if (onTourViewTourDetails != other.onTourViewTourDetails) return false
            if (onTourViewRequestedTourTimes != other.onTourViewRequestedTourTimes) return false
            if (onTourViewProgressStepper != other.onTourViewProgressStepper) return false
            if (onTourViewActionButtons != other.onTourViewActionButtons) return false
            if (onTourViewAgentInfo != other.onTourViewAgentInfo) return false
            if (tourViewHeadingModuleFragment != other.tourViewHeadingModuleFragment) return false
            if (tourViewConfirmationFragment != other.tourViewConfirmationFragment) return false
            if (tourViewFinanceUpsellContentFragment != other.tourViewFinanceUpsellContentFragment) return false
            if (tourViewPropertyPhotoFragment != other.tourViewPropertyPhotoFragment) return false
            if (tourViewCTAFragment != other.tourViewCTAFragment) return false
            if (tourViewContentFragment != other.tourViewContentFragment) return false
            if (tourViewTourNotesFragment != other.tourViewTourNotesFragment) return false
            if (tourViewTourChecklistFragment != other.tourViewTourChecklistFragment) return false
            if (tourFeedbackFormFragment != other.tourFeedbackFormFragment) return false
            if (tourViewDividerModuleFragment != other.tourViewDividerModuleFragment) return false
            if (tourViewConfirmationUpsellFragment != other.tourViewConfirmationUpsellFragment) return false
            if (tourViewTourSummaryFragment != other.tourViewTourSummaryFragment) return false

            return true
        }

        /**
         * The order of the 31 * result steps sets the weight of each property. Reordering them
         * changes every hash value but not equality. Int arithmetic wraps on overflow, so negative
         * results are normal. Example: with __typename "A" and all variants null, the result is 65
         * multiplied by 31 seventeen times, taken modulo 2^32 as a signed Int.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onTourViewTourDetails?.hashCode() ?: 0)
            result = 31 * result + (onTourViewRequestedTourTimes?.hashCode() ?: 0)
            result = 31 * result + (onTourViewProgressStepper?.hashCode() ?: 0)
            result = 31 * result + (onTourViewActionButtons?.hashCode() ?: 0)
            result = 31 * result + (onTourViewAgentInfo?.hashCode() ?: 0)
            result = 31 * result + (tourViewHeadingModuleFragment?.hashCode() ?: 0)
            result = 31 * result + (tourViewConfirmationFragment?.hashCode() ?: 0)
            result = 31 * result + (tourViewFinanceUpsellContentFragment?.hashCode() ?: 0)
            result = 31 * result + (tourViewPropertyPhotoFragment?.hashCode() ?: 0)
            result = 31 * result + (tourViewCTAFragment?.hashCode() ?: 0)
            result = 31 * result + (tourViewContentFragment?.hashCode() ?: 0)
            result = 31 * result + (tourViewTourNotesFragment?.hashCode() ?: 0)
            result = 31 * result + (tourViewTourChecklistFragment?.hashCode() ?: 0)
            result = 31 * result + (tourFeedbackFormFragment?.hashCode() ?: 0)
            result = 31 * result + (tourViewDividerModuleFragment?.hashCode() ?: 0)
            result = 31 * result + (tourViewConfirmationUpsellFragment?.hashCode() ?: 0)
            result = 31 * result + (tourViewTourSummaryFragment?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every property, including nulls, so even a module with one variant set lists all
         * 18 names. Nested values print through their own toString, which can make one module's
         * output long.
         */
        override fun toString(): String {
            return "Module(__typename=$__typename, onTourViewTourDetails=$onTourViewTourDetails, onTourViewRequestedTourTimes=$onTourViewRequestedTourTimes, onTourViewProgressStepper=$onTourViewProgressStepper, onTourViewActionButtons=$onTourViewActionButtons, onTourViewAgentInfo=$onTourViewAgentInfo, tourViewHeadingModuleFragment=$tourViewHeadingModuleFragment, tourViewConfirmationFragment=$tourViewConfirmationFragment, tourViewFinanceUpsellContentFragment=$tourViewFinanceUpsellContentFragment, tourViewPropertyPhotoFragment=$tourViewPropertyPhotoFragment, tourViewCTAFragment=$tourViewCTAFragment, tourViewContentFragment=$tourViewContentFragment, tourViewTourNotesFragment=$tourViewTourNotesFragment, tourViewTourChecklistFragment=$tourViewTourChecklistFragment, tourFeedbackFormFragment=$tourFeedbackFormFragment, tourViewDividerModuleFragment=$tourViewDividerModuleFragment, tourViewConfirmationUpsellFragment=$tourViewConfirmationUpsellFragment, tourViewTourSummaryFragment=$tourViewTourSummaryFragment)"
        }
    }

    /**
     * Groups three independently optional text parts. Any combination of them may be null, and
     * equals treats each one separately.
     */
    class OnTourViewTourDetails(
        val propertyAddress: PropertyAddress?,
        val heading: Heading1?,
        val appointmentTime: AppointmentTime?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewTourDetails) return false

            if (propertyAddress != other.propertyAddress) return false
            if (heading != other.heading) return false
            if (appointmentTime != other.appointmentTime) return false

            return true
        }

        /**
         * Starts from propertyAddress because this class has no __typename. When all three are
         * null the result is 0, the same value Module.hashCode uses for a null
         * onTourViewTourDetails. The two cases collide in hash but stay unequal.
         */
        override fun hashCode(): Int {
            var result = propertyAddress?.hashCode() ?: 0
            result = 31 * result + (heading?.hashCode() ?: 0)
            result = 31 * result + (appointmentTime?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnTourViewTourDetails(propertyAddress=$propertyAddress, heading=$heading, appointmentTime=$appointmentTime)"
        }
    }

    /**
     * Same shape and rules as Body: a required TmpTextModuleFragment plus __typename, compared and
     * hashed on both properties.
     */
    class PropertyAddress(
        val __typename: String,
        val tmpTextModuleFragment: TmpTextModuleFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PropertyAddress) return false

            if (__typename != other.__typename) return false
            if (tmpTextModuleFragment != other.tmpTextModuleFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tmpTextModuleFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PropertyAddress(__typename=$__typename, tmpTextModuleFragment=$tmpTextModuleFragment)"
        }
    }

    /**
     * A separate single-string class. It has the same rules as Heading, but is never equal to
     * Heading, Heading2 or Heading3.
     */
    class Heading1(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Heading1) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Heading1(text=$text)"
        }
    }

    /**
     * Holds the appointment time only as a string, with no date type or parsing. Equality is exact
     * string comparison, so two renderings of the same moment in different formats are unequal.
     */
    class AppointmentTime(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppointmentTime) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "AppointmentTime(text=$text)"
        }
    }

    /**
     * Both properties are optional. requestedTourTimes, when present, is an ordered list of
     * RequestedTourTime values.
     */
    class OnTourViewRequestedTourTimes(
        val heading: Heading2?,
        val requestedTourTimes: List<RequestedTourTime>?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewRequestedTourTimes) return false

            if (heading != other.heading) return false
            // List equality is element by element and in order. Two lists with the same entries in
            // a different order make these objects unequal.
            if (requestedTourTimes != other.requestedTourTimes) return false

            return true
        }

        /**
         * Null and empty lists differ here. A null heading with a null list yields 0. A null
         * heading with an empty list yields 31 * 0 + 1 = 1, since an empty list hashes to 1 under
         * the java.util.List contract.
         */
        override fun hashCode(): Int {
            var result = heading?.hashCode() ?: 0
            result = 31 * result + (requestedTourTimes?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnTourViewRequestedTourTimes(heading=$heading, requestedTourTimes=$requestedTourTimes)"
        }
    }

    class Heading2(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Heading2) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Heading2(text=$text)"
        }
    }

    /**
     * Same shape as Body and PropertyAddress, but a distinct class, so it is never equal to them.
     */
    class RequestedTourTime(
        val __typename: String,
        val tmpTextModuleFragment: TmpTextModuleFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RequestedTourTime) return false

            if (__typename != other.__typename) return false
            if (tmpTextModuleFragment != other.tmpTextModuleFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tmpTextModuleFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "RequestedTourTime(__typename=$__typename, tmpTextModuleFragment=$tmpTextModuleFragment)"
        }
    }

    /**
     * Both properties are non-null. activeStepIndex is a plain Int, and equals and hashCode treat
     * it as a number, independent of steps.size.
     */
    class OnTourViewProgressStepper(
        val activeStepIndex: Int,
        val steps: List<Step>,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewProgressStepper) return false

            if (activeStepIndex != other.activeStepIndex) return false
            if (steps != other.steps) return false

            return true
        }

        /**
         * An Int hashes to its own value. Example: activeStepIndex 2 with an empty steps list
         * gives 2, then 31 * 2 + 1 = 63.
         */
        override fun hashCode(): Int {
            var result = activeStepIndex.hashCode()
            result = 31 * result + steps.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnTourViewProgressStepper(activeStepIndex=$activeStepIndex, steps=$steps)"
        }
    }

    /**
     * label is required. appearance comes from the imported TourViewProgressStepperStepAppearance
     * type and may be null.
     */
    class Step(
        val appearance: TourViewProgressStepperStepAppearance?,
        val label: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Step) return false

            if (appearance != other.appearance) return false
            if (label != other.label) return false

            return true
        }

        /**
         * A null appearance contributes 0. Example: appearance null and label "A" gives 0, then 31
         * * 0 + 65 = 65.
         */
        override fun hashCode(): Int {
            var result = appearance?.hashCode() ?: 0
            result = 31 * result + label.hashCode()
            return result
        }

        override fun toString(): String {
            return "Step(appearance=$appearance, label=$label)"
        }
    }

    /**
     * buttons is non-null but may be empty. Its order is part of equality, because List.equals
     * compares position by position.
     */
    class OnTourViewActionButtons(
        val buttons: List<Button>,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewActionButtons) return false

            if (buttons != other.buttons) return false

            return true
        }

        override fun hashCode(): Int {
            return buttons.hashCode()
        }

        override fun toString(): String {
            return "OnTourViewActionButtons(buttons=$buttons)"
        }
    }

    /**
     * Union-like button entry: __typename plus one nullable property per button variant. This
     * class does not check that any of them, or only one, is set.
     */
    class Button(
        val __typename: kotlin.String,
        val onTourViewDirectionsButton: OnTourViewDirectionsButton?,
        val onTourViewPropertyDetailsButton: OnTourViewPropertyDetailsButton?,
        val onTourViewRescheduleTourButton: OnTourViewRescheduleTourButton?,
        val onTourViewCancelTourButton: OnTourViewCancelTourButton?,
        val onTourViewMessageAgentButton: OnTourViewMessageAgentButton?,
    ) {

        /**
         * Compares __typename and then all five variant properties. A button with every variant
         * null equals another only when the __typename strings match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Button) return false

            if (__typename != other.__typename) return false
            if (onTourViewDirectionsButton != other.onTourViewDirectionsButton) return false
            if (onTourViewPropertyDetailsButton != other.onTourViewPropertyDetailsButton) return false
            if (onTourViewRescheduleTourButton != other.onTourViewRescheduleTourButton) return false
            if (onTourViewCancelTourButton != other.onTourViewCancelTourButton) return false
            if (onTourViewMessageAgentButton != other.onTourViewMessageAgentButton) return false

            return true
        }

        /**
         * Five variant properties follow __typename in a fixed order. That order must stay in step
         * with the constructor, so that any new property is included in both equals and hashCode.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onTourViewDirectionsButton?.hashCode() ?: 0)
            result = 31 * result + (onTourViewPropertyDetailsButton?.hashCode() ?: 0)
            result = 31 * result + (onTourViewRescheduleTourButton?.hashCode() ?: 0)
            result = 31 * result + (onTourViewCancelTourButton?.hashCode() ?: 0)
            result = 31 * result + (onTourViewMessageAgentButton?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Button(__typename=$__typename, onTourViewDirectionsButton=$onTourViewDirectionsButton, onTourViewPropertyDetailsButton=$onTourViewPropertyDetailsButton, onTourViewRescheduleTourButton=$onTourViewRescheduleTourButton, onTourViewCancelTourButton=$onTourViewCancelTourButton, onTourViewMessageAgentButton=$onTourViewMessageAgentButton)"
        }
    }

    /**
     * The label is required. This class holds nothing beyond that Label.
     */
    class OnTourViewDirectionsButton(
        val label: Label,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewDirectionsButton) return false

            if (label != other.label) return false

            return true
        }

        override fun hashCode(): Int {
            return label.hashCode()
        }

        override fun toString(): String {
            return "OnTourViewDirectionsButton(label=$label)"
        }
    }

    /**
     * Label through Label4 each wrap one string and are distinct classes. Label("Go") and
     * Label1("Go") share a hash value but are never equal.
     */
    class Label(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Label(text=$text)"
        }
    }

    /**
     * Same single required label as OnTourViewDirectionsButton, but typed as Label1, so the two
     * button classes never share label objects by type.
     */
    class OnTourViewPropertyDetailsButton(
        val label: Label1,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewPropertyDetailsButton) return false

            if (label != other.label) return false

            return true
        }

        override fun hashCode(): Int {
            return label.hashCode()
        }

        override fun toString(): String {
            return "OnTourViewPropertyDetailsButton(label=$label)"
        }
    }

    class Label1(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label1) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Label1(text=$text)"
        }
    }

    /**
     * action and fallbackAction are both optional and stored side by side. This class does not
     * choose between them; any preference between the two is left to the code that reads it.
     */
    class OnTourViewRescheduleTourButton(
        val label: Label2,
        val action: Action?,
        val fallbackAction: FallbackAction?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewRescheduleTourButton) return false

            if (label != other.label) return false
            if (action != other.action) return false
            if (fallbackAction != other.fallbackAction) return false

            return true
        }

        /**
         * label is non-null and seeds the hash. Each null action or fallbackAction contributes 0,
         * so a button with only a label hashes to 31 * 31 * label.hashCode().
         */
        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + (action?.hashCode() ?: 0)
            result = 31 * result + (fallbackAction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnTourViewRescheduleTourButton(label=$label, action=$action, fallbackAction=$fallbackAction)"
        }
    }

    class Label2(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label2) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Label2(text=$text)"
        }
    }

    /**
     * Wraps a required TourViewActionFragment with __typename. Action, Action1 and Action2 share
     * this shape but are different classes, so actions from different buttons never compare equal.
     */
    class Action(
        val __typename: String,
        val tourViewActionFragment: TourViewActionFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action) return false

            if (__typename != other.__typename) return false
            if (tourViewActionFragment != other.tourViewActionFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tourViewActionFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Action(__typename=$__typename, tourViewActionFragment=$tourViewActionFragment)"
        }
    }

    /**
     * Its only branch property is onTourViewTriggerSMSAction. A FallbackAction with that property
     * null still carries __typename, which stays the only way to tell what type it was.
     */
    class FallbackAction(
        val __typename: String,
        val onTourViewTriggerSMSAction: OnTourViewTriggerSMSAction?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FallbackAction) return false

            if (__typename != other.__typename) return false
            if (onTourViewTriggerSMSAction != other.onTourViewTriggerSMSAction) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onTourViewTriggerSMSAction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FallbackAction(__typename=$__typename, onTourViewTriggerSMSAction=$onTourViewTriggerSMSAction)"
        }
    }

    /**
     * Both strings are required, and equality compares them exactly. Differing formatting of the
     * same number, such as added spaces, makes two actions unequal.
     */
    class OnTourViewTriggerSMSAction(
        val recipientPhoneNumber: kotlin.String,
        val messageBody: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewTriggerSMSAction) return false

            if (recipientPhoneNumber != other.recipientPhoneNumber) return false
            if (messageBody != other.messageBody) return false

            return true
        }

        override fun hashCode(): Int {
            var result = recipientPhoneNumber.hashCode()
            result = 31 * result + messageBody.hashCode()
            return result
        }

        /**
         * Embeds recipientPhoneNumber and messageBody verbatim. Anything that prints this object,
         * or any object containing it, includes both strings.
         */
        override fun toString(): String {
            return "OnTourViewTriggerSMSAction(recipientPhoneNumber=$recipientPhoneNumber, messageBody=$messageBody)"
        }
    }

    /**
     * Like the reschedule button but with no fallback: a required Label3 and an optional Action1.
     */
    class OnTourViewCancelTourButton(
        val label: Label3,
        val action: Action1?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewCancelTourButton) return false

            if (label != other.label) return false
            if (action != other.action) return false

            return true
        }

        /**
         * A null action contributes 0, so the hash equals 31 * label.hashCode() in that case.
         */
        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + (action?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnTourViewCancelTourButton(label=$label, action=$action)"
        }
    }

    class Label3(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label3) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Label3(text=$text)"
        }
    }

    /**
     * Same structure as Action, but a separate class, so it is not interchangeable with Action or
     * Action2 in equality checks.
     */
    class Action1(
        val __typename: String,
        val tourViewActionFragment: TourViewActionFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action1) return false

            if (__typename != other.__typename) return false
            if (tourViewActionFragment != other.tourViewActionFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tourViewActionFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Action1(__typename=$__typename, tourViewActionFragment=$tourViewActionFragment)"
        }
    }

    /**
     * A required Label4 plus an optional Action2 and an optional Tag, each compared and hashed on
     * its own.
     */
    class OnTourViewMessageAgentButton(
        val label: Label4,
        val action: Action2?,
        val tag: Tag?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewMessageAgentButton) return false

            if (label != other.label) return false
            if (action != other.action) return false
            if (tag != other.tag) return false

            return true
        }

        /**
         * Follows the declaration order: label, action, tag. A null action or tag each adds 0
         * after the multiply by 31.
         */
        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + (action?.hashCode() ?: 0)
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnTourViewMessageAgentButton(label=$label, action=$action, tag=$tag)"
        }
    }

    class Label4(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label4) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Label4(text=$text)"
        }
    }

    /**
     * Third copy of the action wrapper shape, typed for OnTourViewMessageAgentButton only.
     */
    class Action2(
        val __typename: String,
        val tourViewActionFragment: TourViewActionFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action2) return false

            if (__typename != other.__typename) return false
            if (tourViewActionFragment != other.tourViewActionFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tourViewActionFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Action2(__typename=$__typename, tourViewActionFragment=$tourViewActionFragment)"
        }
    }

    /**
     * Both properties are optional. Tag(null, null) hashes to 0, and two such tags are equal.
     */
    class Tag(
        val appearance: TourViewModuleTagAppearance?,
        val content: Content?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tag) return false

            if (appearance != other.appearance) return false
            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            // appearance comes from the imported TourViewModuleTagAppearance type and is hashed
            // through its own hashCode, or 0 when it is null.
            var result = appearance?.hashCode() ?: 0
            result = 31 * result + (content?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Tag(appearance=$appearance, content=$content)"
        }
    }

    /**
     * The tag's text wrapper: __typename plus a required TmpTextModuleFragment. It follows the
     * same rules as Body.
     */
    class Content(
        val __typename: String,
        val tmpTextModuleFragment: TmpTextModuleFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false

            if (__typename != other.__typename) return false
            if (tmpTextModuleFragment != other.tmpTextModuleFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tmpTextModuleFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Content(__typename=$__typename, tmpTextModuleFragment=$tmpTextModuleFragment)"
        }
    }

    /**
     * Six independently optional parts. Each text part has its own single-string class, so fields
     * cannot be swapped by type, such as putting a Name where an Email is expected.
     */
    class OnTourViewAgentInfo(
        val avatar: Avatar?,
        val brokerage: Brokerage?,
        val email: Email?,
        val heading: Heading3?,
        val name: Name?,
        val phone: Phone?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewAgentInfo) return false

            if (avatar != other.avatar) return false
            if (brokerage != other.brokerage) return false
            if (email != other.email) return false
            if (heading != other.heading) return false
            if (name != other.name) return false
            if (phone != other.phone) return false

            return true
        }

        /**
         * Starts from avatar because there is no __typename. When all six parts are null the
         * result is 0.
         */
        override fun hashCode(): Int {
            var result = avatar?.hashCode() ?: 0
            result = 31 * result + (brokerage?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + (heading?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (phone?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnTourViewAgentInfo(avatar=$avatar, brokerage=$brokerage, email=$email, heading=$heading, name=$name, phone=$phone)"
        }
    }

    /**
     * Requires a TmpMediumPhotoFragment. Equality depends on that type's equals as well as on
     * __typename.
     */
    class Avatar(
        val __typename: String,
        val tmpMediumPhotoFragment: TmpMediumPhotoFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Avatar) return false

            if (__typename != other.__typename) return false
            if (tmpMediumPhotoFragment != other.tmpMediumPhotoFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tmpMediumPhotoFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Avatar(__typename=$__typename, tmpMediumPhotoFragment=$tmpMediumPhotoFragment)"
        }
    }

    /**
     * Brokerage, Email, Heading3, Name and Phone each hold one string as separate classes. An
     * Email and a Phone with the same text hash the same but are never equal.
     */
    class Brokerage(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Brokerage) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Brokerage(text=$text)"
        }
    }

    class Email(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Email) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Email(text=$text)"
        }
    }

    class Heading3(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Heading3) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Heading3(text=$text)"
        }
    }

    class Name(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Name) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Name(text=$text)"
        }
    }

    class Phone(
        val text: kotlin.String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Phone) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Phone(text=$text)"
        }
    }

    /**
     * Has two paths to a TmpToastFragment: directly through tmpToastFragment, and inside
     * onTourViewBuyerConfirmationToast. Equality compares both, so toasts that differ in either
     * path are unequal.
     */
    class Toast(
        val __typename: String,
        val onTourViewBuyerConfirmationToast: OnTourViewBuyerConfirmationToast?,
        val tmpToastFragment: TmpToastFragment?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Toast) return false

            if (__typename != other.__typename) return false
            if (onTourViewBuyerConfirmationToast != other.onTourViewBuyerConfirmationToast) return false
            if (tmpToastFragment != other.tmpToastFragment) return false

            return true
        }

        /**
         * Both optional properties add 0 when null. A Toast with only __typename "A" hashes to 65,
         * then 31 * 65 = 2015, then 31 * 2015 = 62465.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onTourViewBuyerConfirmationToast?.hashCode() ?: 0)
            result = 31 * result + (tmpToastFragment?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Toast(__typename=$__typename, onTourViewBuyerConfirmationToast=$onTourViewBuyerConfirmationToast, tmpToastFragment=$tmpToastFragment)"
        }
    }

    /**
     * Here tmpToastFragment is required, unlike on Toast, so this branch object cannot exist
     * without one.
     */
    class OnTourViewBuyerConfirmationToast(
        val __typename: String,
        val tmpToastFragment: TmpToastFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTourViewBuyerConfirmationToast) return false

            if (__typename != other.__typename) return false
            if (tmpToastFragment != other.tmpToastFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tmpToastFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnTourViewBuyerConfirmationToast(__typename=$__typename, tmpToastFragment=$tmpToastFragment)"
        }
    }

    /**
     * Wraps a required TourViewMetadataEventsFragment with __typename. The root holds it as an
     * optional property.
     */
    class Metadata(
        val __typename: String,
        val tourViewMetadataEventsFragment: TourViewMetadataEventsFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Metadata) return false

            if (__typename != other.__typename) return false
            if (tourViewMetadataEventsFragment != other.tourViewMetadataEventsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tourViewMetadataEventsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Metadata(__typename=$__typename, tourViewMetadataEventsFragment=$tourViewMetadataEventsFragment)"
        }
    }

    /**
     * Lists are compared with List.equals, element by element and in order. Reordered modules or
     * toasts make two roots unequal. A null list never equals an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TmpDataFragment) return false

        if (__typename != other.__typename) return false
        if (alerts != other.alerts) return false
        if (heading != other.heading) return false
        if (modules != other.modules) return false
        if (toasts != other.toasts) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Worked example with __typename "A" and everything else null: 65, 2015, 62465, 1936415,
     * 60028865, 1860894815. With alerts as an empty list, the second step becomes 31 * 65 + 1 =
     * 2016, and the chain ends at 1861818336 instead.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (alerts?.hashCode() ?: 0)
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + (modules?.hashCode() ?: 0)
        result = 31 * result + (toasts?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    /**
     * Recurses through the whole tree via each nested toString. The output can be very large, and
     * it includes every nested string, such as the SMS recipient and message.
     */
    override fun toString(): String {
        return "TmpDataFragment(__typename=$__typename, alerts=$alerts, heading=$heading, modules=$modules, toasts=$toasts, metadata=$metadata)"
    }
}
