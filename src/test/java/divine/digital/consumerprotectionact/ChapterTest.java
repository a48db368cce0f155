/*
 * Walks from the launcher into the chapter and section_details screens the way a user does,
 * tapping rows and reading the intent each tap starts. One test checks that every section row in
 * the four chapters carries a single running number. It also checks that section_details shows the
 * row's name as its header and loads an asset page containing that header. The other test checks
 * the chapter screen's search, and that a filtered row still opens its own number.
 */
package divine.digital.consumerprotectionact;

import static divine.digital.consumerprotectionact.MainActivityTest.search;
import static divine.digital.consumerprotectionact.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest {

    /** Opens a chapter as the user does: from its row on the launcher screen. */
    private static chapter open(int key) {
        // setup runs create, start and resume, so the list and its adapter exist before the tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the launcher row builds the "key" extra exactly as MainActivity does, so the
        // test depends on its index mapping.
        Intent intent = tap(main, main.findViewById(R.id.chapter_list), key);
        return Robolectric.buildActivity(chapter.class, intent).setup().get();
    }

    @Test
    public void everySectionRowOpensItsOwnHeaderAndShippedPage() throws IOException {
        // Counts across all chapters without resetting, so the "chapter" extra is expected to run
        // 1 to 45 in list order.
        int number = 0;
        for (int key = 0; key < 4; key++) {
            chapter screen = open(key);
            ListView list = screen.findViewById(R.id.cha_section_list);
            for (int row = 0; row < list.getAdapter().getCount(); row++) {
                Intent intent = tap(screen, list, row);
                assertEquals(++number, intent.getIntExtra("chapter", -1));
                section_details details = Robolectric.buildActivity(section_details.class, intent).setup().get();
                String header = details.tvHeader.getText().toString();
                assertEquals(screen.consolArray_sec.get(row).getName_sec(), header);
                String url = shadowOf((WebView) details.findViewById(R.id.webView1)).getLastLoadedUrl();
                assertTrue(url, url.startsWith("file:///android_asset/"));
                try (InputStream page = details.getAssets().open(url.substring(22))) {
                    String text = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                    assertTrue(url, text.contains("<h1>" + header + "</h1>"));
                }
            }
        }
        // 3 + 6 + 29 + 7 section rows equals 45, the counts the launcher rows show.
        assertEquals(45, number);
    }

    @Test
    public void searchKeepsMatchingRowsAndATappedMatchOpensItsOwnSection() {
        chapter screen = open(2);
        ListView list = screen.findViewById(R.id.cha_section_list);
        // Mixed case and surrounding spaces still match; the first of the 5 matches is Section 15,
        // which sits at filtered position 0 but is expected to send 16.
        search(screen, "  APPEAL ");
        assertEquals(5, list.getAdapter().getCount());
        TextView shown = list.getChildAt(0).findViewById(R.id.tv_name_sec);
        assertEquals("Section 15", shown.getText().toString());
        assertEquals(16, tap(screen, list, 0).getIntExtra("chapter", -1));
        search(screen, "section 17b");
        assertEquals(1, list.getAdapter().getCount());
        search(screen, "");
        assertEquals(29, list.getAdapter().getCount());

        // The last row of each chapter, found by its name, opens its own running number.
        String[] lastRows = {"Section 3", "Section 8A", "Section 27A", "Section 31"};
        // Running totals of the chapter sizes: 3, 3 + 6 = 9, 9 + 29 = 38 and 38 + 7 = 45.
        int[] numbers = {3, 9, 38, 45};
        for (int key = 0; key < 4; key++) {
            screen = open(key);
            list = screen.findViewById(R.id.cha_section_list);
            search(screen, lastRows[key]);
            assertEquals(lastRows[key], numbers[key], tap(screen, list, 0).getIntExtra("chapter", -1));
        }
    }
}
