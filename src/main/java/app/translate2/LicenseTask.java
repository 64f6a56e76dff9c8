/*
 * Performs one of four license operations against the server, chosen by kind and fed by input:
 * activating a key or tester token, attaching an e-mail to the stored key, fetching a cabinet URL,
 * or asking for a key to be resent. create copies the task for a new continuation, and invoke runs
 * that copy's invokeSuspend straight away in the same call. Each branch returns an f7.k_2 that
 * holds either its value or, for errors it detects or catches, the result of m5.mb.a on the
 * Throwable. Failures therefore reach the caller as values rather than as exceptions. Activation
 * and e-mail calls also update client.prefs.
 */
package app.translate2;

import android.content.SharedPreferences;

import app.cyrarex.R;

import java.util.Locale;

import org.json.JSONObject;

import resources.ResourceFormatter;

public final class LicenseTask extends l7.i_2 implements u7.n_2 {
    public Object scope;
    // 0: activate a key, 1: attach an e-mail, 2: fetch the cabinet link, other: resend the key
    public final int kind;
    public final LicenseClient client;
    /**
     * Its meaning depends on kind: the key or tester token for 0, an e-mail address for 1 and 3,
     * and a language passed to LicenseUtils.languageCode for 2.
     */
    public final String input;

    public LicenseTask(LicenseClient client, String input, j7.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.client = client;
        this.input = input;
    }

    /**
     * Shorthand for kind 0; it differs from the other constructor only in argument order.
     */
    public LicenseTask(String input, LicenseClient client, j7.c_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.input = input;
        this.client = client;
    }

