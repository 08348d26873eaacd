/*
 * Assembles the ShowcaseDomain from the query's showcase fragments plus the property's media,
 * delegating each piece to an injected converter. Photos are converted first and filtered to the
 * showcased ones, which then drive the MLS photo count, room building and hero selection; floors
 * and panos are converted before rooms because the room builder takes both.
 */
package com.galvedex.android.showcase.module.repository.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.FloorInfoBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MLSPhotoBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MediaFragmentBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.PanoInfoBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcasePhotosFragmentBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseRoomsFragmentBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class
)
class ShowcaseDomainBuilder @Inject constructor(
    private val showcasePhotosFragmentBuilder: ShowcasePhotosFragmentBuilder,
    private val floorInfoBuilder: FloorInfoBuilder,
    private val panoInfoBuilder: PanoInfoBuilder,
    private val showcaseRoomsFragmentBuilder: ShowcaseRoomsFragmentBuilder,
    private val mlsPhotoBuilder: MLSPhotoBuilder,
    private val mediaFragmentBuilder: MediaFragmentBuilder
) : ShowcasePrimaryDomainPartBuilder {

    override suspend fun build(data: ShowcaseHDPQuery.Data?): ShowcaseDomain? {
        // Only a null data or showcase ends in null; a missing property still builds a domain,
        // with a null mediaFragment passed to convertMediaFragment.
        data?.showcase?.let { graphQLShowcase ->
            val allMlsPhotos = mediaFragmentBuilder.convertMediaFragment(data.property?.mediaFragment)
            val rawMorpheusPhotos = showcasePhotosFragmentBuilder.convertShowcasePhotosFragment(graphQLShowcase.showcasePhotosFragment)
            val showcasePhotosList = rawMorpheusPhotos.filter { it.isShowcased }
            // Receives the showcased count, not the raw count: with 10 raw photos of which 6 are
            // showcased, 6 is passed.
            val morpheusMlsPhotos = mlsPhotoBuilder.convertToPhotos(allMlsPhotos, showcasePhotosList.size)
            val floorsInfo = floorInfoBuilder.convertShowcaseFloorsFragment(graphQLShowcase.showcaseFloorsFragment)
            val pansoInfoList = panoInfoBuilder.convertShowcasePanosFragment(graphQLShowcase.showcasePanosFragment)
            val roomsInfo = showcaseRoomsFragmentBuilder.convertShowcaseRoomsFragment(graphQLShowcase.showcaseRoomsFragment, pansoInfoList, floorsInfo, showcasePhotosList)
            // Hero photos are taken from the showcased subset, so a photo marked hero but not
            // showcased is left out.
            val heroIndayImages = showcasePhotosList.filter { it.isHeroPhoto }
            // photos keeps the unfiltered raw list, while heroPhotos and rooms see only the
            // showcased photos.
            return ShowcaseDomain(
                heroPhotos = heroIndayImages,
                photos = rawMorpheusPhotos,
                mlsPhotos = morpheusMlsPhotos,
                floors = floorsInfo,
                panos = pansoInfoList,
                rooms = roomsInfo,
                mainFloorId = graphQLShowcase.mainFloorId
            )
        }
        return null
    }
}
