package com.galvedex.android.miso.impl.showcase

/**
 * No event carries a payload, so each is a data object with its name as toString.
 */
public sealed class ShowcaseViewEvent {
    /**
     * Showcase upsell view created
     */
    public data object ShowcaseUpsellViewCreated : ShowcaseViewEvent()

    /**
     * Showcase upsell clicked
     */
    public data object ShowcaseUpsellClicked : ShowcaseViewEvent()

    /**
     * Tooltip clicked
     */
    public data object ShowcaseTooltipClicked : ShowcaseViewEvent()
}
