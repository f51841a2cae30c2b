/*
 * Opens WebViewShow with a "url" extra and calls its WebViewClient's start and finish callbacks
 * directly, checking the title and progress bar around them. Robolectric's shadow WebView only
 * records the loaded URL and fetches nothing, so the callbacks are driven by hand. The test then
 * builds Contact_us and checks that the root of its layout has no children.
 */
package co.dranezo.zubrein.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import co.dranezo.zubrein.fcm.Profile.Contact_us;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewShowTest {

    /** Loads the "url" extra, "Please wait...." only while loading; Contact us opens. */
    @Test
    public void loadsUrlAndContactUsOpens() {
        String url = "http://www.portal.example/app/asset/faq.html";
        WebViewShow show = Robolectric.buildActivity(WebViewShow.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewShow.class).putExtra("url", url)).setup().get();
        // The shadow records the last URL passed to loadUrl.
        assertEquals(url, shadowOf(show.webView).getLastLoadedUrl());
        show.webView.getWebViewClient().onPageStarted(show.webView, url, null);
        // While the page loads, the activity title is the waiting text and the progress bar shows.
        assertEquals("Please wait....", show.getTitle().toString());
        assertEquals(View.VISIBLE, show.progressBar.getVisibility());
        show.webView.getWebViewClient().onPageFinished(show.webView, url);
        assertEquals(View.GONE, show.progressBar.getVisibility());
        // Then the page's own title (here the shadow WebView answers with the URL).
        assertEquals(show.webView.getTitle(), show.getTitle().toString());

        Contact_us contact = Robolectric.buildActivity(Contact_us.class).setup().get();
        // android.R.id.content is the frame holding the activity's layout; child 0 is the inflated
        // root.
        ViewGroup page = (ViewGroup) ((ViewGroup) contact.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0, page.getChildCount());
    }
}
