package app.translate2;

import kotlin.jvm.functions.Function1;
import v7.Intrinsics;

public final class ExpiryPredicate implements Function1 {
    public final long now;
    public final Translator2 policy;

    public ExpiryPredicate(long now, Translator2 policy) {
       this.now = now;
       this.policy = policy;
    }

    @Override
    public final Object invoke(Object item) {
       TranslationEntry entry = (TranslationEntry)item;
       Intrinsics.checkNotNullParameter("it", entry);
       long lastUsed = entry.lastUsed;
       return this.now - lastUsed > this.policy.maxAge;
    }
}
