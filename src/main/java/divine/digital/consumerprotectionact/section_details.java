/*
 * Shows one section of the act as a bundled HTML page. onCreate reads the integer "chapter" extra,
 * maps it to an asset file and a header label, and loads that file into a WebView whose client
 * keeps link clicks inside the same view. A banner ad is requested when the screen is created.
 * onPause and onResume write MainActivity's static activityVisible flag, and onResume shows
 * MainActivity's shared interstitial once it has loaded, so the ad and visibility state live in
 * MainActivity, not here.
 */
package divine.digital.consumerprotectionact;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class section_details extends AppCompatActivity {
    private String TAG = MainActivity.class.getSimpleName();
    public TextView tvHeader;
    /**
     * This instance is separate from MainActivity.mInterstitialAd, which is the one onResume
     * checks and shows.
     */
    private InterstitialAd mInterstitialAd = new InterstitialAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section_details);

        // The Mobile Ads SDK is initialized with the app id from string resources before the
        // banner request below is built and loaded.
        MobileAds.initialize(getApplicationContext(), getString(R.string.ad_app_id));
        AdView mAdView = findViewById(R.id.adView);
        // Devices listed with addTestDevice receive test ads instead of live ones; any other
        // device gets normal ads from the same request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("d2550a3dde77531eb377c7767abb95903002f0a841e860419cf2994d7344ae6c")
                .addTestDevice("384087C57CA91E2072720CACF3D72621")
                .addTestDevice("6E054B18A2971CA8AF9898B9482E2C81")
                .build();
        mAdView.loadAd(adRequest);

        tvHeader = findViewById(R.id.tvHeader);
        WebView web = findViewById(R.id.webView1);
        // Installing the custom client sends link navigation through shouldOverrideUrlLoading, so
        // linked pages open in this WebView rather than being handed to another app.
        web.setWebViewClient(new myWebClient());
        // A transparent background lets the layout behind the WebView show through the page.
        web.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = web.getSettings();
        // Built-in controls give pinch zoom, and setSupportZoom allows the page to be zoomed at
        // all.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // A missing extra gives 0. Zero or any value outside 1 to 45 matches no branch below, so
        // nothing is loaded and tvHeader keeps whatever text the layout gives it.
        int ch = getIntent().getIntExtra("chapter", 0);
        if (ch == 1) {
            web.loadUrl("file:///android_asset/section1.html");
            tvHeader.setText("Section 1");
        } else if (ch == 2) {
            web.loadUrl("file:///android_asset/section2.html");
            tvHeader.setText("Section 2");
        } else if (ch == 3) {
            web.loadUrl("file:///android_asset/section3.html");
            tvHeader.setText("Section 3");
        } else if (ch == 4) {
            web.loadUrl("file:///android_asset/section4.html");
            tvHeader.setText("Section 4");
        } else if (ch == 5) {
            web.loadUrl("file:///android_asset/section5.html");
            tvHeader.setText("Section 5");
        } else if (ch == 6) {
            web.loadUrl("file:///android_asset/section6.html");
            tvHeader.setText("Section 6");
        } else if (ch == 7) {
            web.loadUrl("file:///android_asset/section7.html");
            tvHeader.setText("Section 7");
        } else if (ch == 8) {
            web.loadUrl("file:///android_asset/section8.html");
            tvHeader.setText("Section 8");
        } else if (ch == 9) {
            // From here the chapter number no longer equals the section number, because each
            // lettered section takes its own slot. For example, ch 9 is Section 8A, ch 10 is
            // Section 9, ch 19 is Section 17A, and ch 45 is Section 31. Callers must send indices
            // in this exact order.
            web.loadUrl("file:///android_asset/section8A.html");
            tvHeader.setText("Section 8A");
        } else if (ch == 10) {
            web.loadUrl("file:///android_asset/section9.html");
            tvHeader.setText("Section 9");
        } else if (ch == 11) {
            web.loadUrl("file:///android_asset/section10.html");
            tvHeader.setText("Section 10");
        } else if (ch == 12) {
            web.loadUrl("file:///android_asset/section11.html");
            tvHeader.setText("Section 11");
        } else if (ch == 13) {
            web.loadUrl("file:///android_asset/section12.html");
            tvHeader.setText("Section 12");
        } else if (ch == 14) {
            web.loadUrl("file:///android_asset/section13.html");
            tvHeader.setText("Section 13");
        } else if (ch == 15) {
            web.loadUrl("file:///android_asset/section14.html");
            tvHeader.setText("Section 14");
        } else if (ch == 16) {
            web.loadUrl("file:///android_asset/section15.html");
            tvHeader.setText("Section 15");
        } else if (ch == 17) {
            web.loadUrl("file:///android_asset/section16.html");
            tvHeader.setText("Section 16");
        } else if (ch == 18) {
            web.loadUrl("file:///android_asset/section17.html");
            tvHeader.setText("Section 17");
        } else if (ch == 19) {
            web.loadUrl("file:///android_asset/section17A.html");
            tvHeader.setText("Section 17A");
        } else if (ch == 20) {
            web.loadUrl("file:///android_asset/section17B.html");
            tvHeader.setText("Section 17B");
        } else if (ch == 21) {
            web.loadUrl("file:///android_asset/section18.html");
            tvHeader.setText("Section 18");
        } else if (ch == 22) {
            web.loadUrl("file:///android_asset/section19.html");
            tvHeader.setText("Section 19");
        } else if (ch == 23) {
            web.loadUrl("file:///android_asset/section19A.html");
            tvHeader.setText("Section 19A");
        } else if (ch == 24) {
            web.loadUrl("file:///android_asset/section20.html");
            tvHeader.setText("Section 20");
        } else if (ch == 25) {
            web.loadUrl("file:///android_asset/section21.html");
            tvHeader.setText("Section 21");
        } else if (ch == 26) {
            web.loadUrl("file:///android_asset/section22.html");
            tvHeader.setText("Section 22");
        } else if (ch == 27) {
            web.loadUrl("file:///android_asset/section22A.html");
            tvHeader.setText("Section 22A");
        } else if (ch == 28) {
            web.loadUrl("file:///android_asset/section22B.html");
            tvHeader.setText("Section 22B");
        } else if (ch == 29) {
            web.loadUrl("file:///android_asset/section22C.html");
            tvHeader.setText("Section 22C");
        } else if (ch == 30) {
            web.loadUrl("file:///android_asset/section22D.html");
            tvHeader.setText("Section 22D");
        } else if (ch == 31) {
            web.loadUrl("file:///android_asset/section23.html");
            tvHeader.setText("Section 23");
        } else if (ch == 32) {
            web.loadUrl("file:///android_asset/section24.html");
            tvHeader.setText("Section 24");
        } else if (ch == 33) {
            web.loadUrl("file:///android_asset/section24A.html");
            tvHeader.setText("Section 24A");
        } else if (ch == 34) {
            web.loadUrl("file:///android_asset/section24B.html");
            tvHeader.setText("Section 24B");
        } else if (ch == 35) {
            web.loadUrl("file:///android_asset/section25.html");
            tvHeader.setText("Section 25");
        } else if (ch == 36) {
            web.loadUrl("file:///android_asset/section26.html");
            tvHeader.setText("Section 26");
        } else if (ch == 37) {
            web.loadUrl("file:///android_asset/section27.html");
            tvHeader.setText("Section 27");
        } else if (ch == 38) {
            web.loadUrl("file:///android_asset/section27A.html");
            tvHeader.setText("Section 27A");
        } else if (ch == 39) {
            web.loadUrl("file:///android_asset/section28.html");
            tvHeader.setText("Section 28");
        } else if (ch == 40) {
            web.loadUrl("file:///android_asset/section28A.html");
            tvHeader.setText("Section 28A");
        } else if (ch == 41) {
            web.loadUrl("file:///android_asset/section29.html");
            tvHeader.setText("Section 29");
        } else if (ch == 42) {
            web.loadUrl("file:///android_asset/section29A.html");
            tvHeader.setText("Section 29A");
        } else if (ch == 43) {
            web.loadUrl("file:///android_asset/section30.html");
            tvHeader.setText("Section 30");
        } else if (ch == 44) {
            web.loadUrl("file:///android_asset/section30A.html");
            tvHeader.setText("Section 30A");
        } else if (ch == 45) {
            web.loadUrl("file:///android_asset/section31.html");
            tvHeader.setText("Section 31");
        }
    }
    /**
     * Supplies the navigation and page callbacks for the section WebView set up in onCreate.
     */
    private class myWebClient extends WebViewClient {
        /**
         * This and onPageFinished only call the superclass, so they add no behaviour of their own.
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Loading the URL into the same view and returning true tells the WebView that the host
         * has handled the navigation itself.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * The body is empty, so a failed load shows no message in tvHeader or anywhere else in
         * this activity.
         */
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    @Override
    protected void onPause() {
        // The flag is cleared whenever this screen leaves the foreground, so MainActivity's shared
        // state reflects that an activity of the app is not visible.
        MainActivity.activityVisible = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The flag is set again on every return to the foreground.
        MainActivity.activityVisible = true;
        // isLoaded guards show so only a ready ad is displayed. Because onResume runs on every
        // return to this screen, the interstitial appears on whichever resume first finds it
        // loaded.
        if(MainActivity.mInterstitialAd.isLoaded()){
            MainActivity.mInterstitialAd.show();
        }
        super.onResume();
    }

}
