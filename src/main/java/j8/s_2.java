/*
 * Provides package fragments loaded from bundled resources. d is created from storage around a
 * b9.d_2 for this provider; a, b and c resolve fragments by fqName through d or through c
 * directly. c opens data only for packages under h8.p_2.j and returns null otherwise, and y
 * returns g7.z_2.f for any name.
 */
package j8;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

import k8.g0;
import k8.j0_2;

import app.core.o0_2;

import n8.z_2;

public final class s_2 implements j0_2 {
  public final ea.l_2 a;
  public final z_2 b;
  public ba.i_2 c;
  public final ea.j_2 d;

  public s_2(ea.l_2 storage, p8.b_2 moduleDescriptor, z_2 classFinder) {
    this.a = storage;
    this.b = classFinder;
    this.d = storage.c(new b9.d_2(2, this));
  }

  @Override
  public final boolean a(o9.c_2 fqName) {
    v7.j_2.e("fqName", fqName);
    ea.j_2 fragments = this.d;
    Object obj = fragments.g.get(fqName);
    // A name with no stored entry, or one still marked COMPUTING, is resolved by calling c
    // directly rather than through d's F.
    g0 fragment = obj == null || obj == ea.k_2.COMPUTING ? this.c(fqName) : (g0) fragments.F(fqName);

    // The answer is true when no fragment exists for the name.
    return fragment == null;
  }

  @Override
  public final void b(o9.c_2 fqName, ArrayList arrayList) {
      v7.j_2.e("fqName", fqName);

      oa.k_2.a(arrayList, this.d.F(fqName));
  }

  public final ca.d_2 c(o9.c_2 fqName) {
      ea.l_2 storage;
      z_2 module;
      v7.j_2.e("fqName", fqName);
      o9.e_2 segment = h8.p_2.j;
      v7.j_2.e("segment", segment);
      InputStream stream = null;

      // Only packages under this segment have bundled data to load.
      if (fqName.a.h(segment)) {
          ca.b_2.m.getClass();
          String fileName = ca.b_2.a(fqName);
          stream = ca.e_2.k(fileName);
      }

      storage = this.a;
      module = this.b;

      // With no resource stream, the answer is null, which a reports as true.
      if (stream != null) {
          return o0_2.a(fqName, storage, module, stream);
      }

      return null;
  }

  @Override
  public final Collection y(o9.c_2 fqName, u7.k_2 nameFilter) {
    v7.j_2.e("fqName", fqName);
    return g7.z_2.f;
  }
}
