package com.galvedex.android.zhl.mortgage.impl.landing.vpa.data

import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageVPAQuery
import com.galvedex.android.zhl.mortgage.impl.neutron.ZhlExperienceButton
import com.galvedex.android.zhl.mortgage.impl.neutron.ZhlExperienceText

/**
 * A loan's verified pre-approval page: its blocks by name and the actions its blocks offer. Both
 * are null while the page gives none.
 */
class QuickAppVpaPageModel(
    val pageBlocksByName: VpaPageBlocks? = null,
    val actionLookup: VpaActionLookup? = null,
)

/** The blocks of the verified pre-approval page, by name; a missing block is null. */
data class VpaPageBlocks(
    val hero: VpaHeroBlock? = null,
    val vpaDetails: VpaDetailsBlock? = null,
    val getInTouch: VpaGetInTouchBlock? = null,
    val download: VpaDownloadBlock? = null,
)

/** The page's hero banner: its overline and headline. */
data class VpaHeroBlock(
    val overline: ZhlExperienceText? = null,
    val headline: ZhlExperienceText? = null,
)

/**
 * The pre-approval's details: headline, the lines under it, the highlighted details shown side by
 * side and the table of the loan's details.
 */
data class VpaDetailsBlock(
    val headline: ZhlExperienceText? = null,
    val underline: List<ZhlExperienceText>? = null,
    val highlightedDetails: List<VpaDetail>? = null,
    val tableContent: List<VpaDetail> = emptyList(),
)

/** One detail of the pre-approval: its id (the analytics attribution key), label and value. */
data class VpaDetail(
    val id: String,
    val label: ZhlExperienceText?,
    val value: ZhlExperienceText?,
)

/** How to reach the loan team: headline, body and the assigned loan officer (null when none). */
data class VpaGetInTouchBlock(
    val headline: ZhlExperienceText? = null,
    val content: List<ZhlExperienceText>? = null,
    val loanOfficer: VpaLoanOfficer? = null,
)

/** The loan officer assigned to the loan. */
data class VpaLoanOfficer(
    val name: String,
    val nmlsId: String,
    val profileImageUrl: String,
)

/** The pre-approval letter's download button. */
data class VpaDownloadBlock(
    val downloadButton: ZhlExperienceButton? = null,
)

/** The actions of the page's blocks: the get-in-touch contact ways and the letter's download. */
data class VpaActionLookup(
    val getInTouch: List<VpaAction>? = null,
    val download: VpaAction? = null,
)

/** An action: its id (the analytics attribution key) and where it leads (a URI). */
data class VpaAction(
    val id: String,
    val destination: String,
)

/**
 * The page query reads only the page's type name, so the page gives no blocks and no actions.
 */
fun ZHLQuickAppPageVPAQuery.OnZHLQuickAppPageVPA.mapToDomain(): QuickAppVpaPageModel =
    QuickAppVpaPageModel(pageBlocksByName = null, actionLookup = null)
