// Stand-in: kotlin-reflect's StorageManager under its R8 name (c = createMemoizedFunctionWithNullableValues).
package ea;

public class l_2 {
    public j_2 c(kotlin.jvm.functions.Function1 compute) {
        return new j_2(compute);
    }
}
