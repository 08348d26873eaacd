/*
 * Builds what the call scheduler logs: transaction start and stop pairs named by the kind of
 * request, and a sealed tree of named events. Each leaf builds its name by adding a suffix to its
 * group's prefix, so Event.Request.Success.Interstitial is named
 * call_scheduler_request_success_interstitial. A start and a stop built from the same query or
 * mutation data always carry the same transaction name. Events that carry details write them into
 * customData in their init blocks.
 */
package com.galvedex.android.callscheduler.telemetry

import com.galvedex.android.callscheduler.data.local.CallSchedulerMutationData
import com.galvedex.android.callscheduler.data.local.CallSchedulerQueryData
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop

/**
 * The call scheduler's telemetry: the events its screens and repository log through the
 * [com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler], and the transactions that
 * bracket each request. Event names are the event's path, in snake case.
 */
object CallSchedulerTelemetry {

    /** The start of a request's transaction; [transaction] is what the handler logs. */
    class Start(val transaction: ZHLTransactionStart)

    /** The stop of a request's transaction; it pairs with the [Start] of the same name. */
    class Stop(val transaction: ZHLTransactionStop)

    /**
     * Because transactionName is deterministic, this start and queryStopEvent share a transaction
     * name when both get the same query data.
     */
    fun queryStartEvent(queryData: CallSchedulerQueryData): Start =
        Start(ZHLTransactionStart(transactionName(queryData)))

    fun queryStopEvent(queryData: CallSchedulerQueryData): Stop =
        Stop(ZHLTransactionStop(transactionName(queryData)))

    fun mutationStartEvent(mutationData: CallSchedulerMutationData): Start =
        Start(ZHLTransactionStart(transactionName(mutationData)))

    fun mutationStopEvent(mutationData: CallSchedulerMutationData): Stop =
        Stop(ZHLTransactionStop(transactionName(mutationData)))

    /**
     * The when has no else branch, so a new query data subtype must be given a name here before
     * the code compiles.
     */
    private fun transactionName(queryData: CallSchedulerQueryData): String = when (queryData) {
        is CallSchedulerQueryData.InitialLoading -> "call_scheduler_request_interstitial"
        is CallSchedulerQueryData.LeadFormQueryData -> "call_scheduler_request_contact_info_form"
        is CallSchedulerQueryData.InputCollection -> "call_scheduler_request_time_picker_form"
    }

    /**
     * One branch covers all mutation data. A new mutation kind needs its own name here.
     */
    private fun transactionName(mutationData: CallSchedulerMutationData): String = when (mutationData) {
        is CallSchedulerMutationData.ScheduleCallInput -> "call_scheduler_request_submit_call"
    }

    /**
     * The name is final, so a subclass cannot change the name its constructor chain built. The
     * data objects are singletons, so each of them shares one customData map across every use.
     * PartialFailure and ZuidChange fill the map in their init blocks.
     */
    sealed class Event(final override val name: String) : ZHLEvent {
        override val customData: MutableMap<String, Any> = mutableMapOf()

        /**
         * Request passes its name through unchanged, and each subgroup adds its own prefix.
         */
        sealed class Request(name: String) : Event(name) {
            sealed class Success(name: String) : Request("call_scheduler_request_success_$name") {
                data object Interstitial : Success("interstitial")
                data object ContactInfoForm : Success("contact_info_form")
                data object TimePickerForm : Success("time_picker_form")
                data object SubmitCall : Success("submit_call")
            }

            sealed class Error(name: String) : Request("call_scheduler_request_error_$name") {
                data object Interstitial : Error("interstitial")
                data object ContactInfoForm : Error("contact_info_form")
                data object TimePickerForm : Error("time_picker_form")
                data object SubmitCall : Error("submit_call")
            }

            /** A request that failed, or whose data could not be read; the reason goes with it. */
            sealed class PartialFailure(name: String, errorReason: String) :
                Request("call_scheduler_request_partial_failure_$name") {
                /**
                 * Event's property initializers run before this init block, so customData already
                 * exists when the reason is written.
                 */
                init {
                    customData["errorReason"] = errorReason
                }

                /**
                 * These are classes rather than data objects because each instance carries its own
                 * reason. For example, Interstitial("timeout") is named
                 * call_scheduler_request_partial_failure_interstitial and has errorReason set to
                 * timeout.
                 */
                class Interstitial(errorReason: String) : PartialFailure("interstitial", errorReason)
                class ContactInfoForm(errorReason: String) : PartialFailure("contact_info_form", errorReason)
                class TimePickerForm(errorReason: String) : PartialFailure("time_picker_form", errorReason)
                class SubmitCall(errorReason: String) : PartialFailure("submit_call", errorReason)
            }
        }

        /**
         * For example, ErrorScreen is named call_scheduler_screen_viewed_error.
         */
        sealed class ScreenViewed(name: String) : Event("call_scheduler_screen_viewed_$name") {
            data object InterstitialScreen : ScreenViewed("interstitial")
            data object TimePickerScreen : ScreenViewed("time_picker")
            data object ContactInfoScreen : ScreenViewed("contact_info")
            data object ConfirmationScreen : ScreenViewed("confirmation")
            data object ErrorScreen : ScreenViewed("error")
        }

        sealed class ScreenLoadError(name: String) : Event("call_scheduler_screen_load_error_$name") {
            data object TimePicker : ScreenLoadError("time_picker")
            data object ContactInfo : ScreenLoadError("contact_info")
            data object Confirmation : ScreenLoadError("confirmation")
        }

        sealed class UserInteraction(name: String) : Event(name) {
            sealed class CTATapped(name: String) : UserInteraction("call_scheduler_cta_tapped_$name") {
                data object TimePicker : CTATapped("time_picker")
                data object ContactInfo : CTATapped("contact_info")
            }

            sealed class Close(name: String) : UserInteraction("call_scheduler_close_$name") {
                data object Interstitial : Close("interstitial")
                data object TimePicker : Close("time_picker")
                data object ContactInfo : Close("contact_info")
                data object Abad : Close("abad")
            }
        }

        /** The signed-in account's zuid, as the flow saw it at launch and after a sign-in. */
        sealed class ZuidChange(name: String) : Event("call_scheduler_zuid_$name") {
            /**
             * A null stored zuid leaves the storedZuid key out of the map instead of storing null.
             */
            class StoredAtLaunch(storedZuid: String?) : ZuidChange("stored_at_launch") {
                init {
                    storedZuid?.let { customData["storedZuid"] = it }
                }
            }

            /**
             * Only the original zuid may be missing; the new zuid is always recorded.
             */
            class ChangeDetected(originalZuid: String?, newZuid: String) : ZuidChange("change_detected") {
                init {
                    originalZuid?.let { customData["originalZuid"] = it }
                    customData["newZuid"] = newZuid
                }
            }
        }
    }
}
