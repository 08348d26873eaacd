/*
 * Covers two request results. ZgTourTmpRescheduleDataConverter turns a reschedule mutation result
 * into success or error data. A cancel-form fragment is parsed from JSON with its generated
 * adapter and passed to TourCancelConverterImpl.convertAndStore. That method returns the converted
 * form and also publishes it on TourCancelRepositoryImpl's tourCancelDataStream, so a later reader
 * of the repository sees the same form.
 */
package com.galvedex.android.tourmanagement.tmp.repo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation
import com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragmentImpl_ResponseAdapter
import com.galvedex.android.tourmanagement.tmp.converters.ZgTourTmpRescheduleDataConverter
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRescheduleErrorType
import com.galvedex.android.tourmanagement.tourcancel.impl.data.TourCancelRepositoryImpl
import com.galvedex.android.tourmanagement.tourcancel.impl.domain.converter.TourCancelConverterImpl
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswerType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TmpRequestConvertersTest {

    /**
     * A null success gives Data with no appointment result. Otherwise the result always carries
     * the message "no slot" and the given error code.
     */
    private fun reschedule(success: Boolean?, errorCode: String? = null) =
        ZgTourTmpRescheduleDataConverter().convert(
            TmpRescheduleAppointmentMutation.Data(
                success?.let { TmpRescheduleAppointmentMutation.RescheduleTourAppointment(it, "no slot", errorCode) }
            )
        )

    @Test
    fun rescheduleFailureKeepsTheServerMessageAndOnlyAnExpiredSelectionGetsItsOwnErrorType() {
        // "EXPIRED_TIME_SELECTION_ERROR" is the one code that maps to its own error type, and the
        // server message is kept.
        val expired = reschedule(false, "EXPIRED_TIME_SELECTION_ERROR")
        assertFalse(expired.isSuccess)
        assertEquals(ZgTourTmpRescheduleErrorType.EXPIRED_TIME_SELECTION_ERROR, expired.errorType)
        assertEquals("no slot", expired.errorMessage)

        // Any other code leaves errorType null.
        assertNull(reschedule(false, "SOMETHING_ELSE").errorType)
        // With no appointment result at all, the reschedule counts as failed.
        assertFalse(reschedule(null).isSuccess)
        val done = reschedule(true)
        assertTrue(done.isSuccess)
        // On success the error message is null, even though the helper always sends "no slot".
        assertNull(done.errorMessage)
    }

    @Test
    fun cancelFormIsReadFromTheResponseAndStoredWithOnlyTheCancelFormsQuestions() {
        // The divider module is not part of the form. The form has one section with two questions,
        // and the second has a null responseField. The option's textarea has maxLength null.
        val json = """{"heading":{"text":"Cancel your tour"},"metadata":null,"modules":[
            {"__typename":"TourViewDivider"},
            {"__typename":"TourViewCancelTourRequestForm","metadata":null,"style":null,"sections":[
              {"__typename":"TourViewFormSection","questions":[
                {"__typename":"TourViewFormQuestion","id":"why","modules":[],"responseField":
                  {"__typename":"TourViewRadioSelectFormField","options":[
                    {"label":{"__typename":"TourViewModuleText","text":"Other","textAttributes":null},"value":"OTHER",
                     "textarea":{"maxLength":null,"placeholder":"Tell us more"}}]}},
                {"__typename":"TourViewFormQuestion","id":"unanswerable","modules":[],"responseField":null}]}]}],
            "toasts":[]}"""
        // obj() wraps the generated fragment adapter so it can read a JSON object from the okio
        // Buffer.
        val fragment = TmpCancelDataFragmentImpl_ResponseAdapter.TmpCancelDataFragment.obj()
            .fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)
        // A fresh repository, so anything in its stream afterwards can only have come from this
        // conversion.
        val repository = TourCancelRepositoryImpl()

        val form = TourCancelConverterImpl(repository).convertAndStore(fragment)!!

        assertEquals("Cancel your tour", form.heading)
        // single() shows that the divider did not become a section and that the question without a
        // response field was dropped.
        val question = form.sections.single().questions.single()
        assertEquals("why", question.id)
        val option = (question.type as FeedbackAnswerType.RadioSelectFormFieldAnswers).options.single()
        assertEquals("OTHER", option.value)
        // A null maxLength becomes 0.
        assertEquals(0, option.formField!!.maxLength)
        assertEquals("Tell us more", option.formField!!.placeholder)
        // The stored value equals the returned form.
        assertEquals(form, repository.tourCancelDataStream.value)

        val empty = TourCancelRepositoryImpl()
        // A null fragment gives null and stores nothing, so the stream stays empty.
        assertNull(TourCancelConverterImpl(empty).convertAndStore(null))
        assertNull(empty.tourCancelDataStream.value)
    }
}
