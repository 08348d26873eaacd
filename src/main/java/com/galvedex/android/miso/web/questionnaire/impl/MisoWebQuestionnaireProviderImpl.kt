/*
 * Bound as the app-scope MisoWebQuestionnaireProvider, this class opens
 * MisoWebQuestionnaireActivity and passes the given URL along in an intent extra.
 */
package com.galvedex.android.miso.web.questionnaire.impl

import android.app.Activity
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.web.questionnaire.MisoWebQuestionnaireProvider
import javax.inject.Inject

/**
 * Starts [MisoWebQuestionnaireActivity] with the URL in the extra the activity reads.
 */
@ContributesBinding(AppScope::class)
class MisoWebQuestionnaireProviderImpl @Inject constructor() : MisoWebQuestionnaireProvider {
    override fun launch(activity: Activity, fallbackUrl: String?) {
        // fallbackUrl is put as given, null included, with no blank check. The extra key is a
        // literal string, so renaming it here alone would break the handoff.
        activity.startActivity(
            Intent(activity, MisoWebQuestionnaireActivity::class.java)
                .putExtra("EXTRA_QUESTIONNAIRE_WEBVIEW_URL", fallbackUrl)
        )
    }
}
