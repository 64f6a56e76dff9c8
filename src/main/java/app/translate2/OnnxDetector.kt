package app.translate2

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import java.nio.FloatBuffer
import java.nio.LongBuffer

/** Region detector run through ONNX Runtime. */
internal object OnnxDetector {

    /**
     * Run the detector on [box] and map the detections back to page coordinates,
     * dropping any box within 4 px of a crop edge that lies inside the image.
     */
    fun filterEdgeBoxes(container: OrtSession, image: PixelGrid, box: Box, threshold: Float): ArrayList<DetectedRegion> {
        val strip = ArrayList<DetectedRegion>()
        // Detections come back in crop coordinates and are shifted by the crop's left and top.
        val detections = detect(container, image.crop(box), threshold)
        for (detection in detections) {
            val mapped = Box(
                box.left + detection.box.left,
                box.top + detection.box.top,
                box.left + detection.box.right,
                box.top + detection.box.bottom
            )
            // Only crop edges inside the image count, not the image border. For a crop with top
            // 300 and more image above it, a box whose top is at most 304 is dropped.
            val touchesInterior =
                box.top > 0 && mapped.top <= box.top + 4 ||
                    box.bottom < image.height && mapped.bottom >= box.bottom - 4 ||
                    box.left > 0 && mapped.left <= box.left + 4 ||
                    box.right < image.width && mapped.right >= box.right - 4
            if (touchesInterior) continue
            strip.add(DetectedRegion(detection.kind, mapped, detection.score))
        }
        return strip
    }

    /**
     * Run the detector over [image]. Returns regions in the bitmap's own pixel coordinates,
     * in model order.
     */
    fun detect(container: OrtSession, image: PixelGrid, threshold: Float): ArrayList<DetectedRegion> {
        val bitmapHeight = image.height
        val bitmapWidth = image.width
        val environment = OrtEnvironment.getEnvironment()
        // The model input is fixed at 640×640 with shape 1×3×640×640, whatever the source size.
        val tensor = OnnxTensor.createTensor(environment, FloatBuffer.wrap(PixelGrid.resample(image, 640, 640, null, 60)), longArrayOf(1, 3, 640, 640))
        // use closes both input tensors and the result, even when run throws.
        return tensor.use {
            OnnxTensor.createTensor(environment, LongBuffer.wrap(longArrayOf(bitmapWidth.toLong(), bitmapHeight.toLong())), longArrayOf(1, 2)).use { input ->
                container.run(mapOf("images" to tensor, "orig_target_sizes" to input)).use { result ->
                    val labels = (result["labels"].get() as OnnxTensor).longBuffer
                    val boxes = (result["boxes"].get() as OnnxTensor).floatBuffer
                    val scores = (result["scores"].get() as OnnxTensor).floatBuffer
                    /* Boxes come back in source-pixel coordinates (orig_target_sizes
                     * was {width, height}), so they are used without scaling. */
                    val hits = ArrayList<DetectedRegion>()
                    // There is one score and one label per detection, and four box floats at i*4.
                    // Absolute get leaves the buffer positions unchanged.
                    for (i in 0..<scores.remaining()) {
                        if (scores.get(i) < threshold) continue
                        val kind = labels.get(i).toInt()
                        // Labels outside 0–2 are discarded.
                        if (kind !in 0..2) continue
                        val left = boxes.get(i * 4 + 0).toInt().coerceIn(0, bitmapWidth)
                        val top = boxes.get(i * 4 + 1).toInt().coerceIn(0, bitmapHeight)
                        val right = boxes.get(i * 4 + 2).toInt().coerceIn(0, bitmapWidth)
                        val bottom = boxes.get(i * 4 + 3).toInt().coerceIn(0, bitmapHeight)
                        // The size check runs after clamping, so a box lying mostly outside the
                        // image can fall below 6 px and be skipped.
                        if (right - left < 6 || bottom - top < 6) { /* Skip boxes narrower or shorter than 6 px. */
                            continue
                        }
                        hits.add(DetectedRegion(kind, Box(left, top, right, bottom), scores.get(i)))
                    }
                    hits
                }
            }
        }
    }

}
