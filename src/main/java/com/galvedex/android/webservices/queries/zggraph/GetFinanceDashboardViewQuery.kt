/*
 * Describes one GraphQL query for a finance dashboard view, taking an optional list of module
 * types, together with the immutable classes its response is read into. The query object gives
 * Apollo its document text, name, id, response adapter, variable writer and root field. Apollo
 * writes supportedModules through the variables adapter and builds Data through the response
 * adapter. The response nests a view with metadata and groups, each group's directives, and the
 * static modules; these mirror the inline fragments and fragment spreads in the document. Every
 * class compares, hashes and prints by all its properties, and each constructor logs a method
 * entry through ReaperInternal.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.adapter.GetFinanceDashboardViewQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.GetFinanceDashboardViewQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansDisclaimerModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansDividerModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansOutcomeSummaryModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.GetFinanceDashboardViewQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import java.io.IOException

/**
 * The default Optional.Absent leaves the variable out of the request, while Optional.Present(null)
 * sends an explicit null and Present(list) sends the list, whose entries may themselves be null.
 */
class GetFinanceDashboardViewQuery(
    val supportedModules: Optional<List<FinanceDashboardModuleType?>?> = Optional.Absent
) : Query<GetFinanceDashboardViewQuery.Data> {
    init {
        // Runs on every construction and logs a fixed key through ReaperInternal; nothing else in
        // this query reads that key.
        ReaperInternal.logMethodEntry(-7823819861142606801)
    }
	
    /**
     * Root of the parsed response; the constructor demands a non-null view, so there is no empty
     * Data.
     */
    class Data (
        val getFinanceDashboardView: GetFinanceDashboardView
) : Query.Data {
        init {
            ReaperInternal.logMethodEntry(7180181785395166656)
        }
		
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
			if (other !is Data) return false
			if (getFinanceDashboardView != other.getFinanceDashboardView) return false
			return true
        }
        override fun hashCode(): Int {
            // The seed is 31 * 0, which is 0, so the result is exactly the view's own hash code.
            return 31 * 0 + getFinanceDashboardView.hashCode()
        }
        override fun toString(): String {
            return "Data(" +
            "getFinanceDashboardView=$getFinanceDashboardView" + ")"
        }
    }

    /**
     * Both groups and its entries are nullable, so callers must handle a missing list, an empty
     * list and null items as separate cases.
     */
    class GetFinanceDashboardView (
        val metadata: Metadata,
        val groups: List<Group?>?
) {
        init {
            ReaperInternal.logMethodEntry(5388179124409034124)
        }
		
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
			if (other !is GetFinanceDashboardView) return false
			if (metadata != other.metadata) return false
			if (groups != other.groups) return false
			return true
        }
        override fun hashCode(): Int {
            var result = 31 * 0 + metadata.hashCode()
			// Kotlin's hashCode on a nullable value gives 0 for null, so with metadata hash m and
			// null groups the result is 31 * m.
			result = 31 * result + groups.hashCode()
			return result
        }
        override fun toString(): String {
            return "GetFinanceDashboardView(" +
            "metadata=$metadata, " +
			"groups=$groups" + ")"
        }
    }

    class Metadata (
        val hasLoan: Boolean
) {
        init {
            ReaperInternal.logMethodEntry(4673239311156518196)
        }
		
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
			if (other !is Metadata) return false
			if (hasLoan != other.hasLoan) return false
			return true
        }
        override fun hashCode(): Int {
            // Boolean hash codes on the JVM are 1231 for true and 1237 for false, so this returns
            // one of those two values.
            return 31 * 0 + hasLoan.hashCode()
        }
        override fun toString(): String {
            return "Metadata(" +
            "hasLoan=$hasLoan" + ")"
        }
    }

    /**
     * headerText and backgroundColor are plain nullable strings passed through unparsed;
     * directives is never null but may hold null entries.
     */
    class Group (
        val headerText: String?,
        val backgroundColor: String?,
        val directives: List<Directive?>
) {
        init {
            ReaperInternal.logMethodEntry(1369030181306731995)
        }
		
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
			if (other !is Group) return false
			if (headerText != other.headerText) return false
			if (backgroundColor != other.backgroundColor) return false
			if (directives != other.directives) return false
			return true
        }
        override fun hashCode(): Int {
            // Worked example: null headerText gives 0, null backgroundColor gives 31 * 0 + 0 = 0,
            // and an empty directives list hashes to 1, so the result is 1.
            var result = 31 * 0 + headerText.hashCode()
			result = 31 * result + backgroundColor.hashCode()
			result = 31 * result + directives.hashCode()
			return result
        }
        override fun toString(): String {
            return "Group(" +
            "headerText=$headerText, " +
			"backgroundColor=$backgroundColor, " +
			"directives=$directives" + ")"
        }
    }

    /**
     * __typename holds the concrete type the server returned. onFinanceDashboardDirective is
     * non-null because the document selects type on FinanceDashboardDirective for every directive.
     * The other four hold their branch's fields only when the object is of that type, and are null
     * otherwise, so callers pick a branch by checking for non-null or by __typename.
     */
    class Directive (
        val __typename: String,
        val onFinanceDashboardDirective: OnFinanceDashboardDirective,
        val onFinanceIndependentDynamicDirective: OnFinanceIndependentDynamicDirective?,
        val onFinanceLoanDependentDynamicDirective: OnFinanceLoanDependentDynamicDirective?,
        val onFinanceMoveDependentDynamicDirective: OnFinanceMoveDependentDynamicDirective?,
        val onFinanceDashboardStaticDirective: OnFinanceDashboardStaticDirective?
) {
        init {
            ReaperInternal.logMethodEntry(6041714117927008401)
        }
		
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
			if (other !is Directive) return false
			// Fields are compared in declaration order and the first difference returns false.
			if (__typename != other.__typename) return false
			if (onFinanceDashboardDirective != other.onFinanceDashboardDirective) return false
			if (onFinanceIndependentDynamicDirective != other.onFinanceIndependentDynamicDirective) return false
			if (onFinanceLoanDependentDynamicDirective != other.onFinanceLoanDependentDynamicDirective) return false
			if (onFinanceMoveDependentDynamicDirective != other.onFinanceMoveDependentDynamicDirective) return false
			if (onFinanceDashboardStaticDirective != other.onFinanceDashboardStaticDirective) return false
			return true
        }
        override fun hashCode(): Int {
            // Each absent branch adds 0 before the next multiply by 31, so two directives that
            // differ only in which branch is null can still differ in hash through the position of
            // the non-null one.
            var result = 31 * 0 + __typename.hashCode()
			result = 31 * result + onFinanceDashboardDirective.hashCode()
			result = 31 * result + onFinanceIndependentDynamicDirective.hashCode()
			result = 31 * result + onFinanceLoanDependentDynamicDirective.hashCode()
			result = 31 * result + onFinanceMoveDependentDynamicDirective.hashCode()
			result = 31 * result + onFinanceDashboardStaticDirective.hashCode()
			return result
        }
        override fun toString(): String {
            return "Directive(" +
            "__typename=$__typename, " +
			"onFinanceDashboardDirective=$onFinanceDashboardDirective, " +
			"onFinanceIndependentDynamicDirective=$onFinanceIndependentDynamicDirective, " +
			"onFinanceLoanDependentDynamicDirective=$onFinanceLoanDependentDynamicDirective, " +
			"onFinanceMoveDependentDynamicDirective=$onFinanceMoveDependentDynamicDirective, " +
			"onFinanceDashboardStaticDirective=$onFinanceDashboardStaticDirective" + ")"
        }
    }

    /**
     * Carries only the module type selected on the FinanceDashboardDirective type; it is present
     * on every Directive.
     */
    class OnFinanceDashboardDirective (
        val type: FinanceDashboardModuleType
) {
        init {
            ReaperInternal.logMethodEntry(3917490230505810942)
        }
		
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
			if (other !is OnFinanceDashboardDirective) return false
			if (type != other.type) return false
			return true
        }
        override fun hashCode(): Int {
            return 31 * 0 + type.hashCode()
        }
        override fun toString(): String {
            return "OnFinanceDashboardDirective(" +
            "type=$type" + ")"
        }
    }

    /**
     * Only the required flag is selected for this branch.
     */
    class OnFinanceIndependentDynamicDirective (
        val required: Boolean
) {
        init {
            ReaperInternal.logMethodEntry(4899440429816107652)
        }
		
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
			if (other !is OnFinanceIndependentDynamicDirective) return false
			if (required != other.required) return false
			return true
        }
        override fun hashCode(): Int {
            return 31 * 0 + required.hashCode()
        }
        override fun toString(): String {
            return "OnFinanceIndependentDynamicDirective(" +
            "required=$required" + ")"
        }
    }

    /**
     * Holds required and zhlLid, both non-null whenever this branch is present.
     */
    class OnFinanceLoanDependentDynamicDirective (
        val required: Boolean,
        val zhlLid: String
) {
        init {
            ReaperInternal.logMethodEntry(-5774344598321294318)
        }
		
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
			if (other !is OnFinanceLoanDependentDynamicDirective) return false
			if (required != other.required) return false
			if (zhlLid != other.zhlLid) return false
			return true
        }
        override fun hashCode(): Int {
            var result = 31 * 0 + required.hashCode()
			result = 31 * result + zhlLid.hashCode()
			return result
        }
        override fun toString(): String {
            return "OnFinanceLoanDependentDynamicDirective(" +
            "required=$required, " +
			"zhlLid=$zhlLid" + ")"
        }
    }

    /**
     * Holds required and moveId, both non-null whenever this branch is present.
     */
    class OnFinanceMoveDependentDynamicDirective (
        val required: Boolean,
        val moveId: String
) {
        init {
            ReaperInternal.logMethodEntry(-1518885603414522543)
        }
		
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
			if (other !is OnFinanceMoveDependentDynamicDirective) return false
			if (required != other.required) return false
			if (moveId != other.moveId) return false
			return true
        }
        override fun hashCode(): Int {
            var result = 31 * 0 + required.hashCode()
			result = 31 * result + moveId.hashCode()
			return result
        }
        override fun toString(): String {
            return "OnFinanceMoveDependentDynamicDirective(" +
            "required=$required, " +
			"moveId=$moveId" + ")"
        }
    }

    /**
     * type is always present, but module may be null, so a static directive can arrive without any
     * module content.
     */
    class OnFinanceDashboardStaticDirective (
        val type: FinanceDashboardModuleType,
        val module: Module?
) {
        init {
            ReaperInternal.logMethodEntry(-713496187298517301)
        }
		
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
			if (other !is OnFinanceDashboardStaticDirective) return false
			if (type != other.type) return false
			if (module != other.module) return false
			return true
        }
        override fun hashCode(): Int {
            var result = 31 * 0 + type.hashCode()
			result = 31 * result + module.hashCode()
			return result
        }
        override fun toString(): String {
            return "OnFinanceDashboardStaticDirective(" +
            "type=$type, " +
			"module=$module" + ")"
        }
    }

    /**
     * Each fragment property is filled only when __typename is the type that fragment targets in
     * the document: FinanceDividerModule, FinanceDisclaimerModule or FinanceOutcomeSummaryModule.
     * For any other module type all three are null and only __typename is set.
     */
    class Module (
        val __typename: String,
        val homeLoansDividerModuleFragment: HomeLoansDividerModuleFragment?,
        val homeLoansDisclaimerModuleFragment: HomeLoansDisclaimerModuleFragment?,
        val homeLoansOutcomeSummaryModuleFragment: HomeLoansOutcomeSummaryModuleFragment?
) {
        init {
            ReaperInternal.logMethodEntry(1970692211951254253)
        }
		
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
			if (other !is Module) return false
			if (__typename != other.__typename) return false
			if (homeLoansDividerModuleFragment != other.homeLoansDividerModuleFragment) return false
			if (homeLoansDisclaimerModuleFragment != other.homeLoansDisclaimerModuleFragment) return false
			if (homeLoansOutcomeSummaryModuleFragment != other.homeLoansOutcomeSummaryModuleFragment) return false
			return true
        }
        override fun hashCode(): Int {
            var result = 31 * 0 + __typename.hashCode()
			// Null fragments contribute 0 here, so the hash is driven by __typename plus whichever
			// fragment is present.
			result = 31 * result + homeLoansDividerModuleFragment.hashCode()
			result = 31 * result + homeLoansDisclaimerModuleFragment.hashCode()
			result = 31 * result + homeLoansOutcomeSummaryModuleFragment.hashCode()
			return result
        }
        override fun toString(): String {
            return "Module(" +
            "__typename=$__typename, " +
			"homeLoansDividerModuleFragment=$homeLoansDividerModuleFragment, " +
			"homeLoansDisclaimerModuleFragment=$homeLoansDisclaimerModuleFragment, " +
			"homeLoansOutcomeSummaryModuleFragment=$homeLoansOutcomeSummaryModuleFragment" + ")"
        }
    }

    /**
     * The text includes the three fragment definitions, because the server must receive every
     * fragment that a spread in the query names.
     */
    override fun document(): String {
        return OPERATION_DOCUMENT
    }
    override fun name(): String {
        // Matches the operation name declared after the query keyword in OPERATION_DOCUMENT.
        return "GetFinanceDashboardView"
    }
    override fun id(): String {
        // Apollo reads this fixed string as the operation id when operations are sent by
        // identifier rather than by full document.
        return "d842d6f1a6722cf6e90ce861be2998c974dc5e0529041fde087710fc5da65047"
    }
    override fun adapter(): Adapter<Data> {
                // obj() wraps the object adapter so Data is read from a JSON object, and that
                // adapter constructs the nested classes above.
                return GetFinanceDashboardViewQuery_ResponseAdapter.Data.obj()
		
    }

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
                // Hands this query to the variables adapter, which reads supportedModules from it;
                // withDefaultValues is passed through unchanged.
                GetFinanceDashboardViewQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
		
    }

    override fun rootField(): CompiledField {
        // The schema's Query type is written with its full package name because the imported Query
        // here is Apollo's interface. __root supplies the selection tree that describes the
        // response shape for Apollo's field-level processing.
        return CompiledField.Builder(name = "data", type = com.galvedex.android.webservices.queries.zggraph.type.Query.type).selections(selections = GetFinanceDashboardViewQuerySelections.__root).build()
    }

    companion object {
		/**
		 * A getter that returns a string literal, so each read yields the same constant text.
		 */
		val OPERATION_DOCUMENT: String
        get() {
			// The backslash before each dollar sign stops Kotlin string templating, so
			// $supportedModules reaches the server literally as a GraphQL variable.
			return "query GetFinanceDashboardView(\$supportedModules: [FinanceDashboardModuleType]) { getFinanceDashboardView(supportedModules: \$supportedModules) { metadata { hasLoan } groups { headerText backgroundColor directives { __typename ... on FinanceDashboardDirective { type } ... on FinanceIndependentDynamicDirective { required } ... on FinanceLoanDependentDynamicDirective { required zhlLid } ... on FinanceMoveDependentDynamicDirective { required moveId } ... on FinanceDashboardStaticDirective { type module { __typename ...HomeLoansDividerModuleFragment ...HomeLoansDisclaimerModuleFragment ...HomeLoansOutcomeSummaryModuleFragment } } } } } }  fragment HomeLoansDividerModuleFragment on FinanceDividerModule { type }  fragment HomeLoansDisclaimerModuleFragment on FinanceDisclaimerModule { text }  fragment HomeLoansOutcomeSummaryModuleFragment on FinanceOutcomeSummaryModule { headerText imageUrl }"
        }
        init {
            // Runs once, when the companion object is first loaded, for example on the first read
            // of OPERATION_DOCUMENT.
            ReaperInternal.logMethodEntry(-8091500569972562878)
        }
    }
	
    /**
     * Two queries are equal when their Optional values are equal, so two instances built with the
     * default Absent compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
	    if (other !is GetFinanceDashboardViewQuery) return false
	    if (supportedModules != other.supportedModules) return false
	    return true
    }
    override fun hashCode(): Int {
        // Hashes the Optional wrapper itself, so Absent and Present(null) can hash differently
        // even though both carry no list.
        return 31 * 0 + supportedModules.hashCode()
    }
    override fun toString(): String {
            // Prints the Optional wrapper as is, which shows whether the variable is Absent or
            // Present.
            return "GetFinanceDashboardViewQuery(" +
            "supportedModules=$supportedModules" + ")"
        }
	
}
