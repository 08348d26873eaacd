package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;

import com.galvedex.android.external.links.UriAction;

import com.galvedex.android.re.ui.settings.ZettingzManager;

public class ZettingzAction implements UriAction {
    private String mUrl;

    public ZettingzAction(String zettingzUrl) {
        mUrl = zettingzUrl;
    }

    @Override
    public void performAction(Fragment fragment) {
        ZettingzManager.startZettingzRequest(mUrl, fragment.getContext());
    }
}
