/*
 * Turns a questionnaire action into one upsert call on the remote repository and reports progress
 * as a flow. get emits InProgress, then builds a QuestionnaireAnswersInput based on the action
 * type. Answer saves send only the answers JSON with status IN_PROGRESS, and contact saves send
 * only contact info with status COMPLETED. The repository's Success or Error is mapped to the use
 * case's Success or an action-specific error, and the upstream work runs on the IO dispatcher.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.data.remote.UpsertAnswersRemoteRepository
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.UpsertAnswersUseCase
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfoInput
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersInput
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersJsonInput
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@ContributesBinding(AppScope::class)
class UpsertAnswersUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val upsertAnswersRemoteRepository: UpsertAnswersRemoteRepository,
) : UpsertAnswersUseCase {

    /**
     * The flow is cold, so each collection repeats the upsert. Normally it emits two values:
     * InProgress, then the mapped result. catch sits upstream of flowOn, so it also runs on the IO
     * dispatcher.
     */
    override fun get(action: UpsertAnswersUseCase.Action): Flow<UpsertAnswersUseCase.Result> {
        return flow {
            emit(UpsertAnswersUseCase.Result.InProgress)
            val result = resultFromAction(action)
            emit(result)
        }
            // Any failure, including an unparsable zpid, is reported as a contact error
            .catch { emit(UpsertAnswersUseCase.Result.UpsertContactError) }
            .flowOn(dispatcherProvider.io)
    }

    /**
     * The when has no else branch, so it compiles only while these two branches cover every
     * Action; a new subtype needs a branch here.
     */
    private suspend fun resultFromAction(action: UpsertAnswersUseCase.Action): UpsertAnswersUseCase.Result {
        return when (action) {
            is UpsertAnswersUseCase.Action.UpsertAnswers -> {
                handleUpsertAnswers(action)
            }

            is UpsertAnswersUseCase.Action.UpsertContactInfo -> {
                handleUpsertContactInfo(action)
            }
        }
    }

    private suspend fun handleUpsertAnswers(action: UpsertAnswersUseCase.Action.UpsertAnswers): UpsertAnswersUseCase.Result {
        val result = upsertAnswers(action)
        return when (result) {
            is UpsertAnswersRemoteRepository.Result.Success -> {
                UpsertAnswersUseCase.Result.Success
            }
            is UpsertAnswersRemoteRepository.Result.Error -> {
                // A repository Error on an answers save becomes UpsertAnswersError, whereas a
                // thrown exception on the same path is reported by get as UpsertContactError.
                UpsertAnswersUseCase.Result.UpsertAnswersError
            }
        }
    }

    private suspend fun handleUpsertContactInfo(action: UpsertAnswersUseCase.Action.UpsertContactInfo): UpsertAnswersUseCase.Result {
        val result = upsertContactInfo(action)
        return when (result) {
            is UpsertAnswersRemoteRepository.Result.Success -> {
                UpsertAnswersUseCase.Result.Success
            }
            is UpsertAnswersRemoteRepository.Result.Error -> {
                UpsertAnswersUseCase.Result.UpsertContactError
            }
        }
    }

    /**
     * Contact info goes in with answersJson absent and status COMPLETED. zpid is parsed with
     * toInt, so "123" becomes 123, while "12a" throws NumberFormatException.
     */
    private suspend fun upsertContactInfo(action: UpsertAnswersUseCase.Action.UpsertContactInfo): UpsertAnswersRemoteRepository.Result {
        return upsertAnswersRemoteRepository.upsert(
            QuestionnaireAnswersInput(
                contactInfo = Optional.present(
                    ContactInfoInput(
                        action.email,
                        action.fullName,
                        action.phoneNumber,
                    )
                ),
                answersJson = Optional.absent(),
                responseId = action.responseId,
                status = Optional.present(QuestionnaireAnswersStatus.COMPLETED),
                zpid = action.zpid.toInt()
            )
        )
    }

    /**
     * Answers, schemaKey and schemaVersion go into answersJson with contactInfo absent. This path
     * always sends IN_PROGRESS, leaving completion to the contact-info save.
     */
    private suspend fun upsertAnswers(action: UpsertAnswersUseCase.Action.UpsertAnswers): UpsertAnswersRemoteRepository.Result {
        return upsertAnswersRemoteRepository.upsert(
            QuestionnaireAnswersInput(
                contactInfo = Optional.absent(),
                answersJson = Optional.present(
                    QuestionnaireAnswersJsonInput(
                        action.answers,
                        action.schemaKey,
                        action.schemaVersion
                    )
                ),
                responseId = action.responseId,
                status = Optional.present(QuestionnaireAnswersStatus.IN_PROGRESS),
                zpid = action.zpid.toInt(),
            )
        )
    }
}
