/*
 * Packs several unrelated two-argument functions into one class: the kind given at construction
 * selects the branch of invoke, and captured holds the one object that branch needs, cast back to
 * its expected type on each call. The branches format a string resource, post a window layout
 * task, draw glossary delete text or permission content, find the next delimiter in text from a
 * start index, and check an element against a collector's context while updating a count. A kind
 * paired with a captured object of the wrong type fails with a ClassCastException at the cast.
 */
package app.cyrarex.text;

import app.cyrarex.App;
import app.cyrarex.R;
import app.cyrarex.overlay.TranslateService;

import glossary.GlossarySet;

import f7.h;
import f7.t_2;

import app.cyrarex.pipeline.WindowLayoutTask;

import app.cyrarex.settings.CategoryColors;
import app.cyrarex.settings.PermissionUi;

import j0.t2;

import j7.f_2;
import j7.g_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import m0.q_2;

import sa.i_2;
import sa.p_2;

import ta.r0_2;
import ta.y0_2;

import u7.n_2;

import v7.j_2;

import xa.w_2;

import y0.o_2;

public final class MultiFunction2 implements n_2 {

    /**
     * Values 0 through 5 pick their own cases; any other value runs the default context-check
     * branch.
     */
    public final int kind;

    public final Object captured;

    public MultiFunction2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        int position = 0;
        // Branches 1, 2 and 3 act only for their effect and return this unit value.
        t_2 unit = t_2.a;
        // Stays null unless the default branch's upward walk stops at a job.
        Object result = null;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                App app = (App) captured;
                int intValue = (Integer) first;
                Object[] formatArgs = (Object[]) second;
                App app2 = App.instance;
                j_2.e("args", formatArgs);
                // Arrays.copyOf passes getString a fresh array as its varargs, so the args fill
                // the resource's placeholders in order; for example, an id with ["Ann", 3] fills
                // two placeholders.
                String string = app.getResources().getString(intValue, Arrays.copyOf(formatArgs, formatArgs.length));
                j_2.d("getString(...)", string);
                return string;
            case 1:
                TranslateService translateService = (TranslateService) captured;
                int intValue2 = (Integer) first;
                int intValue3 = (Integer) second;
                // Both ints go unchanged into a WindowLayoutTask that is posted on the service's
                // handler, so the layout work is handed off rather than done inside this call.
                translateService.handler.post(new WindowLayoutTask(translateService, intValue2, intValue3));
                return unit;
            case 2:
                GlossarySet glossarySet = (GlossarySet) captured;
                q_2 composer = (q_2) first;
                // Text is emitted unless the low two bits of the second argument equal 2 and
                // composer.x() returns true. For example, 6 gives 6 & 3 = 2, so x() decides, while
                // 5 gives 1 and always emits.
                if ((((Integer) second).intValue() & 3) != 2 || !composer.x()) {
                    int entryCount = glossarySet.entryCount;
                    // entryCount is passed both as its own argument and as the second format
                    // argument after the glossary name; for example, a glossary named Names with 3
                    // entries passes 3 and ["Names", 3]. The text is drawn in
                    // CategoryColors.mutedText.
                    t2.b(h5.a_2.a(R.plurals.glossary_delete_text, entryCount, new Object[]{glossarySet.name, Integer.valueOf(entryCount)}, composer), null, CategoryColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    // Taken only when both skip conditions hold.
                    composer.L();
                }
                return unit;
            case 3:
                o_2 modifier = (o_2) captured;
                ((Integer) second).intValue();
                PermissionUi.Content(modifier, (q_2) first, m0.d_2.S(1));
                return unit;
            case 4:
                char[] delimiters = (char[]) captured;
                CharSequence charSequence = (CharSequence) first;
                int intValue4 = (Integer) second;
                j_2.e("$this$DelimitedRangesSequence", charSequence);
                // Returns an h of the index from i_2.v and the length 1, so each hit spans one
                // character; a negative index yields null.
                int delimiterIndex = i_2.v(charSequence, delimiters, intValue4, false);
                if (delimiterIndex < 0) {
                    return null;
                }
                return new h(Integer.valueOf(delimiterIndex), 1);
            case 5:
                List list = (List) captured;
                CharSequence charSequence2 = (CharSequence) first;
                int intValue5 = (Integer) second;
                j_2.e("$this$DelimitedRangesSequence", charSequence2);
                h found;
                search:
                {
                    // With exactly one delimiter, the search is handed to i_2.u, and the result
                    // pairs the index with that delimiter string.
                    if (list.size() == 1) {
                        String single = (String) g7.q_2.U(list);
                        int matchIndex = i_2.u(charSequence2, single, intValue5, false, 4);
                        if (matchIndex >= 0) {
                            found = new h(Integer.valueOf(matchIndex), single);
                        } else {
                            found = null;
                        }
                    } else {
                        // A negative start index is clamped to 0 (for example, -3 starts at 0);
                        // the scan then runs from there toward the text length using the
                        // progression's step and last value.
                        a8.b_2 progression = new a8.d_2(position = intValue5 >= 0 ? intValue5 : position, charSequence2.length(), 1);
                        int step = progression.h;
                        int last = progression.g;
                        // Both branches walk the same positions: String input is tested with p_2.d
                        // and other CharSequences with i_2.A, each against one delimiter at a
                        // time.
                        if (charSequence2 instanceof String) {
                            // An empty range, such as a start past last with a positive step,
                            // skips the scan and yields null.
                            if (step > 0 && position <= last || step < 0 && last <= position) {
                                while (true) {
                                    // At each position, the delimiters are tried in list order and
                                    // the first that passes wins, so the earliest position decides
                                    // first and list order only settles ties at the same position.
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    String delimiter;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                        text = (String) charSequence2;
                                    } while (!p_2.d(0, position, delimiter.length(), delimiter, text, false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        found = new h(Integer.valueOf(position), matched);
                                        break search;
                                    }
                                    // last itself is tested before the loop stops, and this
                                    // equality check keeps the position from stepping beyond it.
                                    if (position == last) {
                                        break;
                                    }
                                    position += step;
                                }
                                found = null;
                            } else {
                                found = null;
                            }
                        } else if (step > 0 && position <= last || step < 0 && last <= position) {
                            // Same per-position loop as the String branch, differing only in the
                            // test used.
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    delimiter = (String) candidate;
                                } while (!i_2.A(delimiter, charSequence2, position, delimiter.length(), false));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    found = new h(Integer.valueOf(position), matched);
                                    break search;
                                }
                                if (position == last) {
                                    break;
                                }
                                position += step;
                            }
                            found = null;
                        } else {
                            found = null;
                        }
                    }
                }
                if (found == null) {
                    return null;
                }
                // Replaces the matched string with its length; for example, a hit of ";;" at 5
                // returns (5, 2).
                return new h(found.f, Integer.valueOf(((String) found.g).length()));
            default:
                w_2 collector = (w_2) captured;
                // first is a running count and second is one element; the returned Integer is the
                // updated count.
                int count = (Integer) first;
                f_2 element = (f_2) second;
                g_2 key = element.getKey();
                // The value collector.g.m gives for the same key is what this element is compared
                // against.
                f_2 collectElement = collector.g.m(key);
                // Elements under ta.q_2.g are not compared by identity. Instead, the element is
                // walked upward until it equals collectJob or is no longer a ya.p_2.
                if (key == ta.q_2.g) {
                    r0_2 collectJob = (r0_2) collectElement;
                    r0_2 job = (r0_2) element;
                    // Walk up through scope coroutines to find the job that is actually emitting
                    while (job != null) {
                        if (job == collectJob || !(job instanceof ya.p_2)) {
                            result = job;
                            break;
                        }
                        ya.p_2 scope = (ya.p_2) job;
                        ta.j_2 handle = (ta.j_2) y0_2.g.get(scope);
                        // Moves to the parent of the handle stored for this scope; with no handle,
                        // the walk ends at null.
                        if (handle != null) {
                            job = handle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // A walk that ends anywhere other than collectJob throws with the message
                    // below; when both the walk and collectJob end at null, it passes without
                    // counting.
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any mismatch sets the count to Integer.MIN_VALUE, and later increments keep
                    // it negative unless about 2^31 more elements follow, so the count stays
                    // negative after a mismatch.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
        }
    }

    /**
     * Builds the kind-3 function around modifier; kind is set to 3 whatever int is passed.
     */
    public MultiFunction2(o_2 modifier, int kind) {
        this.kind = 3;
        this.captured = modifier;
    }

    // Kind 0 as a typed call (TextUtils2.stringResolver): string id and format args to the string.
    public final String invoke(Integer id, Object[] args) {
        return (String) invoke((Object) id, (Object) args);
    }
}
