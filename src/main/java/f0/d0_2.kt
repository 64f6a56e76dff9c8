/*
 * Provides one collector method b whose body is chosen by f, with g and h holding that body's
 * collaborators. Bodies 0 to 4 handle each value in place, although body 0 may return the
 * suspension of animatable.e. Body 5 forwards a value only when it differs from the last one kept
 * in a v7.v_2. Body 6 forwards values while a suspending predicate returns true and throws xa.a_2
 * at the first false. The last body stores the first accepted value and throws xa.a_2. Bodies 5
 * onward keep their resume label and spilled values in a continuation frame (wa.d_2, wa.l_2,
 * wa.o_2), so b can continue after a predicate or downstream call suspends.
 */
package f0

import android.graphics.Point
import android.view.WindowManager
import app.cyrarex.overlay.TranslateService
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import m0.z0_2
import app.core.k9_2
import app.core.mb

// Flow collectors that share one class; f selects which body runs.
class d0_2 : wa.g_2 {

    /**
     * Values 0 to 6 pick a named branch and any other value runs the last one; the second
     * constructor always sets 5.
     */
    @JvmField
    val f: Int

    /**
     * Cast on use to whatever its body expects, so each f must be built with matching g and h
     * objects.
     */
    @JvmField
    val g: Any?

    @JvmField
    val h: Any?

    constructor(g: Any?, f: Int, h: Any?) {
        this.f = f
        this.g = g
        this.h = h
    }

    /**
     * source is not stored; g keeps the last forwarded value and h is the collector that receives
     * changed values.
     */
    constructor(source: wa.e_2?, g: v7.v_2, h: wa.g_2) {
        f = 5
        this.g = g
        this.h = h
    }

