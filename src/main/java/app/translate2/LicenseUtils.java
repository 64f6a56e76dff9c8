package app.translate2;

import app.cyrarex.R;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import org.json.JSONObject;

import resources.ResourceFormatter;

/** The licence server's signed tokens and the words for its refusals. */
public final class LicenseUtils {
    // The server's public key (X.509, Base64) is a hidden string; the tree does not hold it.
    static final String PUBLIC_KEY = "";

    private LicenseUtils() {
    }

    /** The key that signs the server's tokens; null while it cannot be read. */
    public static PublicKey publicKey() {
        try {
            byte[] der = Base64.getMimeDecoder().decode(TextUtils2.decodeString(PUBLIC_KEY));
            return der.length == 0 ? null : KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(der));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A token is base64url(payload JSON) "." base64url(ECDSA signature): its payload if the key signed it, else null. */
    public static String verifyToken(String token, PublicKey key) {
        int dot = token.indexOf('.');
        if (key == null || dot <= 0) {
            return null;
        }
        try {
            byte[] payload = Base64.getUrlDecoder().decode(token.substring(0, dot));
            byte[] signature = Base64.getUrlDecoder().decode(token.substring(dot + 1));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(payload);
            return verifier.verify(signature) ? new String(payload, StandardCharsets.UTF_8) : null;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The words for a refusal: the app's own for the codes it knows, else the server's message if it sent one. */
    public static String describeError(String error, JSONObject json) {
        String message = json.optString("message");
        return textFor(error) == 0 && !message.isEmpty() ? message : errorText(error);
    }

    public static String errorText(String error) {
        int res = textFor(error);
        ResourceFormatter strings = AppGlobals.errorFormatter;
        return strings == null ? error : (String) strings.invoke(res == 0 ? R.string.cloud_err_key : res, new Object[0]);
    }

    private static int textFor(String error) {
        switch (error) {
            case "":
                return R.string.cloud_err_server;
            case "device":
                return R.string.cloud_err_device;
            case "expired":
                return R.string.cloud_err_expired;
            case "trial_used":
                return R.string.welcome_trial_used;
            case "email":
                return R.string.lic_check_email;
            case "too_often":
                return R.string.lic_too_often;
            default:
                return 0;
        }
    }

    /** The language the cabinet page is shown in. */
    public static String languageCode(String language) {
        return TextUtils2.normalizeLanguage(language);
    }
}
