/*
 * A general-purpose holder whose behaviour is chosen by the integer kind and two untyped slots,
 * first and second. Each constructor sets kind and fills the slots, and each method casts the
 * slots to the types it expects, so a method only works on an instance built by the matching
 * constructor; otherwise a ClassCastException is thrown. Most one-line overrides pass type queries
 * straight to static helpers on ga.g_2, some passing this object along. Other method groups handle
 * node sets ordered by depth (kinds 19 and 20), a view-to-window matrix (kind 28), an extension
 * writer (kind 2), an event-store query (H building a kind-9 instance whose apply runs the query),
 * an auth-token refresh (a) and two task continuations chosen by kind in t. The only mutable state
 * is first and second, which writeUntil and setValue replace as they run.
 */
package app.fragment

import android.database.sqlite.SQLiteDatabase
import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.view.ViewParent
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext

/**
 * One class implements all eight interfaces, so every method is callable on every instance
 * whatever its kind; only the methods that match the constructor used will find their slots
 * holding the right types.
 */
class DispatchHelper : ai_2, s4.b_2, r4.e_2, ga.b_2, v5.a_2, v0.n_2, wa.f_2, x1.w0_2 {
    /**
     * Chooses the branch in i, t and toString. The constructors set it to 1, 2, 3, 6, 8, 11, 16,
     * 21, 27 or 28, the Int constructor sets whatever it is passed, and H passes 9 to the
     * three-argument constructor.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Role depends on kind, for example the iterator for kind 2, the scratch FloatArray for kind
     * 28, the lookahead set for kind 20, or the delegated value read by getValue and written by
     * setValue.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role depends on kind, for example the current map entry for kind 2 (null once exhausted),
     * the IntArray location buffer for kind 28, the sorted w1.s1_2 for kind 19, or the equality
     * axioms for kind 11.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores all three values as given. H uses it with kind 9, putting the store in first and the
     * transport context in second so that apply can read both.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Like most single-line overrides below, this adds no logic and returns whatever the ga.g_2
     * helper returns.
     */
    override fun A(typeConstructor: ia.l_2): Boolean = ga.g_2.B(typeConstructor)

    /**
     * Throws on every call and never returns normally.
     */
    fun throwNotAttached() {
        throw IllegalStateException("FragmentManager has not been attached to a host.")
    }

    override fun B(parameter: ia.m_2, typeConstructor: ia.l_2): Boolean = ga.g_2.z(parameter, typeConstructor)

    /**
     * For kind 21, second is the holder that the constructor built around the measure policy; this
     * reads its current value and casts it back to u1.g0.
     */
    fun currentMeasurePolicy(): u1.g0 = (second as m0.g1_2<*>).value as u1.g0

    /**
     * Calls first as a two-argument function with the scope and value. first must have been set to
     * a u7.n_2 by the constructor.
     */
    override fun C(scope: v0.b_2, value: Any?): Any? = (first as u7.n_2).invoke(scope, value)

    /**
     * Ignores property and thisRef and returns first. setValue is the matching writer.
     */
    fun getValue(property: b8.v_2, thisRef: Any?): Any? = first

    override fun D(type: ia.h): Collection<*> = ga.g_2.V(this, type)

    /**
     * Shifts the int read from the property right by flag.a, masks it to flag.b bits and compares
     * it with flag.c. For example, with a stored value of 10 (binary 1010), a = 1, b = 1 and c =
     * 1, this gives (10 ushr 1) and 1 = 1, so the result is true. The kind-16 constructor rejects
     * any flag whose b or c is not 1, so this always tests a single bit.
     */
    fun getFlagValue(property: b8.v_2, thisRef: Any?): Boolean {
        val flag = second as u8.h
        // Extract the flag's bit field and compare it with the expected value
        return (((first as v7.m_2).get(thisRef) as Number).toInt() ushr flag.a and ((1 shl flag.b) - 1)) == flag.c
    }

    override fun E(capturedConstructor: ia.c_2): ia.k_2 = ga.g_2.W(capturedConstructor)

    /**
     * True when the lower bound from Y and the upper bound from m0 map to different constructors
     * through ga.g_2.a0. o0 makes the same comparison using ga.g_2.J.
     */
    override fun F(type: ia.g_2): Boolean =
        ga.g_2.a0(Y(type)) != ga.g_2.a0(m0(type))

    /**
     * For kind 20, where both slots hold kind-19 sets, this is true if either set has a node; the
     * negated AND of the two isEmpty checks is the same as OR-ing their non-emptiness.
     */
    fun isNotEmpty(): Boolean =
        !(((second as DispatchHelper).second as w1.s1_2).isEmpty() &&
            ((first as DispatchHelper).second as w1.s1_2).isEmpty())

    override fun G(type: ia.h): fa.c_2 = ga.g_2.Y(this, type)

    /**
     * Returns the g field of the ga.g_2.f result when both are non-null; otherwise it casts type
     * itself to ia.i_2. R and o use it to unwrap a type before passing it to ga.g_2.e.
     */
    fun originalIfDefinitelyNotNull(type: ia.h): ia.i_2 {
        val definitelyNotNull = ga.g_2.f(type)
        if (definitelyNotNull != null) {
            val original = definitelyNotNull.g
            if (original != null) {
                return original
            }
        }
        return type as ia.i_2
    }

