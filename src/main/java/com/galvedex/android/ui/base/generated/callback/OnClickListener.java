/*
 * Bridges a View click to a Listener and passes along the integer source id given at construction,
 * so one listener can tell which of several views fired.
 */
package com.galvedex.android.ui.base.generated.callback;

import com.emergetools.reaper.ReaperInternal;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId  ) {
        ReaperInternal.logMethodEntry(-305803956397440051L);
        mListener = listener;
        mSourceId = sourceId;
    }



    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked View is handed on unchanged after the stored source id.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
