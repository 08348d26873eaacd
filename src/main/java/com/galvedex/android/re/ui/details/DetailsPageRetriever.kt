/*
 * Picks the fragment for a map item's details page and hands it back through a callback.
 * getDetailsPageFragment launches a main-thread coroutine and sends each item type to its own
 * builder: homes to getHdpFragment, schools to getSchoolFragment. Any other item type yields null.
 * For homes, the launcher's owner-view flag and the item's media stream check choose among three
 * fragment kinds.
 */
package com.galvedex.android.re.ui.details

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.galvedex.android.owner.dashboard.view.OwnerDashboardFragmentProvider
import com.galvedex.android.owner.dashboard.view.model.OwnerDashboardDisplayType
import com.galvedex.android.re.ui.homedetailsscreen.MediaStreamHomeDetailsFragment
import com.galvedex.android.re.ui.homedetailsscreen.NativeHomeDetailsFragment
import com.galvedex.android.re.ui.schooldetailsscreen.SchoolDetailsFragment
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.schools.details.SchoolLinkRetriever
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailsPageRetriever @Inject constructor(
    private val ownerDashboardFragmentProvider: OwnerDashboardFragmentProvider,
    private val schoolLinkRetriever: SchoolLinkRetriever
) {

    fun getDetailsPageFragment(item: MappableItem, detailsContextLauncher: DetailsContextLauncher, detailsPageCallback: DetailsPageCallback) {
        // The result arrives later through the callback, never before this method returns. Each
        // call builds a fresh scope with no parent job, so the coroutine is not cancelled with any
        // screen.
        CoroutineScope(Dispatchers.Main).launch {
            val fragment = when (item) {
                is HomeMapItem -> getHdpFragment(item, detailsContextLauncher)
                is SchoolMapItem -> getSchoolFragment(item, detailsContextLauncher)
                else -> null
            }
            detailsPageCallback.onFragmentDetermined(fragment)
        }
    }

    @VisibleForTesting internal fun getHdpFragment(homeMapItem: HomeMapItem, detailsContextLauncher: DetailsContextLauncher) : Fragment {
        homeMapItem.home.isNFS
        val launchAsOwnerView = detailsContextLauncher.launchAsOwnerView

        // Owner view wins even when the item could use the media stream page. Otherwise the media
        // stream page is used when the item allows it, and the native page is the final fallback.
        return if (launchAsOwnerView) {
            ownerDashboardFragmentProvider.getOwnerDashboardFragment(
                homeMapItem,
                when {
                    detailsContextLauncher.isShowInYourZillowTab -> OwnerDashboardDisplayType.EmbedInYourZillow
                    detailsContextLauncher.isShowInSavedHomesTab -> OwnerDashboardDisplayType.EmbedInSavedHomes
                    else -> OwnerDashboardDisplayType.Standalone
                }
            )
        } else if(!launchAsOwnerView && homeMapItem.canUseMediaStreamFragment()) {
             MediaStreamHomeDetailsFragment.createInstance(homeMapItem.home, detailsContextLauncher)
        } else {
            NativeHomeDetailsFragment.createInstance(homeMapItem.home, detailsContextLauncher)
        }
    }

    @VisibleForTesting internal fun getSchoolFragment(school: SchoolMapItem, detailsContextLauncher: DetailsContextLauncher) : Fragment {
        // The school fragment needs a Context to be created, so a launcher without one throws
        // instead of producing a fragment. The page link is resolved from the school's own link
        // through schoolLinkRetriever.
        val context = detailsContextLauncher.context ?: throw IllegalStateException("Context unexpectedly null!")
        return SchoolDetailsFragment.createInstance(context, schoolLinkRetriever.getSchoolLink(school.school.link), school.school)
    }
}
