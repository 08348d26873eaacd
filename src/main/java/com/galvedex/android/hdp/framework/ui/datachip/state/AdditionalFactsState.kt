package com.galvedex.android.hdp.framework.ui.datachip.state

/**
 * The data chip state for the additional facts shown beside the sale status.
 */
class AdditionalFactsState
