/*
 * Runs one of several small jobs picked by the integer id, each reading its inputs from the two
 * untyped slots sc and args and casting them to the types that job expects. The jobs cover
 * lifecycle observer registration, swapping a stored coroutine job, a cloud quota check,
 * installing an inpainting model from the network or a stream, batched cached translation, a daily
 * price-data refresh, copying download record values, bitmap compositing, overlay updates, image
 * decoding and a glossary entry count. Callers go through invoke, which first uses create to build
 * a fresh instance and then runs invokeSuspend once on it.
 */
package androidx.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.Uri
import app.cyrarex.overlay.TranslateService
import app.translate2.CloudTranslator
import engine.DebugLog
import engine.DownloadRecord
import app.translate2.HttpStatusException
import app.translate2.MiganInpainter
import app.translate2.ModelLoader
import app.translate2.OnnxSeq2Seq
import app.translate2.PriceStore
import app.translate2.QuotaStatus
import app.translate2.TextUtils2
import glossary.GlossaryDatabase
import app.cyrarex.settings.DownscalingHeaderListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.cyrarex.pipeline.BitmapRegion
import app.cyrarex.pipeline.BoxOverlayView
import steps.DownloadStep
import tasks.JobHolder
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import org.json.JSONObject

/**
 * sc and args must hold exactly the types the chosen id casts them to; a wrong type fails with
 * ClassCastException at the cast.
 */
public class SuspendTask(private var sc: Any?, private val args: Any?, private val id: Int) {

    public constructor(args: Any?, id: Int) : this(null, args, id)

    /**
     * For the listed ids a copy keeps the current sc, so the receiver is dropped; every other id
     * gets a new task whose sc is the receiver.
     */
    public fun create(receiver: Any?): SuspendTask = when (id) {
        // these tasks carry their own state and ignore the receiver
        3, 4, 5, 8, 9, 10, 13 -> SuspendTask(sc, args, id)
        else -> SuspendTask(args, id).also { it.sc = receiver }
    }

