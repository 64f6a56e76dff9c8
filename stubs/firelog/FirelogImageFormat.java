// Stand-in: ML Kit's Firelog image formats (only the one the app logs).
package firelog;

public enum FirelogImageFormat {
    BITMAP
}
