/*
 * Backs the report-signing screen: it reads the report id from the navigation route, fetches a
 * document preview, pulls a token out of the preview URL and publishes it with a configured signer
 * through uiState. markAsSigned then reports the signing to the repository and sets
 * markedAsSigned. Each failure becomes an Error state carrying a string resource, and network
 * failures get their own message.
 */
package com.galvedex.android.property.condition.impl.ui.sign

import android.app.Application
import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.repositories.pub.SigningRepository
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionDocumentPreviewResponseDto
import com.galvedex.android.util.ZLog
import com.galvedex.zdocs.document.signer.DocumentSignerConfiguration
import com.galvedex.zdocs.document.signer.ZDocsSigner
import com.callano.networking.models.RepoResult

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SignReportViewModel(
    private val app: Application,
    private val signingRepository: SigningRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Decoded from the navigation arguments held in savedStateHandle.
     */
    private val signReportDestination: SignReportDestination = savedStateHandle.toRoute()

    val reportId = signReportDestination.reportId

    private val _uiState = MutableStateFlow<SignReportState>(SignReportState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Kept apart from uiState: it turns true only after a successful markAsSigned, and nothing
     * here resets it.
     */
    private val _markedAsSigned = MutableStateFlow(false)
    val markedAsSigned = _markedAsSigned.asStateFlow()

    /**
     * Does not set Loading itself, so a repeated call keeps showing the previous state until the
     * repository answers.
     */
    fun load() {
        viewModelScope.launch {
            // 1) get the url from the repo
            when (val repoResult = signingRepository.getPropertyConditionDocumentPreview(reportId)) {
                is RepoResult.Content<PropertyConditionDocumentPreviewResponseDto> -> {
                    // Used to read the token and in the error log below.
                    val previewUrl = Uri.parse(repoResult.data.previewUrl)
                    // 2) Parse the token
                    val token =
                        previewUrl.getQueryParameter("token")

                    // For a preview URL whose query is token=abc, the token is abc. With no token
                    // parameter, getQueryParameter returns null and the generic error is shown.
                    if (token != null) {
                        // 3) Set up signing options
                        val options = DocumentSignerConfiguration(
                            listener = object : DocumentSignerConfiguration.Listener {},
                            com.galvedex.android.constellation.lib.R.style.ZillowTheme_DayNight
                        )

                        // 4) Instantiate ZDocs signer
                        val signer = ZDocsSigner.getInstance(app, options)

                        // The signer travels with the token, so the UI gets everything it needs to
                        // start signing from one state.
                        _uiState.value = SignReportState.SignToken(token, signer)
                    } else {
                        _uiState.value = SignReportState.Error(R.string.pcr_something_went_wrong)
                        ZLog.error("Unable to get token query param from URL: $previewUrl")
                    }
                }

                RepoResult.Error -> _uiState.value =
                    SignReportState.Error(R.string.pcr_something_went_wrong)

                RepoResult.NetworkError -> _uiState.value =
                    SignReportState.Error(R.string.pcr_network_error)
            }
        }
    }

    fun markAsSigned() {
        viewModelScope.launch {
            _uiState.value = SignReportState.Loading
            // On success uiState stays at the Loading set above; only markedAsSigned changes.
            when (signingRepository.markAsSigned(reportId)) {
                is RepoResult.Content -> _markedAsSigned.value = true

                RepoResult.Error -> _uiState.value =
                    SignReportState.Error(R.string.pcr_something_went_wrong)

                RepoResult.NetworkError -> _uiState.value =
                    SignReportState.Error(R.string.pcr_network_error)
            }
        }
    }
}
