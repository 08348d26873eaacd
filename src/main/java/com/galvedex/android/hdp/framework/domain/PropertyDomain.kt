/*
 * Holds one property's display data as an immutable data class, together with its per-part load
 * results keyed as in DomainPart. Private fields can be set, copied and compared but not read from
 * outside. The two computed flags rescan domainPartResults on each access.
 */
package com.galvedex.android.hdp.framework.domain

import com.galvedex.android.hdp.framework.domain.zestimate.ZestimateInfo
import com.galvedex.android.street.view.StreetViewEligibility
import java.util.Date

data class PropertyDomain(
  val hdpVariant: HdpVariant,
  private val isCanadian: Boolean = false,
  val isZillowOwned: Boolean = false,
  val isFavorite: Boolean = false,
  val isHidden: Boolean = false,
  private val isClaimed: Boolean = false,
  private val isImageGeneratedPhoto: Boolean = false,
  val propertyDescription: String? = null,
  private val dateChecked: Date? = null,
  private val dateUpdated: Date? = null,
  private val hdpUrl: String? = null,
  val photoUrls: List<String> = emptyList(),
  private val satelliteViewUrl: String? = null,
  private val streetViewImageUrl: String? = null,
  val streetViewEligibility: StreetViewEligibility = StreetViewEligibility.Ineligible,
  private val rentZestimate: Int? = null,
  val tourType: String? = null,
  val zestimateInfo: ZestimateInfo? = null,
  private val contactFormRenderDataJson: String? = null,
  val domainPartResults: Map<String, DomainPartResult<DomainPart>> = emptyMap()
) {
  /**
   * True when any part is Loading. An empty map gives false.
   */
  val hasLoading: Boolean
    get() = domainPartResults.values.any { domainPartResult ->
      domainPartResult is DomainPartResult.Loading
    }

  /**
   * This flag is independent of hasLoading. One Success entry and one Loading entry make both
   * true, and a map of only Error entries makes both false.
   */
  val hasSuccess: Boolean
    get() = domainPartResults.values.any { domainPartResult ->
      domainPartResult is DomainPartResult.Success
    }
}
