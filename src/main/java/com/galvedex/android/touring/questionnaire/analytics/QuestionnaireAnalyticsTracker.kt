/*
 * Sends questionnaire screen events to analytics and builds the clickstream event fired when a
 * questionnaire lead is submitted. setDisplayedFormData records the form's title, button and
 * fields with the submit-flow tracker. It also rebuilds a map from each question's input name to
 * its clickstream field name. The bottom-sheet and impression methods forward events already
 * carried in question or module metadata, and do nothing when that metadata is absent. On lead
 * submission, the tour type, request type and request source choose the event, trigger and topic
 * tag, and each answer is written into the tracker's contact request form through that map, so
 * setDisplayedFormData must run first for answers to be recorded.
 */
package com.galvedex.android.touring.questionnaire.analytics

import com.galvedex.android.submitflow.analytics.SubmitFlowAnalyticsTracker
import com.galvedex.android.submitflow.repo.models.SubmitFlowQuestionWithAnswer
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourAnalyticsException
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent
import com.galvedex.android.touring.analytics.TourClickstreamTopicTag
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.analytics.TourClickstreamTriggerType
import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.touring.analytics.setQuestionnaireAnswer
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.questionnaire.QuestionnaireQuestionData
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

class QuestionnaireAnalyticsTracker @Inject constructor(
	private val analyticsTracker: SubmitFlowAnalyticsTracker,
	private val analyticsContract: TourAnalyticsContract,
	private val telemetryContract: ZgTourTelemetryContract,
) {
	/**
	 * Keyed by question input name and filled only by setDisplayedFormData, whose each call
	 * replaces all earlier entries; duplicate input names keep the last question's clickstream
	 * name.
	 */
	private val inputToClickstreamField = mutableMapOf<String, String>()

	fun setDisplayedFormData(moduleData: QuestionnaireModuleData) {
		analyticsTracker.setDisplayedFormData(
			ZgTourDisplayedFormData(
				title = moduleData.header,
				buttons = arrayOf(moduleData.primaryCta.label),
				fields = moduleData.formQuestions.map { it.text }.toTypedArray(),
			)
		)
		// Cleared first so fields from a previously shown module cannot match answers for this
		// one.
		inputToClickstreamField.clear()
		inputToClickstreamField.putAll(
			moduleData.formQuestions.map { it.inputName to it.clickstreamInputName }
		)
	}

	fun trackBottomSheetOpened(question: QuestionnaireQuestionData) {
		question.overlay?.clickstreamMetadata?.onClickEvent?.let { analyticsTracker.trackEvent(it) }
	}

	fun trackBottomSheetClosed(question: QuestionnaireQuestionData) {
		question.overlay?.clickstreamMetadata?.onExitEvent?.let { analyticsTracker.trackEvent(it) }
	}

	fun trackImpression(moduleData: QuestionnaireModuleData) {
		moduleData.clickstreamMetadata.onPageViewEvent?.let {
			analyticsTracker.trackScreen(it)
		}
	}

	fun trackLeadSubmitSuccess(
		tourType: SubmitFlowTourType,
		requestType: SubmitFlowRequestType,
		requestSource: SubmitFlowRequestSource,
		answers: List<SubmitFlowQuestionWithAnswer>
	) {
		// Only INSTANT_BOOK gets its own event; every other tour type falls back to the tour-form
		// questionnaire event, and the trigger object below follows the same split.
		val event = when (tourType) {
			SubmitFlowTourType.INSTANT_BOOK -> TourClickstreamEventType.SUBMIT_INSTANT_BOOK_QUESTIONNAIRE
			else -> TourClickstreamEventType.SUBMIT_TOUR_FORM_QUESTIONNAIRE
		}

		val triggerObject = when (tourType) {
			SubmitFlowTourType.INSTANT_BOOK -> TourClickstreamTriggerObject.INSTANT_BOOK_QUESTIONNAIRE
			else -> TourClickstreamTriggerObject.POST_SUBMIT_QUESTIONNAIRE
		}

		val envelope = buildClickstreamEnvelopeBlock(event)
		val semantic = buildClickstreamSemantic(
			semanticEvent = TourClickstreamSemanticEvent.REQUEST_CONTACT_COMPLETE,
			topicTags = getTopicTags(requestType),
		)

		// SAVED_HOME maps to the saved-homes location; any other source is reported as home
		// details.
		val triggerLocation = when (requestSource) {
			SubmitFlowRequestSource.SAVED_HOME -> TourClickstreamTriggerLocation.MY_ZILLOW_SAVED_HOMES
			else -> TourClickstreamTriggerLocation.HOME_DETAILS
		}

		val trigger = buildClickstreamTriggerBlock(
			triggerLocation = triggerLocation,
			triggerType = TourClickstreamTriggerType.INTERACTION,
			triggerObject = triggerObject,
			triggerSource = TourClickstreamTriggerSource.SUBMIT_FORM,
		)

		// Answers are appended to the form held by the submit-flow tracker, which is then passed
		// into the clickstream lane.
		val contactRequestForm = analyticsTracker.contactRequestForm
		// Each entry is destructured as input name then answer; an answer whose input name has no
		// mapping is logged and skipped, so the event is still sent.
		answers.forEach { (inputName, answer) ->
			contactRequestForm.appendAnswer(inputName, answer)
		}

		analyticsContract.trackEvent(
			buildClickstreamLane(
				envelope = envelope,
				trigger = trigger,
				semantic = semantic,
				contactRequestForm = contactRequestForm
			)
		)
	}

	/**
	 * The when has no else branch, so it must cover every SubmitFlowRequestType value; the result
	 * is always a one-tag list.
	 */
	private fun getTopicTags(requestType: SubmitFlowRequestType): List<TourClickstreamTopicTag> {
		val topicTag = when (requestType) {
			SubmitFlowRequestType.REQUEST_TOUR -> TourClickstreamTopicTag.TOUR_REQUEST
			SubmitFlowRequestType.CONTACT_AGENT -> TourClickstreamTopicTag.CONTACT_REQUEST
		}

		return listOf(topicTag)
	}

	private fun ContactRequestForm.appendAnswer(inputName: String, answer: String) {
		try {
			// An input name absent from the last displayed module throws here and is caught below,
			// so the failure never reaches trackLeadSubmitSuccess.
			val questionnaireInputField = inputToClickstreamField[inputName]
				?: throw TourAnalyticsException("Failed to find Clickstream field for $inputName")

			setQuestionnaireAnswer(
				questionnaireInputField,
				answer
			)
		} catch (e: TourAnalyticsException) {
			// A missing Clickstream mapping is logged rather than rethrown
			telemetryContract.logException(
				exception = e,
				errorType = ZgTourTelemetryErrorType.QUESTIONNAIRE_LEAD_SUBMISSION_ERROR,
				errorReason = ZgTourTelemetryErrorReason.QUESTIONNAIRE_CLICKSTREAM_ERROR
			)
		}
	}
}
