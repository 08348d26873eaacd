/*
 * Wrapper fragment that the viewer activity adds. It unpacks the same three arguments and places
 * an AbadViewerFragment as its child inside its own root view. Because it is an
 * EconsentAbadFragmentMain, the activity asks it first when Back is pressed.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.feature.econsent.base.EconsentAbadFragmentMain

internal class AbadViewerMainFragment : EconsentAbadFragmentMain() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val abadDocumentAndSeenData = requireArguments().getParcelable<Parcelable>("BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY")!! as AbadDocumentAndSeenData
        val abadProductId = requireArguments().getSerializable("BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY") as AbadProductId
        val zuid = requireArguments().getString("BUNDLE_EXTRA_ZUID_KEY")

        // After recreation the child manager restores the child fragment itself, so this check
        // keeps a second copy from being added. The root view's id serves as the container, so the
        // root view needs an id.
        if (childFragmentManager.findFragmentById(view.id) == null) {
            childFragmentManager.beginTransaction().apply {
                add(
                    view.id,
                    AbadViewerFragment.newInstance(abadDocumentAndSeenData, abadProductId, zuid)
                )
            }.commitNow()
        }
    }

    companion object {
        /**
         * Uses the keys read in onViewCreated, which are the same ones AbadViewerFragment reads
         * from the arguments it is given.
         */
        fun newInstance(abadData: AbadDocumentAndSeenData, abadProductId: AbadProductId, zuid: String?) : AbadViewerMainFragment {
            val fragment = AbadViewerMainFragment()
            val args = Bundle()
            args.putParcelable("BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY", abadData)
            args.putSerializable("BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY", abadProductId)
            args.putString("BUNDLE_EXTRA_ZUID_KEY", zuid)
            fragment.arguments = args
            return fragment
        }
    }
}
