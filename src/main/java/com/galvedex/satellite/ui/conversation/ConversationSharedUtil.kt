package com.galvedex.satellite.ui.conversation

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.SatelliteRepo
import com.galvedex.satellite.data.SatelliteRepository
import com.galvedex.satellite.ui.SatelliteViewModel
import com.galvedex.satellite.util.ViewModelProviderFactory

fun back(context: Context) {
    // Does nothing when getActivity() returns null or the activity has no dispatcher.
    context.getActivity()?.onBackPressedDispatcher?.onBackPressed()
}

/**
 * Checks if the list of URIs is valid.
 *
 * A list is considered valid if:
 * - It is not empty.
 * - The number of URIs is at most 25.
 * - The total size of the files represented by the URIs does not exceed 20000000.
 *
 * @param context The Android context used to resolve content URIs and get file sizes.
 * @return `true` if the list of URIs is valid, `false` otherwise.
 */
fun SnapshotStateList<Uri>.isValid(context: Context): Boolean {
    // Short-circuits, so file sizes are only resolved for 1 to 25 URIs; an empty list is rejected
    // here, not in isAmountValid.
    return isNotEmpty()
            && this.isAmountValid()
            && this.getTotalFileSize(context) <= 20000000L
}

/**
 * Checks if the number of URIs in the list is within the allowed limit.
 *
 * @return `true` if the number of URIs is less than or equal to 25, `false` otherwise.
 */
fun SnapshotStateList<Uri>.isAmountValid(): Boolean {
    // An empty list passes this check.
    return this.size <= 25
}

/**
 * Checks if the total size of the files represented by the URIs in the list is within the allowed limit.
 *
 * @param context The Android context used to resolve content URIs and get file sizes.
 * @return `true` if the total size of the files is less than or equal to 20000000, `false` otherwise.
 */
fun SnapshotStateList<Uri>.isStorageSizeValid(context: Context): Boolean {
    // Same limit as isValid; change both together.
    return this.getTotalFileSize(context) <= 20000000L
}

@Composable
fun activitySatelliteViewModel(context: Context): SatelliteViewModel {
    // The activity is preferred as the owner so screens in one activity share a single
    // SatelliteViewModel; checkNotNull throws if neither owner exists.
    return viewModel(
        viewModelStoreOwner = context.getActivity() ?: checkNotNull(LocalViewModelStoreOwner.current),
        factory = ViewModelProviderFactory<SatelliteViewModel>(SatelliteViewModel::class) {
            // Runs only when the store has no instance yet, so the repositories are built once per
            // owner.
            SatelliteViewModel(
                SatelliteRepository(
                    SatelliteLibrary.messageAPI,
                    SatelliteLibrary.satelliteDatabase,
                    SatelliteLibrary.telemetryListener,
                    SatelliteLibrary.satelliteWebSocket
                ),
                SatelliteRepo(
                    SatelliteLibrary.satelliteService,
                    SatelliteLibrary.telemetryListener,
                    SatelliteLibrary.satelliteWebSocket
                ))
        }
    )
}
