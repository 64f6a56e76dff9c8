// Stand-in: a kotlin-reflect descriptor group under its R8 name (a = its members).
package f8;

public interface g_2 {
    java.util.Collection a();
}
