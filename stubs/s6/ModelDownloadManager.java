// Stand-in: ML Kit's model download manager under an invented name (a = context, c = model, e = model info source
// (w = fetch the latest infos), h = model preferences, j/k/l = the pending task, infos and conditions; e() =
// downloaded, g() = start the download).
package s6;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelDownloadManager {
    public Object a;
    public r6.b_2 c;
    public Source e;
    public Preferences h;
    public v5.g_2 j;
    public List<?> k;
    public l6.b_2 l;

    public abstract boolean e();

    public abstract v5.l_2 g();

    public interface Source {
        ArrayList<?> w(Object context, r6.b_2 model) throws i6.a_2;
    }

    public interface Preferences {
        void b(r6.b_2 model);

        android.content.SharedPreferences i();
    }
}
