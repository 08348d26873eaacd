/*
 * Describes, as Apollo compiled selections, the response shape of the
 * submitCallSchedulerAndGetExperience mutation, so the runtime knows which fields to read and
 * cache from its result. The initializer builds the private lists bottom-up. Leaf lists such as
 * image and text fields come first, then the blocks and lookups that nest them, then one
 * inline-fragment list per possible module type, and last __root, the only public member. The
 * result type is polymorphic, so __typename is selected wherever fragments are spread, letting the
 * parser pick the branch that matches the returned type. Several lists reuse the __root selections
 * of shared fragment objects instead of repeating their fields.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.AnalyticClickStreamEventFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.AndroidButtonFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.AndroidTextFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.NativeNavigationActionFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.TimerPickerFormFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.CallAppointmentScheduleFailureAndroidModuleActionsLookup
import com.galvedex.android.webservices.queries.zggraph.type.CallAppointmentScheduleFailureAndroidModuleBlocks
import com.galvedex.android.webservices.queries.zggraph.type.CallAppointmentScheduledSuccessAndroidModuleActionsLookup
import com.galvedex.android.webservices.queries.zggraph.type.CallAppointmentScheduledSuccessAndroidModuleAnalyticsLookup
import com.galvedex.android.webservices.queries.zggraph.type.CallAppointmentScheduledSuccessAndroidModuleBlocks
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerFormSubmissionPossibleModule
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAnalyticClickstreamEvent
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidButton
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidImage
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidText
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceGetInTouchAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceGetInTouchActionContactType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceNativeNavigationAction

/**
 * Holds only immutable lists, and every val is assigned exactly once in the initializer. The whole
 * selection tree is built on the first access to the object and then reused.
 */
@StabilityInferred(parameters = 0)
object SubmitScheduleMutationSelections {
    /**
     * Used when the result is a CallSchedulerTimePickerFormAndroidModule. Besides __typename and
     * id it spreads the shared time-picker fragment, so the rest of its fields follow that
     * fragment's __root.
     */
    private val __onCallSchedulerTimePickerFormAndroidModule: List<CompiledSelection>

    /**
     * Image fields for the failure module. It matches __image1 except that it also selects
     * contentDescription.
     */
    private val __image: List<CompiledSelection>

    private val __heading: List<CompiledSelection>

    private val __content: List<CompiledSelection>

    private val __continueButton: List<CompiledSelection>

    private val __blocksByName: List<CompiledSelection>

    /**
     * The suffix separates this list from __continueButton. That one selects an Android button
     * inside the failure blocks, while this one selects a native navigation action inside the
     * failure action lookup, so the same response key maps to different types.
     */
    private val __continueButton1: List<CompiledSelection>

    private val __contentActions: List<CompiledSelection>

    private val __actionsLookup: List<CompiledSelection>

    private val __onCallAppointmentScheduleFailureAndroidModule: List<CompiledSelection>

    private val __image1: List<CompiledSelection>

    private val __heading1: List<CompiledSelection>

    private val __content1: List<CompiledSelection>

    private val __blocksByName1: List<CompiledSelection>

    private val __contentActions1: List<CompiledSelection>

    private val __actionsLookup1: List<CompiledSelection>

    private val __successModuleImpression: List<CompiledSelection>

    private val __analyticsLookup: List<CompiledSelection>

    private val __onCallAppointmentScheduledSuccessAndroidModule: List<CompiledSelection>

    /**
     * Type-dispatch list for the mutation result: __typename plus one inline fragment for each of
     * the three module types the result can be.
     */
    private val __submitCallSchedulerAndGetExperience: List<CompiledSelection>

    /**
     * The only public member, a one-element list holding the mutation field with its argument
     * bindings and the full nested selection tree.
     */
    public val __root: List<CompiledSelection>

