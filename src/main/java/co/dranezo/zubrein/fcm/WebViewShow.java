/*
 * Displays the page whose address arrives as the "url" intent extra, in a WebView with JavaScript
 * enabled and a spinning progress bar. Page events are left to WebPageClient. HomeActivity's
 * drawer opens it for its help and policy pages.
 */
package co.dranezo.zubrein.fcm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.WebPageClient;

import com.github.ybq.android.spinkit.style.ChasingDots;

public class WebViewShow extends AppCompatActivity {

    public WebView webView;
    public String url;
    public ProgressBar progressBar;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        webView = findViewById(R.id.webView);

        int sdkInt = Build.VERSION.SDK_INT;
        // Renders the WebView on a hardware layer.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Narrow columns reflow text to the screen width, while the wide viewport honours the
        // page's own viewport setting.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSaveFormData(true);




        Intent intent = getIntent();
        progressBar = findViewById(R.id.spin_kit);
        ChasingDots chasingDots  = new ChasingDots();
        progressBar.setIndeterminateDrawable(chasingDots);


        // Set before loadUrl so the first load's events already reach WebPageClient.
        webView.setWebViewClient(new WebPageClient(
                this
        ));

        // A missing extra leaves url null.
        url = intent.getStringExtra("url");
        webView.loadUrl(url);
    }
}
