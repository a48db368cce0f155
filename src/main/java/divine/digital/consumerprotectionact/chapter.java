/*
 * Lists the sections of one chapter of the act and opens a detail screen for whichever section is
 * tapped. onCreate reads the int extra "key" (0 to 3), fills consolArray_sec with that chapter's
 * fixed labels and titles, wraps them in a ComplatedAdapter_sec and attaches a click listener.
 * That listener turns the tapped row into a running number, sent as the "chapter" extra to
 * section_details, and across the four chapters those numbers run 1 to 45 without gaps. The search
 * box from onCreateOptionsMenu filters the same adapter, so it depends on onCreate having created
 * it. onPause and onResume update MainActivity's static visibility flag and may show its shared
 * interstitial ad.
 */
package divine.digital.consumerprotectionact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Activity that rebuilds its whole list, header and click listener in onCreate from the launching
 * intent, so a recreated screen shows the same chapter again.
 */
public class chapter extends AppCompatActivity {
    /**
     * consolArray_sec contain all the elements of Section
     */
    public ArrayList<Consalation_sec> consolArray_sec;
    /**
     * List view with one row per section; its adapter and item-click listener are set once in
     * onCreate for the chosen chapter.
     */
    ListView cha_section_list;
    /**
     * adapter show all custom Section items in listview row
     */
    private ComplatedAdapter_sec complatedAdapter;
    private Toolbar toolbar;
    /**
     * Log or request TAG
     */
    @SuppressWarnings("unused")
    private String TAG = MainActivity.class.getSimpleName();
    /**
     * Title above the list, set to "Chapter 1" through "Chapter 4" to match the key extra, so key
     * 0 shows "Chapter 1".
     */
    public TextView tvHeader;

