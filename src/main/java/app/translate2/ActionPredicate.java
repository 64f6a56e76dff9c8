package app.translate2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v7.Intrinsics;
import semantics.SemanticsHelpers;
import semantics.SemanticsScope;

public final class ActionPredicate implements u7.k_2 {
    public final int mode;
    public final String value;

    public ActionPredicate(int mode, String value) {
       this.mode = mode;
       this.value = value;
    }

    @Override
    public final Object invoke(Object item) {
       switch (this.mode) {
          case 0: {
             TranslationEntry entry = (TranslationEntry) item;
             Intrinsics.checkNotNullParameter("it", entry);
             return Intrinsics.areEqual(entry.locale, this.value);
          }
          case 1: {
             SemanticsScope scope = (SemanticsScope) item;
             Intrinsics.checkNotNullParameter("$this$semantics", scope);
             SemanticsHelpers.setLabel(scope, this.value);
             return Unit.INSTANCE;
          }
          default: {
             SemanticsScope scope = (SemanticsScope) item;
             Intrinsics.checkNotNullParameter("$this$semantics", scope);
             SemanticsHelpers.setLabel(scope, this.value);
             return Unit.INSTANCE;
          }
       }
    }
}
