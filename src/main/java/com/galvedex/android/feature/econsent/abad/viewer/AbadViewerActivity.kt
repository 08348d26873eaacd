/*
 * Shows one document for acknowledgement. It reads the document data, product id and zuid from the
 * launching Intent and hands them to an AbadViewerMainFragment in the base content container. Back
 * presses are routed through that fragment first. The activity finishes before reading any extra
 * when Econsent.abadRepo is null, because the viewer's view model takes that repo with a non-null
 * assertion.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import android.os.Bundle
import android.os.Parcelable

import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.feature.econsent.base.EconsentAbadFragmentMain
import com.galvedex.android.ui.base.ZillowBaseActivity

internal class AbadViewerActivity : ZillowBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Econsent.abadRepo == null) {
            finish()
            return
        }
        // The document extra must be present, or the non-null assertion throws.
        val abadDocumentAndSeenData = intent.getParcelableExtra<Parcelable>("BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY")!! as AbadDocumentAndSeenData
        val abadProductId = intent.getSerializableExtra("BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY") as AbadProductId
        val zuid = intent.getStringExtra("BUNDLE_EXTRA_ZUID_KEY")

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.base_content_container,
                AbadViewerMainFragment.newInstance(abadDocumentAndSeenData, abadProductId, zuid)
            ).commitNow()
        }
    }

    /**
     * The default handling runs only when the hosted EconsentAbadFragmentMain returns false from
     * onBackPressed, or when the container holds another kind of fragment or none.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.base_content_container)
        (fragment as? EconsentAbadFragmentMain)?.let {
            if (!it.onBackPressed()) {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }
}
