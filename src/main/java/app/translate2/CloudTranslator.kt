package app.translate2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.cyrarex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// cloud engine
class CloudTranslator(
    private val ctx: Context,
    val license: LicenseClient,
    val enabled: () -> Boolean,
    private val endpoint: () -> String,
) : Translator {
    override val id = "cloud"
    @JvmField @Volatile var status: QuotaStatus = QuotaStatus.UNKNOWN
    @Volatile private var blockedUntil: Long = 0L  // không gửi yêu cầu trước thời điểm này
    @Volatile private var lastRequestAt: Long = 0L
    /** quốc gia máy chủ báo về khi bị chặn theo vùng (451) */
    @Volatile var region: String = ""
        private set

    /** key id dùng trong id bản dịch */
    @Volatile private var keyId = ""
    /** -1 = chưa biết */
    @Volatile var quotaRemaining = -1
        internal set

    override fun requiresNetwork() = true
    override fun idFor(src: String, dst: String) =
        "$id-3-${keyId.ifEmpty { "auto" }}"

    /** chữ mô tả trạng thái */
    fun statusText(): String = when (status) {
        QuotaStatus.UNKNOWN -> ctx.getString(R.string.cloud_unchecked)
        QuotaStatus.OK -> if (quotaRemaining >= 0)
            ctx.getString(R.string.cloud_ok_left, quotaRemaining) else ctx.getString(R.string.cloud_ok)
        QuotaStatus.OFF -> ctx.getString(R.string.comics_phone_sub)
        QuotaStatus.NO_SUBSCRIPTION -> ctx.getString(R.string.cloud_err_no_sub)
        QuotaStatus.NO_INTERNET -> ctx.getString(R.string.cloud_err_no_internet)
        QuotaStatus.SERVER_DOWN -> ctx.getString(R.string.cloud_err_server)
        QuotaStatus.REGION -> ctx.getString(R.string.cloud_err_region, region.ifEmpty { "?" })
        QuotaStatus.KEY_DEVICE -> ctx.getString(R.string.cloud_err_device)
        QuotaStatus.KEY_EXPIRED -> ctx.getString(R.string.cloud_err_expired)
        QuotaStatus.KEY_REJECTED -> ctx.getString(R.string.cloud_err_key)
        QuotaStatus.QUOTA -> ctx.getString(R.string.cloud_err_quota)
    }

    fun status(): QuotaStatus = status
    fun setStatus(s: QuotaStatus, millis: Long) {
        status = s
        blockedUntil = System.currentTimeMillis() + millis
    }

    fun setKeyId(v: String) { keyId = v }

    /** có nên gửi yêu cầu lên máy chủ? */
    fun shouldRetry(): Boolean {
        if (!enabled()) { status = QuotaStatus.OFF; return false }
        if (license.currentKey() == null) { status = QuotaStatus.NO_SUBSCRIPTION; return false }
        // OFF and NO_SUBSCRIPTION are cleared once their cause is gone, so a stale message isn't
        // shown. Other statuses stay until a request or a new setStatus replaces them.
        if (status == QuotaStatus.OFF || status == QuotaStatus.NO_SUBSCRIPTION) {
            status = QuotaStatus.UNKNOWN
        }
        // Checks the wait set by setStatus. A refusal blocks requests until it ends, even when
        // enabled and licensed.
        return System.currentTimeMillis() >= blockedUntil  // còn trong thời gian chờ thì không hỏi
    }

    override suspend fun translate(src: String, dst: String): Boolean =
        src != dst && shouldRetry()

    override val chunkSize = 40

    override suspend fun translateAll(src: String, dst: String, texts: List<String>): List<String> {
        if (texts.isEmpty()) return emptyList()
        val result = mutableListOf<String>()
        // chia thành cụm: tối đa 40 dòng, 2400 ký tự (dòng đầu luôn vào cụm)
        var i = 0
        while (i < texts.size) {
            var n = 0; var chars = 0
            // The first line always joins a chunk even when it alone is over 2400 characters;
            // otherwise n would stay 0 and the loop would never advance. For example, lengths
            // 1500, 1000, 900 give the chunks [1500] and [1000, 900].
            while (i + n < texts.size && n < chunkSize &&
                (n == 0 || chars + texts[i + n].length <= 2400)) {
                chars += texts[i + n].length; n++
            }
            val chunk = texts.subList(i, i + n)
            i += n
            result += withContext(Dispatchers.IO) { request(src, dst, chunk) }
        }
        return result
    }

    /**
     * Sends one chunk to the cloud service (/v1/translate on the app's server, whose host [endpoint] gives) with the
     * licence's proof. A refusal or a lost connection sets the status ([onHttpError], [onNoConnection]) and throws
     * with its text.
     */
    private fun request(src: String, dst: String, chunk: List<String>): List<String> {
        val pass = license.passcode()
        if (license.currentKey() == null || pass == null) {
            status = QuotaStatus.NO_SUBSCRIPTION
            throw IllegalStateException(statusText())
        }
        val body = JSONObject().put("pass", pass).put("device", license.deviceId).put("app", "1.21")
            .put("src", src).put("tgt", dst).put("texts", org.json.JSONArray(chunk))
        lastRequestAt = System.currentTimeMillis()
        val reply = try {
            // An empty host goes down the same path as a lost connection, setting SERVER_DOWN or
            // NO_INTERNET with a 60 s wait.
            if (endpoint().isEmpty()) throw java.io.IOException("no server")
            TextUtils2.postJson(body.toString(), "/v1/translate")
        } catch (e: java.io.IOException) {
            onNoConnection(e)
            throw IllegalStateException(statusText(), e)
        }
        val code = (reply.first as Number).toInt()
        val json = runCatching { JSONObject(reply.second as String) }.getOrNull()
        val answers = json?.optJSONArray("translations")
        // Both a 200 code and a translations array are needed. A 200 without the array is handled
        // as a refusal.
        if (code != 200 || answers == null) {
            onHttpError(code, json)
            throw IllegalStateException(statusText())
        }
        status = QuotaStatus.OK
        // Keeps the previous count when the reply has no "left" field.
        quotaRemaining = json.optInt("left", quotaRemaining)
        json.optString("key_id").takeIf { it.isNotEmpty() }?.let { keyId = it }
        // Always returns exactly one string per input line. A missing index becomes an empty
        // string, so results stay aligned with the texts.
        return chunk.indices.map { answers.optString(it) }
    }

    private fun onNoConnection(e: Exception) {
        val online = runCatching {
            val manager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = manager.getNetworkCapabilities(manager.activeNetwork)
            caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }.getOrDefault(true)
        setStatus(if (online) QuotaStatus.SERVER_DOWN else QuotaStatus.NO_INTERNET, 60_000L)
        if (status == QuotaStatus.SERVER_DOWN) TextUtils2.markStepShown(SetupStep.P_SERVER)
        CrashLogger.log("cloud: no connection, ${e.javaClass.simpleName} → $status")
    }

    private fun onHttpError(code: Int, obj: JSONObject?) {
        val error = obj?.optString("error").orEmpty()
        when {
            code == 451 -> { region = obj?.optString("country").orEmpty()
                // Region refusals hold off requests for 21,600,000 ms, which is six hours.
                setStatus(QuotaStatus.REGION, 21_600_000L) }
            code == 429 && error == "quota" -> {
                quotaRemaining = 0
                // chờ tới 00:00 UTC hôm sau + 1 phút
                val now = System.currentTimeMillis()
                // Rounds down to the start of the current UTC day and adds one day. For example,
                // now = 129,600,000 gives next = 172,800,000, so the wait is 43,200,000 + 60,000
                // ms.
                val next = (now / 86_400_000L + 1) * 86_400_000L
                setStatus(QuotaStatus.QUOTA, next - now + 60_000)
            }
            code == 403 -> {
                setStatus(when (error) {
                    "device" -> QuotaStatus.KEY_DEVICE
                    "expired" -> QuotaStatus.KEY_EXPIRED
                    else -> QuotaStatus.KEY_REJECTED
                }, 60_000L)
            }
            else -> setStatus(QuotaStatus.SERVER_DOWN, 60_000L)
        }
        when (status) {
            QuotaStatus.SERVER_DOWN -> TextUtils2.markStepShown(SetupStep.P_SERVER)
            QuotaStatus.REGION -> TextUtils2.markStepShown(SetupStep.P_REGION)
            QuotaStatus.QUOTA -> TextUtils2.markStepShown(SetupStep.P_QUOTA)
            else -> TextUtils2.markStepShown(SetupStep.P_KEY)
        }
        CrashLogger.log("cloud: refused $code ${error.ifEmpty { "-" }} → $status")
    }

    /** when the server last answered a check (ms) */
    @Volatile var lastCheckTime = 0L

    /** the wait set by the last refusal; a good check clears it */
    var retryAfter: Long
        get() = blockedUntil
        set(value) { blockedUntil = value }

    /** asks the server (/v1/check) how the key and the day's quota stand; blocks, so not on the main thread */
    fun check(): QuotaStatus = androidx.lifecycle.SuspendTask(this, 2).invoke(null) as QuotaStatus

    /** the words for a status, as statusText() words the current one */
    fun describe(q: QuotaStatus?): String = CloudTranslator(ctx, license, enabled, endpoint).also {
        it.status = q ?: QuotaStatus.UNKNOWN
        it.region = region
        it.quotaRemaining = quotaRemaining
    }.statusText()

    fun forQuota(q: QuotaStatus?): String = describe(q)

    companion object {
        fun onNetworkError(cloud: CloudTranslator, e: Exception) = cloud.onNoConnection(e)
        fun onHttpError(cloud: CloudTranslator, code: Int, obj: JSONObject?) = cloud.onHttpError(code, obj)
        @JvmField val lazyHolder: basics.LazyValue = common.LogTag(lazy { PrefsSource(5) })

        /** LocalHostnameVerifier's name for it. */
        @JvmField val sharedLazy: basics.LazyValue = lazyHolder
    }
}
