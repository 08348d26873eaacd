/*
 * Loads the preview of one property condition report and starts a download of its document. The
 * report id comes from the navigation route in the SavedStateHandle. load() asks the signing
 * repository for the preview and turns the result into a Content or Error state on uiState, which
 * starts as Loading. uiState stays Loading until load() is called. downloadReport() builds the
 * document URL from the web host and the same id. It hands that URL to the system DownloadManager
 * with the session cookies attached.
 */
package com.galvedex.android.property.condition.impl.ui.preview

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.repositories.pub.SigningRepository
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class PreviewReportScreenViewModel(
    private val signingRepository: SigningRepository,
    private val webHost: WebHost,
    private val cookieManager: ZillowCookieManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Reads the typed route arguments, so reportId stays fixed for the life of this view model.
     */
    private val previewReportDestination = savedStateHandle.toRoute<PreviewReportDestination>()
    private val reportId = previewReportDestination.reportId
    private val _uiState = MutableStateFlow<PreviewReportScreenState>(PreviewReportScreenState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Each call launches a new request in viewModelScope, which is cancelled when the view model
     * is cleared; overlapping calls write their state in completion order.
     */
    fun load() {
        viewModelScope.launch {
            val response = signingRepository.getPropertyConditionDocumentPreview(reportId)

            when (response) {
                is RepoResult.Content -> {

                    val docUrl = response.data.previewUrl

                    // Actions with a null type are dropped, and a missing primary flag counts as
                    // false.
                    val docActions = response.data.documentActions.mapNotNull { action ->
                        action.documentPreviewActionType?.let {
                            DocumentPreviewAction(action = it, action.isPrimaryAction ?: false)
                        }
                    }

                    _uiState.value = PreviewReportScreenState.Content(docUrl, docActions)
                }

                RepoResult.Error ->
                    _uiState.value = PreviewReportScreenState.Error(R.string.pcr_something_went_wrong)

                RepoResult.NetworkError ->
                    _uiState.value = PreviewReportScreenState.Error(R.string.pcr_network_error)
            }
        }
    }

    fun downloadReport(context: Context) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // The id is a Long, so putting it straight into the query string needs no encoding.
        val downloadUri = (
            "${webHost.getUri()}/renter-hub-api/api/v1/" +
                "users/propertyCondition/downloadPropertyConditionDocument?propertyConditionId=$reportId"
            ).toUri()

        val request = DownloadManager.Request(downloadUri)
        request.setTitle(context.getString(R.string.pcr_filename))
        request.setDescription(context.getString(R.string.pcr_downloading))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The title and the saved file name come from the same string resource, so every download
        // asks for the same name in Downloads.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, context.getString(R.string.pcr_filename))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setAllowedOverRoaming(false)

        // The download is authenticated with the user's web session cookies
        val cookieHeader = cookieManager.webCookies.joinToString("; ") { cookie -> "${cookie.name}=${cookie.value}" }
        // With no cookies the header is left out instead of being sent empty.
        if (cookieHeader.isNotEmpty()) {
            request.addRequestHeader("Cookie", cookieHeader)
        }

        // enqueue returns at once and the system service runs the download; the id it returns is
        // not kept.
        downloadManager.enqueue(request)
    }

    companion object
}