    /**
     * Rebuilds the task for the given continuation with the same client and input, then stores the
     * scope on the copy. Any kind outside 0–2 becomes 3, which still lands in the default branch.
     */
    @Override
    public final j7.c_2 create(Object scope, j7.c_2 continuation) {
        LicenseTask task;
        switch (kind) {
            case 0:
                task = new LicenseTask(input, client, continuation);
                break;
            case 1:
                task = new LicenseTask(client, input, continuation, 1);
                break;
            case 2:
                task = new LicenseTask(client, input, continuation, 2);
                break;
            default:
                task = new LicenseTask(client, input, continuation, 3);
                break;
        }
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LicenseTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(f7.t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Fallback text used whenever AppGlobals.errorFormatter is null, so every error path still
        // produces a string.
        String blank = "";
        switch (kind) {
            case 0: {
                // This resource id is shared by both invalid-input paths of activation.
                Integer formatError = R.string.lic_key_format;
                f7.k_2 outcome;
                // When sa.i_2.m(input, '.') holds, the input is handled as a tester token;
                // otherwise it is handled as a license key.
                if (sa.i_2.m(this.input, '.')) {
                    String raw = this.input;
                    StringBuilder builder = new StringBuilder();
                    // Drops every character for which o5.a7_2.c holds, before the token is parsed
                    // and stored.
                    for (int index = 0; index < raw.length(); index++) {
                        char ch = raw.charAt(index);
                        if (!o5.a7_2.c(ch)) {
                            builder.append(ch);
                        }
                    }
                    String token = builder.toString();
                    // A null from parseTesterToken yields the lic_key_format failure, and nothing
                    // is written to prefs.
                    if (client.parseTesterToken(token) == null) {
                        Object[] args = new Object[0];
                        ResourceFormatter formatter = AppGlobals.errorFormatter;
                        String message = formatter != null ? (String) formatter.invoke(formatError, args) : blank;
                        Object failure = m5.mb.a(new IllegalArgumentException(message));
                        outcome = new f7.k_2(failure);
                    } else {
                        // Stores the literal key "TESTER" with the cleaned token and the
                        // client.clock time, and clears lastError. Kinds 1 and 2 treat that stored
                        // key as no key at all.
                        client.prefs.edit().putString("key", "TESTER").putString("token", token)
                                .putLong("refreshed", ((Number) client.clock.g()).longValue()).remove("lastError")
                                .apply();
                        LicenseState state = client.currentState();
                        outcome = new f7.k_2(state);
                    }
                } else {
                    // Locale.ROOT keeps uppercasing independent of the device locale. The loop
                    // then keeps only A–Z and 0–9, because '[' follows 'Z' and ':' follows '9';
                    // for example, "ab-12 cd" becomes "AB12CD".
                    String upper = this.input.toUpperCase(Locale.ROOT);
                    StringBuilder builder = new StringBuilder();
                    int length = upper.length();
                    for (int index = 0; index < length; index++) {
                        char ch = upper.charAt(index);
                        if ('A' <= ch && ch < '[' || '0' <= ch && ch < ':') {
                            builder.append(ch);
                        }
                    }
                    String key = builder.toString();
                    // An 18-character key for which sa.p_2.h(key, "ST", false) holds loses its
                    // first two characters before the 16-character check.
                    if (key.length() == 18 && sa.p_2.h(key, "ST", false)) {
                        key = key.substring(2);
                    }
                    String formatted;
                    // Only a 16-character key is formatted, through sa.i_2.k with 4, g7.q_2.G with
                    // "-", and a9.f_2.l with "ST-". Any other length leaves formatted null and
                    // reports lic_key_format.
                    if (key.length() != 16) {
                        formatted = null;
                    } else {
                        formatted = a9.f_2.l("ST-", g7.q_2.G(sa.i_2.k(4, key), "-", null, null, null, 62));
                    }
                    if (formatted == null) {
                        Object[] args = new Object[0];
                        ResourceFormatter formatter = AppGlobals.errorFormatter;
                        String message = formatter != null ? (String) formatter.invoke(formatError, args) : blank;
                        Object failure = m5.mb.a(new IllegalArgumentException(message));
                        outcome = new f7.k_2(failure);
                    } else {
                        LicenseClient licenseClient = client;
                        Object value;
                        // Everything from the request to the final save sits inside one try, so
                        // network, JSON and signature errors all become the failure value.
                        try {
                            // hw falls back to an empty string when hardwareId gives null, so the
                            // field is always present in the request.
                            JSONObject request = new JSONObject().put("key", formatted).put("device", licenseClient.deviceId);
                            String hardware = (String) licenseClient.hardwareId.getValue();
                            JSONObject body = request.put("hw", hardware == null ? "" : hardware);
                            f7.h response = LicenseClient.post(licenseClient, "license.php", body);
                            // The result of post carries the status code in f and the body text in
                            // g.
                            int status = ((Number) response.f).intValue();
                            String responseBody = (String) response.g;
                            Object parsed;
                            // A body that is not JSON is replaced by an empty object. The status
                            // and token checks below still run, and optString then returns "".
                            try {
                                parsed = new JSONObject(responseBody);
                            } catch (Throwable e) {
                                parsed = m5.mb.a(e);
                            }
                            JSONObject emptyJson = new JSONObject();
                            JSONObject json = (JSONObject) (parsed instanceof kotlin.Result.Failure ? emptyJson : parsed);
                            // Any non-200 status, or a 200 without a token, is an error. Its text
                            // comes from LicenseUtils.describeError on the error field and the
                            // whole response.
                            if (status != 200 || !json.has("token")) {
                                String error = json.optString("error");
                                String message = LicenseUtils.describeError(error, json);
                                // Only a 402 or 403 answer for the very key already stored removes
                                // its saved token and records the message as lastError; other
                                // errors leave prefs untouched.
                                if (g7.r_2.h(new Integer[]{new Integer(402), new Integer(403)})
                                        .contains(new Integer(status)) && formatted.equals(licenseClient.storedKey())) {
                                    licenseClient.prefs.edit().remove("token").putString("lastError", message).apply();
                                }
                                throw new IllegalStateException(message.toString());
                            }
                            String token = json.getString("token");
                            // The token must verify against LicenseUtils.publicKey(). A null
                            // payload stops activation before anything is saved.
                            String payload = LicenseUtils.verifyToken(token, LicenseUtils.publicKey());
                            if (payload == null) {
                                Object[] args = new Object[0];
                                ResourceFormatter formatter = AppGlobals.errorFormatter;
                                String message = (formatter != null
                                        ? (String) formatter.invoke(Integer.valueOf(R.string.lic_bad_signature), args)
                                        : blank).toString();
                                throw new IllegalStateException(message);
                            }
                            // This editor stays unapplied until wasTrial and lastSeen are added,
                            // so every field is written by the single apply further down.
                            SharedPreferences.Editor editor = licenseClient.prefs.edit().putString("key", formatted)
                                    .putString("token", token)
                                    .putLong("refreshed", ((Number) licenseClient.clock.g()).longValue()).remove("lastError");
                            Object licenseType;
                            // wasTrial is v7.j_2.a of the payload's st field and "trial", with
                            // null in place of st when the payload is not JSON.
                            try {
                                licenseType = new JSONObject(payload).optString("st");
                            } catch (Throwable e) {
                                licenseType = m5.mb.a(e);
                            }
                            SharedPreferences.Editor trialEditor = editor.putBoolean("wasTrial",
                                    v7.j_2.a(licenseType instanceof kotlin.Result.Failure ? null : licenseType, "trial"));
                            Object issuedAt;
                            try {
                                // iat is multiplied by 1000, so an iat of 5 gives 5000. A missing
                                // iat (optLong gives 0) or an unparsable payload gives 0, and
                                // lastSeen is then not written.
                                long seconds = new JSONObject(payload).optLong("iat");
                                issuedAt = new Long(seconds);
                            } catch (Throwable e) {
                                issuedAt = m5.mb.a(e);
                            }
                            Long zero = new Long(0L);
                            long lastSeen = ((Number) (issuedAt instanceof kotlin.Result.Failure ? zero : issuedAt)).longValue() * 1000;
                            if (lastSeen > 0L) {
                                trialEditor.putLong("lastSeen", lastSeen);
                            }
                            trialEditor.apply();
                            value = licenseClient.currentState();
                        } catch (Throwable e) {
                            value = m5.mb.a(e);
                        }
                        outcome = new f7.k_2(value);
                    }
                }
                return outcome;
            }
            case 1: {
                LicenseClient licenseClient = client;
                String email = this.input;
                Object value;
                try {
                    // Requires a stored key that is neither empty nor "TESTER". Otherwise the
                    // sub_none message becomes the failure and no request is sent.
                    String key = licenseClient.storedKey();
                    if (key.length() <= 0 || key.equals("TESTER")) {
                        key = null;
                    }
                    if (key == null) {
                        Object[] args = new Object[0];
                        ResourceFormatter formatter = AppGlobals.errorFormatter;
                        String message = (formatter != null
                                ? (String) formatter.invoke(Integer.valueOf(R.string.sub_none), args) : blank)
                                .toString();
                        throw new IllegalStateException(message);
                    }
                    // The address goes through sa.i_2.N before sending, and the same form serves
                    // as the fallback result below.
                    JSONObject body = new JSONObject().put("key", key).put("email", sa.i_2.N(email).toString());
                    f7.h response = LicenseClient.post(licenseClient, "email", body);
                    int status = ((Number) response.f).intValue();
                    String responseBody = (String) response.g;
                    Object parsed;
                    try {
                        parsed = new JSONObject(responseBody);
                    } catch (Throwable e) {
                        parsed = m5.mb.a(e);
                    }
                    JSONObject emptyJson = new JSONObject();
                    JSONObject json = (JSONObject) (parsed instanceof kotlin.Result.Failure ? emptyJson : parsed);
                    // Unless v7.j_2.a(error, "has_email") holds, the error text goes through
                    // LicenseUtils.errorText. When it holds, emailAdded is still set and the
                    // trial_err_has_email message becomes the failure.
                    if (status != 200) {
                        if (!v7.j_2.a(json.optString("error"), "has_email")) {
                            String error = json.optString("error");
                            String message = LicenseUtils.errorText(error).toString();
                            throw new IllegalStateException(message);
                        }
                        licenseClient.prefs.edit().putBoolean("emailAdded", true).apply();
                        Object[] args = new Object[0];
                        ResourceFormatter formatter = AppGlobals.errorFormatter;
                        String message = (formatter != null
                                ? (String) formatter.invoke(Integer.valueOf(R.string.trial_err_has_email), args) : blank)
                                .toString();
                        throw new IllegalStateException(message);
                    }
                    licenseClient.prefs.edit().putBoolean("emailAdded", true).apply();
                    // Returns the server's email field, or the address that was sent when the
                    // response lacks that field.
                    value = json.optString("email", sa.i_2.N(email).toString());
                } catch (Throwable e) {
                    value = m5.mb.a(e);
                }
                return new f7.k_2(value);
            }
            case 2: {
                LicenseClient licenseClient = client;
                String language = this.input;
                Object value;
                // Labeled block: break done skips the error throw and leaves value holding the
                // URL.
                done: {
                    try {
                        String key = licenseClient.storedKey();
                        if (key.length() <= 0 || key.equals("TESTER")) {
                            key = null;
                        }
                        if (key == null) {
                            // This is plain "no key" text, unlike the resource message used by
                            // kind 1.
                            throw new IllegalStateException("no key");
                        }
                        JSONObject body = new JSONObject().put("key", key).put("lang", LicenseUtils.languageCode(language));
                        f7.h response = LicenseClient.post(licenseClient, "cabinet", body);
                        int status = ((Number) response.f).intValue();
                        String responseBody = (String) response.g;
                        Object parsed;
                        try {
                            // A body that is not JSON, or that has no url, yields an empty URL.
                            parsed = new JSONObject(responseBody).optString("url");
                        } catch (Throwable e) {
                            parsed = m5.mb.a(e);
                        }
                        String url = (String) (parsed instanceof kotlin.Result.Failure ? "" : parsed);
                        value = url;
                        if (status == 200) {
                            if (sa.p_2.h(url, "https://", false)) {
                                break done;
                            }
                        }
                        Object[] args = {new Integer(status)};
                        ResourceFormatter formatter = AppGlobals.errorFormatter;
                        String message = (formatter != null
                                ? (String) formatter.invoke(Integer.valueOf(R.string.lic_server_code), args) : blank)
                                .toString();
                        throw new IllegalStateException(message);
                    } catch (Throwable e) {
                        value = m5.mb.a(e);
                    }
                }
                return new f7.k_2(value);
            }
            default: {
                LicenseClient licenseClient = client;
                String email = this.input;
                Object value;
                try {
                    JSONObject body = new JSONObject().put("email", sa.i_2.N(email).toString());
                    // Only the status is used; the response body is ignored.
                    int status = ((Number) LicenseClient.post(licenseClient, "resend.php", body).f).intValue();
                    // 400 maps to lic_check_email, 429 to lic_too_often, and any other non-200 to
                    // lic_server_code with the code; for example, 500 gives that message with 500.
                    if (status != 200) {
                        if (status == 400) {
                            Object[] args = new Object[0];
                            ResourceFormatter formatter = AppGlobals.errorFormatter;
                            String message = (formatter != null
                                    ? (String) formatter.invoke(Integer.valueOf(R.string.lic_check_email), args) : blank)
                                    .toString();
                            throw new IllegalStateException(message);
                        }
                        if (status != 429) {
                            Object[] args = {new Integer(status)};
                            ResourceFormatter formatter = AppGlobals.errorFormatter;
                            String message = (formatter != null
                                    ? (String) formatter.invoke(Integer.valueOf(R.string.lic_server_code), args) : blank)
                                    .toString();
                            throw new IllegalStateException(message);
                        }
                        Object[] args = new Object[0];
                        ResourceFormatter formatter = AppGlobals.errorFormatter;
                        String message = (formatter != null
                                ? (String) formatter.invoke(Integer.valueOf(R.string.lic_too_often), args) : blank)
                                .toString();
                        throw new IllegalStateException(message);
                    }
                    // Success carries f7.t_2.a as its value.
                    value = f7.t_2.a;
                } catch (Throwable e) {
                    value = m5.mb.a(e);
                }
                return new f7.k_2(value);
            }
        }
    }
}
