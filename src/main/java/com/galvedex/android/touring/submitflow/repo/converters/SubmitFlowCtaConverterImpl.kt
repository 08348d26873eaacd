/*
 * Turns a GraphQL CTA fragment into button data for the submit flow. The label is copied directly.
 * The action is chosen from whichever variant of the fragment's action is populated. The click
 * event comes from the injected clickstream converter, keyed by moduleTag. Anvil binds this class
 * as the SubmitFlowCtaConverter for AppScope.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowCtaConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaAction
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
)
class SubmitFlowCtaConverterImpl @Inject constructor(
    private val clickstreamDataConverter: SubmitFlowClickstreamDataConverter,
) : SubmitFlowCtaConverter {
    /**
     * onClickEvent is null whenever the clickstream converter returns null for this fragment and
     * tag.
     */
    override fun convert(
        fragment: SubmitFlowCTAFragment,
        moduleTag: String,
    ): SubmitFlowCtaButtonData =
        SubmitFlowCtaButtonData(
            action =
                when (val action = fragment.action) {
                    null -> null
                    else -> {
                        // Launch-URL is checked first, so it wins if both variants are set. If
                        // neither is set, the button has no action.
                        when {
                            // A launch action with a null URL still produces an action, using an
                            // empty string.
                            action.onLaunchUrlCTAAction != null ->
                                SubmitFlowCtaAction.LaunchUrlCtaAction(
                                    url = action.onLaunchUrlCTAAction?.url ?: "",
                                )
                            // The phone number is passed through even when null.
                            action.onCallPhoneNumberCTAAction != null ->
                                SubmitFlowCtaAction.CallPhoneNumberCtaAction(
                                    phoneNumber = action.onCallPhoneNumberCTAAction?.phoneNumber,
                                )
                            else -> null
                        }
                    }
                },
            label = fragment.label,
            onClickEvent = clickstreamDataConverter.convert(fragment, moduleTag)?.onClick,
        )
}
