package app.cyrarex.settings;

public final class FilePickerLauncher implements u7.a_2 {

    public final int kind;

    public final c.i_2 launcher;

    public FilePickerLauncher(c.i_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object g() {
        switch (kind) {
            case 0:
                {
                    String[] mimeTypes = {"*/*"};
                    launcher.a(mimeTypes);
                    break;
                }
            default:
                {
                    e.j_2 request = new e.j_2();
                    request.a = f.c_2.a;
                    launcher.a(request);
                    break;
                }
        }
        return f7.t_2.a;
    }
}
