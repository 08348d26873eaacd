/*
 * Describes one GraphQL query for the Apollo client: it holds the loan id and four optional flags
 * as variables, and defines the typed result tree the response is parsed into. Apollo drives the
 * query by calling serializeVariables to write the variables and adapter() to read the JSON into
 * Data. It uses document() or id() to identify the operation, and rootField() to match the
 * response against the generated selections. The nested classes mirror the selection sets in
 * OPERATION_DOCUMENT, so changing a field means changing the document, the selections and both
 * adapters together.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ZhlPreApprovalDashboardQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ZhlPreApprovalDashboardQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment
import com.galvedex.android.webservices.queries.zggraph.selections.ZhlPreApprovalDashboardQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalMilestoneStatus
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTagStyle

/**
 * Each property is a query variable. Optional.Absent marks a flag as not set, which differs from
 * Optional.Present(null). The document declares loanId as ID!, so it must be non-null, and it is
 * passed as the loanID argument.
 */
@StabilityInferred(parameters = 0)
public data class ZhlPreApprovalDashboardQuery(
  public val loanId: String,
  public val ctaSupportsNativeFinance: Optional<Boolean?> = Optional.Absent,
  public val ctaSupportsNativeIncome: Optional<Boolean?> = Optional.Absent,
  public val ctaSupportsNativePersonalInfo: Optional<Boolean?> = Optional.Absent,
  public val ctaSupportsNativeReview: Optional<Boolean?> = Optional.Absent,
) : Query<ZhlPreApprovalDashboardQuery.Data> {
  /**
   * Returns a fixed operation identifier that does not depend on the variables. Apollo can send it
   * instead of the full document text.
   */
  public override fun id(): String =
      "707c86f5ca0860ff1b17b090f6fc6e7ae8c8ce91cb943fe5d4b22427f2dd829f"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "ZhlPreApprovalDashboard"

  /**
   * Writing is handed to the generated variables adapter. withDefaultValues is passed through
   * unchanged.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
     ZhlPreApprovalDashboardQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues) }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object. The fields it fills must
   * match the classes below.
   */
  public override fun adapter(): Adapter<Data> = ZhlPreApprovalDashboardQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of the schema Query type, carrying the generated root
   * selections. Apollo uses it to walk a response field by field, for example when normalizing
   * into a cache.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(
      selections = ZhlPreApprovalDashboardQuerySelections.__root
    ).build()
  }

  /**
   * zhlPreApproval is nullable, so callers must handle a missing pre-approval even when the
   * request succeeds.
   */
  @StabilityInferred(parameters = 0)
  public data class Data(
    public val zhlPreApproval: ZhlPreApproval?,
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  public data class ZhlPreApproval(
    public val milestone: ZHLPreApprovalMilestoneStatus?,
    public val ui: Ui?,
    public val sections: List<Section>?,
    public val contactLO: ContactLO?,
  )

  /**
   * Header of the page. pageTitle, headerHtml and headerMarkdown are required, while the action
   * modal and subtext may be null.
   */
  @StabilityInferred(parameters = 1)
  public data class Ui(
    public val pageTitle: String,
    public val headerHtml: String,
    public val headerMarkdown: HeaderMarkdown,
    public val headerActionModal: HeaderActionModal?,
    public val headerSubtext: String?,
  )

  @StabilityInferred(parameters = 1)
  public data class HeaderMarkdown(
    public val text: String,
  )

  @StabilityInferred(parameters = 1)
  public data class HeaderActionModal(
    public val triggerText: String,
    public val modalTitle: String,
    public val modalContent: String,
  )

  /**
   * A polymorphic section. The document reaches each of the four section types only through an
   * "... on" fragment. A section whose __typename matches none of them therefore has only
   * __typename set and all four fields null.
   */
  @StabilityInferred(parameters = 1)
  public data class Section(
    public val __typename: String,
    public val onZHLPreApprovalFinanceSection: OnZHLPreApprovalFinanceSection?,
    /**
     * Income Section
     */
    public val onZHLPreApprovalIncomeSection: OnZHLPreApprovalIncomeSection?,
    /**
     * Personal Info Section
     */
    public val onZHLPreApprovalPersonalInfoSection: OnZHLPreApprovalPersonalInfoSection?,
    /**
     * Review Section
     */
    public val onZHLPreApprovalReviewSection: OnZHLPreApprovalReviewSection?,
  )

  /**
   * The numbered classes follow the order of the fragments in the document: Ui1/Cta for finance,
   * Ui2/Cta1 for income, Ui3/Cta2 for personal info and Ui4/Cta3 for review. The file declares
   * them in a different order.
   */
  @StabilityInferred(parameters = 1)
  public data class OnZHLPreApprovalIncomeSection(
    public val ui: Ui2?,
  )

  @StabilityInferred(parameters = 1)
  public data class Ui2(
    public val progressValue: Double?,
    public val headerText: String,
    public val contentHtml: String,
    public val isExpanded: Boolean,
    public val cta: Cta1?,
  )

  /**
   * The button data lives in the shared ZHLPreApprovalStandardButtonFragment. Each section's cta
   * takes its supportsNative argument from the matching ctaSupportsNative variable, e.g. income
   * uses ctaSupportsNativeIncome.
   */
  @StabilityInferred(parameters = 1)
  public data class Cta1(
    public val __typename: String,
    public val zHLPreApprovalStandardButtonFragment: ZHLPreApprovalStandardButtonFragment,
  )

  /**
   * The finance counterpart of the income section above, with the same field shape and its own Ui1
   * and Cta classes.
   */
  @StabilityInferred(parameters = 1)
  public data class OnZHLPreApprovalFinanceSection(
    public val ui: Ui1?,
  )

  @StabilityInferred(parameters = 1)
  public data class Ui1(
    public val progressValue: Double?,
    public val headerText: String,
    public val contentHtml: String,
    public val isExpanded: Boolean,
    public val cta: Cta?,
  )

  @StabilityInferred(parameters = 1)
  public data class Cta(
    public val __typename: String,
    public val zHLPreApprovalStandardButtonFragment: ZHLPreApprovalStandardButtonFragment,
  )

  @StabilityInferred(parameters = 1)
  public data class OnZHLPreApprovalPersonalInfoSection(
    public val ui: Ui3?,
  )

  @StabilityInferred(parameters = 1)
  public data class Ui3(
    public val progressValue: Double?,
    public val headerText: String,
    public val contentHtml: String,
    public val isExpanded: Boolean,
    public val cta: Cta2?,
  )

  @StabilityInferred(parameters = 1)
  public data class Cta2(
    public val __typename: String,
    public val zHLPreApprovalStandardButtonFragment: ZHLPreApprovalStandardButtonFragment,
  )

  @StabilityInferred(parameters = 1)
  public data class OnZHLPreApprovalReviewSection(
    public val ui: Ui4?,
  )

  @StabilityInferred(parameters = 1)
  public data class Ui4(
    public val progressValue: Double?,
    public val headerText: String,
    public val contentHtml: String,
    public val isExpanded: Boolean,
    public val cta: Cta3?,
  )

  @StabilityInferred(parameters = 1)
  public data class Cta3(
    public val __typename: String,
    public val zHLPreApprovalStandardButtonFragment: ZHLPreApprovalStandardButtonFragment,
  )

  /**
   * assignedLOPage is nullable, but genericLOPage is always required.
   */
  @StabilityInferred(parameters = 0)
  public data class ContactLO(
    public val descriptionHtml: String,
    public val pageTitle: String,
    public val headerText: String,
    public val assignedLOPage: AssignedLOPage?,
    public val genericLOPage: GenericLOPage,
  )

  /**
   * Each Contact entry holds a text and a list of buttons, and either list may be empty.
   */
  @StabilityInferred(parameters = 0)
  public data class AssignedLOPage(
    public val contact: List<Contact>,
    public val nmlsCompany: String,
    public val nmlsLO: String,
    public val profilePictureURL: String?,
    public val tag: Tag,
  )

  @StabilityInferred(parameters = 0)
  public data class Contact(
    public val cta: List<Ctum>,
    public val text: String,
  )

  /**
   * Unlike the section buttons, this button is selected field by field rather than through the
   * shared fragment.
   */
  @StabilityInferred(parameters = 1)
  public data class Ctum(
    public val buttonIcon: ZHLIcon,
    public val buttonType: ZHLButtonStyle,
    public val navAction: NavAction,
  )

  /**
   * analyticsTag is selected both here and inside the ContactNavAction fragment, so it can appear
   * in two places. onContactNavAction is null when the action is not a ContactNavAction.
   */
  @StabilityInferred(parameters = 1)
  public data class NavAction(
    public val __typename: String,
    public val analyticsTag: String?,
    public val onContactNavAction: OnContactNavAction?,
  )

  @StabilityInferred(parameters = 1)
  public data class OnContactNavAction(
    public val contactURI: String,
    public val showAbad: Boolean,
    public val text: String,
    public val analyticsTag: String?,
  )

  @StabilityInferred(parameters = 1)
  public data class Tag(
    public val text: String,
    public val color: ZHLTagStyle,
  )

  /**
   * Every field of the generic page is non-null, including its picture URL, unlike the nullable
   * URL on AssignedLOPage.
   */
  @StabilityInferred(parameters = 0)
  public data class GenericLOPage(
    public val subText: String,
    public val profilePictureURL: String,
    public val headerText: String,
    public val cta: Cta4,
    public val availableHtml: String,
  )

  /**
   * A single button that may carry several navigation actions, held in navActions.
   */
  @StabilityInferred(parameters = 0)
  public data class Cta4(
    public val buttonType: ZHLButtonStyle,
    public val navActions: List<NavAction1>,
    public val text: String,
  )

  /**
   * Has the same shape as NavAction, but is a separate class because it comes from a separate
   * selection set in genericLOPage.
   */
  @StabilityInferred(parameters = 1)
  public data class NavAction1(
    public val __typename: String,
    public val analyticsTag: String?,
    public val onContactNavAction: OnContactNavAction1?,
  )

  /**
   * Field order follows the document's selection order here (text, showAbad, contactURI), which
   * differs from OnContactNavAction.
   */
  @StabilityInferred(parameters = 1)
  public data class OnContactNavAction1(
    public val text: String,
    public val showAbad: Boolean,
    public val contactURI: String,
    public val analyticsTag: String?,
  )

  /**
   * OPERATION_DOCUMENT is a getter, but it returns a string literal, so every read gives the same
   * text.
   */
  public companion object {
    public val OPERATION_DOCUMENT: String
      get():String {
        // The "\$" escapes keep Kotlin from treating GraphQL variables as string templates. The
        // three fragment definitions are appended after the query, and
        // ZHLPreApprovalStandardButtonFragment spreads the other two. All three must therefore
        // stay in this string for the document to be valid.
        return "query ZhlPreApprovalDashboard(\$loanId: ID!, \$ctaSupportsNativeFinance: Boolean, \$ctaSupportsNativeIncome: Boolean, \$ctaSupportsNativePersonalInfo: Boolean, \$ctaSupportsNativeReview: Boolean) { zhlPreApproval(loanID: \$loanId) { milestone ui { pageTitle headerHtml headerMarkdown { text } headerActionModal { triggerText modalTitle modalContent } headerSubtext } sections { __typename ... on ZHLPreApprovalFinanceSection { ui { progressValue headerText contentHtml isExpanded cta(supportsNative: \$ctaSupportsNativeFinance) { __typename ...ZHLPreApprovalStandardButtonFragment } } } ... on ZHLPreApprovalIncomeSection { ui { progressValue headerText contentHtml isExpanded cta(supportsNative: \$ctaSupportsNativeIncome) { __typename ...ZHLPreApprovalStandardButtonFragment } } } ... on ZHLPreApprovalPersonalInfoSection { ui { progressValue headerText contentHtml isExpanded cta(supportsNative: \$ctaSupportsNativePersonalInfo) { __typename ...ZHLPreApprovalStandardButtonFragment } } } ... on ZHLPreApprovalReviewSection { ui { progressValue headerText contentHtml isExpanded cta(supportsNative: \$ctaSupportsNativeReview) { __typename ...ZHLPreApprovalStandardButtonFragment } } } } contactLO { descriptionHtml pageTitle headerText assignedLOPage { contact { cta { buttonIcon buttonType navAction { __typename ... on ContactNavAction { contactURI showAbad text analyticsTag } analyticsTag } } text } nmlsCompany nmlsLO profilePictureURL tag { text color } } genericLOPage { subText profilePictureURL headerText cta { buttonType navActions { __typename analyticsTag ... on ContactNavAction { text showAbad contactURI analyticsTag } } text } availableHtml } } } }  fragment ZHLUrlNavActionFragment on ZHLUrlNavAction { urlExperience { ctaUrl } }  fragment ZHLPreApprovalNavActionFragment on ZHLPreApprovalNavAction { analyticsTag sectionType loanID }  fragment ZHLPreApprovalStandardButtonFragment on ZHLStandardButton { buttonIcon buttonType navAction { __typename ... on ZHLUrlNavAction { __typename ...ZHLUrlNavActionFragment } ... on ZHLPreApprovalNavAction { __typename ...ZHLPreApprovalNavActionFragment } } text }"
      }
  }
}
