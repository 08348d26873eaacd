/*
 * Navigation callbacks for the e-consent main screen, adding disclosure, confirm-all and
 * per-placement confirm targets to inherited back navigation.
 */
package com.galvedex.android.feature.econsent.econsent.main;

import com.galvedex.android.feature.econsent.base.EconsentAbadBackNavigator;

public interface EconsentNavigator extends EconsentAbadBackNavigator {
    void navigateToDisclosure();

    void navigateToConfirmAll();

    void navigateToConfirmOne(String extraPlacementId);
}
