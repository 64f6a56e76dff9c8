/*
 * Turns an image block into caption text using three ONNX sessions. The encoder runs once on a
 * 224×224 square resample of the block. The initial decoder takes token id 2 and returns the first
 * logits plus self- and cross-attention caches. The cached decoder then runs once per step: it
 * takes the previous prediction and its position, gives greedy argmax logits, and writes its new
 * key/value slice into two flat cache arrays, which are wrapped again as tensors on the next step.
 */
package app.translate2

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import java.nio.FloatBuffer
import java.nio.LongBuffer
import kotlin.math.exp

class OnnxCaptionDecoder(
  private val encoder: OrtSession,
  private val initialDecoder: OrtSession,
  private val cachedDecoder: OrtSession,
  private val vocabulary: ArrayList<String>
) {
  /**
   * Returns the argmax index and its softmax probability, computed as 1 / Σ exp(x − max) so that
   * no exponent overflows; for logits [2, 0, 0] that is 1 / (1 + 2e⁻²) ≈ 0.79. It reads absolute
   * indices 0 until remaining(), so the buffer's position should be 0.
   */
  private fun argmaxWithProbability(logits: FloatBuffer): Pair<Int, Float> {
    val size = logits.remaining()
    var idx = 0
    var maxValue = Float.NEGATIVE_INFINITY
    for (i in 0 until size) {
      val value = logits.get(i)
      if (value > maxValue) {
        maxValue = value
        idx = i
      }
    }

    var expSum = 0.0
    for (i in 0 until size) {
      expSum += exp((logits.get(i) - maxValue).toDouble())
    }
    val probability = (1.0 / expSum).toFloat()
    return idx to probability
  }

  // Writes a single-step slice [layer, head, headDim] into the full cache
  // [layer, 1, head, maxSeq, headDim] at the given sequence position.
  private fun copyCache(dst: FloatArray, src: FloatBuffer, position: Int) {
    val nLayers = 4
    val nHeads = 4
    val maxSeq = 256
    val headDim = 64

    for (layer in 0 until nLayers) {
      for (h in 0 until nHeads) {
        for (d in 0 until headDim) {
          val headIdx = layer * nHeads + h
          // Example: layer 1, head 2 gives headIdx 6; at position 3 and d 5 the target is (6·256 +
          // 3)·64 + 5 = 98501 and the source is 6·64 + 5 = 389. Other positions in dst are left
          // untouched.
          dst[(headIdx * maxSeq + position) * headDim + d] = src.get(headIdx * headDim + d)
        }
      }
    }
  }

  /**
   * Returns the caption and the mean probability of the emitted tokens, or 0 when none were
   * emitted; maxCaptionChars bounds the number of tokens, not characters.
   */
  fun decodeText(blk: ImageBlock, maxCaptionChars: Int): Pair<String, Float> {
    val env = OrtEnvironment.getEnvironment()
    OnnxTensor.createTensor(
      env, FloatBuffer.wrap(blk.toSquare().resample(224, 224)), longArrayOf(1L, 3L, 224L, 224L)
    ).use { pixelTensor ->
      encoder.run(mapOf(encoder.inputNames.first() to pixelTensor)).use { encoderOutputs ->
        val encoderHidden = encoderOutputs[0] as OnnxTensor

        val token = ArrayList<Int>()
        val shape = longArrayOf(4L, 1L, 4L, 256L, 64L)
        val selfK = FloatArray(4 * 1 * 4 * 256 * 64)
        val selfV = FloatArray(4 * 1 * 4 * 256 * 64)

        var nextTokenId = 2
        var tokenProb = 0f
        var accumProb = 0f
        val initResult = OnnxTensor.createTensor(
          env, LongBuffer.wrap(longArrayOf(2L)), longArrayOf(1L, 1L)
        ).use { initInput ->
          val initEmpty = mapOf("encoder_hidden_states" to encoderHidden, "input_ids" to initInput)
          initialDecoder.run(initEmpty)
        }
        // The decoding loop sits inside this use block because crossK and crossV belong to
        // initResult and must stay open while the cached decoder reads them.
        initResult.use { initOnnxValues ->
          val logits = initOnnxValues.get("logits").get() as OnnxTensor
          val (tid, prob) = argmaxWithProbability(logits.floatBuffer)
          nextTokenId = tid
          tokenProb = prob

          val initSelfK = initOnnxValues.get("self_k").get() as OnnxTensor
          copyCache(selfK, initSelfK.floatBuffer, 0)
          val initSelfV = initOnnxValues.get("self_v").get() as OnnxTensor
          copyCache(selfV, initSelfV.floatBuffer, 0)

          val crossK = initOnnxValues.get("cross_k").get() as OnnxTensor
          val crossV = initOnnxValues.get("cross_v").get() as OnnxTensor

          // Token 3 ends the caption.
          var step = 1
          // Besides the end token, decoding stops at maxCaptionChars tokens or when step reaches
          // 256, the cache's sequence length, so curPos never exceeds 255. The end token itself is
          // never added, and its probability is not counted.
          while (nextTokenId != 3 && token.size < maxCaptionChars && step < 256) {
            token.add(nextTokenId)
            // The token being appended was predicted in the previous step, and its probability is
            // what accumProb sums.
            accumProb += tokenProb

            val curPos = step
            step++
            OnnxTensor.createTensor(
              env, FloatBuffer.wrap(selfK), shape
            ).use { selfKTensor ->
              OnnxTensor.createTensor(
                env, FloatBuffer.wrap(selfV), shape
              ).use { selfVTensor ->
                OnnxTensor.createTensor(
                  env, LongBuffer.wrap(longArrayOf(nextTokenId.toLong())), longArrayOf(1L, 1L)
                ).use { inputIdTensor ->
                  OnnxTensor.createTensor(
                    env, LongBuffer.wrap(longArrayOf(curPos.toLong())), longArrayOf(1L, 1L)
                  ).use { posIdTensor ->
                    val cachedInputs = mapOf(
                      "encoder_hidden_states" to encoderHidden,
                      "input_ids" to inputIdTensor,
                      "position_ids" to posIdTensor,
                      "self_k_cache" to selfKTensor,
                      "self_v_cache" to selfVTensor,
                      "cross_k_cache" to crossK,
                      "cross_v_cache" to crossV
                    )
                    cachedDecoder.run(cachedInputs).use { cachedOnnxValues ->
                      val logits = cachedOnnxValues.get("logits").get() as OnnxTensor
                      val (tid, prob) = argmaxWithProbability(logits.floatBuffer)
                      nextTokenId = tid
                      tokenProb = prob

                      val selfKSlice = cachedOnnxValues.get("self_k_slice").get() as OnnxTensor
                      copyCache(selfK, selfKSlice.floatBuffer, curPos)
                      val selfVSlice = cachedOnnxValues.get("self_v_slice").get() as OnnxTensor
                      copyCache(selfV, selfVSlice.floatBuffer, curPos)
                    }
                  }
                }
              }
            }
          }
        }

        val captionBuilder = StringBuilder()
        for (tid in token) {
          // Ids below 5 and ids outside the vocabulary are skipped; the pieces are joined without
          // spaces after a leading "##" is stripped.
          if (tid in 5..<vocabulary.size) {
            captionBuilder.append(vocabulary[tid].removePrefix("##"))
          }
        }
        return captionBuilder.toString() to (if (token.isNotEmpty()) accumProb / token.size else 0f)
      }
    }
  }
}
