/*
 * The listing page view that HdpViewToggleViewModel's toggle events carry. Nothing posts or
 * reads the toggle events, so it holds no members.
 */
package com.galvedex.android.re.ui.homedetailsscreen

class HdpView
