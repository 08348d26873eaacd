/*
 * Lists the user actions that the pre-qualification dashboard screen reports through its onEvent
 * callback. Cases without a payload are data objects, so a receiver can match them in a when
 * expression and compare them by equality. Cases with a payload are plain classes, so they compare
 * by identity.
 */
package com.galvedex.android.finance.prequalification.pub

public sealed class PreQualificationDashboardEvent {
    public data object OnLoginRequested : PreQualificationDashboardEvent()

    public data object OnTopLevelBack : PreQualificationDashboardEvent()

    /**
     * Wraps a ContactAction; the receiver branches on its subtype (Call, CallOrText, Text or
     * Email) to reach a phone number or an email address.
     */
    public class PerformContactAction(
        public val action: ContactAction,
    ) : PreQualificationDashboardEvent()

    public data object Retry : PreQualificationDashboardEvent()

    /**
     * The web variants carry a webUrl that may be null, while each matching Native variant carries
     * an analyticsTag in its place.
     */
    public class ShowAssetsGuidedFlow(
        private val loanId: String,
        public val webUrl: String?,
    ) : PreQualificationDashboardEvent()

    public class ShowAssetsGuidedFlowNative(
        public val loanId: String,
        private val analyticsTag: String,
    ) : PreQualificationDashboardEvent()

    public data object ShowFaq : PreQualificationDashboardEvent()

    public class ShowIncomeGuidedFlow(
        private val loanId: String,
        public val webUrl: String?,
    ) : PreQualificationDashboardEvent()

    public class ShowIncomeGuidedFlowNative(
        private val loanId: String,
        private val analyticsTag: String,
    ) : PreQualificationDashboardEvent()

    public data object ShowModal : PreQualificationDashboardEvent()

    public class ShowInfo(
        private val loanId: String,
        public val webUrl: String?,
    ) : PreQualificationDashboardEvent()

    public class ShowInfoNative(
        private val loanId: String,
        private val analyticsTag: String,
    ) : PreQualificationDashboardEvent()

    public class ShowReview(
        private val loanId: String,
        public val webUrl: String?,
    ) : PreQualificationDashboardEvent()

    public class ShowReviewNative(
        private val loanId: String,
        private val analyticsTag: String,
    ) : PreQualificationDashboardEvent()
}
