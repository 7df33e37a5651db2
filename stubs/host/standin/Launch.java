/*
 * Host stand-in: starts the stand-in server on the data file (-Ddata, default the sample), then
 * MainActivity under Robolectric signed in as -Duser, opens the menu entry -Dscreen and prints
 * what that screen shows. Run it as the README says.
 */
package standin;

import android.app.Application;
import android.widget.ListView;
import com.elmezo.sichu.MainActivity;
import com.elmezo.sichu.R;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        String data = new String(Files.readAllBytes(Paths.get(System.getProperty("data", "stubs/sample-data.json"))));
        String screen = System.getProperty("screen", "Borrow requests");
        StandInServer server = StandInServer.start(8000, data);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Phone.signIn(app, data, System.getProperty("user", "alice"));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            ListView menu = (ListView) activity.findViewById(R.id.slidingmenumain);
            int entry = Phone.rows(menu).indexOf(screen);
            if (entry < 0) {
                throw new IllegalArgumentException("no screen " + screen + "; the menu has " + Phone.rows(menu));
            }
            activity.showMenu();
            menu.performItemClick(null, entry, entry);
            System.out.println("== " + screen + " (" + System.getProperty("user", "alice") + ")");
            Phone.settle(activity.findViewById(R.id.content_frame));
            // The whole window: the screen, then the action bar's title and items.
            System.out.print(Phone.text(activity.getWindow().getDecorView()));
            controller.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }
}
