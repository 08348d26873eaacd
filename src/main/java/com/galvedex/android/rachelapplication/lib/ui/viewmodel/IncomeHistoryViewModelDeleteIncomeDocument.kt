package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.model.response.DeleteDocumentRequest
import com.galvedex.android.rachelapplication.lib.data.model.result.GenericResult
import com.galvedex.android.rachelapplication.lib.data.model.result.Result

suspend fun IncomeHistoryViewModel.deleteIncomeDocument(documentId: String) {
    val deleteDocumentRequest = DeleteDocumentRequest(documentId = documentId)
    val getDeleteDocumentResult = incomeHistoryRepository.deleteDocument(deleteDocumentRequest)

    // Any non-Success repository result posts Error, so every call posts exactly one value.
    if (getDeleteDocumentResult is Result.Success) {
        _getDeleteDocumentResult.postValue(
            if (getDeleteDocumentResult.data.success == true) {
                GenericResult.Success
            } else {
                GenericResult.Error
            }
        )
    } else {
        _getDeleteDocumentResult.postValue(GenericResult.Error)
    }
}
