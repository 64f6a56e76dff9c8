package app.translate2;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public final int mode;

    public final MangaOcrEngine source;

    public DelegatingSupplier(MangaOcrEngine source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                return this.source.getInt8Session();
            }
            default: {
                return this.source.getFullSession();
            }
        }
    }
}
