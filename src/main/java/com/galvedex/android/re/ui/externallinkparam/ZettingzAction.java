/*
 * Starts a request for the stored URL through the injected ZettingzManager when performed; the
 * fragment argument is not used.
 */
package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;

import com.galvedex.android.external.links.UriAction;

import com.galvedex.android.zettingz.mainscreen.ZettingzManager;

public class ZettingzAction implements UriAction {
    private String mUrl;
    /**
     * Must not be null, because performAction calls it directly.
     */
    private final ZettingzManager mZettingzManager;

    public ZettingzAction(String zettingzUrl, ZettingzManager zettingzManager) {
        mUrl = zettingzUrl;
        mZettingzManager = zettingzManager;
    }

    @Override
    public void performAction(Fragment fragment) {
        mZettingzManager.startZettingzRequest(mUrl);
    }
}
