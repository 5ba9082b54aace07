/*
 * System WebView that can send a fixed Referer header: initReferUrl stores it and every later
 * loadUrl call adds it. Set the referer before the first load, since storing it does not reload a
 * page already shown.
 */
package com.raldetia.sdk.WebView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

/**
 * The web view of WebActivity. The X5 engine can't be had here, so the system WebView does its
 * work: JavaScript on, pages opened inside the view, and the referer sent with each loadUrl.
 */
public class X5WebView extends WebView
{
    private String referUrl = null;

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // another app.
        setWebViewClient(new WebViewClient());
    }

    public void initReferUrl(String url)
    {
        referUrl = url;
    }

    @Override
    public void loadUrl(String url)
    {
        if (referUrl != null && referUrl.length() > 0) {
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("Referer", referUrl);
            super.loadUrl(url, headers);
        } else {
            super.loadUrl(url);
        }
    }
}
