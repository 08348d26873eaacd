package com.galvedex.android.leadintake.domain

/**
 * The lead-intake form's stages, in the order the flow walks them; FINAL ends the flow.
 */
enum class ZhlFormStageId {
    CONTEXT_SCREEN,
    LEAD_FORM,
    LEAD_CREATE_WAIT,
    FINAL,
}
