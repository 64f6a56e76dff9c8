package app.cyrarex.settings;

import glossary.GlossaryDatabase;
import glossary.GlossaryEntry;

// Saves an edited glossary entry (its old text is replaced), closes the editor and reads the entries again.
public final class TranslateClick implements u7.a_2 {
    public final GlossaryDatabase db;
    public final GlossaryEntry entry;
    public final long delay;
    public final m0.z0_2 source;
    public final m0.z0_2 target;
    public final m0.z0_2 editing;
    public final m0.d1_2 version;

    public TranslateClick(GlossaryDatabase db, GlossaryEntry entry, long delay, Object source, Object target,
            Object editing, Object version) {
        this.db = db;
        this.entry = entry;
        this.delay = delay;
        this.source = (m0.z0_2) source;
        this.target = (m0.z0_2) target;
        this.editing = (m0.z0_2) editing;
        this.version = (m0.d1_2) version;
    }

    @Override
    public final Object g() {
        db.getWritableDatabase().delete("glossary_entry", "id = ?", new String[] {String.valueOf(entry.id)});
        db.insertEntry(entry.setId, (String) source.getValue(), (String) target.getValue(), true);
        editing.setValue(null);
        version.i(version.h() + 1);
        return f7.t_2.a;
    }
}
