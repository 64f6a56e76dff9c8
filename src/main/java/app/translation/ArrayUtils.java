/*
 * Builds a new Object array that is two slots longer, two shorter or one shorter than the input,
 * splitting the input's elements at index through g7.m_2 calls. It also pulls a five-bit field out
 * of an int.
 */
package app.translation;

public abstract class ArrayUtils {
    public static final Object[] insertTwo(Object[] array, int index, Object first, Object second) {
        // The result is always a fresh array with first at index and second at index + 1, so a
        // length-3 array with index 1 gives length 5 with first at 1 and second at 2.
        Object[] result = new Object[array.length + 2];
        g7.m_2.k(0, index, 6, array, result);
        g7.m_2.h(index + 2, index, array.length, array, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    public static final Object[] removeTwo(int index, Object[] array) {
        // array.length must be at least 2, or the negative size throws NegativeArraySizeException.
        Object[] result = new Object[array.length - 2];
        g7.m_2.k(0, index, 6, array, result);
        g7.m_2.h(index, index + 2, array.length, array, result);
        return result;
    }

    public static final Object[] removeOne(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        g7.m_2.k(0, index, 6, array, result);
        g7.m_2.h(index, index + 1, array.length, array, result);
        return result;
    }

    // Five bits of the value, starting at the given shift.
    public static final int extractBits(int value, int shift) {
        // Example: value 96 with shift 5 gives 96 >> 5 = 3, and masking with 31 keeps 3.
        return (value >> shift) & 31;
    }
}
