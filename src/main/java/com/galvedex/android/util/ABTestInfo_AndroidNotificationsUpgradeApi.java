/*
 * Describes the AndroidNotificationsUpgradeApi trial and its two treatments, the old-notifications
 * control and the upgrade, by passing both to the ABTestInfo constructor.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidNotificationsUpgradeApi extends ABTestInfo {

    public ABTestInfo_AndroidNotificationsUpgradeApi() {
        super(
                ABTestManager.ABTestTrial.AndroidNotificationsUpgradeApi,
                new ABTestManager.ABTestTreatment[]{
                        ABTestManager.ABTestTreatment.CONTROL_NOTIFICATIONS_OLD,
                        ABTestManager.ABTestTreatment.NOTIFICATIONS_UPGRADE
                });
    }
}
