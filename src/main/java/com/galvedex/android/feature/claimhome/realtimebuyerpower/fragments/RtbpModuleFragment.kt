package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.databinding.FragmentRtbpModuleBinding
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpModuleViewModel
import javax.inject.Inject

/**
 * The real-time buying power module that UpsellModuleUtil places in a home details container. Its
 * view model is injected; ClaimHomesFragmentModule reads the viewed home and the offer treatment
 * back from the arguments under the keys written here.
 */
class RtbpModuleFragment : Hilt_RtbpModuleFragment() {

    companion object {
        private const val EXTRA_RTBP_VIEWED_HOME = "EXTRA_RTBP_VIEWED_HOME"
        private const val EXTRA_RTBP_MODULE_TREATMENT = "EXTRA_RTBP_MODULE_TREATMENT"

        fun newInstance(viewedHome: HomeInfo, offerUpsellTreatment: OfferUpsellTreatment?): RtbpModuleFragment {
            return RtbpModuleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_RTBP_VIEWED_HOME, viewedHome)
                    putSerializable(EXTRA_RTBP_MODULE_TREATMENT, offerUpsellTreatment)
                }
            }
        }
    }

    @Inject
    lateinit var viewModel: RtbpModuleViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentRtbpModuleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