    /**
     * Wraps the store and context in a new kind-9 instance and gives it to store.e. That
     * instance's apply casts its argument to SQLiteDatabase and returns the event list, which is
     * cast here to Iterable.
     */
    override fun H(): Any? {
        val eventStoreHolder = first as ba.e0_2
        val transportContext = second as l4.b_2
        val store = eventStoreHolder.i as r4.g_2
        return store.e(DispatchHelper(store, 9, transportContext)) as Iterable<*>
    }

    /**
     * An unattached node is reported through o5.e7_2.b; if that call returns, the removal from the
     * sorted set in second still runs and its result is returned.
     */
    fun remove(node: w1.e0_2): Boolean {
        if (!node.E()) {
            o5.e7_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (second as w1.s1_2).remove(node)
    }

    override fun I(type: ia.g_2): ia.g_2 = ga.g_2.T(type)

    /**
     * When the q9.k_2 options object in second has its a flag set, the write is refused with an
     * IllegalStateException and first keeps its old value.
     */
    fun setValue(property: b8.v_2, value: Any?) {
        if ((second as q9.k_2).a) {
            throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
        }
        first = value
    }

    override fun J(typeConstructor: ia.l_2): Boolean = ga.g_2.E(typeConstructor)

    /**
     * Composes the chain of views from the top down into matrix, using first as a scratch
     * FloatArray that is rebuilt before each combine. For each view, the negated scroll offsets go
     * in first, then the position: left and top for a nested view, or the window location for the
     * top view. The view's own transform goes in last. For example, a view scrolled down 50 px at
     * top 200 contributes -50 and then +200 on the y axis.
     */
    fun transformMatrixToWindow(view: View, matrix: FloatArray) {
        val tmpMatrix = first as FloatArray
        val parent: ViewParent? = view.parent
        // Recursing into the parent first means ancestor offsets are combined before this view's
        // offsets. A view whose parent is not a View ends the recursion and takes its position
        // from getLocationInWindow.
        if (parent is View) {
            transformMatrixToWindow(parent, matrix)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            f1.e0_2.d(tmpMatrix)
            f1.e0_2.h(tmpMatrix, scrollX, scrollY)
            x1.j0_2.t(matrix, tmpMatrix)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            f1.e0_2.d(tmpMatrix)
            f1.e0_2.h(tmpMatrix, left, top)
            x1.j0_2.t(matrix, tmpMatrix)
        } else {
            // For kind 28, second is the IntArray of length 2 from the constructor, and it is
            // overwritten on every call.
            val location = second as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            f1.e0_2.d(tmpMatrix)
            f1.e0_2.h(tmpMatrix, scrollX, scrollY)
            x1.j0_2.t(matrix, tmpMatrix)
            val x = location[0].toFloat()
            val y = location[1].toFloat()
            f1.e0_2.d(tmpMatrix)
            f1.e0_2.h(tmpMatrix, x, y)
            x1.j0_2.t(matrix, tmpMatrix)
        }
        val viewMatrix: Matrix = view.matrix
        // Views with an identity transform skip the extra combine; otherwise the transform is
        // copied into tmpMatrix through f1.k0_2.q and combined.
        if (!viewMatrix.isIdentity) {
            f1.k0_2.q(viewMatrix, tmpMatrix)
            x1.j0_2.t(matrix, tmpMatrix)
        }
    }

    override fun K(value: Any?): Any? = (second as u7.k_2).F(value)

    /**
     * For kind 2, first is the entry iterator and second is the current entry, already fetched by
     * the constructor. Entries are written in order until one has a descriptor number (f) of end
     * or more, and that entry stays in second for the next call. For example, with entries
     * numbered 2, 5 and 9 and end = 6, entries 2 and 5 are written and 9 stays current; a later
     * call with end = 10 writes 9 and sets second to null.
     */
    fun writeUntil(end: Int, output: g4.i_2) {
        val iterator = first as Iterator<*>
        while (true) {
            val next = second as Map.Entry<*, *>?
            if (next == null || (next.key as p9.m_2).f >= end) {
                return
            }
            val descriptor = (second as Map.Entry<*, *>).key as p9.m_2
            val value = (second as Map.Entry<*, *>).value
            val type = descriptor.g
            val number = descriptor.f
            // When descriptor.h is set, the value is treated as a List and each element gets its
            // own header. A GROUP element is written through its own f method between H(number, 3)
            // and H(number, 4), and any other element goes through p9.i_2.k.
            if (descriptor.h) {
                for (element in value as List<*>) {
                    if (type == p9.m0_2.GROUP) {
                        val group = element as p9.b_2
                        output.H(number, 3)
                        group.f(output)
                        output.H(number, 4)
                        continue
                    }
                    output.H(number, type.g)
                    p9.i_2.k(output, type, element)
                }
            } else if (type == p9.m0_2.GROUP) {
                val group = value as p9.b_2
                output.H(number, 3)
                group.f(output)
                output.H(number, 4)
            } else {
                output.H(number, type.g)
                p9.i_2.k(output, type, value)
            }
            // Advances to the next entry, or sets second to null, which stops this call and makes
            // every later call return at once.
            if (iterator.hasNext()) {
                second = iterator.next()
                continue
            }
            second = null
        }
    }

    override fun L(lower: ia.i_2, upper: ia.i_2): fa.b1_2 = ga.g_2.m(this, lower, upper)

    /**
     * Both constructors must be fa.o0_2, or require throws IllegalArgumentException. The result is
     * true if ga.g_2.b says they match, or if the axioms in second accept them. Failing both, the
     * map in first decides: with a map of {A to B}, both M(A, B) and M(B, A) return true.
     */
    override fun M(constructor1: ia.l_2, constructor2: ia.l_2): Boolean {
        require(constructor1 is fa.o0_2)
        require(constructor2 is fa.o0_2)
        if (!ga.g_2.b(constructor1, constructor2)) {
            // first may be null, because the kind-11 constructor accepts a nullable map; in that
            // case the map check is skipped and the result is false.
            val typeConstructorMap = first as Map<*, *>?
            if (!(second as ga.c_2).a(constructor1, constructor2)) {
                if (typeConstructorMap != null) {
                    val image1 = typeConstructorMap[constructor1] as fa.o0_2?
                    val image2 = typeConstructorMap[constructor2] as fa.o0_2?
                    if (image1 != null && image1 == constructor2 || image2 != null && image2 == constructor1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun N(parameter: ia.m_2): ia.p_2 = ga.g_2.x(parameter)

    override fun O(type: fa.y_2): fa.c0_2? = ga.g_2.h(type)

    override fun P(type: ia.h): Boolean = ga.g_2.H(ga.g_2.a0(type))

    override fun Q(capturedType: ia.d_2): Boolean = capturedType is s9.a_2

    /**
     * True only when type has a simple form and ga.g_2.e returns something for it after unwrapping
     * through originalIfDefinitelyNotNull.
     */
    override fun R(type: ia.g_2): Boolean {
        val simple = ga.g_2.h(type)
        return (if (simple != null) ga.g_2.e(this, originalIfDefinitelyNotNull(simple)) else null) != null
    }

    override fun S(argument: ia.k_2): ia.g_2 = ga.g_2.u(this, argument)

    override fun T(argument: ia.k_2): Boolean = ga.g_2.O(argument)

    override fun U(type: ia.h) {
        ga.g_2.Q(type)
    }

    override fun V(type: ia.g_2): Boolean {
        val simple = ga.g_2.h(type)
        return (if (simple != null) ga.g_2.f(simple) else null) != null
    }

    override fun W(type1: ia.h, type2: ia.h): Boolean = ga.g_2.A(type1, type2)

    /**
     * Prefers the lower bound of a flexible type. Otherwise it falls back to the simple form, and
     * the !! throws NullPointerException if that is null too. m0 mirrors this using the upper
     * bound.
     */
    override fun Y(type: ia.g_2): ia.h {
        val flexible = ga.g_2.g(type)
        if (flexible != null) {
            val lower = ga.g_2.R(flexible)
            if (lower != null) {
                return lower
            }
        }
        val simple = ga.g_2.h(type)
        return simple!!
    }

    /**
     * Uses the simple form when there is one; otherwise it uses the lower bound from Y, then takes
     * its constructor.
     */
    override fun Z(type: ia.g_2): ia.l_2 {
        val simple: ia.h? = ga.g_2.h(type)
        return ga.g_2.a0(simple ?: Y(type))
    }

    /**
     * Sends one request for a new auth token and returns true only if the response parses and both
     * fields are read, in which case client.c is replaced. A null response, a parse failure or an
     * invalid result leaves client.c unchanged and returns false. The finally block logs callLog
     * to eventLogger in every case, including when an exception is rethrown.
     */
    override fun a(): Boolean {
        val client = first as yg
        val parentLog = second as ch
        val errorListener = parentLog.e
        val eventLogger = client.d
        val baseUrl = client.e
        val options = client.a
        // The request path is built from the base in client.e and the installation id held in
        // client.c.g.
        val url = baseUrl + "/projects/YOUR_PROJECT_NUMBER/installations/" + (client.c.g as wg).a + "/authTokens:generate"
        val headers = db.l_2(0, 0.toByte())
        // The authorization header carries the installation token from client.c.h, and the key
        // header carries options.g.
        headers.c("authorization", "FIS_v2 " + (client.c.h as String?))
        headers.c("x-goog-api-key", options.g)
        val request = androidx.lifecycle.e0_2(headers)
        // The time is taken before the request is sent, so the computed expiry counts from the
        // start of the request, not from when the response arrives.
        val currentTimeMillis = System.currentTimeMillis()
        val callLog = ch()
        // callLog.c and callLog.b bracket the network call; the same callLog receives the error
        // codes below and is logged in the finally block.
        callLog.c()
        val response = client.a(request, url, "{installation:{sdkVersion:'o:a:mlkit:1.0.0'}}", parentLog, callLog)
        callLog.b()
        var refreshed = false
        try {
            if (response != null) {
                var json: i0_2? = null
                try {
                    // If parsing fails, the k0_2 is logged and the malformed-result code is sent
                    // to both callLog and errorListener; json stays null, so the token step below
                    // is skipped.
                    json = o5.r_2.b(response).b()
                } catch (e: k0_2) {
                    Log.e("MLKitFbInstsRestClient",
                        "Error parsing JSON object returned from <" + url + ">:\n" + response, e)
                    val result = nf.RPC_RETURNED_MALFORMED_RESULT
                    callLog.a(result)
                    errorListener.a(result)
                }
                if (json != null) {
                    try {
                        // Both fields are read before anything is changed, so a missing or wrongly
                        // typed field leaves client.c as it was. For example, expiresIn "3600s"
                        // strips to 3600 and gives expiry = 3,600,000 + currentTimeMillis.
                        val token = json.c("token").h()
                        val expiresIn = json.c("expiresIn").h()
                        // expiresIn is given in seconds with an "s" suffix
                        val expiry = expiresIn.replaceFirst(Regex("s\$"), "").toLong() * 1000L + currentTimeMillis
                        Log.d("MLKitFbInstsRestClient", "refreshed auth token")
                        Log.d("MLKitFbInstsRestClient", "auth token expires in: " + expiresIn)
                        Log.d("MLKitFbInstsRestClient", "auth token expiry: " + expiry)
                        // The new record keeps the installation id and installation token and
                        // replaces only the auth token and expiry.
                        val installation = client.c
                        val installationId = installation.g as wg
                        val installationToken = installation.h as String?
                        client.c = eh(installationId, installationToken, token, expiry)
                        refreshed = true
                    } catch (e: RuntimeException) {
                        // Only IllegalStateException, NullPointerException and ClassCastException
                        // are turned into the invalid-result code; any other RuntimeException is
                        // rethrown after the finally block logs the event.
                        if (e !is IllegalStateException && e !is NullPointerException && e !is ClassCastException) {
                            throw e
                        }
                        val result = nf.RPC_RETURNED_INVALID_RESULT
                        callLog.a(result)
                        errorListener.a(result)
                        Log.e("MLKitFbInstsRestClient",
                            "Error traversing JSON object returned from <" + url + ">:\nraw json:\n" + response +
                                "\nparsed json:\n" + json.toString(), e)
                    }
                }
            }
        } finally {
            eventLogger.t(cc.INSTALLATION_ID_FIS_GENERATE_AUTH_TOKEN, callLog)
        }
        return refreshed
    }

    override fun a0(type: ia.h): Boolean = ga.g_2.K(Z(type)) && !ga.g_2.L(type)

    /**
     * Runs for the kind-9 instance that H creates. The first query loads at most store.i.b events
     * for the context (the last query argument is the row limit). The second query loads their
     * metadata with an IN list, and the metadata is then merged into each event.
     */
    override fun apply(o: Any?): Any? {
        val store = first as r4.g_2
        val transportContext = second as l4.b_2
        val database = o as SQLiteDatabase
        val events = ArrayList<Any?>()
        // When no context id is found, events stays empty and the selection below becomes
        // "event_id IN ()".
        val contextId = r4.g_2.b(database, transportContext)
        if (contextId != null) {
            r4.g_2.l(database.query("events",
                arrayOf("_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                    "code", "inline"), "context_id = ?", arrayOf(contextId.toString()), null, null, null,
                store.i.b.toString()), q5.l7_2(store, events, transportContext, 1))
        }
        val metadata = HashMap<Any?, Any?>()
        // Builds the id list with commas only between entries; for example, ids 4, 7 and 9 give
        // "event_id IN (4,7,9)".
        val builder = StringBuilder("event_id IN (")
        for (index in 0 until events.size) {
            builder.append((events[index] as r4.b_2).a)
            if (index < events.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        // The loop below expects metadata to be keyed by event id, with a Set of r4.f_2 name/value
        // entries as each value.
        r4.g_2.l(database.query("event_metadata", arrayOf("event_id", "name", "value"), selection.toString(), null,
            null, null, null), q1.u_2(7, metadata))
        // Attach the loaded metadata to each event that has some
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as r4.b_2
            val id = event.a
            if (!metadata.containsKey(id)) {
                continue
            }
            // Events without metadata are left as they are. For the others, a builder from event.c
            // gets each name/value pair added, and the rebuilt event replaces the original through
            // iterator.set, keeping its position in the list.
            val eventBuilder = event.c.c()
            for (entry in metadata[id] as Set<r4.f_2>) {
                eventBuilder.g(entry.a, entry.b)
            }
            val eventContext = event.b
            val withMetadata = eventBuilder.j()
            iterator.set(r4.b_2(id, eventContext, withMetadata))
        }
        return events
    }

    override fun b(flexibleType: ia.f_2): fa.c0_2 = ga.g_2.R(flexibleType)

    override fun b0(typeConstructor: ia.l_2): Boolean = ga.g_2.H(typeConstructor)

    override fun c(flexibleType: ia.f_2): fa.c0_2 = ga.g_2.c0(flexibleType)

    override fun c0(typeConstructor: ia.l_2): Collection<*> = ga.g_2.Z(typeConstructor)

    override fun d(type: ia.h): fa.c0_2 = ga.g_2.d0(type, true)

    override fun d0(type: ia.g_2, index: Int): ia.k_2 = ga.g_2.p(type, index)

    override fun e(type: ia.g_2): Boolean = ga.g_2.F(type)

    override fun e0(typeConstructor: ia.l_2): Int = ga.g_2.U(typeConstructor)

    override fun f(typeConstructor: ia.l_2): Boolean = ga.g_2.D(typeConstructor)

    override fun f0(type: ia.h) {
        ga.g_2.P(type)
    }

    override fun g(): h8.i_2 {
        throw UnsupportedOperationException("Not supported")
    }

    override fun g0(type: ia.i_2): ia.d_2? = ga.g_2.e(this, type)

    override fun h(typeConstructor: ia.l_2): Boolean = ga.g_2.I(typeConstructor)

    override fun h0(argument: ia.k_2): ia.p_2 = ga.g_2.w(argument)

    /**
     * Kind 24 passes a wrapped collector to the source in first. Every other kind collects the
     * upstream flow in first through a wrapper built from second and the collector.
     */
    override suspend fun i(collector: wa.g_2) {
        when (kind) {
            24 -> {
                // The wa.j_2 wrapper gets a fresh v7.r_2(0), the downstream collector and the
                // m0.q1_2 held in second.
                val ref = v7.r_2(0)
                (first as xa.l_2).i(wa.j_2(ref, collector, second as m0.q1_2<*>))
            }
            else -> {
                val upstream = first as wa.f_2
                val wrapper = f0.d0_2(second as b0.q0_2, 6, collector)
                // An xa.a_2 whose f is a different object came from another collector in the chain
                // and is rethrown unchanged. Only this wrapper's own abort is absorbed, after
                // which ta.v_2.f is called with the current coroutine context.
                try {
                    upstream.i(wrapper)
                } catch (e: xa.a_2) {
                    // Only swallow the abort raised by this collector
                    if (e.f !== wrapper) {
                        throw e
                    }
                    ta.v_2.f(coroutineContext)
                }
            }
        }
    }

    override fun i0(type: ia.g_2): ia.h? = ga.g_2.h(type)

    override fun j(type: ia.g_2): Int = ga.g_2.c(type)

    override fun j0(type: ia.g_2): ia.k_2 = ga.g_2.i(type)

    override fun k(typeConstructor: ia.l_2): Boolean = ga.g_2.C(typeConstructor)

    /**
     * Returns null instead of throwing when index is out of range. For example, with 2 arguments,
     * index 2 and index -1 both return null.
     */
    override fun k0(type: ia.h, index: Int): ia.k_2? {
        if (index >= 0 && index < ga.g_2.c(type)) {
            return ga.g_2.p(type, index)
        }
        return null
    }

    override fun l(type: ia.h): Boolean = ga.g_2.C(ga.g_2.a0(type))

    override fun l0(type: ia.h): Boolean = ga.g_2.f(type) != null

    /**
     * Counts arguments for a type through ga.g_2.c or for an ia.a_2 list by its size; any other
     * implementation throws IllegalStateException.
     */
    override fun m(arguments: ia.j_2): Int {
        if (arguments is ia.h) {
            return ga.g_2.c(arguments as ia.g_2)
        }
        if (arguments !is ia.a_2) {
            throw IllegalStateException("unknown type argument list type: " + arguments + ", " + arguments::class)
        }
        return arguments.size
    }

    override fun m0(type: ia.g_2): ia.h {
        val flexible = ga.g_2.g(type)
        if (flexible != null) {
            val upper = ga.g_2.c0(flexible)
            if (upper != null) {
                return upper
            }
        }
        val simple = ga.g_2.h(type)
        return simple!!
    }

    override fun n(capturedType: ia.d_2): ia.b_2 = ga.g_2.k(capturedType)

    override fun n0(typeConstructor: ia.l_2, index: Int): ia.m_2 = ga.g_2.r(typeConstructor, index)

    override fun o(type: ia.h): ia.d_2? = ga.g_2.e(this, originalIfDefinitelyNotNull(type))

    override fun o0(type: ia.g_2): Boolean = ga.g_2.J(Y(type)) != ga.g_2.J(m0(type))

    override fun p(type: ia.h): ia.j_2 = ga.g_2.d(type)

    override fun p0(): u7.n_2? = null

    override fun q(type: ia.h): ia.h = ga.g_2.j(type)

    override fun q0(typeConstructor: ia.l_2): Boolean = ga.g_2.K(typeConstructor)

    override fun r(capturedType: ia.d_2): ia.c_2 = ga.g_2.b0(capturedType)

    override fun r0(capturedType: ia.d_2): ia.g_2 = ga.g_2.S(capturedType)

    override fun s(type: ia.g_2) {
        ga.g_2.g(type)
    }

    override fun s0(type: ia.h, typeConstructor: ia.l_2) {}

    /**
     * Kind 13 starts one model download per language that is needed and combines the tasks into
     * one. Every other kind runs the single-model update check using the s6.d_2 in first and the
     * conditions in second.
     */
    override fun t(task: v5.l_2): Any? {
        var taskCount = 0
        when (kind) {
            13 -> {
                val translator = first as s6.b_2
                val conditions = second as l6.b_2
                a5.x_2.b(m6.g_2.a().a)
                var tasks = arrayOfNulls<Any>(4)
                val options = translator.f
                val source = options.a
                val target = options.b
                val languages: di
                // When source equals target, no language is collected, even if that language is
                // not "en". Otherwise each side other than "en" is added: "de" to "en" gives
                // ["de"], "de" to "fr" gives ["de", "fr"], and "en" to "fr" gives ["fr"].
                if (source == target) {
                    languages = h.o
                } else {
                    // Collect the non-English languages whose models are needed
                    var names = arrayOfNulls<Any>(4)
                    var count: Int
                    if (source != "en") {
                        names[0] = source
                        count = 1
                    } else {
                        count = 0
                    }
                    if (target != "en") {
                        val next = count + 1
                        // The array starts with 4 slots and at most two names are added here, so
                        // the Arrays.copyOf branch is reached only if next exceeds that length.
                        if (4 < next) {
                            names = Arrays.copyOf(names, g9.d_2.b(4, next))
                        }
                        names[count] = target
                        count = next
                    }
                    if (count != 0) {
                        if (count != 1) {
                            languages = di.o(count, names)
                            languages.size
                        } else {
                            val only = names[0]
                            Objects.requireNonNull(only)
                            languages = i_2(only)
                        }
                    } else {
                        languages = h.o
                    }
                }
                val iterator = languages.i()
                while (iterator.hasNext()) {
                    val language = iterator.next() as String
                    val model = r6.b_2(language)
                    // Each download is started on the s6.y_2 from translator.g with the same
                    // conditions; the tasks array is grown with Arrays.copyOf whenever taskCount +
                    // 1 exceeds its length.
                    val download = (translator.g.get() as s6.y_2).a(model, true).a(conditions)
                    val next = taskCount + 1
                    val length = tasks.size
                    if (length < next) {
                        tasks = Arrays.copyOf(tasks, g9.d_2.b(length, next))
                    }
                    tasks[taskCount] = download
                    taskCount = next
                }
                return o5.v7_2.c(cg.j(taskCount, tasks))
            }
            else -> {
                val downloader = first as s6.d_2
                val conditions = second as l6.b_2
                val done = a_2.f
                val result: v5.l_2
                // When task.d is set, the update check is skipped and an already-finished result
                // built from a_2.f is returned.
                if (task.d) {
                    result = o5.v7_2.b(done)
                } else {
                    val manager = downloader.a
                    val model = manager.c
                    var list: ArrayList<*>? = null
                    try {
                        // An i6.a_2 thrown by the lookup or the checks below is returned as a
                        // failed result through o5.v7_2.a, not thrown; list[0] assumes the lookup
                        // returned at least one entry.
                        list = manager.e.w(manager.a, model)
                        val latest = list[0] as m6.j_2
                        val downloaded = manager.e()
                        if (!downloaded) {
                            manager.h.b(model)
                        }
                        val latestHash = latest.c
                        val preferences = manager.h
                        // The stored hash is read while holding the preferences object's lock,
                        // under a key made from "current_model_hash_" plus model.a().
                        val storedHash = synchronized(preferences) {
                            preferences.i().getString("current_model_hash_" + model.a(), null)
                        }
                        val sameHash = latestHash == storedHash
                        // Nothing to update when the downloaded model is already current
                        if (downloaded && sameHash) {
                            list = null
                        }
                        manager.k = list
                    } catch (e: i6.a_2) {
                        return o5.v7_2.a(e)
                    }
                    // A non-empty list starts the update: manager.j gets a new v5.g_2 and
                    // manager.l gets the conditions before manager.g() is called. An empty or
                    // cleared list is logged and the finished result is returned.
                    if (list != null && !list.isEmpty()) {
                        manager.j = v5.g_2()
                        manager.l = conditions
                        result = manager.g()
                    } else {
                        s6.q_2.n.a("TranslateDLManager", "No model updates for model: " + s6.e_2.b(model.c))
                        result = o5.v7_2.b(done)
                    }
                }
                return result
            }
        }
    }

    override fun t0(type: ia.g_2): ia.f_2? = ga.g_2.g(type)

    /**
     * Kind 7 prints the value in first, kind 19 prints the sorted set in second, and kind 12
     * prints a fixed form with this object's identity hash in hex.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> "ObservableProperty(value=" + first + ")"
            12 -> StringBuilder(128).append("FragmentManager{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" in ").append("null")
                .append("}}").toString()
            19 -> (second as w1.s1_2).toString()
            else -> super.toString()
        }
    }

    override fun u(capturedType: ia.d_2): Boolean = ga.g_2.N(capturedType)

    override fun u0(type: ia.g_2): Boolean = type is g9.h

    override fun v(type: ia.h): ia.l_2 = ga.g_2.a0(type)

    override fun v0(arguments: ia.j_2, index: Int): ia.k_2 {
        if (arguments is ia.i_2) {
            return ga.g_2.p(arguments as ia.g_2, index)
        }
        if (arguments !is ia.a_2) {
            throw IllegalStateException("unknown type argument list type: " + arguments + ", " + arguments::class)
        }
        return arguments[index] as ia.k_2
    }

    /**
     * An empty list throws IllegalStateException and a one-element list is handed to g7.q_2.U. For
     * two or more, each member adds its lower bound: a simple type adds itself and a flexible type
     * adds its g. For example, [A, B flexible] gives lower bounds [A, B.g] and upper bounds
     * [fa.c_2.I(A), fa.c_2.I(B)], and each list is intersected separately before fa.c_2.f joins
     * them.
     */
    override fun w(list: ArrayList<*>): ia.g_2 {
        val size = list.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            val lowerBounds = ArrayList<Any?>(g7.r_2.c(list))
            var hasError = false
            var hasFlexible = false
            for (item in list) {
                val type = item as fa.b1_2
                hasError = hasError || fa.c_2.k(type)
                val simple: fa.c0_2
                if (type is fa.c0_2) {
                    simple = type
                } else {
                    if (type !is fa.s_2) {
                        // A member that is neither simple nor flexible stops the merge with
                        // b5.b_2(0).
                        throw b5.b_2(0)
                    }
                    simple = type.g
                    hasFlexible = true
                }
                lowerBounds.add(simple)
            }
            // Any member flagged by fa.c_2.k makes the whole result an error type whose text is
            // the list's toString.
            if (hasError) {
                return ha.l_2.c(ha.k_2.INTERSECTION_OF_ERROR_TYPES, list.toString())
            }
            val intersector = ga.u_2.a
            if (!hasFlexible) {
                return intersector.b(lowerBounds)
            }
            val upperBounds = ArrayList<Any?>(g7.r_2.c(list))
            for (item in list) {
                upperBounds.add(fa.c_2.I(item as fa.b1_2))
            }
            return fa.c_2.f(intersector.b(lowerBounds), intersector.b(upperBounds))
        }
        return g7.q_2.U(list) as fa.b1_2
    }

    /**
     * Mirrors remove: an unattached node is reported through o5.e7_2.b, and if that call returns,
     * the node is still added.
     */
    fun add(node: w1.e0_2) {
        if (!node.E()) {
            o5.e7_2.b("DepthSortedSet.add called on an unattached node")
        }
        (second as w1.s1_2).add(node)
    }

    override fun x(type: ia.g_2): Boolean = ga.g_2.J(type)

    /**
     * For kind 20, first is the lookahead set and second the main set. With affectsLookahead set,
     * the node goes into both. Otherwise it goes into the main set only if the lookahead set does
     * not already hold it, so a node added once with true and then with false ends up in both
     * sets, not added twice.
     */
    fun add(node: w1.e0_2, affectsLookahead: Boolean) {
        val set = second as DispatchHelper
        val lookaheadSet = first as DispatchHelper
        if (affectsLookahead) {
            lookaheadSet.add(node)
            set.add(node)
            return
        }
        if (!(lookaheadSet.second as w1.s1_2).contains(node)) {
            set.add(node)
        }
    }

    /**
     * The caller's matrix goes through f1.e0_2.d before the recursive walk combines the chain of
     * views into it.
     */
    override fun y(view: View, matrix: FloatArray) {
        f1.e0_2.d(matrix)
        transformMatrixToWindow(view, matrix)
    }

    /**
     * With affectsLookahead, only the lookahead set in first is checked; otherwise a node in
     * either set counts.
     */
    fun contains(node: w1.e0_2, affectsLookahead: Boolean): Boolean {
        val inLookahead = ((first as DispatchHelper).second as w1.s1_2).contains(node)
        if (affectsLookahead) {
            return inLookahead
        }
        return inLookahead || ((second as DispatchHelper).second as w1.s1_2).contains(node)
    }

    override fun z(type: ia.g_2): ia.g_2 = ga.g_2.e0(this, type)

    /**
     * Kind 1 keeps owner in first and an m5.ne in second, then calls ci.c().
     */
    constructor(owner: m0.u_2) {
        kind = 1
        second = m5.ne()
        first = owner
        ci.c()
    }

    override fun d_3(type: ia.h): ia.h = ga.g_2.d0(type, false)

    /**
     * Kind 6 keeps source in first and an m5.ne in second, then calls q5.ra_2.b().
     */
    constructor(source: q5.l7_2) {
        kind = 6
        second = m5.ne()
        first = source
        q5.ra_2.b()
    }

    /**
     * Kind 11 is the instance that M reads: the nullable map of paired constructors and the axioms
     * that are checked before the map.
     */
    constructor(typeConstructorMap: HashMap<*, *>?, equalityAxioms: ga.c_2) {
        kind = 11
        first = typeConstructorMap
        second = equalityAxioms
    }

    /**
     * Kind 21 keeps node in first and puts measurePolicy into the holder that currentMeasurePolicy
     * reads.
     */
    constructor(node: w1.e0_2, measurePolicy: u1.g0) {
        kind = 21
        first = node
        second = m0.d_2.I(measurePolicy, m0.t0_2.k)
    }

    /**
     * Kind 16 backs getFlagValue and rejects any flag other than one bit wide with value 1,
     * throwing IllegalArgumentException with the flag in the message.
     */
    constructor(property: v7.m_2, flag: u8.h) {
        kind = 16
        first = property
        second = flag
        if (flag.b != 1 || flag.c != 1) {
            val message = m0.m_2.d("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ",
                flag, " was passed")
            throw IllegalArgumentException(message.toString())
        }
    }

    /**
     * Sets only the slots that the given kind uses. Kind 10 leaves both null, and any kind not
     * listed gets a holder built from false in first.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {}
            12 -> {
                first = ArrayList<Any?>()
                ca.e_2()
                b.f0_2(this)
                second = AtomicInteger()
                Collections.synchronizedMap(HashMap<Any?, Any?>())
                Collections.synchronizedMap(HashMap<Any?, Any?>())
                Collections.synchronizedMap(HashMap<Any?, Any?>())
                ca.e_2(this)
                CopyOnWriteArrayList<Any?>()
                ArrayDeque<Any?>()
                db.f_2(10, this)
            }
            15 -> {
                first = ArrayList<Any?>(0)
                second = ArrayList<Any?>(0)
            }
            // Kind 19 is one depth-sorted set, with the w1.s1_2 built from comparator w1.f1_2(1)
            // in second; add, remove and toString work on it.
            19 -> {
                first = m5.lb.a(f7.g_2.NONE, w1.n_2.h)
                val comparator = w1.f1_2(1)
                second = w1.s1_2(comparator)
            }
            // Kind 20 pairs two kind-19 sets; add, contains and isNotEmpty treat first as the
            // lookahead set and second as the main set.
            20 -> {
                first = DispatchHelper(19)
                second = DispatchHelper(19)
            }
            23 -> {
                val nodes = arrayOfNulls<w1.e0_2>(16)
                first = o0.d_2(nodes)
            }
            // Kind 29 pairs a 16-slot o0.d_2 of references in first with a ReferenceQueue in
            // second.
            29 -> {
                val references = arrayOfNulls<Reference<*>>(16)
                first = o0.d_2(references)
                second = ReferenceQueue<Any?>()
            }
            else -> first = m0.d_2.I(false, m0.t0_2.k)
        }
    }

    constructor(owner: x.q_2) {
        kind = 27
        first = owner
        second = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Delegates to kind 3, then stores a holder for state in second.
     */
    constructor(state: k0.f_2) : this(3) {
        second = m0.d_2.I(state, m0.t0_2.k)
        m0.d_2.I(state, m0.t0_2.k)
    }

    /**
     * Kind 8 attaches a watcher to the edit text and gives it the shared editable factory. The
     * factory is created once, with a second null check inside the lock so that concurrent callers
     * do not both create it.
     */
    constructor(editText: k.m_2) {
        kind = 8
        first = editText
        val watcher = r3.h(editText)
        second = watcher
        editText.addTextChangedListener(watcher)
        if (r3.a_2.b == null) {
            val lock = r3.a_2.a
            synchronized(lock) {
                if (r3.a_2.b == null) {
                    val factory = r3.a_2()
                    try {
                        // The class lookup runs without initializing the class, and any Throwable
                        // is ignored, so r3.a_2.c is left unchanged when the class is missing.
                        r3.a_2.c = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false,
                            r3.a_2::class.java.classLoader)
                    } catch (e: Throwable) {
                    }
                    r3.a_2.b = factory
                }
            }
        }
        editText.setEditableFactory(r3.a_2.b)
    }

    /**
     * Kind 2 fetches the first entry up front, so writeUntil finds second null at once when there
     * are no extensions.
     */
    constructor(extensions: p9.l_2) {
        kind = 2
        val iterator = (extensions.f.a.entries as com.google.android.gms.internal.mlkit_vision_text_bundled_common.hd)
            .iterator()
        first = iterator
        if (iterator.hasNext()) {
            second = iterator.next()
        }
    }

    /**
     * Kind 28 keeps the caller's matrix as scratch in first and a two-int window location buffer
     * in second, both for transformMatrixToWindow.
     */
    constructor(matrix: FloatArray) {
        kind = 28
        first = matrix
        second = IntArray(2)
    }

    companion object {
        @JvmStatic
        fun isLoggingEnabled(level: Int): Boolean {
            // The result is exactly Log.isLoggable for the fixed "FragmentManager" tag at the
            // given level.
            if (Log.isLoggable("FragmentManager", level)) {
                return true
            }
            return false
        }

        // Notifies the position-aware modifier nodes (kind mask 0x100) of this node, then recurses into its children.
        @JvmStatic
        fun dispatchPositionedCallbacks(node: w1.e0_2) {
            val layoutDelegate = node.C
            val state = layoutDelegate.c
            var index = 0
            // Callbacks are sent only when layoutDelegate.c is 5, both delegate flags e and d are
            // false, node.L is false and node.F() is true. The clearing of node.K and the walk
            // over children below happen whatever the result.
            if (state == 5 && !layoutDelegate.e && !layoutDelegate.d && !node.L && node.F()) {
                var modifierNode: y0.n_2? = node.B.f as y0.n_2
                // The i mask on the head covers the rest of the chain, so a clear bit means no
                // node carries 0x100 and the whole chain is skipped.
                if ((modifierNode!!.i and 0x100) != 0) {
                    while (modifierNode != null) {
                        if ((modifierNode.h_2 and 0x100) != 0) {
                            var current: y0.n_2? = modifierNode
                            var stack: o0.d_2? = null
                            // Walks depth first without recursion. A node with exactly one
                            // matching child descends straight into it without using the stack;
                            // with several, the current node and each matching child are pushed
                            // onto a 16-slot stack that is created only when needed.
                            while (current != null) {
                                if (current is w1.p_2) {
                                    // The same mask, 256, which is 0x100, is passed to w1.f_2.r
                                    // when calling the node.
                                    current.m(w1.f_2.r(current, 256))
                                } else if ((current.h_2 and 0x100) != 0 && current is w1.m_2) {
                                    var child: y0.n_2? = current.t_3
                                    var count = 0
                                    while (child != null) {
                                        if ((child.h_2 and 0x100) != 0) {
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = o0.d_2(arrayOfNulls<y0.n_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.k
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next node comes from the stack through w1.f_2.f, and the
                                // inner walk ends when that yields null.
                                current = w1.f_2.f(stack)
                            }
                        }
                        // Stops once the aggregate mask shows that no later node in the chain
                        // carries the bit.
                        if ((modifierNode.i and 0x100) == 0) {
                            break
                        }
                        modifierNode = modifierNode.k
                    }
                }
            }
            // The flag is cleared even when no callbacks were sent, and every child in node.v() is
            // then visited recursively in index order.
            node.K = false
            val children = node.v()
            val size = children.h
            if (size > 0) {
                val content = children.f
                do {
                    dispatchPositionedCallbacks(content[index] as w1.e0_2)
                } while (++index < size)
            }
        }
    }
}
