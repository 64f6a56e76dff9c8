/*
 * Draws one piece of text per instance. The kind fixed at construction picks one of three j0.t2.b
 * calls, which differ in color, style and final mask argument, or a fourth path that hands the
 * text to OnboardingScreen.StepText. The three-argument constructor takes kind from its caller,
 * while the two-argument one always sets kind 3, which lands in the StepText path.
 */
package app.cyrarex.settings;

// Composable text rows; kind selects the color and style of the text.
public final class TextRow implements u7.n_2 {
    /**
     * Values 0, 1 and 2 have their own case; 3 and any other value take the default StepText path.
     */
    public final int kind;

    public final String text;

    public TextRow(final String text, final int kind, final byte marker) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(final Object p, final Object o) {
        switch (this.kind) {
            case 0: {
                final m0.q_2 composer = (m0.q_2) p;
                // When the flag bits masked with 0x3 equal 0x2 and composer.x() is true, only
                // composer.L() runs and no text is drawn. Kinds 1 and 2 use the same check; the
                // default path has none.
                if ((((Integer) o).intValue() & 0x3) == 0x2 && composer.x()) {
                    composer.L();
                } else {
                    // The style comes from the g field of the object composer.k returns for
                    // j0.v2_2.a, and the color from AppColors.secondary.
                    final f2.i0_2 bodyStyle = ((j0.u2_2) composer.k(j0.v2_2.a)).g;
                    final long secondary = AppColors.secondary;
                    j0.t2.b(
                            this.text,
                            null,
                            secondary,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            bodyStyle,
                            composer,
                            0,
                            0,
                            65530
                    );
                }
                return f7.t_2.a;
            }
            case 1: {
                final m0.q_2 composer = (m0.q_2) p;
                if ((((Integer) o).intValue() & 0x3) == 0x2 && composer.x()) {
                    composer.L();
                } else {
                    // Kind 1 passes 0L as the color and null as the style, with the mask 131070
                    // instead of 65530.
                    j0.t2.b(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                return f7.t_2.a;
            }
            case 2: {
                final m0.q_2 composer = (m0.q_2) p;
                if ((((Integer) o).intValue() & 0x3) == 0x2 && composer.x()) {
                    composer.L();
                } else {
                    // Kind 2 sets AppColors.body as the color but keeps a null style, with mask
                    // 131066.
                    final long body = AppColors.body;
                    j0.t2.b(
                            this.text,
                            null,
                            body,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131066
                    );
                }
                return f7.t_2.a;
            }
            default: {
                final m0.q_2 composer = (m0.q_2) p;
                // StepText gets m0.d_2.S(1) as its last argument rather than a value taken from o.
                final int changedBits = m0.d_2.S(1);
                OnboardingScreen.StepText(this.text, composer, changedBits);
                return f7.t_2.a;
            }
        }
    }

    /**
     * Always yields kind 3, so every instance built here draws through StepText.
     */
    public TextRow(final int marker, final String text) {
        this.kind = 3;
        this.text = text;
    }
}
