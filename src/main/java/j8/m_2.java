/*
 * Holds an int tag f and an Object payload g, and each method reads g as the one type it needs, so
 * calling a method whose type does not match the constructor's payload throws ClassCastException.
 * The constructors set the tag and build the payload. Some payloads are containers: a sparse
 * array, an n.y_2 map, a hash set or a stack. Others are a wrapped key listener, a logger, a table
 * of curve segments or an ah spec. Methods l, q and r share the tag-15 n.y_2 payload as a
 * multimap, where each key holds either one value or a c0_2 list. Method m builds balanced joins
 * on the tag-25 stack, and d, f, j and k forward to the ah built by the tag-29 constructor.
 */
package j8;

import android.content.Context;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.SparseArray;

import fa.y_2;

import j.u_2;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Stack;

import m0.g1_2;
import m0.j2_2;
import m0.t0_2;

import app.core.ab_2;
import app.core.eb_2;
import app.core.nc;
import app.core.sf;
import app.core.y9_2;

import n.c0_2;
import n.f0_2;

import app.fragment.ah;
import app.fragment.cc;
import app.fragment.cg;
import app.fragment.ch;
import app.fragment.hh;
import app.fragment.lh;
import app.fragment.mh;
import app.fragment.of;
import app.fragment.xg;

import p9.z_2;

import q.a0_2;
import q.f1_2;

