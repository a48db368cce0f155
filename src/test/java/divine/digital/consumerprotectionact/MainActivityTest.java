/*
 * Tests the launcher screen and holds the search and tap helpers that ChapterTest also uses. The
 * helpers drive the real action-bar SearchView and the ListView click path, so the screen's own
 * listeners run just as in the app. The tests cover the four rows' text and the "key" a tap sends.
 * They also cover matching on any of the four fields with trimmed input, and the chapter screen
 * showing the shared interstitial only once it is loaded.
 */
package divine.digital.consumerprotectionact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Types a query into the activity's action-bar search, as a user would. */
    static void search(Activity activity, String query) {
        // The menu that onCreateOptionsMenu inflates lives on the AppCompat toolbar inside the
        // decor view, so the search item is found there.
        Toolbar bar = activity.getWindow().getDecorView().findViewById(R.id.action_bar);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(bar.getMenu().findItem(R.id.action_search));
        // With submit false, setQuery fires only onQueryTextChange, the path that filters the
        // adapter.
        searchView.setQuery(query, false);
        // Runs work posted to the main thread, such as the list refresh after
        // notifyDataSetChanged, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at position and returns the intent it started. */
    static Intent tap(Activity activity, ListView list, int position) {
        // performItemClick needs a row view, so a fresh one is built for the position;
        // MainActivity's listener reads only the position, so the id of 0 goes unused there.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        // getNextStartedActivity removes the intent it returns and gives null if no activity was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the row that the list shows at position. */
    private static String row(ListView list, int position) {
        // getChildAt counts from the first visible row, so position must be a row that is laid out
        // on screen.
        View row = list.getChildAt(position);
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + "|"
                + ((TextView) row.findViewById(R.id.tv_status)).getText() + "|"
                + ((TextView) row.findViewById(R.id.tv_dollar)).getText() + "|"
                + ((TextView) row.findViewById(R.id.tv_section)).getText();
    }

    @Test
    public void showsTheFourChaptersAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.chapter_list);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Chapter 1|Preliminary|3 sections|Sections 1 to 3", row(list, 0));
        assertEquals("Chapter 2|Consumer Protection Councils|6 sections|Sections 4 to 8A", row(list, 1));
        assertEquals("Chapter 3|Consumer Disputes Redressal Agencies|29 sections|Sections 9 to 27A", row(list, 2));
        assertEquals("Chapter 4|Miscellaneous|7 sections|Sections 28 to 31", row(list, 3));

        Intent intent = tap(main, list, 2);
        assertEquals(chapter.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("key", -1));
        chapter screen = Robolectric.buildActivity(chapter.class, intent).setup().get();
        assertEquals("Chapter 3", screen.tvHeader.getText().toString());
        ListView sections = screen.findViewById(R.id.cha_section_list);
        assertEquals(29, sections.getAdapter().getCount());
        TextView first = sections.getChildAt(0).findViewById(R.id.tv_name_sec);
        assertEquals("Section 9", first.getText().toString());
    }

    @Test
    public void searchMatchesAnyFieldAndATappedMatchOpensItsOwnChapter() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.chapter_list);
        // Each pair is a query and the one chapter it should leave, one pair for each field: name,
        // status, amount and section; "6 Sec" matches "6 sections" despite the case difference.
        String[][] queries = {{"  CHAPTER 4 ", "Chapter 4"}, {"redressal", "Chapter 3"},
                {"6 Sec", "Chapter 2"}, {"1 to 3", "Chapter 1"}};
        for (String[] query : queries) {
            search(main, query[0]);
            assertEquals(query[0], 1, list.getAdapter().getCount());
            assertTrue(query[0], row(list, 0).startsWith(query[1] + "|"));
        }
        // A query of only spaces trims to empty and restores all four rows.
        search(main, " ");
        assertEquals(4, list.getAdapter().getCount());

        search(main, "misc");
        // "misc" leaves Chapter 4 alone at position 0, and the tap must still send 3, its place in
        // the full list.
        assertEquals(3, tap(main, list, 0).getIntExtra("key", -1));
    }

    @Test
    public void chapterShowsTheLoadedInterstitialOnResume() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Loaded because MainActivity's onCreate called loadAd on it.
        assertTrue(MainActivity.mInterstitialAd.isLoaded());

        final int[] shown = {0};
        // The replacement counts calls to show(); as a new instance it is not loaded, so the
        // chapter screen's first resume must not show it.
        MainActivity.mInterstitialAd = new InterstitialAd(null) {
            @Override
            public void show() {
                shown[0]++;
            }
        };
        ActivityController<chapter> controller = Robolectric.buildActivity(chapter.class).setup();
        assertEquals("not loaded, not shown", 0, shown[0]);
        assertTrue(MainActivity.activityVisible);
        // Pausing the chapter screen clears the shared flag, and its resume sets the flag again.
        controller.pause();
        assertFalse(MainActivity.activityVisible);

        // loadAd makes isLoaded true, so the next resume shows the ad exactly once.
        MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        controller.resume();
        assertEquals(1, shown[0]);
        assertTrue(MainActivity.activityVisible);
    }
}
