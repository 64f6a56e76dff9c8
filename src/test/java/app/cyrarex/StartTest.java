package app.cyrarex;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import app.cyrarex.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherIsMainActivityInApp() throws Exception {
        Activity activity = Start.launch();
        assertSame(MainActivity.class, activity.getClass());
        assertSame(App.instance, activity.getApplication());
    }
}
