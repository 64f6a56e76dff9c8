// Stand-in: ML Kit's translate model downloader continuation owner under its R8 name (a = its download manager).
package s6;

public class d_2 {
    public final ModelDownloadManager a;

    public d_2(ModelDownloadManager manager) {
        a = manager;
    }
}