    /**
     * The order of assignments matters. Each list is read by the builder of its parent, and Kotlin
     * rejects reading a val before it is definitely assigned here, so a child list must stay above
     * every parent that selects it.
     */
    init {
        ReaperInternal.logMethodEntry(7114354244862796085L)
        // Each labeled lambda is invoked immediately after it is defined. The label only lets
        // return@label exit that lambda with its list, so the wrapper adds no laziness or caching.
        val timePickerFormWrapper = __onCallSchedulerTimePickerFormAndroidModule@{ 
            val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
            val id = CompiledField.Builder("id", GraphQLString.type.notNull()).build()
            return@__onCallSchedulerTimePickerFormAndroidModule listOf(typename, id, CompiledFragment.Builder("CallSchedulerTimePickerFormAndroidModule", listOf("CallSchedulerTimePickerFormAndroidModule")).selections(TimerPickerFormFragmentSelections.__root).build())
        }
        this.__onCallSchedulerTimePickerFormAndroidModule = timePickerFormWrapper()
        // notNull() marks id, src and contentDescription as non-null in the expected type, while
        // errorSrc is left nullable and may come back absent.
        this.__image = listOf(CompiledField.Builder("id", GraphQLString.type.notNull()).build(),CompiledField.Builder("src", GraphQLString.type.notNull()).build(),CompiledField.Builder("errorSrc", GraphQLString.type).build(),CompiledField.Builder("contentDescription", GraphQLString.type.notNull()).build())
        val headingWrapper = __heading@{ 
            val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
            return@__heading listOf(typename, CompiledFragment.Builder("ZHLExperienceAndroidText", listOf("ZHLExperienceAndroidText")).selections(AndroidTextFragmentSelections.__root).build())
        }
        this.__heading = headingWrapper()
        // Builds the same selection as __heading, __typename plus the shared Android text
        // fragment, but keeps it as a separate list under its own name.
        val contentWrapper = __content@{ 
            val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
            return@__content listOf(typename, CompiledFragment.Builder("ZHLExperienceAndroidText", listOf("ZHLExperienceAndroidText")).selections(AndroidTextFragmentSelections.__root).build())
        }
        this.__content = contentWrapper()
        val continueButtonWrapper = __continueButton@{ 
            val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
            return@__continueButton listOf(typename, CompiledFragment.Builder("ZHLExperienceAndroidButton", listOf("ZHLExperienceAndroidButton")).selections(AndroidButtonFragmentSelections.__root).build())
        }
        this.__continueButton = continueButtonWrapper()
        // Failure-module blocks. content is typed notNull().list(), which means a nullable list
        // whose items are non-null text objects. image, heading and continueButton are nullable
        // objects, and module is a required string.
        this.__blocksByName = listOf(CompiledField.Builder("module", GraphQLString.type.notNull()).build(),CompiledField.Builder("image", ZHLExperienceAndroidImage.type).selections(__image).build(),CompiledField.Builder("heading", ZHLExperienceAndroidText.type).selections(__heading).build(),CompiledField.Builder("content", ZHLExperienceAndroidText.type.notNull().list()).selections(__content).build(),CompiledField.Builder("continueButton", ZHLExperienceAndroidButton.type).selections(__continueButton).build())
        val continueWrapper = __continueButton1@{
            val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
            return@__continueButton1 listOf(typename, CompiledFragment.Builder("ZHLExperienceNativeNavigationAction", listOf("ZHLExperienceNativeNavigationAction")).selections(NativeNavigationActionFragmentSelections.__root).build())
        }
        this.__continueButton1 = continueWrapper()
        // Each get-in-touch action requires id, contactResource and a contactType enum value, all
        // non-null. __contentActions1 repeats exactly this list for the success module.
        this.__contentActions = listOf(CompiledField.Builder("id", GraphQLString.type.notNull()).build(),CompiledField.Builder("contactResource", GraphQLString.type.notNull()).build(),CompiledField.Builder("contactType", ZHLExperienceGetInTouchActionContactType.type.notNull()).build())
        val contentActionWrapper = __actionsLookup@{
            val module = CompiledField.Builder("module", GraphQLString.type.notNull()).build()
            val continueButton = CompiledField.Builder("continueButton", ZHLExperienceNativeNavigationAction.type).selections(__continueButton1).build()
            val contentActions = CompiledField.Builder("contentActions", ZHLExperienceGetInTouchAction.type.notNull().list()).selections(__contentActions).build()
            return@__actionsLookup listOf(module, continueButton, contentActions)
        }
        this.__actionsLookup = contentActionWrapper()
        // Failure branch: id plus the blocks and action lookup built above. Both objects are
        // declared non-null, so a failure result is expected to carry both.
        val moduleWrapper = __onCallAppointmentScheduleFailureAndroidModule@{
            val id = CompiledField.Builder("id", GraphQLString.type.notNull()).build()
            val blocks = CompiledField.Builder("blocksByName", CallAppointmentScheduleFailureAndroidModuleBlocks.type.notNull()).selections(__blocksByName).build()
            val actions = CompiledField.Builder("actionsLookup", CallAppointmentScheduleFailureAndroidModuleActionsLookup.type.notNull()).selections(__actionsLookup).build()
            return@__onCallAppointmentScheduleFailureAndroidModule listOf(id, blocks, actions)
        }
        this.__onCallAppointmentScheduleFailureAndroidModule = moduleWrapper()
        // Success-module image: the same fields as __image, but without contentDescription.
        this.__image1 = listOf(CompiledField.Builder("id", GraphQLString.type.notNull()).build(),CompiledField.Builder("src", GraphQLString.type.notNull()).build(),CompiledField.Builder("errorSrc", GraphQLString.type).build())
        val heading1Wrapper = __heading1@{
            val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
            return@__heading1 listOf(typename, CompiledFragment.Builder("ZHLExperienceAndroidText", listOf("ZHLExperienceAndroidText")).selections(AndroidTextFragmentSelections.__root).build())
        }
        this.__heading1 = heading1Wrapper()
        val content1Wrapper = __content1@{
            val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
            return@__content1 listOf(typename, CompiledFragment.Builder("ZHLExperienceAndroidText", listOf("ZHLExperienceAndroidText")).selections(AndroidTextFragmentSelections.__root).build())
        }
        this.__content1 = content1Wrapper()
        // Success blocks select only image, heading and content. Unlike the failure blocks, there
        // is no module string and no continue button.
        val blocksWrapper = __blocksByName1@{
            val image = CompiledField.Builder("image", ZHLExperienceAndroidImage.type).selections(__image1).build()
            val heading = CompiledField.Builder("heading", ZHLExperienceAndroidText.type).selections(__heading1).build()
            val content = CompiledField.Builder("content", ZHLExperienceAndroidText.type.notNull().list()).selections(__content1).build()
            return@__blocksByName1 listOf(image, heading, content)
        }
        this.__blocksByName1 = blocksWrapper()
        this.__contentActions1 = listOf(CompiledField.Builder("id", GraphQLString.type.notNull()).build(),CompiledField.Builder("contactResource", GraphQLString.type.notNull()).build(),CompiledField.Builder("contactType", ZHLExperienceGetInTouchActionContactType.type.notNull()).build())
        // The success action lookup keeps only the contact actions list and has no navigation
        // button.
        val actionsLookup1Wrapper = __actionsLookup1@{
            return@__actionsLookup1 listOf(CompiledField.Builder("contentActions", ZHLExperienceGetInTouchAction.type.notNull().list()).selections(__contentActions1).build())
        }
        this.__actionsLookup1 = actionsLookup1Wrapper()
        // The impression event is read through __typename plus the shared clickstream event
        // fragment, so its fields come from that fragment's __root.
        val successModuleImpressionWrapper = __successModuleImpression@{
            val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
            return@__successModuleImpression listOf(typename, CompiledFragment.Builder("ZHLExperienceAnalyticClickstreamEvent", listOf("ZHLExperienceAnalyticClickstreamEvent")).selections(AnalyticClickStreamEventFragmentSelections.__root).build())
        }
        this.__successModuleImpression = successModuleImpressionWrapper()
        val analyticLookupWrapper = __analyticsLookup@{
            val module = CompiledField.Builder("module", GraphQLString.type.notNull()).build()
            val successModuleImpression = CompiledField.Builder("successModuleImpression", ZHLExperienceAnalyticClickstreamEvent.type.notNull()).selections(__successModuleImpression).build()
            return@__analyticsLookup listOf(module, successModuleImpression)
        }
        this.__analyticsLookup = analyticLookupWrapper()
        // The success branch selects five fields, where the failure branch selects three. On top
        // of id, blocks and actions it adds a required analytics lookup and a required leadID
        // string.
        val scheduleModuleWrapper = __onCallAppointmentScheduledSuccessAndroidModule@{
            val id = CompiledField.Builder("id", GraphQLString.type.notNull()).build()
            val blocks = CompiledField.Builder("blocksByName", CallAppointmentScheduledSuccessAndroidModuleBlocks.type.notNull()).selections(__blocksByName1).build()
            val actions = CompiledField.Builder("actionsLookup",  CallAppointmentScheduledSuccessAndroidModuleActionsLookup.type.notNull()).selections(__actionsLookup1).build()
            val analytics = CompiledField.Builder("analyticsLookup", CallAppointmentScheduledSuccessAndroidModuleAnalyticsLookup.type.notNull()).selections(__analyticsLookup).build()
            val lead = CompiledField.Builder("leadID", GraphQLString.type.notNull()).build()
            return@__onCallAppointmentScheduledSuccessAndroidModule listOf(id, blocks, actions, analytics, lead)
        }
        this.__onCallAppointmentScheduledSuccessAndroidModule = scheduleModuleWrapper()
        // Example: a response whose __typename is CallAppointmentScheduleFailureAndroidModule
        // matches only failureFrom. Its id, blocksByName and actionsLookup are read, and the
        // time-picker and success branches are skipped.
        val submitRootWrapper = __submitCallSchedulerAndGetExperience@{
            val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
            val timerFrom = CompiledFragment.Builder("CallSchedulerTimePickerFormAndroidModule", listOf("CallSchedulerTimePickerFormAndroidModule")).selections(__onCallSchedulerTimePickerFormAndroidModule).build()
            val failureFrom = CompiledFragment.Builder("CallAppointmentScheduleFailureAndroidModule", listOf("CallAppointmentScheduleFailureAndroidModule")).selections(__onCallAppointmentScheduleFailureAndroidModule).build()
            val scheduledFrom = CompiledFragment.Builder("CallAppointmentScheduledSuccessAndroidModule", listOf("CallAppointmentScheduledSuccessAndroidModule")).selections(__onCallAppointmentScheduledSuccessAndroidModule).build()
            return@__submitCallSchedulerAndGetExperience listOf(typename, timerFrom, failureFrom, scheduledFrom)
        }
        this.__submitCallSchedulerAndGetExperience = submitRootWrapper()
        // The mutation field's type has no notNull(), so the whole result may be null. Each of its
        // four arguments reads a variable by name. The
        // callSchedulerFormSubmissionModuleForLoanInput argument takes its value from the variable
        // named input, and the others take theirs from activeExperiments, constellationVersion and
        // moduleVersion.
        this.__root = listOf(CompiledField.Builder("submitCallSchedulerAndGetExperience", CallSchedulerFormSubmissionPossibleModule.type).arguments(listOf(
                CompiledArgument.Builder(Mutation.__submitCallSchedulerAndGetExperience_activeExperiments).value(CompiledVariable("activeExperiments")).build(),
                CompiledArgument.Builder(Mutation.__submitCallSchedulerAndGetExperience_callSchedulerFormSubmissionModuleForLoanInput).value(CompiledVariable("input")).build(),
                CompiledArgument.Builder(Mutation.__submitCallSchedulerAndGetExperience_constellationVersion).value(CompiledVariable("constellationVersion")).build(),
                CompiledArgument.Builder(Mutation.__submitCallSchedulerAndGetExperience_moduleVersion).value(CompiledVariable("moduleVersion")).build()
                )).selections(__submitCallSchedulerAndGetExperience).build())
    }
}
