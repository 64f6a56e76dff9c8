package app.translate2

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import app.cyrarex.R
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The licence: the stored key and the server's signed token, this device's ids, the state they grant and the
 * requests to the licence server (LicenseTask does the key and e-mail jobs). Nothing here passes without a token
 * that the server's key signed.
 */
open class LicenseClient(private val context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("license", Context.MODE_PRIVATE)

    @JvmField val clock: u7.a_2 = object : u7.a_2 {
        override fun invoke(): Any = System.currentTimeMillis()
    }

    /** This install's id, made once. */
    @JvmField val deviceId: String = prefs.getString("device", null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString("device", it).apply() }

    /** A hash of the system's device id; null where the system gives none. */
    @JvmField val hardwareId: Lazy<String?> = lazy {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.let { id ->
            MessageDigest.getInstance("SHA-256").digest(id.toByteArray()).joinToString("") { "%02x".format(it) }
        }
    }

    fun storedKey(): String = prefs.getString("key", null) ?: ""

    /** The key while it grants something, else null. */
    fun currentKey(): String? = storedKey().takeIf { it.isNotEmpty() && currentState() !is Locked }

    /** What the cloud service is shown as proof of the licence. */
    fun passcode(): String? = prefs.getString("token", null)?.takeIf { it.isNotEmpty() }

    /** The state the stored token grants, read from its signed payload ("st", "exp" in s, "dev", "email", ...). */
    fun currentState(): LicenseState {
        val payload = prefs.getString("token", null)?.let { payloadOf(it) }
            ?: return Locked(prefs.getString("lastError", null) ?: context.getString(R.string.sub_none))
        val device = payload.optString("dev")
        if (device.isNotEmpty() && device != deviceId) {
            return Locked(context.getString(R.string.cloud_err_device))
        }
        // the clock may be set back: the latest time the server vouched for counts as well
        val now = maxOf(clock.g() as Long, prefs.getLong("lastSeen", 0L))
        val until = payload.optLong("exp") * 1000
        val trial = payload.optString("st") == "trial"
        return when {
            until <= now -> Locked(context.getString(
                if (trial || prefs.getBoolean("wasTrial", false)) R.string.welcome_trial_used else R.string.cloud_err_expired))
            trial -> TrialState((until - now + 3_599_999L) / 3_600_000L)
            else -> ActiveSubscription(until, payload.optString("email"),
                payload.optBoolean("cancelled") || payload.optString("st") == "cancelled",
                payload.optBoolean("manual") || storedKey() == "TESTER")
        }
    }

    private fun payloadOf(token: String): JSONObject? =
        LicenseUtils.verifyToken(token, LicenseUtils.publicKey())?.let { runCatching { JSONObject(it) }.getOrNull() }

    /** A tester's token (typed in place of a key): its payload if the server's key signed it for a tester. */
    fun parseTesterToken(token: String): JSONObject? = payloadOf(token)?.takeIf { it.optString("st") == "tester" }

    /** The e-mail last linked for reminders: (when, e-mail, key); null if none. */
    fun pendingEmail(): TimedPair? {
        val email = prefs.getString("pendingEmail", null) ?: return null
        return TimedPair(prefs.getLong("pendingAt", 0L), email, storedKey())
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> task(kind: Int, input: String): Result<T> {
        val box = withContext(Dispatchers.IO) {
            LicenseTask(this@LicenseClient, input, null, kind).invokeSuspend(Unit)
        } as f7.k_2
        val error = f7.k_2.a(box.value)
        return if (error == null) Result.success(box.value as T) else Result.failure(error)
    }

    /** Activates a key (or a tester's token) with the server. */
    @JvmName("check")
    suspend fun check(key: String): Result<LicenseState> = task(0, key)

    /** Links an e-mail to the stored key (trial reminders, key recovery). */
    suspend fun query(email: String): Result<String> = task<String>(1, email).onSuccess {
        prefs.edit().putString("pendingEmail", it).putLong("pendingAt", clock.g() as Long).apply()
    }

    /** The customer cabinet's address for the stored key, in the given language. */
    suspend fun linkFor(language: String): Result<String> = task(2, language)

    /** Has the server mail the keys bought with this e-mail. */
    suspend fun send(email: String): Result<Unit> = task(3, email)

    @JvmName("request")
    suspend fun request(email: String): Result<Unit> = send(email)

    @JvmName("read")
    suspend fun read(language: String): Result<String> = linkFor(language)

    /** Starts the free trial: the server grants this device a trial key, which is then activated like any key. */
    suspend fun activate(): Result<LicenseState> {
        val key = withContext(Dispatchers.IO) {
            runCatching {
                val body = JSONObject().put("device", deviceId).put("hw", hardwareId.value ?: "")
                val response = post(this@LicenseClient, "trial.php", body)
                val json = runCatching { JSONObject(response.second as String) }.getOrDefault(JSONObject())
                if ((response.first as Number).toInt() != 200 || !json.has("key")) {
                    throw IllegalStateException(LicenseUtils.describeError(json.optString("error"), json))
                }
                json.getString("key")
            }
        }
        return key.fold({ check(it) }, { Result.failure(it) })
    }

    /** Renews the stored key's token; with no key (or a tester's token) the state stays as it is. */
    @JvmName("refresh")
    suspend fun refresh(): Result<LicenseState> {
        val key = storedKey()
        return if (key.isEmpty() || key == "TESTER") Result.success(currentState()) else check(key)
    }

    /** The state, after renewing the token once a day (a failed renewal keeps the token it had). */
    suspend fun fetch(): LicenseState {
        if ((clock.g() as Long) - prefs.getLong("refreshed", 0L) >= 86_400_000L) {
            refresh()
        }
        return currentState()
    }

    companion object {
        /** POSTs a JSON body to the licence server (the app's server setting): (HTTP status, reply body). */
        @JvmStatic
        fun post(client: LicenseClient, path: String, body: JSONObject): f7.Pair = try {
            TextUtils2.postJson(body.toString(), "/$path")
        } catch (e: IOException) {
            throw IllegalStateException(TextUtils2.describe(e), e)
        }
    }
}
