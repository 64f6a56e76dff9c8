/*
 * Packs three suspend bodies over a q1.b0_2 receiver into one class, picked by g; create stores
 * the receiver in i and each body reads it from there. Body 0 calls b with Initial over and over
 * and passes F the negated oa_2.d result for each event. Body 1 seeds an r.e_2 with the id and
 * position from o1_2.c, then on each Main event keeps tracking that id among pressed changes or
 * falls back to another one, and finishes once nothing is pressed. Body 2 calls a on the w6_2.a
 * result, stores its position in the holder of a b0.c_2, and then calls a on the o1_2.e result
 * when it is not null.
 */
package f0

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.core.mb
import app.core.oa_2
import app.translation.w6_2
import t.o1_2

// Pointer-input suspend lambdas that share one class; g selects which body runs.
class x_2 : l7.h, Function2<q1.b0_2, Continuation<Unit>, Any?> {

    /**
     * Resume label; each body throws IllegalStateException for a value it does not expect.
     */
    @JvmField
    var h: Int = 0

    /**
     * Holds the receiver across suspensions; each body reassigns it before every suspending call,
     * and body 2 clears it before its last one.
     */
    @JvmField
    var i: Any? = null

    /**
     * Body selector; create turns every value other than 0 and 1 into 2.
     */
    @JvmField
    val g: Int

    /**
     * Cast to u7.k_2, r.e_2 or b0.c_2 according to g.
     */
    @JvmField
    val j: Any?

    constructor(j: Any?, completion: Continuation<*>?, g: Int) : super(completion as Continuation<Any?>?) {
        this.g = g
        this.j = j
    }

    /**
     * Each run gets a fresh instance with label 0, and the receiver goes into i.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (g) {
            0 -> {
                val created = x_2(j as u7.k_2, completion, 0)
                created.i = value
                created
            }
            1 -> {
                val created = x_2(j as r.e_2, completion, 1)
                created.i = value
                created
            }
            else -> {
                val created = x_2(j as b0.c_2, completion, 2)
                created.i = value
                created
            }
        }
    }

    override fun invoke(p1: q1.b0_2, p2: Continuation<Unit>): Any? {
        return when (g) {
            // Body 0 can only return COROUTINE_SUSPENDED or throw, because its loop has no other
            // exit, so invoke returns that constant directly.
            0 -> {
                (create(p1, p2) as x_2).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            1 -> (create(p1, p2) as x_2).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2) as x_2).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(r: Result<Any?>): Any? { val result: Any? = r.getOrThrow()
        when (g) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = h
                var outcome = result
                val scope: q1.b0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = this.i as q1.b0_2
                    mb.b(outcome)
                } else {
                    mb.b(outcome)
                    scope = this.i as q1.b0_2
                    this.i = scope
                    h = 1
                    // A result that comes back without suspending falls into the loop below, so
                    // events available at once are handled without resuming.
                    outcome = scope.b(q1.j_2.Initial, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reports every event until the coroutine suspends.
                do {
                    val event = outcome as q1.i_2
                    (j as u7.k_2).F(!oa_2.d(event))
                    this.i = scope
                    h = 1
                    outcome = scope.b(q1.j_2.Initial, this)
                } while (outcome !== suspended)
                return suspended
            }
            1 -> {
                val state = j as r.e_2
                val suspended = COROUTINE_SUSPENDED
                val label = h
                var outcome = result
                val scope: q1.b0_2
                run l1@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            scope = this.i as q1.b0_2
                            mb.b(outcome)
                            return@l1
                        }
                        scope = this.i as q1.b0_2
                        mb.b(outcome)
                    } else {
                        mb.b(outcome)
                        scope = this.i as q1.b0_2
                        this.i = scope
                        h = 1
                        // The change returned here seeds both the tracked id in state.l and the
                        // position in state.f before the first Main call.
                        outcome = o1_2.c(scope, this, 2)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val down = outcome as q1.s_2
                    val downId = down.a
                    state.l = q1.r_2(downId)
                    val downPosition = down.c
                    state.f = e1.c_2(downPosition)
                    this.i = scope
                    h = 2
                    outcome = scope.b(q1.j_2.Main, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Follows the tracked pointer, switching to another pressed one when it is lifted.
                do {
                    val changes = (outcome as q1.i_2).a
                    // Only changes with d set count as pressed: from A (d true, id 3), B (d false)
                    // and C (d true, id 7), with tracked id 7, pressed is [A, C] and the search
                    // stops at C.
                    val pressed = ArrayList<Any?>((changes as List<*>).size)
                    val size = changes.size
                    var index = 0
                    for (position in 0 until size) {
                        val change = changes[position]
                        if ((change as q1.s_2).d) {
                            pressed.add(change)
                        }
                    }
                    val pressedCount = pressed.size
                    var match: Any?
                    while (true) {
                        if (index >= pressedCount) {
                            match = null
                            break
                        }
                        match = pressed[index]
                        val id = (match as q1.s_2).a
                        val tracked = state.l
                        if (tracked != null && id == tracked.a) {
                            break
                        }
                        index++
                    }
                    var selected = match as q1.s_2?
                    if (selected == null) {
                        // When the tracked id is not among the pressed changes, g7.q_2.B chooses
                        // one from the pressed list instead.
                        selected = g7.q_2.B(pressed) as q1.s_2?
                    }
                    if (selected != null) {
                        val id = selected.a
                        state.l = q1.r_2(id)
                        val position = selected.c
                        state.f = e1.c_2(position)
                    }
                    // An event with no pressed change clears state.l and ends the body, leaving
                    // state.f at the last stored position.
                    if (pressed.isEmpty()) {
                        state.l = null
                        return Unit
                    }
                    this.i = scope
                    h = 2
                    outcome = scope.b(q1.j_2.Main, this)
                } while (outcome !== suspended)
                return suspended
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = h
                var outcome = result
                run l4@{
                    val scope: q1.b0_2
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 2 resumes after o1_2.e and goes straight to the final step,
                            // with the result in outcome.
                            mb.b(outcome)
                            return@l4
                        }
                        scope = this.i as q1.b0_2
                        mb.b(outcome)
                    } else {
                        mb.b(outcome)
                        scope = this.i as q1.b0_2
                        this.i = scope
                        h = 1
                        outcome = w6_2.a(scope, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val down = outcome as q1.s_2
                    // a is called on the first change before its position is stored in the holder.
                    down.a()
                    val owner = j as b0.c_2
                    val position = down.c
                    val holder = owner.h as s.j_2
                    val offset = s.h(position)
                    holder.a.setValue(offset)
                    // i is cleared here because nothing after label 2 reads the receiver.
                    this.i = null
                    h = 2
                    outcome = o1_2.e(scope, q1.j_2.Main, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // o1_2.e may yield null, in which case a is not called and the body still returns
                // Unit.
                val up = outcome as q1.s_2?
                up?.a()
                return Unit
            }
        }
    }
}
