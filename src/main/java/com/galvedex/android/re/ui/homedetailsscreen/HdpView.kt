/*
 * The listing page view that HdpViewToggleViewModel's toggle events carry. Its values are unknown,
 * and nothing posts or reads the toggle events, so it holds no members.
 */
package com.galvedex.android.re.ui.homedetailsscreen

class HdpView
