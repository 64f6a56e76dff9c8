// Stand-in: kotlin-reflect's kotlin.types.model.ArgumentList (an ArrayList of type arguments) under its R8 name.
package ia;

public class a_2 extends java.util.ArrayList<Object> implements j_2 {
}
