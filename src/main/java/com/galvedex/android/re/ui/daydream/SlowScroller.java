/*
 * Scroller that can make every scroll take a fixed duration. While staticScroll is true, both
 * startScroll overloads use scrollDuration and ignore any duration passed in. setSlowScroll(false)
 * goes back to the default duration or the one the caller gives.
 */
package com.galvedex.android.re.ui.daydream;

import android.content.Context;
import android.widget.Scroller;

public class SlowScroller extends Scroller
{
    /**
     * Starts true, so the fixed duration applies until setSlowScroll(false) is called.
     */
    private boolean staticScroll = true;
    private int scrollDuration;

    public SlowScroller(Context context, int duration)
    {
        super(context);
        scrollDuration = duration;
    }

    public void startScroll(int startX, int startY, int dx, int dy)
    {
        if (staticScroll)
        {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
        else
        {
            super.startScroll(startX, startY, dx, dy);
        }
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration)
    {
        if (staticScroll)
        {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
        else
        {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    public void setSlowScroll(boolean b)
    {
        staticScroll = b;
    }

}
