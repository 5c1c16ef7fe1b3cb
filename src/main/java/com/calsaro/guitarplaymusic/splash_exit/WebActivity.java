/*
 * Shows a full-screen WebView loading the base_url page, with link handling given to
 * WebViewLinkClient. baseUrl is set from the resource here as well, so this screen does not rely
 * on a list screen having set it first.
 */
package com.calsaro.guitarplaymusic.splash_exit;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import com.calsaro.guitarplaymusic.R;

import net.ApiUrls;
import peltania.WebViewLinkClient;

/**
 * The online page, under the app-list server's base URL.
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ApiUrls.baseUrl = getString(R.string.base_url);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewLinkClient(this));
        setContentView(webView);
        webView.loadUrl(ApiUrls.baseUrl);
    }
}
