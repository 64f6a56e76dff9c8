// Stand-in: ML Kit's Firebase installation record under its R8 name (g = id, h = refresh token, i = auth token,
// j = its expiry in ms).
package app.fragment;

public class eh {
    public final Object g;
    public final Object h;
    public final String i;
    public final long j;

    public eh(Object id, Object refreshToken, String authToken, long expiry) {
        g = id;
        h = refreshToken;
        i = authToken;
        j = expiry;
    }
}
