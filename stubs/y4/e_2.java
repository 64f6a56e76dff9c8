// Stand-in: Play services' GoogleApi.Settings under its R8 name.
package y4;

public final class e_2 {
}
