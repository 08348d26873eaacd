/*
 * Opens the tour agreement signing flow from intent extras named after the deep link's query
 * parameters. onCreate packs form type, document and appointment into a TourAgreementDeepLinkData.
 * If form type or document is empty, it shows a short toast and closes; appointment may be empty.
 * Otherwise it hosts a Compose tree whose entry view model gets that data before the navigation
 * graph is drawn.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.navigation.TourAgreementDeepLinkData
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.navigation.TourAgreementNavGraph
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry.EntryViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * Activity for signing tour agreements from deep link data.
 */
class TourAgreementSignActivity : AppCompatActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deepLinkData = TourAgreementDeepLinkData(
            formType = intent.getStringExtra("form_type") ?: "",
            documentId = intent.getStringExtra("document") ?: "",
            appointmentId = intent.getStringExtra("appointment") ?: ""
        )

        // Absent extras were already turned into empty strings, so this one check covers both
        // missing and empty values.
        if (deepLinkData.formType.isEmpty() || deepLinkData.documentId.isEmpty()) {
            finishWithError()
            // Returning here stops setContentView from running on an activity that is already
            // finishing.
            return
        }

        setContentView(
            ComposeView(this).apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, which ties
                // Compose cleanup to the activity.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ConstellationThemedSurface {
                        val entryViewModel: EntryViewModel = tangleViewModel()
                        // This call sits in the composable body, so it runs again on each
                        // recomposition with the same captured data.
                        entryViewModel.setupInitialData(deepLinkData)
                        
                        TourAgreementNavGraph(
                            entryViewModel = entryViewModel,
                        )
                    }
                }
            }
        )
    }
    
    private fun finishWithError() {
        // Show error toast and finish activity
        Toast.makeText(
            this,
            "Invalid deep link parameters",
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    companion object
}
