/*
 * Adapts VerificationRepository results for IDV terms into this use case's result types.
 * getTermSet converts a fetched term set into IDVTermItem entries plus a current flag and turns
 * any conversion failure into an API error. markTerms forwards the accepted items and discards the
 * response payload.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.data.model.MarkedAcceptedItem
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.ErrorResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.TermContent
import com.galvedex.android.rachelapplication.lib.data.model.response.TermSetStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.TermV2
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVTermItem
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.utils.extension.isAcceptedAndCurrent
import javax.inject.Inject

/**
 * Anvil binds this class as the IDVTermsUseCase implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class DefaultIDVTermsUseCase @Inject constructor(
    private val verificationRepository: VerificationRepository,
) : IDVTermsUseCase {
    override suspend fun getTermSet(screeningType: String): Result<IDVTermSet> {
        // The error cases are re-wrapped rather than returned as they are, because the
        // repository's Result carries a different success type than Result<IDVTermSet>.
        return when (val result = verificationRepository.getTermSet(screeningType = screeningType)) {
            is Result.ApiError -> Result.ApiError(result.error)
            Result.NetworkError -> Result.NetworkError
            is Result.Success ->
                try {
                    // isTermSetCurrent is true only when status equals TermSetStatus.Current; any
                    // other status gives false. The terms are converted first, so a bad term
                    // aborts the call before the result is built.
                    Result.Success(
                        IDVTermSet(
                            terms = result.data.data.terms.toListOfTermItem(),
                            isTermSetCurrent = result.data.data.status == TermSetStatus.Current,
                        ),
                    )
                } catch (e: IllegalArgumentException) {
                    // Only an IllegalArgumentException from the conversion is caught. It becomes a
                    // GENERIC API error that uses the exception message, with a fixed fallback
                    // when the message is null.
                    Result.ApiError(
                        ErrorResponse(
                            message = e.message ?: "Failed to parse terms",
                            code = ErrorCode.GENERIC,
                        ),
                    )
                }
        }
    }

    override suspend fun markTerms(termsToBeAccepted: List<MarkedAcceptedItem>): Result<Unit> {
        // Only the success case changes: its payload is dropped and replaced with Unit.
        return when (val result = verificationRepository.markAcceptedTerms(termsToBeAccepted)) {
            is Result.ApiError -> Result.ApiError(result.error)
            Result.NetworkError -> Result.NetworkError
            is Result.Success -> Result.Success(Unit)
        }
    }

    /**
     * A null list gives an empty list. Otherwise the term with the excluded id is removed first,
     * then null entries are removed. Null elements pass the first filter because their id is null,
     * and the second filter removes them. Example: [null, excluded term, term "a" with version 2
     * and text content] gives one Text item for "a".
     */
    private fun List<TermV2?>?.toListOfTermItem(): List<IDVTermItem.TermItem> {
        this?.let { terms ->
            return terms.filterNot { it?.id == "TERMS_ZILLOW_RENTAL_USER" }
                .filterNotNull()
                .also { filtered ->
                    if (filtered.isNotEmpty() &&
                        filtered.any { it.id == null || it.currentVersion == null }
                    ) {
                        // Any remaining term that lacks an id or currentVersion rejects the whole
                        // list, and this check is what makes the later non-null assertions hold.
                        throw IllegalArgumentException("Term id or version is null")
                    }
                }.map { term ->
                    when (term.content) {
                        // the id, currentVersion can be asserted non-null because they are checked
                        // in the above check
                        is TermContent.LinkContent ->
                            IDVTermItem.TermItem.Link(
                                title = term.content.title,
                                link = term.content.renterUrl,
                                id = term.id!!,
                                isSelected = term.isAcceptedAndCurrent(),
                                isOriginal = true,
                                currentVersion = term.currentVersion!!,
                            )

                        is TermContent.TextContent ->
                            IDVTermItem.TermItem.Text(
                                text = term.content.text,
                                id = term.id!!,
                                isSelected = term.isAcceptedAndCurrent(),
                                isOriginal = true,
                                currentVersion = term.currentVersion!!,
                            )

                        // A term without content also rejects the whole list; getTermSet catches
                        // this and reports an API error.
                        null -> throw IllegalArgumentException("Term content is null")
                    }
                }
        } ?: return emptyList()
    }
}
