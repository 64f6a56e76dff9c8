package app.translate2

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import java.nio.FloatBuffer
import java.nio.LongBuffer
import kotlin.math.exp

/**
 * Image-to-text recognition for one block with two ONNX sessions and a greedy argmax decoding loop:
 *  - encoder: pixel_values [1,3,224,224] → hidden states
 *  - decoder: input_ids [1,T] + encoder_hidden_states → logits [1,T,vocab]
 * The vocab is a plain id→token list; a leading `##` is stripped from a token. Decoding starts with
 * id 2 and stops at id 3 or once the sequence is longer than the requested maximum. Ids up to 4 are
 * special tokens and are left out of the text. The confidence is the mean probability of the chosen
 * token per step.
 */
class GreedyDecoder(
    val encoder: OrtSession,
    val decoder: OrtSession,
    val vocab: ArrayList<String>,
) {
    private companion object {
        const val HEAD = 224
        const val CLS = 2L
        const val SEP = 3L
        const val WORD_JOIN = "##"
    }

    /** Full cycle for one block: image → encoder → greedy decoding → text + confidence. */
    fun recognize(block: ImageBlock, maxLength: Int): Pair<String, Float> {
        val env = OrtEnvironment.getEnvironment()
        val imageArr = ImageBlock.resample(block.toSquare(), HEAD, HEAD, null, 4)
        val imageBuf = FloatBuffer.wrap(imageArr)
        return OnnxTensor.createTensor(env, imageBuf, longArrayOf(1, 3, HEAD.toLong(), HEAD.toLong())).use { pv ->
            encoder.run(mapOf("pixel_values" to pv)).use { encOut ->
                val hidden = encOut.get(0) as OnnxTensor
                val ids = arrayListOf(CLS)
                var sumProb = 0f
                var nGen = 0
                // ids starts with CLS, so at most maxLength tokens are generated; with maxLength 3
                // the ids grow from 1 to 4 entries.
                while (ids.size <= maxLength) {
                    val longBuf = LongBuffer.wrap(ids.toLongArray())
                    // The whole sequence is fed again at every step, so each decoder run sees T
                    // inputs and returns T rows of logits.
                    val idsT = OnnxTensor.createTensor(env, longBuf, longArrayOf(1, ids.size.toLong()))
                    idsT.use {
                        decoder.run(mapOf("input_ids" to it, "encoder_hidden_states" to hidden)).use { decOut ->
                            val logits = decOut.get(0) as OnnxTensor
                            val fb = logits.floatBuffer          // [1, T, V] flattened
                            // The vocabulary size comes from the buffer length; with T = 3, a
                            // buffer of 3 × V floats gives v = V.
                            val v = fb.remaining() / ids.size
                            // Only the last step's row matters; for T = 3 it starts at 2V.
                            val offset = (ids.size - 1) * v
                            // Argmax + softmax of last step, straight from the buffer (no copy).
                            var nxt = 0L
                            // Strict `>` keeps the lowest index on ties.
                            var maxL = Float.NEGATIVE_INFINITY
                            for (j in 0 until v) {
                                val x = fb.get(offset + j)
                                if (x > maxL) { maxL = x; nxt = j.toLong() }
                            }
                            var s = 0.0
                            // Subtracting the maximum keeps every exponent at or below 0, so
                            // nothing overflows. The chosen token contributes exp(0) = 1.
                            for (j in 0 until v) s += exp((fb.get(offset + j) - maxL).toDouble())
                            // SEP is neither appended nor counted. The non-local return still
                            // closes both tensors and results, because `use` is inline with a
                            // finally block.
                            if (nxt == SEP) return decodeTokens(ids, sumProb, nGen)  // terminator
                            ids += nxt
                            // 1/s is the chosen token's softmax probability, in (0, 1]; s = 4
                            // gives 0.25.
                            sumProb += (1.0 / s).toFloat()   // probability of the chosen token
                            nGen++
                        }
                    }
                }
                // This is reached only when maxLength runs out before SEP.
                decodeTokens(ids = ids, sumProb = sumProb, nGen = nGen)
            }
        }
    }

    /**
     * Token ids → readable text (the first id and special ids up to 4 skipped, leading `##` stripped).
     * Confidence = mean chosen-token probability per generated step, 0 when nothing was generated.
     */
    fun decodeTokens(ids: List<Long>, sumProb: Float, nGen: Int): Pair<String, Float> {
        val out = StringBuilder()
        for (i in 1 until ids.size) {
            val idx = ids[i].toInt()
            // Out-of-range ids are skipped rather than throwing.
            if (idx <= 4 || idx >= vocab.size) continue  // special tokens and unknown ids out
            val piece = vocab[idx]
            out.append(piece.removePrefix(WORD_JOIN))
        }
        // Without this check, 0f / 0 would give NaN.
        val avg = if (nGen == 0) 0f else sumProb / nGen
        return out.toString() to avg
    }
}
