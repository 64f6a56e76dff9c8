// Stand-in: appcompat's MenuBuilder under its R8 name (j = getRootMenu, c = close); no presenters are stood in, so
// close has none to tell.
package j;

public class j_2 {
    public j_2 j() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
    }
}
