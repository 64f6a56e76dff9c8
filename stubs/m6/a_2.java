// Stand-in: ML Kit's CloseGuard cleaner under its R8 name; the factory only hands it to the guard.
package m6;

public class a_2 {
}
