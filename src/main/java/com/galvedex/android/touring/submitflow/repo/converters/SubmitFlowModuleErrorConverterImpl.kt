/*
 * Maps a server error fragment to a SubmitFlowModuleError. It copies the recoverability flag and
 * message as-is and resolves the type string against the error-type enum.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.converters.SubmitFlowModuleErrorConverter
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleError
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleErrorType
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragment
import javax.inject.Inject

/**
 * Anvil binds this as the SubmitFlowModuleErrorConverter for AppScope.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 1)
class SubmitFlowModuleErrorConverterImpl @Inject constructor() : SubmitFlowModuleErrorConverter {
    /**
     * The type lookup is an exact, case-sensitive match on enum names; any string that matches no
     * name falls back to UNKNOWN_ERROR instead of throwing.
     */
    override fun convert(fragment: SubmitFlowModuleErrorFragment): SubmitFlowModuleError {
        return SubmitFlowModuleError(
            fragment.isRecoverable,
            fragment.message,
            SubmitFlowModuleErrorType.entries.find { it.name == fragment.type } ?: SubmitFlowModuleErrorType.UNKNOWN_ERROR
        )
    }
}
