/*
 * AiTranslationTask translates one fixed list of segment patches for one language pair. It also
 * writes pixels corrected by a background network back into already translated patches. run checks
 * several gates, may add furigana, then hands off to runAiPass. runAiPass passes a shared HashSet
 * to AppliedLinesTask, and run then reads the set's size as the count of applied lines.
 * applyBlocks works through the blocks one at a time: it merges the pixels, stores the result in
 * service.patchCache under a lock, then applies it on the main thread. It stops once the scope is
 * cancelled or the session has no items.
 */
package app.cyrarex.pipeline

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import app.prefs.putIntPref
import app.cyrarex.App
import app.cyrarex.overlay.TranslateService
import app.cyrarex.tasks.AppliedLinesTask
import app.cyrarex.tasks.TranslationJob
import app.translate2.CrashLogger
import app.translate2.PipelineResult
import app.translate2.PixelBuffer
import glossary.LanguageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.HashSet
import java.util.concurrent.CancellationException

class AiTranslationTask(
    private val service: TranslateService,
    private val sourceLang: String,
    private val targetLang: String,
    private val translateSlots: List<SegmentPatch>,
) {
    /**
     * Returns quietly, with nothing applied, when there is no current session, when the engine is
     * not ready, or when memory is low or the phone is too hot. Timing starts before the engine
     * check, so the stored duration includes engine startup.
     */
    suspend fun run() {
        val activeSession = service.currentSession ?: return
        val t0 = SystemClock.elapsedRealtime()
        val appliedBack = HashSet<String>()

        // With "auto" as the source there is no engine readiness check, and translation goes
        // straight on.
        if (sourceLang != "auto") {
            val engineReady = App.services().aiEngine().translate(sourceLang, targetLang)
            if (!engineReady) {
                CrashLogger.log(
                    "AI translation: not ready for ${LanguageUtils.getDisplayName(sourceLang)} → ${LanguageUtils.getDisplayName(targetLang)} (model failed to start or no English → language engine)",
                )
                return
            }
        }

        val tm = service.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        tm.getMemoryInfo(mi)
        // Thermal status is read only on Android Q and later; older devices are gated on lowMemory
        // alone. SEVERE or any hotter status stops the pass.
        if (mi.lowMemory || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    (service.getSystemService(Context.POWER_SERVICE) as PowerManager).currentThermalStatus >=
                PowerManager.THERMAL_STATUS_SEVERE)
        ) {
            CrashLogger.log("AI translation skipped: phone overheated or low on memory")
            return
        }

        // If furigana fails, the failure is logged and the AI pass still runs.
        if (TranslateService.isFuriganaEnabled()) {
            runCatching { service.applyFurigana(translateSlots) }
                .onFailure { Log.w("CyraRex", "furigana failed", it) }
        }

        // The Result is not used here; success is judged only by whether appliedBack gained
        // entries.
        runAiPass(service, translateSlots, sourceLang, targetLang, activeSession, appliedBack, "ai")

        if (appliedBack.orEmpty().isNotEmpty()) {
            val elapsedMs = (SystemClock.elapsedRealtime() - t0).toInt()
            // An elapsed time of 0 ms is never stored as "aiPageMs".
            if (elapsedMs > 0) putIntPref(TranslateService.uiStateStore().prefs, "aiPageMs", elapsedMs)
            CrashLogger.log("AI translation applied: lines ${appliedBack.orEmpty().size}, $elapsedMs ms")
        }
    }

    suspend fun applyBlocks(
        scope: CoroutineScope,
        blocks: ArrayList<SegmentPatch>,
        activeSession: Session,
    ) {
        // Short pause before the background pass starts.
        delay(250L)
        // May be null when the scope carries no Job; it goes to the progress callback as it is.
        val job = scope.coroutineContext[Job]
        val t0 = SystemClock.elapsedRealtime()
        val applyProgress = Ref.IntRef()
        for (slot in blocks) {
            if (!scope.isActive || !activeSession.hasItems) break
            // A null result skips this block without caching or applying anything.
            val fixed = App.services().backgroundNet().process(
                slot.pixelBuffer, slot.width, slot.height,
                slot.mask,
                FixTextProgressCallback(job),
            ) ?: continue
            val translatedBuffer = slot.patch
            val merged = translatedBuffer.pixels.copyOf()
            val mask = translatedBuffer.mask ?: continue
            // Mask bits index the patch, but the fixed image has the full slot width. For example,
            // with a patch 4 wide, x=2 and y=1 give idx 6, which reads
            // fixed[(top+1)*slot.width+left+2].
            for (y in 0 until translatedBuffer.height) for (x in 0 until translatedBuffer.width) {
                val idx = y * translatedBuffer.width + x
                if (mask[idx]) merged[idx] = fixed[(slot.top + y) * slot.width + slot.left + x]
            }
            val buffer = PixelBuffer(
                translatedBuffer.originX, translatedBuffer.originY,
                translatedBuffer.width, translatedBuffer.height,
                merged, mask, true,
            )
            // Origin (10,20) with size 30x40 gives key 0x000A0014001E0028. An entry with the same
            // key is replaced and tagged with slot.generation.
            synchronized(service.patchCache) {
                // Cache key packs the patch's origin and size into one Long.
                service.patchCache[
                    (translatedBuffer.originX.toLong() shl 48) xor
                        (translatedBuffer.originY.toLong() shl 32) xor
                        (translatedBuffer.width.toLong() shl 16) xor
                        translatedBuffer.height.toLong()
                ] =
                    PatchData(slot.generation, buffer)
            }
            // A block cancelled at this point stays cached but is not applied.
            if (!scope.isActive) break
            // applyProgress is shared by all blocks and is read afterwards as the count of applied
            // blocks.
            withContext(Dispatchers.Main.immediate) { TranslationJob(activeSession, slot, buffer, applyProgress, null, 6).invokeSuspend(Unit) }
        }
        if (applyProgress.element > 0) {
            CrashLogger.log(
                "background net: blocks ${applyProgress.element} of ${blocks.size}, ${SystemClock.elapsedRealtime() - t0} ms",
            )
        }
    }

    companion object {
        /**
         * Runs one translation pass over [slotsList] and returns the
         * engine's result, or the failure. Failures other than
         * cancellation are logged.
         */
        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmStatic @JvmName("runAiPass") suspend fun runAiPass(
            service: TranslateService,
            slotsList: List<SegmentPatch>,
            from: String,
            to: String,
            activeSession: Session,
            appliedBack: HashSet<String>,
            label: String,
        ): Result<PipelineResult> {
            // runCatching also catches CancellationException, so cancellation is not rethrown
            // here; it comes back as a failed Result.
            val result =
                runCatching {
                    service.appServices.translator().translateAsync(
                        slotsList,
                        from,
                        to,
                        EmptyStateCheck(activeSession),
                        label,
                        AppliedLinesTask(activeSession, appliedBack),
                    )
                }
            val ex = result.exceptionOrNull()
            if (ex != null && ex !is CancellationException) {
                Log.w("CyraRex", "$label pass failed", ex)
                CrashLogger.log("AI translation ($label): error — ${ex.message}")
            }
            return result
        }
    }
}
