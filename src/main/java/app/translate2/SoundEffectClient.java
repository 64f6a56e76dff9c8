/*
 * Sends comic units to the sound-effect endpoint and turns the reply into SoundEffect values,
 * keeping a lock-guarded list of earlier targets that later requests can reuse. uploadEffects
 * builds and posts the request, recording quota and retry times when the call fails or runs out.
 * parseEffects reads the "sfx" array of a response object. findCached and removeCached share the
 * cache list and its monitor.
 */
package app.translate2;

import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.core.ResultUtils;

import b8.MathUtils;

import kotlin.Result.Failure;
import f7.Pair;

import g7.EmptyList;
import g7.r_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v7.Intrinsics;

public final class SoundEffectClient {
    public final LicenseClient license;
    /**
     * Every read and write of this list happens inside synchronized (cache).
     */
    public final ArrayList cache;

    // Cache match limits: log ratio of the scales and mean coordinate difference
    public static final float STEP = 0.05f;
    public static final float MAX = 0.2f;

    /**
     * Set by uploadEffects to the next day's reset time when the quota is used up or the server
     * answers 429.
     */
    public volatile long quotaResetAt;
    /**
     * Set by uploadEffects to one minute after any refused or unparsable reply.
     */
    public volatile long retryAfter;

    public SoundEffectClient(LicenseClient license) {
        this.license = license;
        cache = new ArrayList();
    }

    /**
     * Returns the first entry for the same target whose scale lies within STEP in log ratio (about
     * ±5%, since e^0.05 ≈ 1.051) and whose mean absolute coordinate difference is at most MAX. For
     * example, scale 100 with height 104 gives |ln 0.9615| ≈ 0.039, which passes, while height 110
     * gives about 0.095, which fails. A hit refreshes the entry's timestamp. coords must be at
     * least as long as the entry's coords array.
     */
    public final TargetEntry findCached(float[] coords, float height, String target) {
        synchronized (cache) {
            for (Object item : cache) {
                TargetEntry entry = (TargetEntry) item;
                if (!Intrinsics.areEqual(entry.target, target)) { continue; }
                float step = Math.abs((float) Math.log(entry.scale / height));
                // Written as a negated test so that a NaN step (0/0) is rejected as well. An empty
                // coords array likewise yields a NaN mean, which fails offset <= MAX.
                if (!(step <= STEP)) { continue; }
                float offset = 0;
                for (int i = 0; i < entry.coords.length; i++) { offset += Math.abs(entry.coords[i] - coords[i]); }
                offset /= entry.coords.length;
                if (offset <= MAX) { entry.timestamp = System.currentTimeMillis(); return entry; }
            }
        }
        return null;
    }

    public static final void removeCached(SoundEffectClient client, TargetEntry entry) {
        synchronized (client.cache) { client.cache.remove(entry); }
    }

    public static final JSONArray uploadEffects(SoundEffectClient client, String pass, String target, String model, List units, Set pictures) throws IOException, JSONException {
        JSONArray payload = new JSONArray();
        int index = 0;
        for (Iterator it = units.iterator(); it.hasNext(); ) {
            int position = index++;
            SfxUnit unit = (SfxUnit) it.next();
            JSONObject json = new JSONObject()
                    .put("thumb", Base64.encodeToString(unit.thumb, Base64.NO_WRAP))
                    .put("aspect", unit.aspect);
            // Only units whose position appears in pictures carry their images, cut pairs and
            // location. Every other unit sends just its thumbnail and aspect.
            if (pictures.contains(position)) {
                Iterable images = unit.images;
                ArrayList encodedImages = new ArrayList(r_2.c(images));
                for (byte[] img : (Iterable<byte[]>) images) {
                    encodedImages.add(Base64.encodeToString(img, Base64.NO_WRAP));
                }
                json.put("img", new JSONArray(encodedImages));
                Iterable cuts = unit.cuts;
                ArrayList cutPairs = new ArrayList(r_2.c(cuts));
                for (int[] cut : (Iterable<int[]>) cuts) {
                    cutPairs.add(new JSONArray(r_2.h(new Integer[]{Integer.valueOf(cut[0]), Integer.valueOf(cut[1])})));
                }
                json.put("cuts", new JSONArray(cutPairs));
                json.put("loc", Base64.encodeToString(unit.location, Base64.NO_WRAP));
            }
            payload.put(json);
        }
        JSONObject request = new JSONObject()
                .put("pass", pass).put("device", client.license.deviceId).put("app", "1.21")
                .put("tgt", target).put("src", model).put("units", payload);
        long start = System.nanoTime();
        Pair reply = TextUtils2.postJson(request.toString(), "/v1/sfx");
        int status = ((Number) reply.first).intValue();
        String body = (String) reply.second;
        Object parsed;
        try {
            parsed = new JSONObject(body);
        } catch (Throwable e) {
            // An unparsable body leaves resp null, which the code below treats as a refusal.
            parsed = ResultUtils.createFailure(e);
        }
        JSONObject resp = (JSONObject) (parsed instanceof Failure ? null : parsed);
        if (status == 200 && resp != null) {
            // A missing "left" field defaults to 1, so only an explicit count of zero or less sets
            // the quota reset.
            if (resp.optInt("left", 1) <= 0) { client.quotaResetAt = nextDayMillis(); }
            AiLog.log("sound effects: units " + units.size() + ", pictures " + pictures.size()
                    + ", " + ((System.nanoTime() - start) / 1000000) + " ms, left today "
                    + resp.optInt("left", -1));
            // Returns null when the reply has no "units" array.
            return resp.optJSONArray("units");
        }
        if (status == 429) { client.quotaResetAt = nextDayMillis(); }
        // Every non-success outcome, including a 200 reply with an unparsable body, delays retries
        // by 60 seconds.
        client.retryAfter = System.currentTimeMillis() + 60000;
        String error = resp != null ? resp.optString("error") : null;
        AiLog.log("sound effects: refused " + status + " " + (error == null ? "" : error));
        return null;
    }

    public static final List parseEffects(SoundEffectClient client, JSONObject response) {
        JSONArray items = response.optJSONArray("sfx");
        // A response without "sfx" yields an empty list. An item is skipped when it is not an
        // object or when its "b" field is not an array of exactly four entries.
        if (items == null) { return EmptyList.INSTANCE; }
        ArrayList result = new ArrayList();
        for (Iterator indices = MathUtils.range(0, items.length()).iterator(); indices.hasNext(); ) {
            JSONObject mapValue = items.optJSONObject((Integer) indices.next());
            SoundEffect effect = null;
            if (mapValue != null) {
                JSONArray b = mapValue.optJSONArray("b");
                if (b != null && b.length() == 4) {
                    // optString gives an empty string when "t" or "tr" is absent, and optInt gives
                    // 0 for any bound that is not numeric.
                    String text = mapValue.optString("t");
                    Intrinsics.checkNotNullExpressionValue("optString(...)", text);
                    String translation = mapValue.optString("tr");
                    Intrinsics.checkNotNullExpressionValue("optString(...)", translation);
                    int[] bounds = new int[4];
                    for (int k = 0; k < 4; k++) { bounds[k] = b.optInt(k); }
                    effect = new SoundEffect(text, translation, bounds);
                }
            }
            if (effect != null) { result.add(effect); }
        }
        return result;
    }

    // Start of the next UTC day plus one minute
    public static long nextDayMillis() {
        long millis = System.currentTimeMillis();
        // For example, with 129600000 ms (1.5 days), dividing gives 1, so the result is 2 ×
        // 86400000 + 60000 = 172860000.
        return (millis / 86400000 + 1) * 86400000 + 60000;
    }
}
