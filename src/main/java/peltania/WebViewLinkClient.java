/*
 * WebView client for WebActivity. It lets the WebView load http and https pages itself, sends any
 * other link scheme to an outside app, and shows load errors as toasts.
 */
package peltania;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.calsaro.guitarplaymusic.splash_exit.WebActivity;

public class WebViewLinkClient extends WebViewClient {
    public final WebActivity activity;

    public WebViewLinkClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The error text is shown as given.
        Toast.makeText(this.activity, description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The check is case-sensitive, so only lowercase http: and https: prefixes stay inside the
        // WebView; returning false lets it load the page.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        // Links with other schemes are handed to another app.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this scheme.
            e.printStackTrace();
        }
        // true tells the WebView not to load the url, even when no app took it; a tel: link, for
        // example, never loads in the page.
        return true;
    }
}
