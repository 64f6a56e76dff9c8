/*
 * Defines six model packs as static TimeSummary values. Each pack has an id, a string resource and
 * a list of FileRef entries, built by modelFile from a repo, a file name, a size and a digest. The
 * base and repo strings are kept as Base64 bytes and restored by XOR with AppGlobals.xorKey,
 * cycling over its first 16 bytes. That key must therefore hold at least 16 bytes before this
 * class initializes. The static block builds the packs in order, and the alias fields after it
 * then copy them.
 */
package app.translate2;

import app.cyrarex.R;

import java.util.Base64;

public final class ModelPacks {
    public static final TimeSummary basePack;
    public static final TimeSummary jaPack;
    public static final TimeSummary jaFullPack;
    public static final TimeSummary ocrPack;
    public static final TimeSummary koPack;
    public static final TimeSummary zhPack;

    /**
     * Builds the download URL as the restored base string followed by repo, "/resolve/main/" and
     * fileName. The size and sha256 pass to FileRef unchanged.
     */
    public static FileRef modelFile(String repo, String fileName, long size, String sha256) {
        byte[] bytes = Base64.getDecoder().decode("O2UKXBNxNhIacCMJc1k/TzJyGwIDJDZSFW4lAm8Y");
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ AppGlobals.xorKey[index % 16]);
        }
        String url = new String(bytes, sa.a_2.a) + repo + "/resolve/main/" + fileName;
        return new FileRef(fileName, url, size, sha256);
    }

    /**
     * Repo names are restored on each call with the same XOR scheme, so every file of a pack
     * repeats the decode.
     */
    public static String jaRepo() {
        byte[] bytes = Base64.getDecoder().decode("PnAQSwFmdl4AKCkBeF40TA==");
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ AppGlobals.xorKey[index % 16]);
        }
        return new String(bytes, sa.a_2.a);
    }

    public static String jaFullRepo() {
        byte[] bytes = Base64.getDecoder().decode("PnAQSwFmdl4AKCsAdE8=");
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ AppGlobals.xorKey[index % 16]);
        }
        return new String(bytes, sa.a_2.a);
    }

    public static String ocrRepo() {
        byte[] bytes = Base64.getDecoder().decode("I2ERTxJmbwhfaioAYg==");
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ AppGlobals.xorKey[index % 16]);
        }
        return new String(bytes, sa.a_2.a);
    }

    static {
        // The detector and osd repos are restored inline, and their two FileRefs make up basePack.
        byte[] detectorRepo = Base64.getDecoder().decode("MH4TRQNmbVgKcWkPdFN1SyZzHEAFZn1YBmAnGnVF");
        byte[] key = AppGlobals.xorKey;
        for (int index = 0; index < detectorRepo.length; index++) {
            detectorRepo[index] = (byte) (key[index % 16] ^ detectorRepo[index]);
        }
        FileRef detector = modelFile(new String(detectorRepo, sa.a_2.a), "detector-v4-s_int8.onnx", 11120765L, "5fe9e4f576e49d4e7e8b0e029d6d3cdc252abd4694113e1cae120e62c931ea79");
        byte[] osdRepo = Base64.getDecoder().decode("OnwfSwVmal4AbDQaN148TD1lF0oJKHhJG2oq");
        for (int index = 0; index < osdRepo.length; index++) {
            // Compound XOR, giving the same result as the loops above.
            osdRepo[index] ^= key[index % 16];
        }
        // Files keep the order they are listed in, and each digest is a 64-character hex string.
        basePack = new TimeSummary("manga-base", R.string.pack_base, g7.r_2.h(new FileRef[]{detector, modelFile(new String(osdRepo, sa.a_2.a), "osd_lstm.onnx", 3722314L, "b18e0c1479d9eb67394993098f7e1079c9a93ef6f7b0416ee333fccb865c6e72")}));
        jaPack = new TimeSummary("manga-ja", R.string.pack_ja, g7.r_2.h(new FileRef[]{modelFile(jaRepo(), "encoder.onnx", 17070003L, "d1fb455a07c1508cc56a4f4e15e2ed74aca9a4d78fd220ecc0ff39625d67e1b3"), modelFile(jaRepo(), "decoder_init.onnx", 24875052L, "612f97e22848620fb36fcac611467689cb4213d91f2d84f6a19042ad57d475f1"), modelFile(jaRepo(), "decoder_step.onnx", 22776797L, "a244b814a3a669190f9eae737960997633597cfa055fa186347e872bee834bc9"), modelFile(jaRepo(), "vocab.txt", 37193L, "879d9a69df070dbdf143f64bb3daf73d367741980f18a2f6d08a12e68a598a11")}));
        // jaFullPack uses a different repo from jaPack and lists three files instead of four.
        jaFullPack = new TimeSummary("manga-ja-full", R.string.pack_ja_full, g7.r_2.h(new FileRef[]{modelFile(jaFullRepo(), "encoder_model_int8.onnx", 87074595L, "0eaf2b867292a44700ce38ef028b90639a2e36fc4c18c2bcdd1de7409488adb3"), modelFile(jaFullRepo(), "decoder_model_int8.onnx", 29675736L, "3ff0d4c34c4a66613d98ff93e0b17f22a7b09dfbeec195c3e4d6f595af3a6b6c"), modelFile(jaFullRepo(), "vocab.txt", 30216L, "5cb5c5586d98a2f331d9f8828e4586479b0611bfba5d8c3b6dadffc84d6a36a3")}));
        ocrPack = new TimeSummary("manga-latin", R.string.pack_latin, g7.r_2.h(new FileRef[]{modelFile(ocrRepo(), "latin_PP-OCRv5_rec_mobile_infer.onnx", 7904513L, "b20bd37c168a570f583afbc8cd7925603890efbcdc000a59e22c269d160b5f5a"), modelFile(ocrRepo(), "ppocrv5_latin_dict.txt", 1634L, "3c0a8a79b612653c25f765271714f71281e4e955962c153e272b7b8c1d2b13ff")}));
        koPack = new TimeSummary("manga-ko", R.string.pack_ko, g7.r_2.h(new FileRef[]{modelFile(ocrRepo(), "korean_PP-OCRv5_rec_mobile_infer.onnx", 13488748L, "cd6e2ea50f6943ca7271eb8c56a877a5a90720b7047fe9c41a2e541a25773c9b"), modelFile(ocrRepo(), "ppocrv5_korean_dict.txt", 47451L, "a88071c68c01707489baa79ebe0405b7beb5cca229f4fc94cc3ef992328802d7")}));
        zhPack = new TimeSummary("manga-zh", R.string.pack_zh, g7.r_2.h(new FileRef[]{modelFile(ocrRepo(), "ch_PP-OCRv5_rec_mobile_infer.onnx", 16631306L, "5825fc7ebf84ae7a412be049820b4d86d77620f204a041697b0494669b1742c5"), modelFile(ocrRepo(), "ppocrv5_dict.txt", 74012L, "d1979e9f794c464c0d2e0b70a7fe14dd978e9dc644c0e71f14158cdf8342af1b")}));
        g7.r_2.h(new TimeSummary[]{basePack, jaPack, jaFullPack, ocrPack, koPack, zhPack});
    }

    // The other names the callers give the packs: the Japanese line readers (full and int8) and the
    // PP-OCRv5 line readers by script (Latin, Korean, Chinese = ScriptType ordinals 0, 2, 3).
    public static final TimeSummary fullPack = jaPack;
    public static final TimeSummary int8Pack = jaFullPack;
    public static final TimeSummary latin = ocrPack;
    public static final TimeSummary korean = koPack;
    public static final TimeSummary chinese = zhPack;
    public static final TimeSummary firstScriptPack = ocrPack;
    public static final TimeSummary thirdScriptPack = koPack;
    public static final TimeSummary fourthScriptPack = zhPack;
}
