package app.cyrarex.settings;

// A typed e-mail: kept, and its error cleared (kind 1: the trial reminder's field).
public final class EmailChangeCallback implements u7.k_2 {
    public final int kind;
    public final m0.z0_2 email;
    public final m0.z0_2 error;

    public EmailChangeCallback(Object email, Object error, int kind) {
        this.kind = kind;
        this.email = (m0.z0_2) email;
        this.error = (m0.z0_2) error;
    }

    @Override
    public final Object F(Object text) {
        this.email.setValue(((String) text).trim());
        this.error.setValue(null);
        return f7.t_2.a;
    }
}
