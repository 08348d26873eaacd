/*
 * A ZillowToolbar that binds mTitleTextView to the child view with id toolbar_title, both when the
 * parent asks for the title view and again once inflation finishes.
 */
package com.galvedex.android.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.emergetools.reaper.ReaperInternal;

/**
 * A ZillowToolbar with a centered title
 */
public class CenteredTitleToolbar extends ZillowToolbar {
    public CenteredTitleToolbar(Context context) {
        super(context);
        ReaperInternal.logMethodEntry(-4071567514131810567L);
    }

    public CenteredTitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ReaperInternal.logMethodEntry(-4071567514131810567L);
    }

    public CenteredTitleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ReaperInternal.logMethodEntry(-4071567514131810567L);
    }

    @Override
    protected void setTitleTextView(Context context) {
        mTitleTextView = (TextView) findViewById(R.id.toolbar_title);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookup is repeated here because child views are only attached after inflation. An
        // earlier lookup in setTitleTextView can return null if it runs before then.
        mTitleTextView = (TextView) findViewById(R.id.toolbar_title);
    }
}
