/*
 * Reads and accepts one fixed term, TERM_ID, through VerificationRepository, and Anvil binds it
 * app-wide as the InterstitalUseCase. getTermSet fetches the term set for a screening type and
 * picks out the matching term. markTerms reports that this term was accepted at a given version.
 * Both methods pass repository failures through unchanged and reduce a success to what the caller
 * needs.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.data.model.MarkedAcceptedItem
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.ErrorResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.TermV2
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class DefaultInterstitalUseCase @Inject constructor(
	private val verificationRepository: VerificationRepository,
) : InterstitalUseCase {
	override suspend fun getTermSet(screeningType: String): Result<TermV2> {
		return when (val termsResult = verificationRepository.getTermSet(screeningType)) {
			is Result.ApiError -> Result.ApiError(termsResult.error)
			is Result.NetworkError -> Result.NetworkError
			is Result.Success -> {
				val data = termsResult.data
				// A null terms list and a missing id both give null, which leads to the GENERIC
				// ApiError below, so a Success always carries the term.
				val term = data.data.terms?.firstOrNull { it.id == TERM_ID }
				if (term != null) {
					Result.Success(term)
				} else {
					Result.ApiError(ErrorResponse("Term not found: $TERM_ID", ErrorCode.GENERIC))
				}
			}
		}
	}

	override suspend fun markTerms(termVersion: Int): Result<Unit> {
		val markedTerms = listOf(
			MarkedAcceptedItem(
				id = TERM_ID,
				currentVersion = termVersion,
			)
		)
		// A single-item list holds only TERM_ID, and the repository's success payload is dropped
		// because callers only need the outcome.
		return when (val acceptResult = verificationRepository.markAcceptedTerms(markedTerms)) {
			is Result.ApiError -> Result.ApiError(acceptResult.error)
			is Result.NetworkError -> Result.NetworkError
			is Result.Success -> Result.Success(Unit)
		}
	}

	companion object {
		private const val TERM_ID = "TERMS_ZILLOW_RENTAL_USER"
	}
}
