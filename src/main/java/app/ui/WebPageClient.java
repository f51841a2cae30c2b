package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.dranezo.zubrein.fcm.WebViewShow;

/**
 * WebView client that drives WebViewShow's progress bar and title. It shows the bar and a
 * placeholder title when a page starts loading, then hides the bar and shows the page's own title
 * when loading ends.
 */
public class WebPageClient extends WebViewClient {
    public final WebViewShow activity;

    public WebPageClient(WebViewShow activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE );
        // The title is read from the WebView once the page has finished loading.
        activity.setTitle(view.getTitle());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility( View.VISIBLE );
        activity.setTitle("Please wait....");
    }
}
