/*
 * Holds drawable resource IDs for the saved homes screens as public, non-final static ints, listed
 * in rising value order.
 */
package com.galvedex.android.feature.savehomes;

public final class R$drawable {
    public static int ic_cancel_filled = 2131231143;
    public static int ic_close_bottomsheet = 2131231150;
    public static int ic_saved_heart = 2131231982;
    public static int red_circle = 2131232255;
    public static int saved_home_upsell_image = 2131232262;
    public static int text_bubble_coshopper = 2131232299;
    public static int text_bubble_tag = 2131232300;
    public static int text_bubble_you = 2131232301;
    /**
     * Has its own ID apart from ic_saved_heart, so the two drawables change independently.
     */
    public static int tint_setter_ic_saved_heart = 2131232317;
}
