package app.translate2;

import app.cyrarex.R;
import java.util.List;

// Where the comics come from: the language they are written in and their reading direction ("auto": not sure).
public abstract class ComicOrigins {
    public static final List<ComicOrigin> ALL = List.of(new ComicOrigin("manga", R.string.origin_manga, "ja", true),
            new ComicOrigin("manhwa", R.string.origin_manhwa, "ko", false),
            new ComicOrigin("manhua", R.string.origin_manhua, "zh", false),
            new ComicOrigin("auto", R.string.setup_comics, null, false));

    public static ComicOrigin find(String id) {
        for (ComicOrigin origin : ALL) {
            if (origin.id.equals(id)) {
                return origin;
            }
        }
        return ALL.get(0);
    }
}
