/*
 * Robolectric tests of WebActivity, built from an intent carrying the url, referer, title,
 * orientation, a Lua handler id and two visibility flags. They check what the page loads and with
 * which header, which bar and buttons show, and how refresh, back, close and exit behave. Calls
 * into the Lua bridge are read back from the log under the bridge's tag.
 */
package com.raldetia.sdk.WebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.raldetia.sdkmain.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * Every test opens the same page with handler 12; only the bar and close-button flags vary.
     */
    private static WebActivity open(boolean showbar, boolean showClose) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://game.example/notice")
                .putExtra("referurl", "https://game.example/")
                .putExtra("showbar", showbar)
                .putExtra("title", "公告")
                .putExtra("isPortrait", true)
                .putExtra("luahandler", 12)
                .putExtra("showClose", showClose);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static String bridgeCalls() {
        StringBuilder calls = new StringBuilder();
        // Joins every bridge message logged in the test, each followed by a newline, so one call
        // gives one line.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
            calls.append(item.msg).append('\n');
        }
        return calls.toString();
    }

    @Test
    public void opensTheUrlWithTheRefererUnderItsTitle() {
        WebActivity web = open(true, true);
        ShadowWebView page = shadowOf((X5WebView) web.findViewById(R.id.webkit_2));
        assertEquals("https://game.example/notice", page.getLastLoadedUrl());
        // The referer from the intent arrives as the only extra header, through X5WebView.loadUrl.
        assertEquals(Collections.singletonMap("Referer", "https://game.example/"), page.getLastAdditionalHttpHeaders());
        assertEquals(View.VISIBLE, web.findViewById(R.id.toolbar).getVisibility());
        assertEquals("公告", ((TextView) web.findViewById(R.id.textTitle)).getText().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, web.getRequestedOrientation());
        assertEquals(View.VISIBLE, web.findViewById(R.id.btn_close).getVisibility());
    }

    @Test
    public void theBarAndTheCloseButtonHideWhenNotAsked() {
        WebActivity web = open(false, false);
        assertEquals(View.GONE, web.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.btn_close).getVisibility());
        // Clicking the hidden button directly must still not finish the activity.
        web.findViewById(R.id.btn_close).performClick();
        assertFalse(web.isFinishing());
    }

    @Test
    public void refreshReloadsBackIsSwallowedExitAndCloseFinish() {
        WebActivity web = open(true, true);
        web.findViewById(R.id.btn_refresh).performClick();
        assertEquals(1, shadowOf((X5WebView) web.findViewById(R.id.webkit_2)).getReloadInvocations());
        // The back key is reported as handled yet leaves the activity open.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(web.isFinishing());

        web.findViewById(R.id.btn_close).performClick();
        assertTrue(web.isFinishing());
        // Closing calls Lua handler 12 with the exit message exactly once.
        assertEquals("callLuaFunctionWithString 12 limsamjs:exitview\n", bridgeCalls());

        WebActivity other = open(true, true);
        other.findViewById(R.id.btn_exit).performClick();
        assertTrue(other.isFinishing());
        // The log still holds a single line after exit, so exit finishes without a second bridge
        // call.
        assertEquals("callLuaFunctionWithString 12 limsamjs:exitview\n", bridgeCalls());
    }
}
