package app.translate2

import android.content.Context

/** The licence client under the names the key entry, the purchase button and App give it. */
class Decoder(context: Context) : LicenseClient(context) {
    suspend fun decode(key: String): Result<SubscriptionBase> = check(key)

    /** The key a purchase renews; empty before one is stored. */
    fun productId(): String = storedKey()

    fun getKey(): String = storedKey()

    suspend fun fetchLicense(): Result<LicenseState> = activate()
}
