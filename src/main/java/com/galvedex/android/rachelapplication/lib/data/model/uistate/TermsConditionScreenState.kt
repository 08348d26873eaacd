/*
 * Models the terms screen as Init, Loading, Content or Error, where Content also derives a flat
 * key list from its terms.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState

sealed class TermsConditionScreenState{
    object Init: TermsConditionScreenState()

    object Loading : TermsConditionScreenState()

    data class Content(val terms: List<IDVTermItem>, val sectionProgressStatus: SectionProgressState): TermsConditionScreenState() {
        // Every term key, with grouped items expanded into their individual keys
        val getAllKeys: List<String> = terms.flatMap { term ->
            when (term) {
                is IDVTermItem.GroupedTermItem -> term.keys
                is IDVTermItem.TermItem.Link -> listOf(term.id)
                is IDVTermItem.TermItem.Text -> listOf(term.id)
            }
        }
    }

    data class Error(private val errorType: TermsConditionErrorType): TermsConditionScreenState()
}
