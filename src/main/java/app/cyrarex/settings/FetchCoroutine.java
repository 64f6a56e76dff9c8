/*
 * Runs one of two library reads as a coroutine body and keeps any failure from escaping. Kind 0
 * returns app.getLibrary().loadAll(), and every other kind returns app.getLibrary().count() boxed
 * as an Integer. invoke makes a fresh copy through create and runs that copy's invokeSuspend at
 * once. Neither branch suspends, so the value comes back directly. A thrown error goes to mb.a,
 * and a kotlin.Result.Failure result is replaced by a fallback value.
 */
package app.cyrarex.settings;

import app.cyrarex.App;

import app.core.mb;

public final class FetchCoroutine extends l7.i_2 implements u7.n_2 {
    public Object scope;
    public final int kind;
    public final App app;

    public FetchCoroutine(App app, j7.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.app = app;
    }

    @Override
    public final j7.c_2 create(Object obj, j7.c_2 continuation) {
        // Kind 0 is copied as kind 0 and every other kind as kind 1, so each copy keeps its read;
        // the first argument is stored in scope.
        switch (this.kind) {
            case 0: {
                FetchCoroutine fetchCoroutine = new FetchCoroutine(this.app, continuation, 0);
                fetchCoroutine.scope = obj;
                return fetchCoroutine;
            }
            default: {
                FetchCoroutine fetchCoroutine2 = new FetchCoroutine(this.app, continuation, 1);
                fetchCoroutine2.scope = obj;
                return fetchCoroutine2;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                return ((FetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
            default:
                return ((FetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        App app = this.app;
        switch (i) {
            case 0: {
                Object coroutineSingletons = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                Object result;
                try {
                    result = app.getLibrary().loadAll();
                } catch (Throwable th) {
                    result = mb.a(th);
                }
                // a failed load yields an empty list
                return result instanceof kotlin.Result.Failure ? g7.x_2.f : result;
            }
            default: {
                Object coroutineSingletons2 = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                Object result2;
                try {
                    // The count is boxed so that the success path and the failure path both yield
                    // an object. If count() throws, the caller gets 0, so a real zero cannot be
                    // told apart from an error.
                    int count = app.getLibrary().count();
                    result2 = new Integer(count);
                } catch (Throwable th) {
                    result2 = mb.a(th);
                }
                Integer zero = new Integer(0);
                return result2 instanceof kotlin.Result.Failure ? zero : result2;
            }
        }
    }
}
