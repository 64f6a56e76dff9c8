// Stand-in: Play services' GoogleApi under its R8 name (holds the context, the Api and its options).
package y4;

import android.content.Context;

public class f_2 {
    public final Context a;
    public final y2.b_2 b;
    public final b_2 c;

    public f_2(Context context, y2.b_2 api, b_2 options, e_2 settings) {
        this.a = context.getApplicationContext();
        this.b = api;
        this.c = options;
    }
}
