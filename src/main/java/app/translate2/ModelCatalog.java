package app.translate2;

import app.cyrarex.R;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import collections.CollectionUtils;
import collections.EmptyEntries;
import collections.EmptyItems;
import collections.ListUtils;
import errors.UnmatchedBranchException;
import kotlin.text.Charsets;
import paths.PathJoiner;

public abstract class ModelCatalog {

    public static final TimeSummary e2bPack = new TimeSummary("ai-e2b", R.string.pack_llm,
            CollectionUtils.singletonList(new FileRef(TextUtils2.decodeString("NHQTQQFmLRA3NwZDc0N2RTplG14UJ3Q="),
            PathJoiner.join(createProgressTimer(),
            TextUtils2.decodeString("P3gKSRI/NF4daCkbdF4sUHx2G0ENKjQJX0B2LDdeLAQ/eApJEj80UR8qNgtpWDRfNj4cHwMqKVlAY3RZLABgHDIpGBgCeSsMS2EgDH4FOk0xKEcVVX98XBc0aw=="),
            TextUtils2.decodeString("NHQTQQFmLRA3NwZDc0N2RTplG14UJ3Q=")), 2588147712L,
            "181938105e0eefd105961417e8da75903eacda102c4fce9ce90f50b97139a63c")));

    public static final TimeSummary e4bPack = new TimeSummary("ai-e4b", R.string.pack_gemma,
            CollectionUtils.singletonList(new FileRef(TextUtils2.decodeString("NHQTQQFmLRA3MQZDc0N2RTplG14UJ3Q="),
            PathJoiner.join(createProgressTimer(),
            TextUtils2.decodeString("P3gKSRI/NF4daCkbdF4sUHx2G0ENKjQJX0BwLDdeLAQ/eApJEj80UR8qNgtpWDRfNj5MSQUuLlwRNnZbfAVoTDEpHRUBKChZQmB9WShRb0prJUgaU3svDxZkaw=="),
            TextUtils2.decodeString("NHQTQQFmLRA3MQZDc0N2RTplG14UJ3Q=")), 3659530240L,
            "0b2a8980ce155fd97673d8e820b4d29d9c7d99b8fa6806f425d969b145bd52e0")));

    public static final EmptyEntries defaultSource = EmptyEntries.INSTANCE;

    public static final List lruPackIds = CollectionUtils.listOf(new String[]{"manga-llm", "manga-gemma"});

    public static TimeSummary selectModel(String id, PackMode packMode, String source) {
        boolean isE4b = id.equals("e4b");
        TimeSummary selected = ModelCatalog.e4bPack;
        TimeSummary smaller = ModelCatalog.e2bPack;
        if (!isE4b) {
            if (!id.equals("e2b")) {
                int ordinal = packMode.ordinal();
                if (ordinal == 0) {
                    selected = null;
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new UnmatchedBranchException(0);
                    }
                } else {
                    selected = smaller;
                }
            } else {
                selected = smaller;
            }
        }
        if (selected == smaller) {
            ModelCatalog.defaultSource.getClass();
            return smaller;
        }
        return selected;
    }

    public static ArrayList allModels() {
        List packs = CollectionUtils.listOf(new TimeSummary[]{e4bPack, e2bPack});
        ModelCatalog.defaultSource.getClass();
        return ListUtils.plus(packs, EmptyItems.INSTANCE);
    }

    // XOR-decodes an embedded value with the shared 16-byte key.
    public static String createProgressTimer() {
        byte[] bytes = Base64.getDecoder().decode("O2UKXBNxNhIacCMJc1k/TzJyGwIDJDY=");
        int length = bytes.length;
        for (int index = 0; index < length; index++) {
            byte value = bytes[index];
            int keyIndex = index % 16;
            bytes[index] = (byte) (value ^ TextUtils2.xorKey[keyIndex]);
        }
        return new String(bytes, Charsets.UTF_8);
    }

    // The on-device LLM packs (the AI engine's choices): the precise one first, the light one as the fallback.
    public static final List<TimeSummary> allPacks = allModels();
    public static final TimeSummary primaryPack = e4bPack;
    public static final TimeSummary fallbackPack = e2bPack;

    public static List<TimeSummary> allPacks() {
        return allPacks;
    }

    // selectModel for a device tier enum of the same order (WEAK, MID, STRONG).
    public static TimeSummary selectPack(String id, Enum<?> tier, String source) {
        return selectModel(id, PackMode.values()[tier.ordinal()], source);
    }
}
