package com.galvedex.android.feature.claimhome.realtimebuyerpower

/**
 * The pages of the real-time buying power flow that [RtbpActivity] can open first. Carried in the
 * launch intent as a Serializable extra.
 */
enum class RtbpPage {
    EDIT,
    FACTS,
    LEARN_MORE,
}
