package glossary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cyrarex.App;
import app.translate2.MergeProfile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppHolderTest {
    private final AppHolder settings = ((App) RuntimeEnvironment.getApplication()).settings();

    @Test
    public void flagAtItsPresetDefaultIsNoOverride() {
        settings.setFlag("carefulOcr", settings.carefulOcrDefault(), false);
        assertFalse(settings.refineFullFrame());
        settings.setFlag("carefulOcr", settings.carefulOcrDefault(), true);
        assertFalse(settings.prefs.contains("carefulOcr"));
        assertTrue(settings.rereadSmallText());
        settings.setProfile("game");
        assertFalse(settings.refineFullFrame());
    }

    @Test
    public void mergeProfileIsReadAgainAfterAnEdit() {
        assertEquals(new MergeProfile(15), settings.getMergeProfile());
        settings.prefs.edit().putFloat("mergeGap", 3f).apply();
        assertEquals(new MergeProfile(15), settings.getMergeProfile());
        settings.prepareEdit();
        assertEquals(3f, settings.getMergeProfile().gap, 0f);
    }
}
