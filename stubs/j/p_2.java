// Stand-in: appcompat's MenuPresenter.Callback under its R8 name (c = onCloseMenu, h = onOpenSubMenu).
package j;

public interface p_2 {
    void c(j_2 menu, boolean allMenusAreClosing);

    boolean h(j_2 subMenu);
}
