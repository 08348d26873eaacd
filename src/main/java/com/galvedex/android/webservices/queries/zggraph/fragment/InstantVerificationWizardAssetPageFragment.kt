/*
 * Models one wizard page as parsed from GraphQL. The page's template is a single object whose
 * __typename decides which of eight optional type-specific parts is filled, while the
 * template-common part is always present. Types that wrap a __typename with a fragment are filled
 * from the same JSON object by the matching adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.*

/**
 * A wizard page with content: its id, button titles, progress and the template it is drawn with.
 */
@StabilityInferred(parameters = 0)
data class InstantVerificationWizardAssetPageFragment(
    val pageID: ZHLPreApprovalWizardAssetPageID,
    val forwardButtonTitle: String?,
    val backwardButtonTitle: String?,
    val progress: Double?,
    val template: Template
) : Fragment.Data {
  // Each on* field is non-null only when __typename names that type, so at most one is set;
  // instantVerificationTemplateCommon is filled for every typename.
  @StabilityInferred(parameters = 0)
  data class Template(
    val __typename: String,
    val onZHLPreApprovalVerificationTypeTemplate: OnZHLPreApprovalVerificationTypeTemplate?,
    val onZHLPreApprovalInstantVerificationContainerTemplate: OnZHLPreApprovalInstantVerificationContainerTemplate?,
    val onZHLPreApprovalInstantVerificationSummaryTemplate: OnZHLPreApprovalInstantVerificationSummaryTemplate?,
    val onZHLPreApprovalLOTemplate: OnZHLPreApprovalLOTemplate?,
    val onZHLPreApprovalPrequalInfoTemplate: OnZHLPreApprovalPrequalInfoTemplate?,
    val onZHLPreApprovalFinalPageTemplate: OnZHLPreApprovalFinalPageTemplate?,
    val onZHLPreApprovalConfirmationTemplate: OnZHLPreApprovalConfirmationTemplate?,
    val onZHLPreApprovalMultipleChoiceTemplate: OnZHLPreApprovalMultipleChoiceTemplate?,
    val instantVerificationTemplateCommon: InstantVerificationTemplateCommon
  )

  @StabilityInferred(parameters = 0)
  data class OnZHLPreApprovalVerificationTypeTemplate(
    val buttonGroup: ButtonGroup,
    val privacyGuaranteedText: PrivacyGuaranteedText?
  )

  // ButtonGroup1 holds the same members but is reached through the multiple choice template
  // instead.
  @StabilityInferred(parameters = 0)
  data class ButtonGroup(
    val __typename: String,
    val instantVerificationToggleButtonGroup: InstantVerificationToggleButtonGroup
  )

  // onZHLPreApprovalWizardIconText is set only when __typename is the icon text type; otherwise
  // only __typename is known.
  @StabilityInferred(parameters = 0)
  data class PrivacyGuaranteedText(
    val __typename: String,
    val onZHLPreApprovalWizardIconText: OnZHLPreApprovalWizardIconText?
  )

  @StabilityInferred(parameters = 0)
  data class OnZHLPreApprovalWizardIconText(
    val text: String?,
    val icon: String?
  )

  // borrowerID is the only non-null String field in any of the eight template parts.
  @StabilityInferred(parameters = 0)
  data class OnZHLPreApprovalInstantVerificationContainerTemplate(
    val borrowerID: String
  )

  // taskEntries and button are both required, unlike the confirmation template's
  // summaryTaskEntries, which may be null.
  @StabilityInferred(parameters = 0)
  data class OnZHLPreApprovalInstantVerificationSummaryTemplate(
    val taskEntries: List<TaskEntry>,
    val button: Button
  )

  // TaskEntry and SummaryTaskEntry carry the same task entry fragment, one in each template.
  @StabilityInferred(parameters = 0)
  data class TaskEntry(
    val __typename: String,
    val instantVerificationWizardTaskEntryFragment: InstantVerificationWizardTaskEntryFragment
  )

  @StabilityInferred(parameters = 0)
  data class Button(
    val __typename: String,
    val instantVerificationButtonFragment: InstantVerificationButtonFragment
  )

  // Either loan officer may be null; the generic one is plain text fields rather than a fragment.
  @StabilityInferred(parameters = 0)
  data class OnZHLPreApprovalLOTemplate(
    val assignedLoanOfficer: AssignedLoanOfficer?,
    val genericLoanOfficer: GenericLoanOfficer?
  )

  @StabilityInferred(parameters = 0)
  data class AssignedLoanOfficer(
    val __typename: String,
    val instantVerificationLoanOfficerAssignedFragment: InstantVerificationLoanOfficerAssignedFragment
  )

  @StabilityInferred(parameters = 0)
  data class GenericLoanOfficer(
    val title: String?,
    val description: String?,
    val availability: String?,
    val ctaText: String?
  )

  @StabilityInferred(parameters = 0)
  data class OnZHLPreApprovalPrequalInfoTemplate(
    val accountTypes: List<String>?
  )

  @StabilityInferred(parameters = 0)
  data class OnZHLPreApprovalFinalPageTemplate(
    val subTitle: String?
  )

  @StabilityInferred(parameters = 0)
  data class OnZHLPreApprovalConfirmationTemplate(
    val summaryTaskEntries: List<SummaryTaskEntry>?
  )

  @StabilityInferred(parameters = 0)
  data class SummaryTaskEntry(
    val __typename: String,
    val instantVerificationWizardTaskEntryFragment: InstantVerificationWizardTaskEntryFragment
  )

  // buttonGroup is required here, as it is in the verification type template.
  @StabilityInferred(parameters = 0)
  data class OnZHLPreApprovalMultipleChoiceTemplate(
    val buttonGroup: ButtonGroup1
  )

  @StabilityInferred(parameters = 0)
  data class ButtonGroup1(
    val __typename: String,
    val instantVerificationToggleButtonGroup: InstantVerificationToggleButtonGroup
  )

}
