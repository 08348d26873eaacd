package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments

import androidx.fragment.app.Fragment

/**
 * The facts page of the real-time buying power flow, shown by the flow's navigator.
 */
class RtbpFactsFragment : Fragment()
