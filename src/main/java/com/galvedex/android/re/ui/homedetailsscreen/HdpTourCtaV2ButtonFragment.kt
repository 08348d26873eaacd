/*
 * The listing page's tour/contact CTA v2 button fragment, of which only its DisplayType is used
 * (PropertyDetailsViewModel suffixes its analytics label by it). The four display types follow the
 * four layouts of its data-binding classes:
 * fragment_tour_left_hdp_cta_v2, fragment_tour_right_hdp_cta_v2,
 * fragment_embedded_tour_left_hdp_cta_v2 and fragment_embedded_tour_right_hdp_cta_v2.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.fragment.app.Fragment

class HdpTourCtaV2ButtonFragment : Fragment() {
    enum class DisplayType {
        TourLeft,
        TourRight,
        EmbeddedTourLeft,
        EmbeddedTourRight
    }
}
