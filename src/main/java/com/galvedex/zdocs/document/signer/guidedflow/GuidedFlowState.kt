package com.galvedex.zdocs.document.signer.guidedflow

/** What the guided flow's bar shows for the field it is on (GuidedFlowProgress.state). */
enum class GuidedFlowState {
    NOT_VISIBLE,
    START_SIGNING,
    PROGRESS_INFO,
    SIGN,
    FILL_TEXT,
    FILL_DATE,
    COMPLETE,
    COMPLETE_SINGLE_FIELD,
    COMPLETE_FIRST_FIELD,
    COMPLETE_LAST_FIELD,
}
