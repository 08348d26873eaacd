package com.galvedex.android.touring.legacy.modalbal

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.re.ui.modalbal.ModalBalWebViewViewModel
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivity
import java.io.Serializable

/**
 * Modal web view for a tour or contact form's backup web page. The home map item and the
 * analytics custom dimensions it was opened with are kept in a ViewModel.
 */
class ModalBalWebviewActivity : WebViewActivity() {
    private val viewModel: ModalBalWebViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        viewModel.customDimensions = intent.getSerializableExtra(INTENT_CUSTOM_DIMENSIONS) as Map<CustomVariable, String>?
        @Suppress("DEPRECATION")
        viewModel.homeMapItem = intent.getSerializableExtra(INTENT_HOME_MAP_ITEM) as HomeMapItem?
    }

    companion object {
        private const val INTENT_CUSTOM_DIMENSIONS = "INTENT_CUSTOM_DIMENSIONS"
        private const val INTENT_HOME_MAP_ITEM = "INTENT_HOME_MAP_ITEM"

        @JvmStatic
        fun launchModalBal(
            sourceActivity: Activity,
            webViewUrl: String,
            webViewTitle: String?,
            mappableItem: MappableItem?,
        ) {
            val intent = createIntent(
                sourceActivity,
                webViewUrl,
                webViewTitle,
                null,
                false,
                // Only a HashMap is Serializable here; another map type is dropped.
                mappableItem?.getAnalyticsCustomDimensions(true) as? HashMap,
                false,
                false,
                false,
            ).setClass(sourceActivity, ModalBalWebviewActivity::class.java)
            if (mappableItem is HomeMapItem) {
                intent.putExtra(INTENT_HOME_MAP_ITEM, mappableItem as Serializable)
            }
            sourceActivity.startActivity(intent)
        }
    }
}
