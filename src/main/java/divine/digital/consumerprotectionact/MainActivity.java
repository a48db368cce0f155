/*
 * Builds the launcher list from four fixed chapter rows and hands them to ComplatedAdapter. A tap
 * sends the chapter screen the row's index in the full list, not its position on screen. The
 * action-bar search filters that same adapter on every change of the query text. onCreate also
 * loads the banner and replaces the static interstitial. onPause and onResume keep the static
 * visibility flag current for every screen that reads it.
 */
package divine.digital.consumerprotectionact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Launcher screen that lists the act's four chapters. Tapping a row opens chapter with the int
 * extra "key" (0 to 3). It loads the interstitial that chapter and section_details show when they
 * resume.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * True while one of the app's screens is in the foreground
     */
    public static boolean activityVisible;
    /**
     * Static so other screens can reach it; it stays null until a MainActivity has run onCreate,
     * and each later onCreate replaces it with a new, newly loading ad.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * consolArray contain all the chapters of the act
     */
    public ArrayList<Consalation> consolArray;
    ListView chapter_list;
    private ComplatedAdapter complatedAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(getApplicationContext(), getString(R.string.ad_app_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("d2550a3dde77531eb377c7767abb95903002f0a841e860419cf2994d7344ae6c")
                .addTestDevice("384087C57CA91E2072720CACF3D72621")
                .addTestDevice("6E054B18A2971CA8AF9898B9482E2C81").build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // The interstitial reuses the banner's request; loading starts here, well before any other
        // screen resumes and may show it.
        mInterstitialAd.loadAd(adRequest);

        // The order of these adds fixes each chapter's index, and that index is the "key" the
        // chapter screen receives; Chapter 3 is added third, so it sends 2.
        consolArray = new ArrayList<>();
        consolArray.add(new Consalation("Chapter 1", "Preliminary", "3 sections", "Sections 1 to 3"));
        consolArray.add(new Consalation("Chapter 2", "Consumer Protection Councils", "6 sections", "Sections 4 to 8A"));
        consolArray.add(new Consalation("Chapter 3", "Consumer Disputes Redressal Agencies", "29 sections", "Sections 9 to 27A"));
        consolArray.add(new Consalation("Chapter 4", "Miscellaneous", "7 sections", "Sections 28 to 31"));
        chapter_list = findViewById(R.id.chapter_list);
        complatedAdapter = new ComplatedAdapter(this, consolArray);
        chapter_list.setAdapter(complatedAdapter);

        // The key is the tapped row's place in the unfiltered list, so a search does not change it.
        chapter_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(MainActivity.this, chapter.class);
                // getItem(position) is read from the filtered rows, and indexOf maps it back to
                // the full list. Consalation has no equals, so indexOf finds this same object.
                // Example: the query "misc" leaves only Chapter 4 at position 0, and indexOf
                // returns 3.
                i.putExtra("key", complatedAdapter.consArrayAll.indexOf(complatedAdapter.getItem(position)));
                startActivity(i);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The cast holds only while the action_search item's action view is the support
        // SearchView.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's own handling; the list already
                // matches the query through onQueryTextChange.
                return false;
            }

            public boolean onQueryTextChange(String searchQuery) {
                // Trimming lets "  CHAPTER 4 " match, and a query of only spaces becomes empty,
                // which brings back all four rows; notifyDataSetChanged makes the ListView redraw
                // the new rows.
                complatedAdapter.filter(searchQuery.trim());
                complatedAdapter.notifyDataSetChanged();
                return true;
            }
        });
        return true;
    }

    protected void onPause() {
        // The flag is shared by every screen, so it goes false here and back to true in whichever
        // screen resumes next.
        activityVisible = false;
        super.onPause();
    }

    protected void onResume() {
        activityVisible = true;
        super.onResume();
    }
}