    /**
     * Builds the screen in three stages: banner ad, view lookup, then the chapter-specific list
     * and tap handling. Only key values 0 to 3 are handled; any other value leaves the header
     * text, adapter and click listener unset, so the list stays empty.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);

        // Initializes the Mobile Ads SDK with the app id from resources before this screen
        // requests its banner.
        MobileAds.initialize(getApplicationContext(),
                getString(R.string.ad_app_id));
        // The banner view lives in activity_chapter, so this lookup needs setContentView to have
        // run first.
        AdView mAdView = findViewById(R.id.adView);
        // The ads library serves test ads rather than live ones to requests from the listed device
        // ids; other devices get normal ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("d2550a3dde77531eb377c7767abb95903002f0a841e860419cf2994d7344ae6c")
                .addTestDevice("384087C57CA91E2072720CACF3D72621")
                .addTestDevice("6E054B18A2971CA8AF9898B9482E2C81").build();
        // Loading runs asynchronously, so the rest of onCreate goes on without waiting for the ad.
        mAdView.loadAd(adRequest);


        // Both views must exist in activity_chapter; the chapter branch below fills the header and
        // the list.
        tvHeader = findViewById(R.id.tvHeader);
        cha_section_list = findViewById(R.id.cha_section_list);
        Intent i = getIntent();
        // A missing "key" extra defaults to 0, so the screen then shows chapter 1.
        int pos = i.getIntExtra("key", 0);
        if (pos == 0) {
            // Each branch creates a fresh list, so consolArray_sec holds just one chapter's
            // sections in the order they are added; that order fixes the row positions the click
            // listener relies on.
            consolArray_sec = new ArrayList<>();
            consolArray_sec.add(new Consalation_sec("Section 1", "Short title, extent, commencement and application"));
            consolArray_sec.add(new Consalation_sec("Section 2", "Definitions"));
            consolArray_sec.add(new Consalation_sec("Section 3", "Act not in derogation of any other law"));
            tvHeader.setText("Chapter 1");
            // The adapter gets this activity as its context and the list that the click listener
            // below also indexes into.
            complatedAdapter = new ComplatedAdapter_sec(this, consolArray_sec);
            cha_section_list.setAdapter(complatedAdapter);
            // Chapter 1 maps rows 0 to 2 to the values 1 to 3, which is row + 1; tapping "Section
            // 2" at row 1 sends 2 to section_details.
            cha_section_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // If the entry is not found in the adapter's full list, indexOf returns -1, no
                    // branch below matches and the tap does nothing.
                    position = complatedAdapter.consArrayAll_sec.indexOf(consolArray_sec.get(position));
                    if (position == 0) {
                        // The application object serves only as the package context for resolving
                        // section_details; the launch itself goes through this activity's
                        // startActivity.
                        Intent i = new Intent(chapter.this.getApplication(), section_details.class);
                        i.putExtra("chapter", 1);
                        startActivity(i);
                    } else if (position == 1) {
                        Intent i = new Intent(chapter.this.getApplication(), section_details.class);
                        i.putExtra("chapter", 2);
                        startActivity(i);
                    } else if (position == 2) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 3);
                        startActivity(i);
                    }
                }
            });
        } else if (pos == 1) {
            // Chapter 2 includes "Section 8A", so the labels are not consecutive numbers, and the
            // value sent on a tap cannot be parsed from them.
            consolArray_sec = new ArrayList<>();
            consolArray_sec.add(new Consalation_sec("Section 4", "The Central Consumer Protection Council"));
            consolArray_sec.add(new Consalation_sec("Section 5", "Procedure for meetings of the Central Council"));
            consolArray_sec.add(new Consalation_sec("Section 6", "Objects of the Central Council"));
            consolArray_sec.add(new Consalation_sec("Section 7", "The State Consumer Protection Councils"));
            consolArray_sec.add(new Consalation_sec("Section 8", "Objects of the State Council"));
            consolArray_sec.add(new Consalation_sec("Section 8A", "The District Consumer Protection Council"));

            complatedAdapter = new ComplatedAdapter_sec(this, consolArray_sec);
            cha_section_list.setAdapter(complatedAdapter);
            tvHeader.setText("Chapter 2");

            // Chapter 2 rows 0 to 5 map to 4 to 9, which is row + 4. For example, row 3 ("Section
            // 7") sends 7. Each listener first turns the tapped position, which a search may have
            // filtered, back into the row's position in the unfiltered list.
            cha_section_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    position = complatedAdapter.consArrayAll_sec.indexOf(consolArray_sec.get(position));
                    if (position == 0) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 4);
                        startActivity(i);
                    } else if (position == 1) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 5);
                        startActivity(i);
                    } else if (position == 2) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 6);
                        startActivity(i);
                    } else if (position == 3) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 7);
                        startActivity(i);
                    } else if (position == 4) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 8);
                        startActivity(i);
                    } else if (position == 5) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 9);
                        startActivity(i);
                    }
                }
            });
        } else if (pos == 2) {
            // Chapter 3 is the longest list, with 29 entries; lettered sections such as 17A, 17B
            // and 22A to 22D take rows of their own, which is why the value sent on a tap drifts
            // further and further from the section number.
            consolArray_sec = new ArrayList<>();
            consolArray_sec.add(new Consalation_sec("Section 9", "Establishment of Consumer Disputes Redressal Agencies"));
            consolArray_sec.add(new Consalation_sec("Section 10", "Composition of the District Forum"));
            consolArray_sec.add(new Consalation_sec("Section 11", "Jurisdiction of the District Forum"));
            consolArray_sec.add(new Consalation_sec("Section 12", "Manner in which complaint shall be made"));
            consolArray_sec.add(new Consalation_sec("Section 13", "Procedure on admission of complaint"));
            consolArray_sec.add(new Consalation_sec("Section 14", "Finding of the District Forum"));
            consolArray_sec.add(new Consalation_sec("Section 15", "Appeal"));
            consolArray_sec.add(new Consalation_sec("Section 16", "Composition of the State Commission"));
            consolArray_sec.add(new Consalation_sec("Section 17", "Jurisdiction of the State Commission"));
            consolArray_sec.add(new Consalation_sec("Section 17A", "Transfer of cases"));
            consolArray_sec.add(new Consalation_sec("Section 17B", "Circuit Benches"));
            consolArray_sec.add(new Consalation_sec("Section 18", "Procedure applicable to State Commissions"));
            consolArray_sec.add(new Consalation_sec("Section 19", "Appeals"));
            consolArray_sec.add(new Consalation_sec("Section 19A", "Hearing of Appeal"));
            consolArray_sec.add(new Consalation_sec("Section 20", "Composition of the National Commission"));
            consolArray_sec.add(new Consalation_sec("Section 21", "Jurisdiction of the National Commission"));
            consolArray_sec.add(new Consalation_sec("Section 22", "Power of and procedure applicable to the National Commission"));
            consolArray_sec.add(new Consalation_sec("Section 22A", "Power to set aside ex parte orders"));
            consolArray_sec.add(new Consalation_sec("Section 22B", "Transfer of cases"));
            consolArray_sec.add(new Consalation_sec("Section 22C", "Circuit Benches"));
            consolArray_sec.add(new Consalation_sec("Section 22D", "Vacancy in the Office of the President"));
            consolArray_sec.add(new Consalation_sec("Section 23", "Appeal"));
            consolArray_sec.add(new Consalation_sec("Section 24", "Finality of orders"));
            consolArray_sec.add(new Consalation_sec("Section 24A", "Limitation period"));
            consolArray_sec.add(new Consalation_sec("Section 24B", "Administrative Control"));
            consolArray_sec.add(new Consalation_sec("Section 25", "Enforcement of orders of the District Forum, the State Commission or the National Commission"));
            consolArray_sec.add(new Consalation_sec("Section 26", "Dismissal of frivolous or vexatious complaints"));
            consolArray_sec.add(new Consalation_sec("Section 27", "Penalties"));
            consolArray_sec.add(new Consalation_sec("Section 27A", "Appeal against order passed under section 27"));
            tvHeader.setText("Chapter 3");
            complatedAdapter = new ComplatedAdapter_sec(this, consolArray_sec);
            cha_section_list.setAdapter(complatedAdapter);

            // Chapter 3 maps rows 0 to 28 to 10 to 38, which is row + 10. For example, row 9
            // ("Section 17A") sends 19, and row 28 ("Section 27A") sends 38, the last value before
            // chapter 4 starts at 39.
            cha_section_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    position = complatedAdapter.consArrayAll_sec.indexOf(consolArray_sec.get(position));
                    // The branches differ only in the number sent; to keep the run continuous
                    // after inserting a section here, every later row in this chapter and in
                    // chapter 4 has to be renumbered.
                    if (position == 0) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 10);
                        startActivity(i);
                    } else if (position == 1) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 11);
                        startActivity(i);
                    } else if (position == 2) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 12);
                        startActivity(i);
                    } else if (position == 3) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 13);
                        startActivity(i);
                    } else if (position == 4) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 14);
                        startActivity(i);
                    } else if (position == 5) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 15);
                        startActivity(i);
                    } else if (position == 6) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 16);
                        startActivity(i);
                    } else if (position == 7) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 17);
                        startActivity(i);
                    } else if (position == 8) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 18);
                        startActivity(i);
                    } else if (position == 9) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 19);
                        startActivity(i);
                    } else if (position == 10) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 20);
                        startActivity(i);
                    } else if (position == 11) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 21);
                        startActivity(i);
                    } else if (position == 12) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 22);
                        startActivity(i);
                    } else if (position == 13) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 23);
                        startActivity(i);
                    } else if (position == 14) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 24);
                        startActivity(i);

                    } else if (position == 15) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 25);
                        startActivity(i);
                    } else if (position == 16) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 26);
                        startActivity(i);
                    } else if (position == 17) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 27);
                        startActivity(i);
                    } else if (position == 18) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 28);
                        startActivity(i);
                    } else if (position == 19) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 29);
                        startActivity(i);
                    } else if (position == 20) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 30);
                        startActivity(i);
                    } else if (position == 21) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 31);
                        startActivity(i);
                    } else if (position == 22) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 32);
                        startActivity(i);
                    } else if (position == 23) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 33);
                        startActivity(i);
                    } else if (position == 24) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 34);
                        startActivity(i);
                    } else if (position == 25) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 35);
                        startActivity(i);
                    } else if (position == 26) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 36);
                        startActivity(i);
                    } else if (position == 27) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 37);
                        startActivity(i);
                    } else if (position == 28) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 38);
                        startActivity(i);
                    }
                }
            });
        } else if (pos == 3) {
            // Chapter 4 has seven entries and closes the run of numbers.
            consolArray_sec = new ArrayList<>();
            consolArray_sec.add(new Consalation_sec("Section 28", "Protection of action taken in good faith"));
            consolArray_sec.add(new Consalation_sec("Section 28A", "Service of notice, etc."));
            consolArray_sec.add(new Consalation_sec("Section 29", "Power to remove difficulties"));
            consolArray_sec.add(new Consalation_sec("Section 29A", "Vacancies or defects in appointment not to invalidate orders"));
            consolArray_sec.add(new Consalation_sec("Section 30", "Power to make rules"));
            consolArray_sec.add(new Consalation_sec("Section 30A", "Power of the National Commission to make regulations"));
            consolArray_sec.add(new Consalation_sec("Section 31", "Rules and regulations to be laid before each House of Parliament"));
            tvHeader.setText("Chapter 4");
            complatedAdapter = new ComplatedAdapter_sec(this, consolArray_sec);
            cha_section_list.setAdapter(complatedAdapter);

            // Chapter 4 maps rows 0 to 6 to 39 to 45, which is row + 39; row 4 ("Section 30")
            // sends 43, and 45 is the highest value this screen sends.
            cha_section_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    position = complatedAdapter.consArrayAll_sec.indexOf(consolArray_sec.get(position));
                    if (position == 0) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 39);
                        startActivity(i);
                    } else if (position == 1) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 40);
                        startActivity(i);
                    } else if (position == 2) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 41);
                        startActivity(i);
                    } else if (position == 3) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 42);
                        startActivity(i);
                    } else if (position == 4) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 43);
                        startActivity(i);
                    } else if (position == 5) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 44);
                        startActivity(i);
                    } else if (position == 6) {
                        Intent i = new Intent(chapter.this.getApplicationContext(), section_details.class);
                        i.putExtra("chapter", 45);
                        startActivity(i);
                    }

                }
            });
        }
    }

    /**
     * Builds the action bar menu and connects its search field to the current chapter's adapter;
     * returning true makes the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_main must contain an item with id action_search whose action view is a support
        // SearchView, or the lookup and cast below fail.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);


        // The focus listener is empty, so gaining or losing focus on the query field changes
        // nothing here.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false leaves submit handling to the SearchView's default behaviour;
            // filtering has already happened as the text changed.
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            // Called on every edit, including when the field is cleared. The trimmed query goes to
            // the adapter's filter, so leading and trailing spaces never reach it, and a query of
            // only spaces is passed as an empty string.
            public boolean onQueryTextChange(String searchQuery) {
                complatedAdapter.filter(searchQuery.trim());
                // The adapter announces the change after filtering so the list redraws with its
                // new contents.
                complatedAdapter.notifyDataSetChanged();
                // Returning true marks the text change as handled.
                return true;
            }
        });

        // Both callbacks return true, so the search item expands and collapses as usual and
        // nothing else happens on either.
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;  // Return true to collapse action view
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;  // Return true to expand action view
            }
        });
        return true;
    }

    /**
     * Consumes taps on the search item itself, since its action view handles the interaction;
     * every other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears MainActivity's shared static visibility flag before the framework pause runs.
     */
    protected void onPause() {
        MainActivity.activityVisible = false;
        super.onPause();
    }

    /**
     * Runs on first display and on every return to this screen, including coming back from
     * section_details, so the shared interstitial appears whenever it has finished loading by
     * then.
     */
    protected void onResume() {
        MainActivity.activityVisible = true;
        // The isLoaded check comes before show because the interstitial is shared with
        // MainActivity and may not have loaded yet; if it has not, resume goes on without an ad.
        if (MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
        }
        super.onResume();

    }
}
