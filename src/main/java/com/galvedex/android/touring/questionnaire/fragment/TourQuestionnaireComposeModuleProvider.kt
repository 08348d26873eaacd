/*
 * Renders questionnaire modules as Compose radio groups. The provider picks a composable for each
 * item. That composable builds an ordered label-to-value map and finds the preselected label. It
 * then passes both to a shared wrapper, which sends each selection as an AnswerQuestionIntent.
 * Yes/no questions also keep an open flag for an overlay bottom sheet: an info-link tap sets it,
 * and dismissing hides the sheet before clearing it.
 */
package com.galvedex.android.touring.questionnaire.fragment

import androidx.annotation.DrawableRes
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireModuleData
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireMultipleChoiceOptionData
import com.galvedex.android.touring.questionnaire.ui.ZgTourComposeRadioGroupModule
import com.callano.android.touring.compose.modules.ZgTourComposeModuleProvider
import com.callano.android.touring.questionnaire.compose.QuestionnaireBottomSheet
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The questionnaire's questions as modules, in list order: a yes/no question as a radio group of
 * its two labels, a multiple-choice question as a radio group of its options. Answers and overlay
 * events go to onIntent.
 */
internal class TourQuestionnaireComposeModuleProvider(
    private val moduleDataList: List<TourQuestionnaireModuleData>,
    private val onIntent: (TourQuestionnaireIntent) -> Unit,
) : ZgTourComposeModuleProvider {
    /**
     * Each item gets its own composable in list order, and all of them share the same modifier.
     */
    @Composable
    override fun CreateModules(modifier: Modifier) {
        moduleDataList.forEach { data ->
            when (data) {
                is TourQuestionnaireModuleData.TourQuestionnaireBooleanQuestionData ->
                    BooleanQuestionComponent(data, onIntent, modifier)
                is TourQuestionnaireModuleData.TourQuestionnaireMultipleChoiceQuestionData ->
                    MultiOptionQuestionComponent(data, onIntent, modifier)
            }
        }
    }
}

@Composable
internal fun BooleanQuestionComponent(
    data: TourQuestionnaireModuleData.TourQuestionnaireBooleanQuestionData,
    onIntent: (TourQuestionnaireIntent) -> Unit,
    modifier: Modifier
) {
    // The radio group preselects by label, so a true/false answer maps to its label. A null answer
    // maps to null, which leaves nothing selected.
    val selectedAnswer = when(data.selectedAnswer) {
        true -> data.yesButtonLabel
        false -> data.noButtonLabel
        else -> null
    }

    val yesPair = Pair(data.yesButtonLabel, true)
    val noPair = Pair(data.noButtonLabel, false)

    val isSheetOpen = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // mapOf keeps insertion order, so the map order is the display order. If the yes and no labels
    // are equal, they collapse into one entry that holds the later pair's value.
    val orderedAnswerPairs: Map<String, Any> =
        if (data.isYesOptionFirst) mapOf(yesPair, noPair)
        else mapOf(noPair, yesPair)

    // The impression intent is sent only when overlay data exists, but the open flag is set either
    // way. The lambda is rebuilt when data, onIntent or scope changes.
    val launchInfoLink = remember(data, onIntent, scope) {
        {
            data.overlayPopupData?.let {
                onIntent(TourQuestionnaireIntent.BottomSheetImpressionIntent)
            }
            scope.launch {
                isSheetOpen.value = true
            }
            Unit
        }
    }

    GetRadioGroupModuleComposable(modifier, data, orderedAnswerPairs, selectedAnswer, onIntent, launchInfoLink)

    // The sheet is composed only while the flag is true and overlay data exists.
    data.overlayPopupData?.takeIf { isSheetOpen.value }?.let { overlayResult ->
        val sheetState = rememberModalBottomSheetState()
        // The exit clickstream event is sent first, and it may be null if the metadata is missing.
        // The flag is cleared only after hide() finishes animating, so the sheet stays composed
        // until then.
        val dismissAction = remember(onIntent, overlayResult, scope, sheetState) {
            {
                onIntent(TourQuestionnaireIntent.SubmitFlowClickstreamIntent(overlayResult.clickstreamMetadata?.onExitEvent))
                scope.launch {
                    sheetState.hide()
                    isSheetOpen.value = false
                }
                Unit
            }
        }
        QuestionnaireBottomSheet(
            sheetState,
            overlayResult,
            dismissAction
        )
    }
}

@Composable
internal fun MultiOptionQuestionComponent(
    data: TourQuestionnaireModuleData.TourQuestionnaireMultipleChoiceQuestionData,
    onIntent: (TourQuestionnaireIntent) -> Unit,
    modifier: Modifier
) {
    // A stored answer is matched by option value. If no option matches, selectedOption is null and
    // nothing is preselected.
    val selectedOption: TourQuestionnaireMultipleChoiceOptionData? =
        data.multipleChoiceOptions.firstOrNull { it.optionValue == data.selectedAnswer }
    // Keys follow the option list order. Options that share a label collapse into one entry
    // holding the last value.
    val optionFields = data.multipleChoiceOptions.associate { Pair(it.optionLabel, it.optionValue) }
    GetRadioGroupModuleComposable(modifier, data, optionFields, selectedOption?.optionLabel, onIntent)
}

/**
 * The default onInfoLinkClick does nothing, so text clicks on multiple-choice questions have no
 * effect.
 */
@Composable
private fun GetRadioGroupModuleComposable(
    modifier: Modifier,
    data: TourQuestionnaireModuleData,
    answerOptions: Map<String, Any>,
    selectedOption: String? = null,
    onIntent: (TourQuestionnaireIntent) -> Unit,
    onInfoLinkClick: () -> Unit = {}
) {
    ZgTourComposeRadioGroupModule(
        titleText = data.questionText,
        clickableTextRange = data.clickableTextRange,
        options = answerOptions,
        modifier = modifier,
        icon = getConstellationIconRes(data.iconUrl),
        initialAnswer = selectedOption,
        onClick = remember(onIntent, data) {
            { _: String, selectedValue: Any ->
                onIntent(
                    TourQuestionnaireIntent.AnswerQuestionIntent(
                        data.uniqueQuestionIdentifier,
                        data.questionText,
                        selectedValue
                    )
                )
            }
        },
        onTextClick = onInfoLinkClick
    )
}

/**
 * Matching ignores case, so "DetailedIconCalendar" gives the faster-time drawable. A null or
 * unknown code falls back to the home icon.
 */
@DrawableRes
private fun getConstellationIconRes(iconCode: String?): Int {
    return when (iconCode?.lowercase(Locale.ROOT)) {
        "detailediconhandshake" -> R.drawable.ic_cn_detail_handshake
        "detailediconcalendar" -> R.drawable.ic_cn_detail_faster_time
        else -> R.drawable.ic_cn_detail_home
    }
}
