/*
 * The state of the article resources list: loading, the loaded cards, or the failure.
 */
package com.galvedex.android.omp.components.resources

import com.galvedex.android.omp.components.resources.ui.ArticleResourceViewData

sealed class ArticleResourcesViewState {
    data object Loading : ArticleResourcesViewState()
    data class Success(val resources: List<ArticleResourceViewData>) : ArticleResourcesViewState()
    data class Error(val error: Throwable) : ArticleResourcesViewState()
}
