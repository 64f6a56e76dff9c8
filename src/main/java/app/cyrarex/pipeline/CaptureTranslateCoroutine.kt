package app.cyrarex.pipeline

import android.graphics.Bitmap
import app.cyrarex.R
import app.cyrarex.overlay.TranslateService
import app.translate2.SetupStep
import app.translate2.markStepShown
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// -------------------- Captura y traducción de un frame --------------------

/**
 * Captura un frame, lo traduce y muestra el resultado.
 */
internal suspend fun CoroutineScope.captureAndTranslate(service: TranslateService) {
        // Sólo corre un ciclo a la vez; traduce un frame a la vez.
        if (!service.captureMutex.tryLock()) return
        // El servicio guarda el job del ciclo en curso.
        service.captureContext = this.coroutineContext[Job]
        // The mutex is unlocked in the finally below, so every early return or cancellation frees
        // it for the next cycle.
        try {
        val frame = TranslateService.captureFrame(service)
            if (frame == null) {
                TranslateService.showMessage(service,
                    service.getString(R.string.svc_no_frame))
                return
            }
            // Análisis del frame en un hilo de fondo; indica si la imagen está bloqueada.
            val blocked = withContext(Dispatchers.Default) {
                analyzeBitmap(service, frame)
            }
            // En modo manga se guarda un recorte del frame para la vista de lectura.
            var mangaCrop: Bitmap? = null
            if (TranslateService.settings().pageMode() == "manga" && !service.paused && !service.restricted) {
                mangaCrop = TranslateService.cropMangaFrame(service, frame)
            }
            TranslateService.busy.value = true
            // Busy is cleared even if translation throws. On cancellation the crop is recycled
            // before rethrowing so the bitmap is not left behind.
            val blockRead = try {
                service.translateFrame(frame, manga = true).count
            } catch (e: CancellationException) {
                mangaCrop?.recycle()
                throw e
            } finally {
                TranslateService.busy.value = false
            }
            // A cancelled scope stops here after dropping the crop, skipping the counter, retry,
            // message and onCaptureDone.
            if (!isActive) {
                mangaCrop?.recycle()
                return
            }
            if (blockRead > 0) TranslateService.successCount.value = TranslateService.successCount.value + 1
            // Si hay bloques leídos y la vista de lectura tiene ítems, se le pasa el recorte.
            val reader = service.session
            // Each crop is either handed to the reader or recycled here, never both.
            if (mangaCrop != null && blockRead > 0 && reader != null && reader.hasItems && !service.paused) {
                reader.show(mangaCrop)
            } else {
                mangaCrop?.recycle()
            }
            if (blockRead == 0) {
                if (blocked) {
                    // Imagen filtrada: se reintenta más tarde.
                    service.scheduleRetry(TranslateService.pendingCheck(service), 9000L)
                } else {
                    TranslateService.showMessage(service,
                        service.getString(R.string.svc_no_text))
                }
                markStepShown(
                    if (blocked) SetupStep.P_BLOCKED
                    else SetupStep.P_NO_TEXT
                )
            }
        // This is reached only when a frame was captured and the scope is still active.
        service.onCaptureDone()
        } finally {
            service.captureMutex.unlock()
        }
    }
