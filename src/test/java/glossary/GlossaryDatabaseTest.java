package glossary;

import static org.junit.Assert.assertEquals;

import app.cyrarex.App;
import app.cyrarex.Start;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlossaryDatabaseTest {
    private GlossaryDatabase db;

    @Before
    public void setUp() throws Exception {
        Start.launch();
        db = App.instance.database();
    }

    @Test
    public void setWithEntriesIsCreatedReadAndUpdated() {
        long id = db.insertGlossarySet("Names", "ja", "en");
        db.insertEntry(id, "猫", "Tama", true);
        db.insertEntry(id, " 猫 ", "Kitty", true);
        db.insertEntry(id, "犬", " ", true);
        List<?> sets = db.getAllSets();
        assertEquals(List.of(new GlossarySet(id, "Names", "ja", "en", true, 1)), sets);
        assertEquals(List.of(new GlossaryEntry(2, id, "猫", "Kitty")).toString(), db.getEntriesForSet(id).toString());
        long fixes = db.getOrCreateMyFixesSet("ja", "en");
        assertEquals(fixes, db.getOrCreateMyFixesSet("ja", "en"));
        assertEquals(2, db.count());
    }

    @Test
    public void importSkipsCommentsAndBlanks() {
        long id = db.insertGlossarySet("Imported", "", "en");
        int before = db.changeCount.get();
        assertEquals(2, db.importEntries("\uFEFF# names\n\nNaruto\tナルト\n  Sasuke = サスケ \nbroken line\n", id));
        assertEquals(before + 1, db.changeCount.get());
        assertEquals("[GlossaryEntry(id=1, setId=" + id + ", source=Naruto, target=ナルト), GlossaryEntry(id=2, setId="
                + id + ", source=Sasuke, target=サスケ)]", db.getEntriesForSet(id).toString());
    }
}
