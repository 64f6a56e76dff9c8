// Stand-in: LiteRT-LM (the on-device LLM runtime), its Kotlin API as the app uses it. The "model" answers a
// numbered translation prompt ("... from <language> into <language> ...", then "1. line" per line) line by line
// with the stand-in word list; the model file has to be there.
package com.google.ai.edge.litertlm

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import wordlist.WordList

sealed class Backend {
    class CPU : Backend()
    class GPU : Backend()
}

object ExperimentalFlags {
    @JvmStatic
    var enableSpeculativeDecoding: Boolean = false
}

class EngineConfig(
    val modelPath: String,
    val backend: Backend = Backend.CPU(),
    maxNumTokens: Int? = null,
    cacheDir: String? = null,
)

class SamplerConfig(topK: Int, topP: Double, temperature: Double, seed: Int = 0)

class ThinkingConfig(enabled: Boolean)

class ConversationConfig(
    samplerConfig: SamplerConfig? = null,
    maxNumTokens: Int? = null,
    thinkingConfig: ThinkingConfig? = null,
)

sealed class Content {
    class Text(val text: String) : Content()
}

class Message(val contents: List<Content>) {
    override fun toString(): String = contents.joinToString("") { (it as? Content.Text)?.text ?: "" }
}

class Engine(val config: EngineConfig) : AutoCloseable {
    @Volatile
    private var ready = false

    fun initialize() {
        val file = File(config.modelPath)
        check(file.isFile && file.length() > 0) { "Model file not found: ${config.modelPath}" }
        ready = true
    }

    fun createConversation(config: ConversationConfig): Conversation {
        check(ready) { "Engine is not initialized" }
        return Conversation(config)
    }

    override fun close() {
        ready = false
    }
}

class Conversation(config: ConversationConfig) : AutoCloseable {
    @Volatile
    private var cancelled = false

    fun sendMessageAsync(message: String): Flow<Message> = flow {
        val names = Regex("from (\\p{L}+(?: \\p{L}+)?) into (\\p{L}+(?: \\p{L}+)?)").find(message)?.groupValues
        val from = names?.let { WordList.codeOfName(it[1]) } ?: "en"
        val to = names?.let { WordList.codeOfName(it[2]) } ?: "en"
        val body = message.substringAfter("\n\n", "")
        for (line in Regex("(?m)^(\\d+)\\. (.*)$").findAll(body)) {
            if (cancelled) throw IllegalStateException("CANCELLED")
            val (number, text) = line.destructured
            emit(Message(listOf(Content.Text("$number. ${WordList.translate(text, from, to)}\n"))))
        }
    }

    fun cancelProcess() {
        cancelled = true
    }

    override fun close() {
        cancelled = true
    }
}
