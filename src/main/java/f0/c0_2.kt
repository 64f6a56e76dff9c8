/*
 * Packs three suspend bodies into one coroutine class, picked by f. Body 0 hands the stored q.c_2,
 * an e1.c_2 built from h and e0_2.d to q.c_2.c. Body 1 makes two ta.v_2.e calls whose arguments
 * sum to h, then fails the b0_2's h with a q1.k_2. Any other f hands h to the f member of a
 * u2.i_2. invoke calls create to get a fresh copy with the same f, h and i, then drives
 * invokeSuspend on it, and the label g records which suspending call a resume returns from.
 */
package f0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import app.core.mb

// Suspend lambdas that share one class; f selects which body runs.
class c0_2 : l7.i_2, Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume label: 0 before the first suspending call, then the number of the call the body waits
     * on; any unexpected value throws IllegalStateException on resume.
     */
    @JvmField
    var g: Int = 0

    /**
     * Body selector; the first constructor always sets 1, and create passes 2 for every value
     * other than 0 and 1.
     */
    @JvmField
    val f: Int

    /**
     * Body 1 splits it across its two calls and reports it in the failure; body 0 wraps it in
     * e1.c_2 and body 2 passes it through unchanged.
     */
    @JvmField
    val h: Long

    /**
     * Cast on use to q.c_2, q1.b0_2 or u2.i_2 according to f, so a mismatched object throws
     * ClassCastException only when the body runs.
     */
    @JvmField
    val i: Any?

    constructor(h: Long, i: q1.b0_2, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        f = 1
        this.h = h
        this.i = i
    }

    constructor(i: Any?, h: Long, completion: Continuation<*>?, f: Int) : super(2, completion as Continuation<Any?>?) {
        this.f = f
        this.i = i
        this.h = h
    }

    /**
     * Each run needs its own instance so that g starts at 0; value is ignored, and f, h and i are
     * carried over unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (f) {
            0 -> c0_2(i as q.c_2, h, completion, 0)
            1 -> c0_2(h, i as q1.b0_2, completion)
            else -> c0_2(i as u2.i_2, h, completion, 2)
        }
    }

    /**
     * The scope p1 reaches create but is not kept by any body.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as c0_2).invokeSuspend(Result.success(Unit))
    }

    /**
     * getOrThrow rethrows a failure delivered on resume before any body code runs.
     */
    override fun invokeSuspend(r: Result<Any?>): Any? { val result: Any? = r.getOrThrow()
        when (f) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = g
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    mb.b(result)
                } else {
                    mb.b(result)
                    val target = this.i as q.c_2
                    val offset = e1.c_2(this.h)
                    val spec = e0_2.d
                    // g is set before the call so that a resume after suspension takes the label-1
                    // branch and returns Unit.
                    g = 1
                    if (q.c_2.c(target, offset, spec, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = g
                val timeout = this.h
                // Waits the full timeout in two steps, then fails the pending awaiter.
                run l1@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            mb.b(result)
                            return@l1
                        }
                        mb.b(result)
                    } else {
                        mb.b(result)
                        g = 1
                        // The first call gets timeout - 1, for example 4999 when timeout is 5000,
                        // and the second gets 1, so the two arguments add up to timeout.
                        if (ta.v_2.e(timeout - 1L, this) === suspended) {
                            return suspended
                        }
                    }
                    g = 2
                    if (ta.v_2.e(1L, this) === suspended) {
                        return suspended
                    }
                }
                // Reached after the second call returns or resumes; a null h means there is
                // nothing to resume.
                val awaiter = (this.i as q1.b0_2).h
                awaiter?.resumeWith(Result.failure(q1.k_2(timeout)))
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = g
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    mb.b(result)
                } else {
                    mb.b(result)
                    val dispatcher = (this.i as u2.i_2).f
                    g = 1
                    // A suspension here is finished later through the label-1 branch, which
                    // returns Unit.
                    if (dispatcher.b(this.h, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
