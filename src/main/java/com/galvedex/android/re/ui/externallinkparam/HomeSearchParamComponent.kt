/*
 * Exposes the SearchParamParser from the AppScope dependency graph so code can get it from that
 * component.
 */
package com.galvedex.android.re.ui.externallinkparam

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.search.deep.link.SearchParamParser

@ContributesTo(AppScope::class)
interface HomeSearchParamComponent {

    val searchParamParser : SearchParamParser
}
