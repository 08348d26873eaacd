/*
 * A WebView that appends an app marker to its user agent and keeps the vertical position of the
 * last touch for getTouchCoordinateY. Stored preferences can also turn on remote debugging of web
 * contents and draw a red debug border. All three constructors run the same setup after super.
 * Focus follows touch: a down or up event takes focus, and gaining window focus drops it.
 */
package com.galvedex.android.ui.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.util.PreferenceUtil;

public class ZillowWebView extends WebView {
  private float mTouchCoordinateY;
  private Paint debugBorderPaint = null;

  public ZillowWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ReaperInternal.logMethodEntry(390484291749608016L);

    // Read once at construction, so changing the preference affects only views created afterwards.
    if (PreferenceUtil.getBoolean(R.string.pref_key_enable_webview_debugging_border, false)) {
      debugBorderPaint = new Paint();
      debugBorderPaint.setColor(Color.RED);
      // The stroke is centred on the view's edge, so only about the inner half of its 10 pixels
      // falls inside the view and shows.
      debugBorderPaint.setStrokeWidth(10);
      debugBorderPaint.setStyle(Paint.Style.STROKE);
    }

    addZillowToUserAgent();
    setDebuggable(context);
  }

  public ZillowWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ReaperInternal.logMethodEntry(390484291749608016L);

    if (PreferenceUtil.getBoolean(R.string.pref_key_enable_webview_debugging_border, false)) {
      debugBorderPaint = new Paint();
      debugBorderPaint.setColor(Color.RED);
      debugBorderPaint.setStrokeWidth(10);
      debugBorderPaint.setStyle(Paint.Style.STROKE);
    }

    addZillowToUserAgent();
    setDebuggable(context);
  }

  public ZillowWebView(Context context) {
    super(context);
    ReaperInternal.logMethodEntry(390484291749608016L);

    if (PreferenceUtil.getBoolean(R.string.pref_key_enable_webview_debugging_border, false)) {
      debugBorderPaint = new Paint();
      debugBorderPaint.setColor(Color.RED);
      debugBorderPaint.setStrokeWidth(10);
      debugBorderPaint.setStyle(Paint.Style.STROKE);
    }

    addZillowToUserAgent();
    setDebuggable(context);
  }

  private void addZillowToUserAgent() {
    String oldUserAgentString = getSettings().getUserAgentString();
    // Each WebView has its own settings, so the suffix is appended once per instance, onto that
    // view's own agent string.
    getSettings().setUserAgentString(oldUserAgentString + " ZillowApp/1.0");
  }

  private void setDebuggable(Context context) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    boolean isWebViewDebuggable = sharedPreferences.getBoolean("debugging", false);
    if (isWebViewDebuggable) {
      // A static, process-wide switch: once one instance turns it on, it stays on for every
      // WebView in the process, because nothing here turns it off.
      WebView.setWebContentsDebuggingEnabled(true);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Remember where the user last touched the web view
    mTouchCoordinateY = event.getY();

    int action = event.getAction();
    // Take focus on touch down or up
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
      if (!hasFocus()) {
        requestFocus();
      }
    }

    return super.onTouchEvent(event);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      // Dropping focus as the window gains it means the view holds focus only after it has been
      // touched.
      this.clearFocus();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (debugBorderPaint != null) {
      // Drawn after super, so the border sits on top of the page content.
      canvas.drawRect(0, 0, getWidth(), getHeight(), debugBorderPaint);
    }
  }

  public float getTouchCoordinateY() {
    return mTouchCoordinateY;
  }
}
