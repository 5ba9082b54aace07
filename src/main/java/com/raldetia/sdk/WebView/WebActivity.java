/*
 * Shows a web page inside a full activity, set up entirely by the launching intent's extras. The
 * extras give the url to load, a referrer for the web view, whether the titled toolbar appears,
 * portrait fullscreen mode, whether a close button appears, and a Lua handler id. The static
 * activity field lets other code reach the latest instance. The close button uses that field to
 * report back to Lua through the Cocos2d-x bridge after finishing.
 */
package com.raldetia.sdk.WebView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.raldetia.sdkmain.R;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends Activity
{
    /**
     * Set in every onCreate and never cleared here, so it keeps pointing at the last created
     * instance even after that instance finishes.
     */
    public static WebActivity activity;
    private X5WebView mWebView = null;
    private int m_luaHandler = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.webview);
        mWebView = findViewById(R.id.webkit_2);

        Bundle b = getIntent().getExtras();
        String url = b.getString("url");
        String refer = b.getString("referurl");

        // The referrer is handed to the web view before any page is loaded below.
        mWebView.initReferUrl(refer);
        //标题
        View view = findViewById(R.id.toolbar);
        // getBoolean returns false for a missing key, so the toolbar stays hidden unless the extra
        // is present and true. Concatenating the empty string turns a missing title into the text
        // "null".
        if(b.getBoolean("showbar") == true) {
        	view.setVisibility(View.VISIBLE);
        	TextView text = findViewById(R.id.textTitle);
            text.setText(b.getString("title")+"");
        } else {
        	view.setVisibility(View.GONE);
        }
        
		//竖屏支持
        if( b.getBoolean("isPortrait")){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // 全屏显示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Without a luahandler extra the handler stays -1, and that is the value the close button
        // later passes to Lua.
        if (b.containsKey("luahandler")) {
            m_luaHandler = b.getInt("luahandler");
        } else {
            m_luaHandler = -1;
        }

        if (url != null && url.length() > 0) {
            openUrl(url);
        }

        Button btn = findViewById(R.id.btn_exit);
        btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                finish();
            }
        });

        Button btn1 = findViewById(R.id.btn_refresh);
        btn1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                mWebView.reload();
            }
        });

        Button btn_close = findViewById(R.id.btn_close);
        // A missing showClose extra also reads as false, which hides the button.
        if(b.getBoolean("showClose") ==  false) {
            btn_close.setVisibility(View.GONE);
        } else {
            btn_close.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    finish();
                    // finish() only requests the close and does not end this method, so the Lua
                    // call still runs afterwards.
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(WebActivity.activity.getLuaHandler(), "limsamjs:exitview");
                }
            });
        }
    }

    public void openUrl(String url) {
        mWebView.loadUrl(url);
    }

    public int getLuaHandler ()
    {
        return m_luaHandler;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back key presses are consumed and never reach the default handling, so the page can be
        // left only through the exit or close buttons; all other keys go to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
