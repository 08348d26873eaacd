package com.galvedex.android.tourmanagement.tmp.models

/**
 * The call-to-action module: one prequalification button.
 */
data class ZgTourTmpCtaButtonModuleData(
    val prequalificationButtonData: ZgTourTmpCtaButtonData,
) : ZgTourTmpModuleData

/**
 * A call-to-action button: its label, the action a tap runs and the clickstream events it tracks.
 */
data class ZgTourTmpCtaButtonData(
    val label: ZgTourTmpTextData?,
    val buttonAction: ZgTourTmpButtonActionData,
    val clickstreamData: ZgTourTmpClickstreamData?,
)

/**
 * The action of a button; a tap does nothing when there is none.
 */
data class ZgTourTmpButtonActionData(
    val action: ZgTourTmpButtonAction?,
)
