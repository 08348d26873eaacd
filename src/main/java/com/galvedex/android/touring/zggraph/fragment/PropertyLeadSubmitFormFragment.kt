/*
 * Holds one lead-submission form as an Apollo Executable.Data value. It carries the display text,
 * the input fields, optional financing and TCPA checkboxes, a call to action, clickstream metadata
 * and an optional module error. Each nesting level of the response has its own nested class.
 * Members that pair __typename with a fragment field wrap a shared fragment type from the queries
 * package. Nothing here validates or changes state, so consumers read the fields and decide what
 * to render or submit.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputType
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType

@StabilityInferred(parameters = 0)
data class PropertyLeadSubmitFormFragment(
  val title: String,
  val heading: String?,
  val subheading: String?,
  val headingIcon: String?,
  val buttonText: String,
  val disclosure: String?,
  val telephoneConsumerProtectionActDisclaimer: TelephoneConsumerProtectionActDisclaimer?,
  val inputFields: List<InputField>,
  val financingCheckbox: FinancingCheckbox?,
  val cta: Cta,
  val checkboxes: List<Checkbox>?,
  val tcpa: Tcpa?,
  val clickstreamMetadata: ClickstreamMetadata3,
  val error: Error1?,
) : Executable.Data {
  /**
   * One entry of inputFields. validationRegex and clientSideValidationErrorMessage are plain
   * strings, so compiling the pattern and checking the input happen in the caller. inputName,
   * value and defaultSubmitValue are what this entry offers for building a submission.
   */
  @StabilityInferred(parameters = 1)
  data class InputField(
    val label: String,
    val placeholder: String?,
    val validationRegex: String?,
    val isRequired: Boolean,
    val inputName: String,
    val inputType: ContactFormInputType,
    val clientSideValidationErrorMessage: String?,
    val isUserInputDisabled: Boolean,
    val value: String?,
    val defaultSubmitValue: String?,
    val numberOfLines: Int,
    val maxCharacters: Int?,
    val error: Error?,
  )

  @StabilityInferred(parameters = 1)
  data class Error(
    val message: String,
  )

  /**
   * Has the same fields as OnFinancingCheckbox but is a separate class. A value from the top-level
   * financingCheckbox cannot stand in for a checkboxes entry unless each field is copied.
   */
  @StabilityInferred(parameters = 0)
  data class FinancingCheckbox(
    val financingType: FinancingCheckboxType,
    val isCheckedInitialState: Boolean,
    val label: String,
    val leadFieldName: String,
    val initialClickstreamMetadata: InitialClickstreamMetadata,
  )

  @StabilityInferred(parameters = 0)
  data class InitialClickstreamMetadata(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment,
  )

  @StabilityInferred(parameters = 0)
  data class Cta(
    val action: Action?,
    val clickstreamMetadata: ClickstreamMetadata,
    val label: String,
    val helpText: String?,
  )

  /**
   * onLaunchUrlCTAAction is filled only when __typename names the launch-URL action, so callers
   * check it for null before reading url.
   */
  @StabilityInferred(parameters = 1)
  data class Action(
    val __typename: String,
    val onLaunchUrlCTAAction: OnLaunchUrlCTAAction?,
  )

  @StabilityInferred(parameters = 1)
  data class OnLaunchUrlCTAAction(
    val url: String?,
  )

  /**
   * onClick and onError are typed Any?, so a consumer must check and cast their contents before
   * using them.
   */
  @StabilityInferred(parameters = 0)
  data class ClickstreamMetadata(
    val onClick: Any?,
    val onError: Any?,
  )

  /**
   * A checkboxes entry may be one of several checkbox kinds. __typename decides which of
   * onFinancingCheckbox and onTCPACheckbox is set, and both stay null for any other kind.
   */
  @StabilityInferred(parameters = 0)
  data class Checkbox(
    val __typename: String,
    val onFinancingCheckbox: OnFinancingCheckbox?,
    val onTCPACheckbox: OnTCPACheckbox?,
  )

  @StabilityInferred(parameters = 0)
  data class OnFinancingCheckbox(
    val financingType: FinancingCheckboxType,
    val isCheckedInitialState: Boolean,
    val label: String,
    val leadFieldName: String,
    val initialClickstreamMetadata: InitialClickstreamMetadata1,
  )

  @StabilityInferred(parameters = 0)
  data class InitialClickstreamMetadata1(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment,
  )

  @StabilityInferred(parameters = 0)
  data class OnTCPACheckbox(
    val isCheckedInitialState: Boolean,
    val label: String,
    val isRequired: Boolean,
    val clientSideValidationErrorMessage: String,
    val clickstreamInputName: String,
    val clickstreamMetadata: ClickstreamMetadata1,
  )

  @StabilityInferred(parameters = 0)
  data class ClickstreamMetadata1(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment,
  )

  /**
   * Pairs a disclaimer with its own clickstream metadata. Its disclaimer class matches the
   * top-level TelephoneConsumerProtectionActDisclaimer field by field, yet the two types are not
   * interchangeable.
   */
  @StabilityInferred(parameters = 0)
  data class Tcpa(
    val telephoneConsumerProtectionActDisclaimer: TelephoneConsumerProtectionActDisclaimer1,
    val clickstreamMetadata: ClickstreamMetadata2,
  )

  @StabilityInferred(parameters = 0)
  data class TelephoneConsumerProtectionActDisclaimer1(
    val text: String,
    val textAttributes: List<TextAttribute1>?,
  )

  @StabilityInferred(parameters = 1)
  data class TextAttribute1(
    val __typename: String,
    val textAttributesFragment: TextAttributesFragment,
  )

  @StabilityInferred(parameters = 0)
  data class ClickstreamMetadata2(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment,
  )

  @StabilityInferred(parameters = 0)
  data class ClickstreamMetadata3(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment,
  )

  /**
   * Wraps the shared module-error fragment. When the top-level error field is null, the form
   * carries no module-level error.
   */
  @StabilityInferred(parameters = 1)
  data class Error1(
    val __typename: String,
    val submitFlowModuleErrorFragment: SubmitFlowModuleErrorFragment,
  )

  @StabilityInferred(parameters = 0)
  data class TelephoneConsumerProtectionActDisclaimer(
    val text: String,
    val textAttributes: List<TextAttribute>?,
  )

  @StabilityInferred(parameters = 1)
  data class TextAttribute(
    val __typename: String,
    val textAttributesFragment: TextAttributesFragment,
  )
}