    /**
     * The value passed to invokeSuspend is never read by any branch.
     */
    public fun invoke(receiver: Any?): Any? = create(receiver).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    public fun invokeSuspend(value: Any?): Any? {
        when (id) {
            0 -> {
                val client = args as LifecycleCoroutineScopeImpl
                val lifecycle = client.lifecycle
                // DESTROYED is the only state below INITIALIZED, so a destroyed lifecycle cancels
                // the scope's job instead of registering the observer.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(client)
                } else {
                    val coroutine = sc as CoroutineScope
                    val job = coroutine.coroutineContext[Job]
                    job?.cancel(null)
                }
                return Unit
            }
            1 -> {
                val store = args as JobHolder
                val old = store.job.getAndSet(null)
                val coroutine = sc as CoroutineScope
                // The previous job is taken out of the holder first and handed to the new
                // coroutine.
                val next = coroutine.launch(block = DownloadStep(old, store, null, 4))
                val current = store.job
                var ok = false
                // keep the new job only if no other job was stored meanwhile
                while (true) {
                    // The loop only stores next if the slot is still empty; if another job got in
                    // first it breaks with false, and it retries only when the slot reads null
                    // again after a failed swap.
                    if (current.compareAndSet(null, next)) {
                        ok = true
                    } else if (current.get() == null) {
                        continue
                    }
                    break
                }
                return ok
            }
            2 -> {
                val cloud = args as CloudTranslator
                if (!cloud.enabled()) {
                    cloud.status = QuotaStatus.OFF
                    return cloud.status
                }
                // Without a passcode no request is sent and the status becomes NO_SUBSCRIPTION.
                val key = cloud.license.passcode()
                if (key == null) {
                    cloud.status = QuotaStatus.NO_SUBSCRIPTION
                    return cloud.status
                }
                val body = JSONObject().put("pass", key).put("device", cloud.license.deviceId).put("app", "1.21")
                val resp = try {
                    TextUtils2.postJson(body.toString(), "/v1/check")
                } catch (e: Exception) {
                    // Network failures are left to onNetworkError to set the status, which is then
                    // returned unchanged.
                    CloudTranslator.onNetworkError(cloud, e)
                    return cloud.status
                }
                val r = (resp.first as Number).toInt()
                val raw = resp.second as String
                // A body that is not valid JSON becomes null, so a 200 reply then records a
                // remaining quota of -1.
                val json = runCatching { JSONObject(raw) }.getOrNull()
                cloud.lastCheckTime = System.currentTimeMillis()
                if (r == 200) {
                    cloud.status = QuotaStatus.OK
                    cloud.quotaRemaining = json?.optInt("left", -1) ?: -1
                    cloud.retryAfter = 0L
                } else {
                    CloudTranslator.onHttpError(cloud, r, json)
                }
                // For example, OK with 5 pages left logs "cloud check: OK, pages left today 5";
                // any other status logs without the count.
                val left = if (cloud.status == QuotaStatus.OK) ", pages left today " + cloud.quotaRemaining else ""
                DebugLog.add("cloud check: " + cloud.status + left)
                return cloud.status
            }
            3 -> {
                val bytes = Base64.getDecoder()
                    .decode("O2UKXBNxNhIacCMJc1k/TzJyGwIDJDZcHGE2D3ReM1oyYxlfGSp3Eh9sIw90GCpMIH4SWgVkdFwba2sDc1A5R31+EEIY")
                for (i in bytes.indices) {
                    bytes[i] = (bytes[i].toInt() xor TextUtils2.xorKey[i % 16].toInt()).toByte()
                }
                val url = URL((sc as MiganInpainter).url())
                val conn = url.openConnection() as HttpURLConnection
                conn.connectTimeout = 20000
                conn.readTimeout = 30000
                try {
                    val code = conn.responseCode
                    if (code < 200 || code >= 300) {
                        // Any non-2xx response throws with its code; the finally block still
                        // closes the connection.
                        throw HttpStatusException(conn.responseCode)
                    }
                    val length = conn.contentLengthLong
                    // When the server reports no length (zero or -1), the fixed size is used as
                    // the total for progress reporting.
                    val total = if (length > 0L) length else 29546882L
                    val input = conn.inputStream
                    val target = sc as MiganInpainter
                    val progress = args as (Any?) -> Unit
                    input.use {
                        MiganInpainter.installModel(target, it, total, progress)
                    }
                } finally {
                    conn.disconnect()
                }
                return Unit
            }
            4 -> {
                val src = sc as InputStream
                val inp = args as MiganInpainter
                src.use {
                    // A local stream is installed with the same fixed total and a progress
                    // callback that does nothing.
                    MiganInpainter.installModel(inp, it, 29546882L) { }
                }
                return Unit
            }
            5 -> {
                val texts = sc as ArrayList<String>
                val count = texts.size
                val out = arrayOfNulls<String>(count)
                val missing = ArrayList<Int>()
                val loader = args as ModelLoader
                // The cache lock is held only while looking up hits, so the slow model work below
                // does not block other cache readers.
                synchronized(loader.cache) {
                    for ((idx, t) in texts.withIndex()) {
                        val hit = loader.cache.get(t) as String?
                        if (hit != null) {
                            out[idx] = hit
                        } else {
                            missing.add(idx)
                        }
                    }
                }
                if (!missing.isEmpty()) {
                    // Misses are translated in batches of at most 16; for example 37 misses run as
                    // 16, 16 and 5.
                    for (batch in missing.chunked(16)) {
                        // loader.lock serializes access to the model, so only one batch runs at a
                        // time across callers.
                        val result = synchronized(loader.lock) {
                            val model = ModelLoader.acquireModel(loader)
                            val keys = batch.map { texts[it] }
                            OnnxSeq2Seq.translate(model, keys)
                        }
                        for ((i, idx) in batch.withIndex()) {
                            out[idx] = result[i]
                            // Each translation is cached under its source text, so a repeated text
                            // later counts as a cache hit.
                            synchronized(loader.cache) {
                                loader.cache.put(texts[idx], result[i])
                            }
                        }
                    }
                }
                val res = ArrayList<String>(count)
                for (i in 0 until count) {
                    // Any slot still null comes back as an empty string, so the result always has
                    // one entry per input.
                    res.add(out[i] ?: "")
                }
                return res
            }
            6 -> {
                val store = args as PriceStore
                val p = store.prefs
                val url = store.callback.get() as String?
                if (url != null) {
                    val age = System.currentTimeMillis() - p.getLong("at", 0L)
                    // refresh the cached data at most once a day
                    if (age < 0L || age >= 86400000L) {
                        runCatching {
                            val conn = URL(url).openConnection() as HttpURLConnection
                            try {
                                conn.connectTimeout = 10000
                                conn.readTimeout = 10000
                                if (conn.responseCode == 200) {
                                    val contents = conn.inputStream.bufferedReader().use { it.readText() }
                                    // Parsing the body before saving it means a reply that is not
                                    // valid JSON throws inside runCatching and the old data and
                                    // timestamp stay.
                                    JSONObject(contents)
                                    p.edit().putString("data", contents)
                                        .putLong("at", System.currentTimeMillis()).apply()
                                }
                            } finally {
                                conn.disconnect()
                            }
                        }
                    }
                }
                // The formatted price is returned whether or not a refresh happened or succeeded.
                return store.formatPrice()
            }
            7 -> {
                val src = sc as DownloadRecord
                val b = args as Ref.ObjectRef<Any?>
                b.element = src.value
                return Unit
            }
            8 -> {
                val s = sc as BitmapRegion
                val rect = s.bounds
                val canvas = Canvas(args as Bitmap)
                // The region bitmap is scaled into its bounds on the target bitmap.
                canvas.drawBitmap(s.bitmap, null, Rect(rect.left, rect.top, rect.right, rect.bottom), null)
                // The source bitmap is recycled right after drawing, so it must not be used again.
                s.bitmap.recycle()
                return Unit
            }
            9 -> {
                val svc = sc as TranslateService
                val view = args as BoxOverlayView
                val width = view.width
                val height = view.height
                // The overlay's current size is passed so the frame matches the view.
                return svc.prepareFrame("before frame", width, height)
            }
            10 -> {
                (sc as BoxOverlayView).pruneItems(args as List<Any?>)
                return Unit
            }
            11 -> {
                val n = sc as DownloadRecord
                (args as LinkedHashMap<Any?, Any?>).put(n.key.name, n.value)
                return Unit
            }
            12 -> {
                val n = sc as DownloadRecord
                (args as ArrayList<Any?>).add(n.value)
                return Unit
            }
            13 -> {
                val ctx = sc as Context
                val uri = args as Uri
                val source = ImageDecoder.createSource(ctx.contentResolver, uri)
                // The decoded bitmap is copied into an immutable ARGB_8888 bitmap, whatever config
                // the decoder chose.
                return ImageDecoder.decodeBitmap(source, DownscalingHeaderListener())
                    .copy(Bitmap.Config.ARGB_8888, false)
            }
            else -> {
                val db = args as GlossaryDatabase
                // Any failure while reading the entries counts as zero.
                return runCatching { db.entries().size }.getOrDefault(0)
            }
        }
    }
}
