// Stand-in: Play services' LibraryVersion under its R8 name (c = the instance, a = getVersion of a library: the
// "version" of /<name>.properties, "UNKNOWN" when there is none).
package a5;

import java.io.InputStream;
import java.util.Properties;

public final class i_2 {
    public static final i_2 c = new i_2();

    public String a(String libraryName) {
        try (InputStream in = i_2.class.getResourceAsStream("/" + libraryName + ".properties")) {
            if (in != null) {
                Properties properties = new Properties();
                properties.load(in);
                String version = properties.getProperty("version", null);
                if (version != null) {
                    return version;
                }
            }
        } catch (java.io.IOException e) {
        }
        return "UNKNOWN";
    }
}
