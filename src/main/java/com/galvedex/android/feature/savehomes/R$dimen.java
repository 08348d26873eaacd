/*
 * Holds four dimension resource IDs for saved homes, among them zero_dp, as mutable ints.
 */
package com.galvedex.android.feature.savehomes;

public final class R$dimen {
    public static int button_bar_elevation = 2131165457;
    public static int conversation_bubbble_corner_radius = 2131165507;
    public static int home_comparison_saved_homes_minimum_button_margin = 2131165714;
    public static int zero_dp = 2131167206;
}
