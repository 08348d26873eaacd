/*
 * Collects known contact details to prefill questionnaire answers: the last sign-in email from the
 * login manager and the first and last name from local name storage. Each value becomes a
 * SingleStringAnswer keyed by a question id read from string resources.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import android.content.Context
import androidx.core.content.ContextCompat
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.claimhome.helpers.LocalNameStorageHelper
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.GetPrefilledContactInformationUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GetPrefilledContactInformationUseCaseImpl @Inject constructor(
    private val context: Context,
    private val loginManagerInterface: LoginManagerInterface,
    private val localNameStorageHelper: LocalNameStorageHelper
) : GetPrefilledContactInformationUseCase {

    override fun getContactInformationMap(): Map<String, QuestionnaireAnswer> {
        val localNameModel = localNameStorageHelper.getNameFromLocalStorage()
        val lastSignInEmail = loginManagerInterface.lastSignInEmail

        // Only non-blank values are added, so a missing value leaves its key absent rather than
        // mapping it to an empty answer; e.g. with an email and no stored name the map has exactly
        // one entry.
        val map = HashMap<String, QuestionnaireAnswer>()
        if (!lastSignInEmail.isNullOrBlank()) {
            // Keys are resolved through the Context on every call, so they follow the app's
            // current resources.
            map[ContextCompat.getString(context, R.string.schema_question_id_email)] =
                QuestionnaireAnswer.SingleStringAnswer(lastSignInEmail)
        }
        // localNameModel can be null when no name is stored; the ?. call then yields null, which
        // isNullOrBlank treats as blank.
        val firstName = localNameModel?.firstName
        if (!firstName.isNullOrBlank()) {
            map[ContextCompat.getString(context, R.string.schema_question_id_first_name)] =
                QuestionnaireAnswer.SingleStringAnswer(firstName)
        }

        val lastName = localNameModel?.lastName
        if (!lastName.isNullOrBlank()) {
            map[ContextCompat.getString(context, R.string.schema_question_id_last_name)] =
                QuestionnaireAnswer.SingleStringAnswer(lastName)
        }

        return map
    }
}
