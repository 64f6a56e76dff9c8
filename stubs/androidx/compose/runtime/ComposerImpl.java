// Stand-in: the runtime class of the stand-in Composer; it is every alias name of the Composer at once.
package androidx.compose.runtime;

public final class ComposerImpl extends app.compose.Composer {
    ComposerImpl(Composition composition) {
        super(composition);
    }
}
