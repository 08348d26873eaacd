/*
 * Defines the Apollo query that fetches one pre-approval wizard asset page for a loan. The
 * variables adapter writes the loanId property as the ID! variable, the long OPERATION_DOCUMENT is
 * sent as written, and the response adapter fills Data. The top-level page may come back null.
 * When it is present, it carries its __typename together with the parsed
 * InstantVerificationWizardPageFragment, which holds the page's content. rootField ties the
 * generated selections to the schema's Query type so the response can be described field by field.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ZhlPreApprovalWizardAssetPageQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ZhlPreApprovalWizardAssetPageQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment
import com.galvedex.android.webservices.queries.zggraph.selections.ZhlPreApprovalWizardAssetPageQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.*

public data class ZhlPreApprovalWizardAssetPageQuery(
  public val loanId: String,
) : Query<ZhlPreApprovalWizardAssetPageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ZhlPreApprovalWizardAssetPageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ZhlPreApprovalWizardAssetPageQuery_ResponseAdapter.Data.obj()

  // The type is fully qualified because the simple name Query is taken by the imported Apollo
  // interface that this class implements.
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
      )
        .selections(ZhlPreApprovalWizardAssetPageQuerySelections.__root)
        .build()

  // zhlPreApprovalWizardAssetPage is nullable, so every caller has to handle a reply that carries
  // no page object at all.
  public data class Data(
    public val zhlPreApprovalWizardAssetPage: ZhlPreApprovalWizardAssetPage?,
  ) : Query.Data

  // __typename is kept beside the fragment because the fragment's own selection branches on the
  // concrete page type, either the void page or the asset page.
  @StabilityInferred(parameters = 0)
  public data class ZhlPreApprovalWizardAssetPage(
    public val __typename: String,
    public val instantVerificationWizardPageFragment: InstantVerificationWizardPageFragment,
  )

  public companion object {
    public const val OPERATION_ID: String = "ZhlPreApprovalWizardAssetPageQuery"

    /**
     * Holds the operation followed by every fragment it uses directly or through nesting,
     * separated by two spaces and listed alphabetically. GraphQL requires each spread fragment to
     * be defined in the same document and each defined fragment to be used. Adding or removing a
     * spread therefore means adding or removing its definition here as well. Inside, the page
     * fragment chooses between the void page and the asset page, and the asset page fragment
     * chooses among many template types through inline fragments.
     */
    public val OPERATION_DOCUMENT: String =
        "query ZhlPreApprovalWizardAssetPage(${'$'}loanId: ID!) { zhlPreApprovalWizardAssetPage(loanId: ${'$'}loanId) { __typename ...InstantVerificationWizardPageFragment } }  fragment InstantVerificationButtonFragment on ZHLPreApprovalWizardButton { identifier titleMarkdown titleHtml description icon overrideEscapeNavAction { __typename ... on ZHLUrlNavAction { urlExperience { ctaUrl } } } }  fragment InstantVerificationLoanOfficerAssignedFragment on ZHLPreApprovalLoanOfficerAssigned { email nmlsLO nmlsCompany profilePictureURLAssigned contact { cta { navAction { __typename ... on ContactNavAction { contactURI } } } } }  fragment InstantVerificationTemplateCommon on ZHLPreApprovalWizardTemplate { header { __typename ...InstantVerificationWizardHeaderFragment } title description explanations { __typename ...InstantVerificationWizardExplanationFragment } }  fragment InstantVerificationToggleButtonGroup on ZHLPreApprovalWizardToggleButtonGroup { buttons { __typename ...InstantVerificationButtonFragment } selectedButtonIDs }  fragment InstantVerificationWizardAssetPageFragment on ZHLPreApprovalWizardAssetPage { pageID forwardButtonTitle backwardButtonTitle progress template { __typename ... on ZHLPreApprovalVerificationTypeTemplate { buttonGroup { __typename ...InstantVerificationToggleButtonGroup } privacyGuaranteedText { __typename ... on ZHLPreApprovalWizardIconText { text icon } } } ... on ZHLPreApprovalInstantVerificationContainerTemplate { borrowerID } ... on ZHLPreApprovalInstantVerificationSummaryTemplate { taskEntries { __typename ...InstantVerificationWizardTaskEntryFragment } button { __typename ...InstantVerificationButtonFragment } } ... on ZHLPreApprovalLOTemplate { assignedLoanOfficer { __typename ...InstantVerificationLoanOfficerAssignedFragment } genericLoanOfficer { title description availability ctaText } } ... on ZHLPreApprovalPrequalInfoTemplate { accountTypes } ... on ZHLPreApprovalFinalPageTemplate { subTitle } ... on ZHLPreApprovalConfirmationTemplate { summaryTaskEntries { __typename ...InstantVerificationWizardTaskEntryFragment } } ... on ZHLPreApprovalMultipleChoiceTemplate { buttonGroup { __typename ...InstantVerificationToggleButtonGroup } } ...InstantVerificationTemplateCommon } }  fragment InstantVerificationWizardDocumentEntryFragment on ZHLPreApprovalWizardDocumentEntry { markdown }  fragment InstantVerificationWizardExplanationFragment on ZHLPreApprovalWizardExplanation { linkText headerText bodyText }  fragment InstantVerificationWizardHeaderFragment on ZHLPreApprovalWizardHeader { name icon }  fragment InstantVerificationWizardPageFragment on ZHLPreApprovalWizardPage { __typename ... on ZHLPreApprovalVoidWizardPage { __typename ...InstantVerificationWizardVoidPageFragment } ... on ZHLPreApprovalWizardAssetPage { __typename ...InstantVerificationWizardAssetPageFragment } }  fragment InstantVerificationWizardTaskEntryFragment on ZHLPreApprovalWizardTaskEntry { title icon documentEntries { __typename ...InstantVerificationWizardDocumentEntryFragment } }  fragment InstantVerificationWizardVoidPageFragment on ZHLPreApprovalVoidWizardPage { pageID }"

    /**
     * OPERATION_NAME matches the name after the query keyword in the document, while OPERATION_ID
     * carries an extra Query suffix.
     */
    public const val OPERATION_NAME: String = "ZhlPreApprovalWizardAssetPage"
  }
}
