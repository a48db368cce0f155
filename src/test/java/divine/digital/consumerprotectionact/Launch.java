/*
 * Runs the app's launcher screen without asserting anything, as a way to look at it. It asks the
 * package manager for the launch intent, so it starts whatever activity the manifest names, not a
 * fixed class. It prints the title and the four text views of each row. It then draws the whole
 * window into a bitmap and writes it out as a PNG. Native graphics mode makes that drawing produce
 * real pixels.
 */
package divine.digital.consumerprotectionact;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (mvn test -Dtest=Launch): starts the manifest's launcher in Robolectric as Android
 * does, prints each chapter row it shows and saves a picture of the screen to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("divine.digital.consumerprotectionact");
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println("Started " + type.getSimpleName() + ", title: " + activity.getTitle());

        ListView list = activity.findViewById(R.id.chapter_list);
        // getChildCount counts only the rows laid out on screen, so rows scrolled out of view
        // would not be printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.tv_name)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.tv_status)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.tv_dollar)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.tv_section)).getText());
        }

        View screen = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; if layout had not run during setup, width or height
        // would be 0 and createBitmap would throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target directory does not exist.
        try (OutputStream out = new FileOutputStream("target/launch.png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the screen to target/launch.png");
    }
}