// The tag in f selects which of the merged behaviours an instance serves.
public class m_2
  implements oa.a_2, j.p_2, v5.c_2, n4.b_2, p5.r_2, q.p_2, f1_2
{
  /**
   * Set once by a constructor; a(), get(int) and the int constructor switch on it.
   */
  public final int f;
  /**
   * Its runtime type depends only on which constructor ran; the one-argument tag constructors at
   * 556 leave it null.
   */
  public Object g;

  public m_2(final int kind, Object value)
  {
    this.f = kind;
    this.g = value;
  }

  @Override
  public FileAttribute a() throws IOException
  {
    // Only tag 20 returns g; every other tag throws, and g is cast to IOException as the cause, so
    // for those tags g must be an IOException or null.
    return switch (this.f) {
      case 20 -> {
        p5.r_2 fallback = p5.s_2.b;
        yield (p5.q_2) this.g;
      }
      default -> throw new IOException("Could not find user", (IOException) this.g);
    };
  }

  @Override
  public boolean b()
  {
    ((ah) this.g).getClass();
    // The result is false for every input; getClass only makes a null g fail here with
    // NullPointerException.
    return false;
  }

  @Override
  public void c(j.j_2 target, boolean flag)
  {
    // A u_2 target is handled before the owner's listener is told, so that listener sees the
    // target after this step.
    if (target instanceof u_2) {
      ((u_2) target).v.j().c(false);
    }
    k.i_2 owner = (k.i_2) this.g;
    j.p_2 listener = owner.j;
    // With no listener set on the owner, the call ends after the u_2 step.
    if (listener != null) {
      listener.c(target, flag);
    }
  }

  @Override
  public long d(q.o_2 first, q.o_2 second, q.o_2 third)
  {
    // d, f, j and k all forward their arguments to the ah payload, which only the tag-29
    // constructor creates.
    return ((ah) this.g).d(first, second, third);
  }

  @Override
  public Iterable e(Object node)
  {
    // Each supertype's class descriptor is replaced by mapping.f's answer when that answer is
    // non-null.
    q_2 mapping = (q_2) this.g;
    Collection supertypes = ((k8.e_2) node).m().t();
    v7.j_2.d("getSupertypes(...)", supertypes);
    ArrayList arrayList = new ArrayList();
    for(y_2 supertype : (Iterable<y_2>) supertypes) {
      k8.h classifier = supertype.B0().K();
      k8.e_2 result = null;
      k8.h original = classifier != null ? classifier.a() : null;
      // Supertypes whose classifier is missing or is not a k8.e_2 after a() are dropped rather
      // than added as null.
      k8.e_2 classDescriptor = original instanceof k8.e_2 ? (k8.e_2) original : null;
      if (classDescriptor != null) {
        k8.e_2 mapped = mapping.f(classDescriptor);
        if (mapped == null) {
          mapped = classDescriptor;
        }
        result = mapped;
      }
      if (result != null) {
        arrayList.add(result);
      }
    }
    return arrayList;
  }

  @Override
  public q.o_2 f(long time, q.o_2 first, q.o_2 second, q.o_2 third)
  {
    return ((ah) this.g).f(time, first, second, third);
  }


  @Override
  public Object get()
  {
    // Each call builds a new a5.c_2 from the Context in the n4.c_2 payload; nothing is cached
    // between calls.
    Context context = (Context) ((n4.c_2) this.g).f;
    t4.b_2 clock = new t4.b_2(0);
    x4.g_2 secondClock = new x4.g_2(29);
    a5.c_2 created = new a5.c_2(context, clock, secondClock, 15);
    return created;
  }

  @Override
  public boolean h(j.j_2 target)
  {
    k.i_2 owner = (k.i_2) this.g;
    // The owner's own h target is refused outright; for any other target the answer comes from the
    // owner's listener, or false when there is none.
    if (target == owner.h) {
      return false;
    }
    ((u_2) target).w.getClass();
    owner.getClass();

    j.p_2 listener = owner.j;
    return listener != null ? listener.h(target) : false;
  }

  @Override
  public q.o_2 j(long time, q.o_2 first, q.o_2 second, q.o_2 third)
  {
    return ((ah) this.g).j(time, first, second, third);
  }

  @Override
  public q.o_2 k(q.o_2 first, q.o_2 second, q.o_2 third)
  {
    return ((ah) this.g).k(first, second, third);
  }

  public void l(Object key, Object value)
  {
    n.y_2 map = (n.y_2) this.g;
    // A negative index from d marks a missing key, and its complement is used below as the slot to
    // fill.
    int index = map.d(key);
    boolean absent = index < 0;
    Object existing = absent ? null : map.c[index];

    // With an existing single value, the same object is not stored twice, and a different one
    // promotes the entry to a c0_2 list. A list always gets the new value appended, even a repeat.
    // For example, k->A then l(k,B) gives k->[A,B], and l(k,B) again gives [A,B,B]; l(k,A) on k->A
    // leaves k->A.
    if ( existing != null) {
      if(!(existing instanceof c0_2)) {
        if (existing != value) {
          Object previous = existing;
          existing = new c0_2();
          c0_2 list = (c0_2) existing;
          list.a(previous);
          list.a(value);
          value = existing;
        }
      } else {
        c0_2 list = (c0_2) existing;
        list.a(value);
        value = existing;
      }
    }

    int slot = ~index;
    // A new key writes both arrays at the complement slot; a present key only replaces the value,
    // which may be the same single value, the grown list or, if the stored value was null, the new
    // value.
    if(absent) {
      map.b[slot] = key;
      map.c[slot] = value;
    } else {
      map.c[index] = value;
    }
  }

  public void m(p9.e_2 piece)
  {
    if (piece.j()) {
      int size = piece.size();
      int[] lengths = z_2.m;
      // The floor entry of the sorted length table is found from binarySearch's insertion point.
      // For a table {1,2,3,5,8} and size 4, the search returns -4, so idx = 2 (length 3) and
      // prevLen = lengths[3] = 5.
      int idx = Arrays.binarySearch(lengths, size);
      if (idx < 0) idx = -idx - 2;
      int prevLen = lengths[idx + 1];
      Stack<p9.e_2> stack = (Stack<p9.e_2>) this.g;
      // A piece goes straight on the stack when the top is at least the next table length up, so
      // lengths stay ordered from bottom to top.
      if (stack.isEmpty() || stack.peek().size() >= prevLen) {
        stack.push(piece);
        return;
      }

      // Merge shorter pieces from the stack so the tree stays balanced against the length table.
      p9.e_2 cur = stack.pop();
      int nextLen = lengths[idx];
      // Stack entries shorter than the floor length are joined on the left of cur; they were
      // pushed earlier, so left-to-right order is kept.
      while (!stack.isEmpty() && stack.peek().size() < nextLen) {
        p9.e_2 prevNode = stack.pop();
        cur = new z_2(prevNode, cur);
      }

      z_2 rope = new z_2(cur, piece);
      // The new join keeps absorbing older entries on its left while they are shorter than the
      // table length above the join's g value.
      while (!stack.isEmpty()) {
        var peek = stack.peek();
        int pos = Arrays.binarySearch(lengths, rope.g);
        if (pos < 0) pos = -pos - 2;
        int needed = lengths[pos + 1];
        if (peek.size() >= needed) break;
        var pop = stack.pop();
        rope = new z_2(pop, rope);
      }
      stack.push(rope);
      return;
    }

    // Pieces for which j() is false must be z_2 joins, and any other type is rejected.
    if (!(piece instanceof z_2 candidate)) {
      String cls = String.valueOf(piece.getClass());
      String msg = "Has a new type of ByteString been created? Found " + cls;
      throw new IllegalArgumentException(msg);
    }

    z_2 concatenation = candidate;
    // The left half is visited before the right half so pieces reach the stack in their original
    // order.
    m(concatenation.h);
    m(concatenation.i);
  }

  public j2_2 n()
  {
    p3.i_2 instance = p3.i_2.a();
    // When the shared instance's b() already returns 1, a fixed true state is returned and no
    // callback is registered.
    if( instance.b() == 1) {
      return new n2.k_2(true);
    } else {
      Boolean initial = Boolean.FALSE;
      g1_2 state = m0.d_2.I(initial, t0_2.k);
      // Otherwise the state starts false and an n2.g_2 holding it and this object is registered
      // with the instance.
      instance.g(new n2.g_2(state, this));
      return state;
    }
  }

  @Override
  public void o(v5.l_2 result)
  {
    k6.d_2 owner = (k6.d_2) this.g;
    // The event records whether result holds a value.
    boolean present = result.i();
    db.u_2 builder = new db.u_2(5);
    a5.k_2 options = new a5.k_2(26, false);
    options.g = eb_2.CUSTOM;
    options.h = present;
    builder.k = new y9_2(options);
    a5.k_2 event = new a5.k_2(builder);
    sf source = owner.a;
    ab_2 eventType = ab_2.REMOTE_MODEL_DELETE_ON_DEVICE;
    v5.l_2 customName = source.e;
    String name;
    // A name held in the source's e takes priority; without one, the source's g is passed through
    // a5.i_2.c.a.
    if (customName.i()) {
      name = (String) customName.g();
    } else {
      name = source.g;
      name = a5.i_2.c.a(name);
    }
    j.e_2 task = new j.e_2(source, event, eventType, name, 1);
    // The event is sent through the shared executor, not on the calling thread.
    m6.p_2.INSTANCE.execute(task);
  }

  public KeyListener p(KeyListener keyListener)
  {
    // Number key listeners and listeners already wrapped in r3.d_2 are returned unchanged, and
    // null stays null.
    if(keyListener instanceof NumberKeyListener) {
      return keyListener;
    } else {
      xg wrapper = (xg) ((q1.u_2) this.g).g;
      wrapper.getClass();
      if(keyListener instanceof r3.d_2) {
        return keyListener;
      } else if (keyListener == null) {
        return null;
      } else if (keyListener instanceof NumberKeyListener) {
        return keyListener;
      } else {
        // Every other listener gets a new r3.d_2 wrapper.
        return new r3.d_2(keyListener);
      }
    }
  }

  public boolean q(Object key, Object value)
  {
    n.y_2 map = (n.y_2) this.g;
    // A null from e is treated as a missing key.
    Object current = map.e(key);
    if(current == null) {
      return false;
    } else if(current instanceof c0_2) {
      c0_2 list = (c0_2) current;
      // From a list, one matching value is removed, and the key is dropped once the list becomes
      // empty. For example, k->[A,B]: q(k,A) leaves [B] and returns true; q(k,B) then removes k.
      boolean removed = list.j(value);
      if(removed) {
        if (list.g()) {
          map.g(key);
        }
      }

      return removed;
    } else if(!current.equals(value)) {
      return false;
    } else {
      map.g(key);
      return true;
    }
  }

  public void r(Object element)
  {
    n.y_2 map = (n.y_2) this.g;
    long[] metadata = map.a;
    int last = metadata.length - 2;
    if(last < 0) return;
    int j = 0;
    while(true) {
      long word = metadata[j];
      // Any word holding a control byte below 128 fails this mask test, so each group with an
      // occupied slot is scanned.
      if((((~word << 7) & word) & 0x8080808080808080L) != 0x8080808080808080L) {
        // The final group is scanned with one slot fewer.
        int count = 8 - (~(j - last) >>> 31);

        for (int slot = 0; slot < count; slot++) {
          // Only bytes below 128 mark occupied slots; the slot index is the group number times 8
          // plus the byte position.
          if ((word & 255) < 128) {
            int index = (j << 3) + slot;
            Object key = map.b[index];
            Object entry = map.c[index];
            boolean matches;
            // For a list, the element is removed and the key goes only when the list is left
            // empty. A single value goes only when it is the same object.
            if (entry instanceof c0_2) {
              ((c0_2) entry).j(element);
              matches = ((c0_2) entry).g();
            } else {
              matches = (entry == element);
            }

            if (matches) {
              map.h(index);
            }
          }
          word >>= 8;
        }

        // A group of fewer than 8 slots is the final one, so the scan ends there.
        if(count != 8) return;
      }
      if(j == last) break;
      j++;
    }
  }

  public void s(boolean enabled)
  {
    r3.h state = (r3.h) ((xg) ((q1.u_2) this.g).g).h_2;
    // Setting the same value again does nothing.
    if (state.h == enabled) {
      return;
    }

    if (state.g != null) {
      p3.i_2 instance = p3.i_2.a();
      var callback = state.g;
      instance.getClass();
      nc.a("initCallback cannot be null", callback);
      var rwl = instance.a;
      var wl = rwl.writeLock();
      wl.lock();
      // The callback is removed from the instance's collection under its write lock, and the lock
      // is released even if removal throws.
      try {
        instance.b.remove(callback);
      } finally {
        wl.unlock();
      }
    }

    state.h = enabled;
    // Turning the state on reports the instance's current load state to r3.h.a right away.
    if (enabled) {
      int loadState = p3.i_2.a().b();
      r3.h.a(state.f, loadState);
    }
  }

  public void t(cc target, ch record)
  {
    m0.u_2 entry = new m0.u_2();

    long start = record.a;
    // A record with a zero start or end time is rejected before anything is built.
    if(start == 0L) throw new IllegalStateException();
    long end = record.b;
    if(end == 0L) throw new IllegalStateException();

    db.u_2 stats = new db.u_2(8);
    // The sign bit is masked off, so start 100 and end 350 give 250. An end before the start wraps
    // to a large positive value instead of a negative one: start 350 and end 100 give 2^63 - 250.
    stats.h = 0x7fffffffffffffffL & (end - start);
    g9.d_2 firstList = record.c;
    // Each list's b flag is set before its count a and array c are read and passed to cg.j.
    firstList.b = true;
    Object firstItems = firstList.c;
    stats.k = cg.j(firstList.a, (Object[]) firstItems);
    g9.d_2 secondList = record.d;
    secondList.b = true;
    Object secondItems = secondList.c;
    stats.j = cg.j(secondList.a, (Object[]) secondItems);
    g9.d_2 thirdList = record.e;
    thirdList.b = true;
    Object thirdItems = thirdList.c;
    stats.i = cg.j(thirdList.a, (Object[]) thirdItems);
    int someInt = record.f;
    // A zero count leaves the stats field at the value the builder set.
    if(someInt != 0) {
      stats.g = someInt;
    }

    entry.i = new of(stats);
    xg payload = new xg(entry);
    mh logger = (mh) this.g;
    logger.getClass();
    j.e_2 task = new j.e_2(logger, payload, target, "o:a:mlkit:1.0.0", 4);
    m6.p_2.INSTANCE.execute(task);
  }

  @Override
  public q.z_2 get(int i) {
    // The index is ignored; tag 27 returns the a0_2 and every other tag returns g cast to q.z_2.
    switch (this.f) {
      case 27:
        return (a0_2)this.g;
      default:
        return (q.z_2)this.g;
    }
  }

  public m_2(int kind)
  {
    super();

    this.f = kind;

        // Tags 14, 15, 18 and 25 build the container payloads, and any other tag gets a ca.e_2
        // built with 15.
        switch(this.f) {
          case 14:
            SparseArray sparseArr = new SparseArray(10);
            this.g = sparseArr;
            return;
          case 15:
            long[] longArr = f0_2.a;
            Object map = new n.y_2();
            this.g = map;
            return;
          case 18:
            HashSet hashSet = new HashSet();
            this.g = hashSet;
            return;
          case 25:
            Stack stack = new Stack();
            this.g = stack;
            return;
          default:
            ca.e_2 loader = new ca.e_2(15);
            this.g = loader;
        }
  }

  public m_2(k.m_2 source)
  {
    super();

    // The q1.u_2 built here is the payload that p and s read, through its g field as an xg.
    this.f = 3;
    q1.u_2 wrapper = new q1.u_2(source);
    this.g = wrapper;
  }

  public m_2(Context context)
  {
    super();
    this.f = 23;
    m6.m_2 source = new m6.m_2(context);
    // The installation store and the logger share the same id key; t later hands tasks to this
    // logger.
    lh installation = new lh(context, hh.a("shared-installation-id").a());
    mh logger = new mh(context, source, installation, "shared-installation-id");
    this.g = logger;
  }

  public m_2(int[] kinds, float[] points, float[][] values)
  {

    super();

    this.f = 26;

    // N points give N-1 segments, so kinds needs at least N-1 entries and values at least N rows.
    int pointCount = points.length;
    int segmentCount = pointCount - 1;

    q.q_2[][] segments = new q.q_2[segmentCount][];

    int toggle = 1;
    // Kinds outside 0..5 reuse the previous segment's mode.
    int mode = 1;

    // Kind 0 gives mode 3, 1 and 2 give themselves, 3 flips between 1 and 2, and 4 and 5 give
    // themselves. Kinds {3,3,1,3} give modes {2,1,1,2}, since the flip starts from 1.
    for(int idx = 0; idx < segmentCount; idx++) {
      int kindAt = kinds[idx];

      switch (kindAt) {
        case 0:
          mode = 3;
          break;
        case 1:
          toggle = 1;
          mode = toggle;
          break;
        case 2:
          toggle = 2;
          mode = toggle;
          break;
        case 3:
          if(toggle != 1) toggle = 1; else toggle = 2;
          mode = toggle;
          break;
        case 4:
          mode = 4;
          break;
        case 5:
          mode = 5;
          break;
        default:
          break;
      }

      float[] row = values[idx];
      int half = row.length / 2;
      int size = half + (row.length % 2);
      q.q_2[] rowSegments = new q.q_2[size];

      // Row idx is read as pairs, and each pair is joined with the pair at the same position in
      // row idx+1 over the interval from points[idx] to points[idx+1].
      for(int subIdx = 0; subIdx < size; subIdx++) {
        rowSegments[subIdx] = new q.q_2(mode,
                points[idx], points[idx + 1], values[idx][subIdx << 1],
                values[idx][(subIdx << 1) + 1], values[idx + 1][subIdx << 1],
                values[idx + 1][(subIdx << 1) + 1]);
      }

      segments[idx] = rowSegments;
    }
    this.g = segments;
  }

  public m_2(int kind, boolean flag)
  {
    this.f = kind;
  }

  public m_2(float f1, float f2, q.o_2 vector)
  {

    this.f = 29;

    Object obj;
    // With no vector given, the ah wraps a tag-27 m_2 instead of a db.l_2.
    if(vector != null) {
      obj = new db.l_2(f1, f2, vector);
    } else {
      obj = new m_2(f1, f2);
    }

    ah spec = new ah(14,obj);
    this.g = spec;
  }

  public m_2(float f1, float f2)
  {

    this.f = 27;
    this.g = new a0_2(f1, f2, 0.01f);
  }

  public m_2(r2.b_2 source)
  {
    super();

    this.f = 19;
    p.h policy = p.h.a;
    p.e_2 wrapper = new p.e_2(policy, source);
    this.g = wrapper;
      }

}
