package com.galvedex.android.miso.questionnaire.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.domain.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.view.QuestionnaireConfiguration
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Bound as the QuestionnaireConfigurationStore for the app scope.
 */
@ContributesBinding(AppScope::class)
public class QuestionnaireConfigurationStoreImpl @Inject constructor() : QuestionnaireConfigurationStore {
    /**
     * Starts from a default configuration; nothing in this class writes to it, so get returns that
     * default each time.
     */
    private val configuration = MutableStateFlow(QuestionnaireConfiguration())

    override fun get(): QuestionnaireConfiguration {
        return configuration.value
    }
}
