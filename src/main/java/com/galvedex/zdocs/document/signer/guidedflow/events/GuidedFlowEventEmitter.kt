package com.galvedex.zdocs.document.signer.guidedflow.events

/** Hears what the signer does on the guided flow's bar. */
interface GuidedFlowEventEmitter {
    /** The bar's main action: start signing, fill or sign the current field, or finish. */
    fun onMainActionClicked()

    /** Back to the next field still to fill. */
    fun onResumeClicked()

    fun onNextFieldClicked()

    fun onPreviousFieldClicked()

    /** Brings the field (its unique id) into sight. */
    fun zoomInDocument(fieldId: String)

    /** Leaves the current optional field blank and goes on. */
    fun onSkipOptionalField()
}
