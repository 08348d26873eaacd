/*
 * JavaScript bridge for the leaderboard template: when page script reports that rendering has
 * finished, the call is passed on to the hosting fragment, if that fragment is a leaderboard.
 */
package com.galvedex.android.re.ui;

import android.webkit.JavascriptInterface;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.re.ui.homedetailsscreen.TemplateJavascriptInterface;
import com.galvedex.android.ui.base.ZillowWebViewFragment;

public class LeaderboardTemplateJavascriptObject extends BaseTemplateJavascriptObject implements TemplateJavascriptInterface
{
    private TemplatedLeaderboardFragment mLeaderboardFragment;

    public LeaderboardTemplateJavascriptObject(ZillowWebViewFragment f, ZillowAnalyticsInterface zai)
    {
        super(f, zai);

        // Any other fragment type leaves the field null, making renderTemplateComplete a no-op.
        if(f instanceof TemplatedLeaderboardFragment)
            mLeaderboardFragment = (TemplatedLeaderboardFragment) f;
    }

    @Override
    @JavascriptInterface
    public void renderTemplateComplete()
    {
        if (mLeaderboardFragment != null)
        {
            mLeaderboardFragment.onRenderTemplateComplete();
        }
    }
}