    /**
     * Returns Unit when the value is fully handled, or COROUTINE_SUSPENDED when a nested call
     * suspended and the frame's label records where to continue.
     */
    override fun b(value: Any?, continuation: Continuation<*>?): Any? {
        when (f) {
            0 -> {
                val target = (value as e1.c_2).a
                val animatable = this.g as q.c_2
                val currentSpecified = k9_2.b((animatable.d() as e1.c_2).a)
                var outcome: Any? = Unit
                // A separate coroutine is started in scope h only when both the current and the
                // new values pass k9_2.b and their e1.c_2.e results differ; in every other case e
                // is called on the holder directly, and its suspension is passed up.
                if (currentSpecified && k9_2.b(target) && e1.c_2.e((animatable.d() as e1.c_2).a) != e1.c_2.e(target)) {
                    // The started body is c0_2 with f 0, carrying the holder and the new packed
                    // value.
                    ta.v_2.p(this.h as CoroutineScope, null, c0_2(animatable, target, null, 0), 3)
                } else {
                    val snapped = animatable.e(continuation, e1.c_2(target))
                    if (snapped === COROUTINE_SUSPENDED) {
                        outcome = snapped
                    }
                }
                return outcome
            }
            1 -> {
                // Moves the bubble to the received point and saves its position.
                val point = value as Point?
                val params = this.h as WindowManager.LayoutParams
                val service = this.g as TranslateService
                // A null point leaves both the layout and the stored bubbleX and bubbleY
                // untouched.
                if (point != null) {
                    TranslateService.bubbleSignal.g(null)
                    service.beforeBubbleMove()
                    params.x = point.x
                    params.y = point.y
                    // x and y are read back after applyBubbleLayout, so the stored coordinates are
                    // whatever params holds after that call.
                    service.applyBubbleLayout()
                    val settings = TranslateService.getSettings()
                    val x = params.x
                    // Each coordinate is written in its own edit and saved with apply.
                    settings.preferences.edit().putInt("bubbleX", x).apply()
                    val settingsForY = TranslateService.getSettings()
                    val y = params.y
                    settingsForY.preferences.edit().putInt("bubbleY", y).apply()
                    service.afterBubbleMove()
                }
                return Unit
            }
            2 -> {
                val interaction = value as u.h
                val node = this.g as i0.a_2
                // u.k_2 builds and stores a new effect, u.l_2 and u.j_2 call d on the stored
                // effect if there is one, and every other interaction goes to node.g along with
                // scope h.
                if (interaction is u.k_2) {
                    var factory = node.m
                    // The factory is built from node.l only once and cached in node.m, so later
                    // u.k_2 interactions reuse it.
                    if (factory == null) {
                        factory = i0.t_2.a(node.l)
                        node.m = factory
                    }
                    val effect = factory.a(node)
                    effect.b(interaction, node.h, node.p, node.q, (node.j.value as f1.v_2).a, (node.k.value as i0.f_2).d, node.r)
                    // Storing the effect in node.n makes it the one that later u.l_2 or u.j_2
                    // interactions call d on.
                    node.n.setValue(effect)
                } else if (interaction is u.l_2) {
                    val current = node.n.value as i0.n_2?
                    current?.d()
                } else if (interaction is u.j_2) {
                    val current = node.n.value as i0.n_2?
                    current?.d()
                } else {
                    val scope = this.h as CoroutineScope
                    node.g.f(interaction, scope)
                }
                return Unit
            }
            3 -> {
                val interaction = value as u.h
                val node = this.g as i0.p_2
                // u.m_2 goes to I0 when node.A is true and to node.B otherwise; any other
                // interaction goes to the layer.
                if (interaction is u.m_2) {
                    if (node.A) {
                        node.I0(interaction)
                    } else {
                        node.B.a(interaction)
                    }
                } else {
                    val scope = this.h as CoroutineScope
                    var layer = node.x
                    // The layer is built from node.w and node.t on first need and cached in
                    // node.x, and w1.f_2.m(node) runs only on that first build.
                    if (layer == null) {
                        val bounded = node.t
                        val alpha = node.w
                        layer = i0.v_2(alpha, bounded)
                        w1.f_2.m(node)
                        node.x = layer
                    }
                    layer.f(interaction, scope)
                }
                return Unit
            }
            4 -> {
                val interaction = value as u.h
                val interactions = this.g as ArrayList<Any?>
                // u.d_2 adds itself and u.e_2 removes the entry held in its a, so after d1, d2,
                // e(d1) the list holds d2 and the flag is true.
                if (interaction is u.d_2) {
                    interactions.add(interaction)
                } else if (interaction is u.e_2) {
                    interactions.remove(interaction.a)
                }
                (this.h as z0_2<Any?>).setValue(!interactions.isEmpty())
                return Unit
            }
            5 -> {
                val previous = this.g as v7.v_2
                // A frame passed back with its Int.MIN_VALUE bit set is a resume of this same
                // call: clearing the bit reuses it, while any other continuation gets a fresh
                // frame around it.
                val frame: wa.d_2 = if (continuation is wa.d_2 && (continuation.h and Int.MIN_VALUE) != 0) {
                    continuation.h -= Int.MIN_VALUE
                    continuation
                } else {
                    wa.d_2(this, continuation)
                }
                val outcome = frame.f
                val suspended = COROUTINE_SUSPENDED
                val label = frame.h
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    mb.b(outcome)
                } else {
                    mb.b(outcome)
                    // Only forwards values that differ from the last one.
                    val current = previous.f
                    // A previous value identical to xa.c_2.b lets any value through; otherwise the
                    // value passes only when v7.j_2.a returns false for the pair.
                    if (current === xa.c_2.b || !v7.j_2.a(current, value)) {
                        // previous is updated before forwarding, so the value counts as kept even
                        // if the downstream call suspends or throws.
                        previous.f = value
                        val downstream = this.h as wa.g_2
                        frame.h = 1
                        if (downstream.b(value, frame) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            6 -> {
                // Same frame reuse rule as body 5, with g as the label field and the Int.MIN_VALUE
                // bit as the resume marker.
                val frame: wa.l_2 = if (continuation is wa.l_2 && (continuation.g and Int.MIN_VALUE) != 0) {
                    continuation.g -= Int.MIN_VALUE
                    continuation
                } else {
                    wa.l_2(this, continuation)
                }
                var outcome = frame.f
                val suspended = COROUTINE_SUSPENDED
                val label = frame.g
                var item = value
                val spilled: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        mb.b(outcome)
                        return Unit
                    }
                    // Label 1 resumes after the predicate: the item comes back from frame.i and
                    // the predicate's result from frame.f.
                    spilled = frame.j
                    val saved = frame.i
                    mb.b(outcome)
                    item = saved
                } else {
                    mb.b(outcome)
                    val predicate = this.g as b0.q0_2
                    // The item and the spilled value are saved in the frame first, because locals
                    // do not survive a suspension of the predicate.
                    frame.i = item
                    spilled = 0
                    frame.j = 0
                    frame.g = 1
                    outcome = predicate.invoke(item, frame)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Any false result throws xa.a_2 carrying this collector, so no item after the
                // first rejected one is forwarded.
                if (!(outcome as Boolean)) {
                    throw xa.a_2(this)
                }
                val downstream = this.h as wa.g_2
                // frame.i is cleared before the downstream call, since label 2 only returns Unit
                // and never reads the item.
                frame.i = null
                frame.j = spilled
                frame.g = 2
                if (downstream.b(item, frame) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val frame: wa.o_2 = if (continuation is wa.o_2 && (continuation.g and Int.MIN_VALUE) != 0) {
                    continuation.g -= Int.MIN_VALUE
                    continuation
                } else {
                    wa.o_2(this, continuation)
                }
                var outcome = frame.f
                val suspended = COROUTINE_SUSPENDED
                val label = frame.g
                var item = value
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the item comes back from the frame, and the predicate's result
                    // from frame.f.
                    item = frame.i
                    mb.b(outcome)
                } else {
                    mb.b(outcome)
                    val predicate = this.g as Function2<Any?, Any?, Any?>
                    frame.i = item
                    frame.g = 1
                    outcome = predicate.invoke(item, frame)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Stores the first matching value and stops collecting.
                if (outcome as Boolean) {
                    (this.h as v7.v_2).f = item
                    throw xa.a_2(this)
                }
                // A false result returns Unit, so the next value is tested in the same way.
                return Unit
            }
        }
    }
}
