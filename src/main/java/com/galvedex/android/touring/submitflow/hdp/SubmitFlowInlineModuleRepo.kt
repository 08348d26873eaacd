package com.galvedex.android.touring.submitflow.hdp

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shared between the submit flow's contact form and the inline request-tour module on a home's
 * details: the form emits the input data of a confirmed tour, and the inline module moves on with
 * it. Nothing is replayed to later collectors.
 */
@Singleton
class SubmitFlowInlineModuleRepo @Inject constructor() {
    val onTourConfirmed = MutableSharedFlow<SubmitFlowInputData>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
