/*
 * Translates lines with an on-device model, one page at a time, while holding the translator's
 * mutex so that runs taking the same lock do not overlap. Each page goes out as one prompt with
 * names recalled from memory, and valid partial answers stream to the callback. If the page answer
 * is incomplete, the valid leading lines of a cut-off answer are kept and the remaining lines are
 * retranslated one prompt each. Names are learned from the results, and afterTranslate runs even
 * when translation fails.
 */
package app.translate2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

internal suspend fun CoroutineScope.aiTranslateSuspend(
	translator: LiteRtTranslator,
	tag: String,
	lines: List<String>,
	language: String,
	callback: suspend (Int, String) -> Unit,
): List<String> = translator.getMutex().withLock {
	translator.getJob()?.cancel() // cancel previous job
	try {
		val engine = translator.open() ?: error("AI model failed to load")
		val mode = translator.getMode()
		// getCompleted throws if the prefix is not ready yet, so the key falls back to just the
		// tag suffix instead of waiting.
		val memoryKeyword = runCatching { translator.memoryPrefix.getCompleted() }.getOrElse { "" } + "|ai-$tag"
		val names = runCatching { translator.names.getCompleted() }.getOrNull()
		val out = arrayOfNulls<String>(lines.size)
		var index = 0

		var ov: List<String> = emptyList()

		while (index < lines.size) {
			this.coroutineContext.ensureActive()
			// a page holds at most 600 characters or 32 lines, but always at least one line
			var end = index
			var chars = 0
			while (end < lines.size) {
				// The limit check is skipped for a page's first line, so a 900-character line
				// still forms its own page. With 250-character lines, the third line would bring
				// the total to 750, so the page ends after two lines.
				if (end != index && ((chars + lines[end].length) > 600 || (end - index) >= 32)) break
				chars += lines[end].length
				end += 1
			}

			val results = lines.subList(index, end)
			val t0 = System.nanoTime()
			ov = names?.runCatching { translateAll(memoryKeyword, results) }?.getOrNull() ?: emptyList()

			AppLog.status("AI (${translator.modelName}): page, lines ${results.size}")
			val streamed = arrayOfNulls<String>(results.size)
			val prompt = Prompts.build(results, language, tag, mode, ov)
			val maxTokens = translator.maxTokens(results)
			val offset = index
			val answer = translator.translateBatch(engine, prompt, results, maxTokens) { i, text ->
				// partial answers are passed on while the page is still being translated
				if (Prompts.isValid(results[i], text, tag)) {
					streamed[i] = text
					callback(offset + i, text)
				}
			}
			AppLog.clearStatus()
			val answers = answer.lines.mapIndexed { i, text ->
				if (text != null && Prompts.isValid(results[i], text, tag)) text else null
			}
			val parsed = answers.count { it != null }
			val ms = ((System.nanoTime() - t0) / 1_000_000).toInt()
			// This is a running average that gives three quarters of the weight to the old value.
			// For example, an old value of 400 and a new 800 give (1200 + 800) / 4 = 500.
			translator.lastMs = if (translator.lastMs == 0) ms else (translator.lastMs * 3 + ms) / 4
			AppLog.log(
				"AI translation (${translator.modelName}, ${translator.backend()?.name}): lines ${results.size}, parsed $parsed, $ms ms" +
					(if (ov.isNotEmpty()) ", names from memory ${ov.size}" else "")
			)
			if (parsed == results.size) {
				for (k in results.indices) {
					out[index + k] = answers[k]
					// Lines the callback already received during streaming are only reported again
					// if the final text differs.
					if (answers[k] != streamed[k]) callback(index + k, answers[k]!!)
				}
				index = end
			} else {
				// keep the valid start of a cut off answer, translate the rest line by line
				val prefix = if (answer.cutOff) {
					// With answers [a, b, null, d], prefix is 2, so only the last two lines are
					// retried. An answer that is not cut off keeps nothing and retries the whole
					// page.
					answers.indexOfFirst { it == null }.let { if (it < 0) results.size else it }
				} else {
					0
				}
				AppLog.log(
					"AI translation: page answer " + (if (answer.cutOff) "cut off" else "mismatched") +
						", one by one lines " + (results.size - prefix)
				)
				for (i in 0 until prefix) out[index + i] = answers[i]
				for (i in prefix until results.size) {
					this.coroutineContext.ensureActive()
					val lineNames = names?.runCatching { translateAll(memoryKeyword, listOf(results[i])) }?.getOrNull() ?: emptyList()
					val linePrompt = Prompts.build(listOf(results[i]), language, tag, mode, lineNames)
					val lineAnswer = translator.translateBatch(
						engine,
						linePrompt,
						listOf(results[i]),
						translator.maxTokens(listOf(results[i])),
					) { _, _ -> }
					// The retry passes an empty streaming callback, so a line is only reported
					// once its complete answer has passed validation.
					var text = lineAnswer.lines[0]
					if (text != null && !Prompts.isValid(results[i], text, tag)) text = null
					out[index + i] = text
					if (text != null && text != streamed[i]) callback(index + i, text)
				}
				index = end
			}
		}
		// Lines with no translation are passed to learn as nulls.
		names?.runCatching { learn(lines, out.asList(), memoryKeyword) }
		// untranslated lines and lines equal to their source come back empty
		lines.indices.map { i ->
			val text = out[i] ?: ""
			if (text == lines[i]) "" else text
		}
	} finally {
		translator.afterTranslate()
	}
}
