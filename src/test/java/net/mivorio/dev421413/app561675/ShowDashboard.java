package net.mivorio.dev421413.app561675;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not a test: starts the app on its host, Robolectric, as Android starts it,
 * prints the rows of the launcher screen and writes a picture of it to target/dashboard.png.
 * Run alone: mvn test -Dtest=ShowDashboard
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowDashboard {

    @Test
    public void start() throws InterruptedException, IOException {
        ListView list = DashboardTest.startWithIcons();
        // Only rows the list has laid out are children, so rows below the screen are not printed.
        for (int row = 0; row < list.getChildCount(); row++) {
            TextView title = (TextView) list.getChildAt(row).findViewById(R.id.dashboard_title);
            TextView subtitle = (TextView) list.getChildAt(row).findViewById(R.id.dashboard_subtitle);
            System.out.println("row " + row + ": " + title.getText()
                    + (subtitle.getVisibility() == View.VISIBLE ? " / " + subtitle.getText() : ""));
        }
        View screen = list.getRootView();
        // With native graphics, draw produces real pixels. The picture has the size of the root
        // view.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is resolved against the working directory, which under Maven is the project
        // directory.
        try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/dashboard.png");
    }
}
