/*
 * Turns the RequestTourFragment GraphQL result into a RequestTourModuleData for the request-tour
 * module. convert builds the top-level object and delegates its parts. The property and
 * time-selection parts go through the two private helpers, while the CTA, tip, clickstream, photo,
 * availability and error parts go to the injected converters. The class keeps no state of its own,
 * so each call depends only on its input and those collaborators.
 */
package com.galvedex.android.touring.timemanagement.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowCtaConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowModuleErrorConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowPhotoConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowTipConverter
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.RequestTourPropertyData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestTourTimeSelectionData
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter
import javax.inject.Inject

public class RequestTourFragmentConverter @Inject constructor(
  private val photoConverter: SubmitFlowPhotoConverter,
  private val tourAvailabilityConverter: TourAvailabilityDataConverter,
  private val tipConverter: SubmitFlowTipConverter,
  private val ctaConverter: SubmitFlowCtaConverter,
  private val clickstreamDataConverter: SubmitFlowClickstreamDataConverter,
  private val errorConverter: SubmitFlowModuleErrorConverter,
) : GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData> {
  /**
   * The CTA, tip and clickstream parts are read from the fragment without null checks, and each
   * converter is passed the same "nsfRequestTour" string. The error is optional: errorConverter
   * runs only when data.error and its fragment are both non-null, and otherwise moduleError is
   * null.
   */
  public override fun convert(data: RequestTourFragment): RequestTourModuleData =
      RequestTourModuleData(title = data.title, propertyData = convertPropertyData(data),
          timeSelectionData = convertTimeSelectionData(data), primaryCTA =
          ctaConverter.convert(data.primaryCTA.submitFlowCTAFragment, "nsfRequestTour"), tip =
          tipConverter.convert(data.tip.submitFlowTipFragment, "nsfRequestTour"), clickstreamMetadata =
          clickstreamDataConverter.convert(data.clickstreamMetadata.submitFlowComponentClickstreamMetadataFragment,
          "nsfRequestTour"), error = data.error?.submitFlowModuleErrorFragment?.let {
          errorConverter.convert(it)
      })

  /**
   * Only the first image format is used; if the photo is null or has no formats, photoConverter
   * receives null. The room counts and square feet are converted to Float to fit
   * RequestTourPropertyData, and null stays null; for example, a bedroomCount of 3 becomes 3.0f.
   */
  private fun convertPropertyData(data: RequestTourFragment): RequestTourPropertyData =
      with(data.property) {
      RequestTourPropertyData(address = address, bathroomCount =
          bathroomCount?.toFloat(), bedroomCount = bedroomCount?.toFloat(), city = city, photo =
          photoConverter.convert(photo?.format?.firstOrNull()?.submitFlowImageFormatFragment), squareFeet =
          squareFeet?.toFloat(), state = state, zipcode = zipcode)
      }

  /**
   * Each availability's date, times and status go to tourAvailabilityConverter. mapNotNull drops
   * any entry for which it returns null, so the result can be shorter than the input but never
   * holds nulls.
   */
  private fun convertTimeSelectionData(data: RequestTourFragment): SubmitFlowRequestTourTimeSelectionData =
      with(data.timeSelection) {
      SubmitFlowRequestTourTimeSelectionData(heading = heading, availabilities = availabilities.mapNotNull {
          tourAvailabilityConverter.convert(serviceDate = it.date, serviceTimes = it.times, status = it.status)
      })
      }
}
