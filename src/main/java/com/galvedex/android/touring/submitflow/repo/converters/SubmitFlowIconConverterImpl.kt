/*
 * Maps a GraphQL submit-flow icon value onto the module's own icon model, one fixed case per known
 * value. Any other value is reported to tour telemetry and falls back to Unknown, so conversion
 * never throws on an icon it does not recognise.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.converters.SubmitFlowIconConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon as ModuleIcon
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

/**
 * Anvil binds this class as the SubmitFlowIconConverter implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class SubmitFlowIconConverterImpl @Inject constructor(private val tourTelemetry: ZgTourTelemetryContract) : SubmitFlowIconConverter {
    override fun convert(data: SubmitFlowIcon, moduleTag: String): ModuleIcon {
        return when (data) {
            // The plain checkmark maps to the outline variant, not to a same-named model value.
            SubmitFlowIcon.IconCheckmark -> ModuleIcon.IconCheckmarkOutline
            SubmitFlowIcon.IconCheckmarkCircle -> ModuleIcon.IconCheckmarkCircle
            SubmitFlowIcon.IconCheckmarkCircleOutline -> ModuleIcon.IconCheckmarkCircleOutline
            SubmitFlowIcon.TourNotConfirmed -> ModuleIcon.TourNotConfirmed
            SubmitFlowIcon.Lightbulb -> ModuleIcon.Lightbulb
            SubmitFlowIcon.LightningBolt -> ModuleIcon.LightningBolt
            else -> {
                logUnsupportedIconError(moduleTag)
                ModuleIcon.Unknown
            }
        }
    }

    private fun logUnsupportedIconError(moduleTag: String) {
        // moduleTag is stored under the "cfe-tour-feature" key, so the error event shows which
        // module met the unsupported icon.
        tourTelemetry.logErrorEvent(
            "submitFlowIconNotFoundError", hashMapOf("cfe-tour-feature" to moduleTag),
            ZgTourTelemetryErrorType.SUBMIT_FLOW_MODULE_LOADING_ERROR,
            ZgTourTelemetryErrorReason.SUBMIT_FLOW_ICON_NOT_FOUND
        )
    }
}
