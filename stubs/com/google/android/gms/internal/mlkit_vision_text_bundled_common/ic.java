// Stand-in: ML Kit's internal ImmutableList (text bundle copy) under its R8 name.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class ic extends java.util.ArrayList {
}
