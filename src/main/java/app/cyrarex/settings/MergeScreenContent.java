package app.cyrarex.settings;

// The merge screen's body under the name MergeSettingsScreen uses: ScreenContentLambda2 kind 1, the same arguments.
public final class MergeScreenContent implements u7.o_2 {
    public final ScreenContentLambda2 body;

    public MergeScreenContent(java.util.List lines, glossary.AppHolder settings, Object picker, Object image,
            Object profile, Object loading, Object error, Object blocks, int kind) {
        this.body = new ScreenContentLambda2(lines, settings, picker, (m0.z0_2) image, (m0.z0_2) profile,
                (m0.z0_2) loading, (m0.z0_2) error, (m0.z0_2) blocks, kind);
    }

    @Override
    public final Object o(Object scope, Object composer, Object changed) {
        return this.body.o(scope, composer, changed);
    }
}
