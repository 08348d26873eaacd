/*
 * Maps each font style to a bundled asset file and a system typeface fallback, loading the asset
 * lazily on the first getTypeface call and caching it in the enum constant.
 */
package com.galvedex.android.ui.font;

import android.content.Context;
import android.graphics.Typeface;

import com.galvedex.android.util.ZLog;

public enum CustomFont
{
	  REGULAR(Typeface.DEFAULT, "fonts/opensans-regular.ttf"),
      BOLD(Typeface.DEFAULT_BOLD, "fonts/opensans-bold.ttf"),
      ITALIC(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC), "fonts/opensans-italic.ttf"),
      LIGHT(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), "fonts/opensans-light.ttf"),
      SEMIBOLD(Typeface.create(Typeface.DEFAULT, Typeface.BOLD), "fonts/opensans-semibold.ttf");
    
      private String filename;
      private Typeface font = null;
      private Typeface system;
      private boolean attempted = false;
    
      private CustomFont(Typeface system, String filename)
      {
          this.system = system;
          this.filename = filename;
      }
    
      public Typeface getTypeface(Context context)
      {
          // The load is tried only once per constant, even if it fails. After a failure, font
          // stays null and every later call returns the system fallback without touching the
          // assets again.
          if (!attempted)
          {
              try
              {
                  this.font = Typeface.createFromAsset(context.getAssets(),
                          filename);
              }
              catch (Exception e)
              {
                  ZLog.error(e);
              }
              attempted = true;
          }
          return (font != null) ? font : system;
      }
     
}
