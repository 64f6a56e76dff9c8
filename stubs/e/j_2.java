// Stand-in: androidx.activity.result.PickVisualMediaRequest under its R8 name (a = mediaType; null = images and videos).
package e;

public final class j_2 {
    public f.c_2 a;
}
