package app.translate2;

import java.util.List;

/** The AI model packs, as the home screen names them (ModelCatalog.allPacks). */
public final class PackRegistry {
    public static final List entries = ModelCatalog.allPacks;

    private PackRegistry() {
    }
}
