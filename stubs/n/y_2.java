// Stand-in: androidx.collection's MutableScatterMap under its R8 name, with its layout (a = metadata bytes: 0x80 empty,
// 0xFE deleted, 0xFF sentinel, else the 7-bit hash; b = keys, c = values; d = findInsertIndex: the index, or ~slot of a
// reserved new slot; e = get, g = remove, h = removeValueAt); probing is slot by slot.
package n;

import java.util.Arrays;
import java.util.Objects;

public class y_2 {
    public long[] a;
    public Object[] b;
    public Object[] c;
    private int capacity;
    private int size;
    private int deleted;

    public y_2() {
        init(7);
    }

    private void init(int cap) {
        capacity = cap;
        a = new long[((cap + 1 + 7 + 7) & ~7) >> 3];
        Arrays.fill(a, 0x8080808080808080L);
        setByte(cap, 0xFF);
        b = new Object[cap];
        c = new Object[cap];
        size = 0;
        deleted = 0;
    }

    private int byteAt(int i) {
        return (int) (a[i >> 3] >>> ((i & 7) << 3)) & 0xFF;
    }

    private void setByte(int i, int value) {
        int shift = (i & 7) << 3;
        a[i >> 3] = (a[i >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int find(Object key) {
        int h = hash(key);
        int i = (h >>> 7) % capacity;
        for (int n = 0; n < capacity; n++, i = (i + 1) % capacity) {
            int meta = byteAt(i);
            if (meta == 0x80) {
                return -1;
            }
            if (meta == (h & 0x7F) && Objects.equals(b[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public int d(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        if (size + deleted >= (capacity == 7 ? 6 : capacity - capacity / 8)) {
            rehash(size + 1 > capacity / 2 ? capacity * 2 + 1 : capacity);
        }
        int h = hash(key);
        int i = (h >>> 7) % capacity;
        while (byteAt(i) < 0x80) {
            i = (i + 1) % capacity;
        }
        if (byteAt(i) == 0xFE) {
            deleted--;
        }
        setByte(i, h & 0x7F);
        size++;
        return ~i;
    }

    private void rehash(int newCapacity) {
        long[] oldMeta = a;
        Object[] oldKeys = b;
        Object[] oldValues = c;
        int oldCapacity = capacity;
        init(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((int) (oldMeta[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                int slot = ~d(oldKeys[i]);
                b[slot] = oldKeys[i];
                c[slot] = oldValues[i];
            }
        }
    }

    public Object e(Object key) {
        int i = find(key);
        return i < 0 ? null : c[i];
    }

    public Object g(Object key) {
        int i = find(key);
        return i < 0 ? null : h(i);
    }

    public Object h(int index) {
        size--;
        deleted++;
        setByte(index, 0xFE);
        Object old = c[index];
        b[index] = null;
        c[index] = null;
        return old;
    }
}
