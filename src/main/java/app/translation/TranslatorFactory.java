/*
 * Builds a translator from options. It takes shared dependencies through m6.h.c(), copies
 * options.a and options.b into the logger's event options, and wires the logger, the native
 * engine, an executor and model helpers into s6.b_2. It then attaches a guard and raises the
 * native instance counter. Finally it logs an ON_DEVICE_TRANSLATOR_CREATE event and schedules a
 * usage-history record.
 */
package app.translation;

import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.sf;
import app.core.wf;

import app.fragment.cc;
import app.fragment.ch;
import app.fragment.fg;
import app.fragment.mh;
import app.fragment.qb;
import app.fragment.th;
import app.fragment.uh;
import app.fragment.vh;

public abstract class TranslatorFactory {
    public static s6.b_2 createTranslator(r6.d_2 options) {
        s6.a_2 dependencies = (s6.a_2) m6.h.c().a(s6.a_2.class);
        s6.v_2 loggerDependencies = dependencies.c;
        a5.g_2 languageOptions = new a5.g_2();
        languageOptions.a = options.a;
        languageOptions.b = options.b;
        fg eventOptions = new fg(languageOptions);
        mh loggingContext = loggerDependencies.a;
        LoggerComponent loggerComponent = loggerDependencies.b;
        q5.l7_2 logger = new q5.l7_2(loggingContext, loggerComponent, eventOptions, 4);
        // The native engine is obtained per options through dependencies.b.D0.
        TranslateJni jni = (TranslateJni) dependencies.b.D0(options);
        Executor executor = (Executor) dependencies.e.a.get();
        s6.u_2 modelHelper = dependencies.f;
        d6.a_2 modelManager = dependencies.a;
        s6.b_2 translator = new s6.b_2(options, modelManager, jni, logger, executor, modelHelper);
        m6.b_2 guardFactory = dependencies.g;
        s6.f_2 usageTracker = dependencies.d;
        db.f_2 closeAction = new db.f_2(11, translator);
        m6.a_2 cleaner = guardFactory.a;
        sf guardLogger = wf.b();
        // The guard is set after construction because it needs the finished translator, which
        // db.f_2 also holds.
        translator.m = new m6.c_2(translator, cleaner, closeAction, guardLogger);
        // Increments the counter held by the native instance.
        ((AtomicInteger) ((TranslateJni) translator.h.get()).c).incrementAndGet();
        q5.l7_2 translatorLogger = translator.i;
        p5.c0_2 createEvent = new p5.c0_2();
        qb eventDetails = new qb(createEvent);
        ba.e0_2 logEvent = new ba.e0_2(3);
        logEvent.h = (fg) translatorLogger.i;
        logEvent.g = eventDetails;
        // The create event carries the event options taken from the translator's own logger field
        // i.
        translatorLogger.g(logEvent, cc.ON_DEVICE_TRANSLATOR_CREATE);
        vh usageHistory = usageTracker.a;
        long historyToken = vh.k;
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        ch timer = new ch();
        timer.c();
        v5.g_2 completionSource = new v5.g_2();
        uh recordTask = new uh(usageHistory, date, historyToken, timer, completionSource);
        Executor historyExecutor = usageHistory.b;
        // The record task runs on the history executor; this method does not wait for it before
        // returning.
        historyExecutor.execute(recordTask);
        th onRecorded = new th(usageHistory, 0);
        v5.l_2 task = completionSource.a;
        v5.l_2 continuationTask = new v5.l_2();
        v5.j_2 listener = new v5.j_2(historyExecutor, onRecorded, continuationTask, 6);
        // The follow-up th is registered on the completion task to run on the same history
        // executor, and task.o() is called only after that registration.
        task.b.i(listener);
        task.o();
        return translator;
    }
}
