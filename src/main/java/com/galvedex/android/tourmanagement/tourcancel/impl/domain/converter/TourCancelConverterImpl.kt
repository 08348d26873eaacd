/*
 * Turns the tour-cancel GraphQL data into TourCancelRequestFormData, stores it in
 * TourCancelRepository, and returns the same object. convertAndStore is the entry point. The
 * private helpers flatten each module's request-form sections into FeedbackPage lists, map
 * questions through the feedback convert extension, and turn toast fragments into
 * ZgTourTmpToastData. Null lists become empty lists and items that cannot be converted are
 * dropped, so the result is null only when the input is null.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl.domain.converter

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastType
import com.galvedex.android.tourmanagement.tourcancel.impl.data.TourCancelRepository
import com.galvedex.android.tourmanagement.tourcancel.pub.converter.TourCancelConverter
import com.galvedex.android.tourmanagement.tourcancel.pub.model.TourCancelRequestFormData
import com.galvedex.android.tourmanagement.tourfeedback.pub.converter.convert
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToastAppearance
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class TourCancelConverterImpl @Inject constructor(
    private val tourCancelRepository: TourCancelRepository,
) : TourCancelConverter {
    /**
     * body is always null here, whatever the input holds.
     */
    override fun convertAndStore(data: TmpCancelDataFragment?): TourCancelRequestFormData? {
        // Missing heading or heading text yields an empty heading rather than null.
        val model = data?.let {
            TourCancelRequestFormData(
                heading = it.heading?.text.orEmpty(),
                body = null,
                sections = convertModules(it.modules),
                toasts = convertToasts(it.toasts)
            )
        }

        // A null input leaves the repository untouched; otherwise the instance stored is the one
        // returned.
        model?.let { tourCancelRepository.setTourCancelData(it) }
        return model
    }

    private fun convertModules(modules: List<TmpCancelDataFragment.Module>?): List<FeedbackPage> {
        // Modules whose onTourViewCancelTourRequestForm is null contribute nothing; for example,
        // two forms with 2 and 3 sections give 5 pages in module order.
        return modules?.flatMap { module ->
            module.onTourViewCancelTourRequestForm
                ?.sections
                ?.map { convert(it) }.orEmpty()
        } ?: emptyList()
    }

    private fun convert(section: TmpCancelDataFragment.Section): FeedbackPage {
        // A null question list gives a page with no questions rather than failing.
        return FeedbackPage(section.tourFeedbackFormSectionFragment.questions?.convert() ?: emptyList())
    }

    private fun List<TourFeedbackFormSectionFragment.Question>.convert(): List<FeedbackQuestion> {
        // Questions whose conversion returns null are skipped, so a page can hold fewer questions
        // than the fragment.
        return this.mapNotNull {
            it.tourFeedbackFormQuestionFragment.convert()
        }
    }

    private fun convertToasts(toasts: List<TmpCancelDataFragment.Toast>?): List<ZgTourTmpToastData> {
        // Both null toast fragments and toasts of an unrecognized type are dropped from the list.
        return toasts?.mapNotNull {
            convert(it.tmpToastFragment)
        } ?: emptyList()
    }

    private fun convert(fragment: TmpToastFragment?): ZgTourTmpToastData? {
        return fragment?.let {
            // The toast type comes from the fragment's __typename; if find returns null, the whole
            // toast is discarded.
            ZgTourTmpToastType.find(it.__typename)?.let { type ->
                ZgTourTmpToastData(
                    type = type,
                    appearance = convert(it.appearance),
                    text = it.body.text,
                    duration = it.duration
                )
            }
        }
    }

    private fun convert(appearance: TourViewToastAppearance): GtaCoreMessagePresentationStyle {
        // Any appearance other than success, info or error falls through to INFO.
        return when (appearance) {
            TourViewToastAppearance.success -> GtaCoreMessagePresentationStyle.SUCCESS
            TourViewToastAppearance.info -> GtaCoreMessagePresentationStyle.INFO
            TourViewToastAppearance.error -> GtaCoreMessagePresentationStyle.ERROR
            else -> GtaCoreMessagePresentationStyle.INFO
        }
    }
}
