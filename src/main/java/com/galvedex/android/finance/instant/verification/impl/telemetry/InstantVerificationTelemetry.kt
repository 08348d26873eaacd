/*
 * Builds every telemetry item instant verification logs, each named "instant_verification_" plus a
 * suffix. Each transaction kind has a start object and a stop object built from the same name
 * constant. So a start for GetCurrentPageDuration and its stop are both called
 * "instant_verification_get_current_page_duration" and can be matched. Errors and events implement
 * the ZHL telemetry interfaces and carry a mutable customData map. The submit error and the web
 * event fill that map from the same putSubmit helper.
 */
package com.galvedex.android.finance.instant.verification.impl.telemetry

import com.galvedex.android.finance.instant.verification.impl.model.PageAction
import com.galvedex.android.finance.instant.verification.impl.model.ZHLPreApprovalWizardAssetPageUiModel
import com.galvedex.android.zhl.telemetry.types.ZHLError
import com.galvedex.android.zhl.telemetry.types.ZHLErrorType
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop

/**
 * Instant verification's telemetry: the timed transactions that bracket the flow and each request,
 * and the errors and events the view model logs through its telemetry handler. Names are the
 * item's path in snake case; a start and its stop share one name, so they pair up.
 */
object InstantVerificationTelemetry {

    private const val PREFIX = "instant_verification"

    sealed class InstantVerificationTransactionStartEvent(name: String) {
        /**
         * Each data object is a singleton, so its transaction is built once and the same instance
         * is handed out on every use.
         */
        val transaction: ZHLTransactionStart = ZHLTransactionStart("${PREFIX}_$name")

        data object AssetsFlowExitDuration : InstantVerificationTransactionStartEvent(ASSETS_FLOW_EXIT)
        data object GetCurrentPageDuration : InstantVerificationTransactionStartEvent(GET_CURRENT_PAGE)
        data object SubmitInputDuration : InstantVerificationTransactionStartEvent(SUBMIT_INPUT)
        data object CreatePlaidLinkDuration : InstantVerificationTransactionStartEvent(CREATE_PLAID_LINK)
    }

    sealed class InstantVerificationTransactionStopEvent(name: String) {
        val transaction: ZHLTransactionStop = ZHLTransactionStop("${PREFIX}_$name")

        data object AssetsFlowExitDuration : InstantVerificationTransactionStopEvent(ASSETS_FLOW_EXIT)
        data object GetCurrentPageDuration : InstantVerificationTransactionStopEvent(GET_CURRENT_PAGE)
        data object SubmitInputDuration : InstantVerificationTransactionStopEvent(SUBMIT_INPUT)
        data object CreatePlaidLinkDuration : InstantVerificationTransactionStopEvent(CREATE_PLAID_LINK)
    }

    sealed class Error(
        final override val name: String,
        final override val type: ZHLErrorType?,
        errorCatalogId: String,
    ) : ZHLError {
        /**
         * The map is mutable and starts with errorCatalogId, so subclasses can add their own keys
         * in init, which runs after this property is set.
         */
        final override val customData: MutableMap<String, Any> = mutableMapOf("errorCatalogId" to errorCatalogId)

        /** A failure named by [error], reported from the class named by [errorCatalogId]. */
        class InstantVerificationError(
            error: InstantVerificationTelemetryError,
            errorCatalogId: String,
        ) : Error("${PREFIX}_error", error, errorCatalogId)

        /** A page submit that failed, with what was submitted. */
        class InstantVerificationSubmitError(
            pageID: ZHLPreApprovalWizardAssetPageUiModel,
            escapeHatch: String?,
            selectedButtonID: String?,
            pageAction: PageAction,
            errorCatalogId: String,
        ) : Error("${PREFIX}_submit_error", null, errorCatalogId) {
            init {
                customData.putSubmit(pageID, escapeHatch, selectedButtonID, pageAction)
            }
        }
    }

    sealed class Event(final override val name: String) : ZHLEvent {
        final override val customData: MutableMap<String, Any> = mutableMapOf()

        /**
         * The event's name is the type in lower case, so ASSETS_FLOW_DONE gives
         * "instant_verification_assets_flow_done".
         */
        class InstantVerificationEvent(type: InstantVerificationTelemetryEventType) :
            Event("${PREFIX}_${type.name.lowercase()}")

        /** The server sent the flow to the web after a submit from [prevPageID]. */
        class InstantVerificationWebEvent(
            prevPageID: ZHLPreApprovalWizardAssetPageUiModel,
            escapeHatch: String?,
            selectedButtonID: String?,
            pageAction: PageAction,
        ) : Event("${PREFIX}_send_to_web") {
            init {
                customData.putSubmit(prevPageID, escapeHatch, selectedButtonID, pageAction)
            }
        }
    }

    private fun MutableMap<String, Any>.putSubmit(
        pageID: ZHLPreApprovalWizardAssetPageUiModel,
        escapeHatch: String?,
        selectedButtonID: String?,
        pageAction: PageAction,
    ) {
        // The page is logged by its id string, so a Content page logs the server's raw id and the
        // named pages log "INTRODUCTION", "DONE" or "SEND_TO_WEB".
        this["pageID"] = pageID.id
        // The map only takes non-null values, so a null escape hatch or button id leaves its key
        // out instead of storing null.
        escapeHatch?.let { this["escapeHatch"] = it }
        selectedButtonID?.let { this["selectedButtonID"] = it }
        this["pageAction"] = pageAction.name
    }

    /**
     * These are compile-time constants, inlined where the nested classes use them, so declaring
     * them after those classes causes no ordering problem at initialization.
     */
    private const val ASSETS_FLOW_EXIT = "assets_flow_exit_duration"
    private const val GET_CURRENT_PAGE = "get_current_page_duration"
    private const val SUBMIT_INPUT = "submit_input_duration"
    private const val CREATE_PLAID_LINK = "create_plaid_link_duration"
}
