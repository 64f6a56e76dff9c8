/*
 * Serves as a visit callback whose mode b picks the job. Mode 0 turns a class descriptor's
 * signature into an n_2 verdict, mode 1 records whether predicate c matched, and mode 2 keeps the
 * first descriptor that matches. c answers whether visiting should go on, and l returns the
 * outcome kept in d.
 */
package j8;

import java.io.Serializable;

import app.core.vc;

import v7.v_2;

public final class p_2 extends oa.k_2 {

    public final int b;
    public final Object c;
    public final Serializable d;

    public p_2(Object obj, Serializable done, int kind) {
        super();
        this.b = kind;
        c = obj;
        d = done;
    }

    @Override
    public final boolean c(final Object javaClassDescriptor) {
        switch(this.b) {
            case 0:
                v_2 done = (v_2) this.d;
                v7.j_2.e("javaClassDescriptor", (k8.e_2)javaClassDescriptor);
                String signature = vc.a((k8.e_2) javaClassDescriptor, (String) this.c);

                // The sets are tried in this order and the first one holding the signature sets
                // the verdict; a later set cannot override it.
                if (t_2.b.contains(signature)) {
                    done.f = n_2.HIDDEN;
                }
                else if (t_2.d.contains(signature)) {
                    done.f = n_2.VISIBLE;
                }
                else if (t_2.c.contains(signature)) {
                    done.f = n_2.DEPRECATED_LIST_METHODS;
                }
                else if (t_2.a.contains(signature)) {
                    done.f = n_2.DROP;
                }

                // Visiting goes on only while no verdict has been set.
                return done.f == null;
            case 1:
                boolean[] found = (boolean[]) this.d;
                if ((Boolean) ((u7.k_2) this.c).F(javaClassDescriptor)) {
                    found[0] = true;
                }

                // Once any descriptor matches, the flag stays true and visiting stops.
                return !found[0];
        }

        // Mode 2 reaches here and goes on until b has stored a match.
        v7.j_2.e("current", (k8.c_2)javaClassDescriptor);
        v_2 done = (v_2) this.d;
        return done.f == null;
    }

    @Override
    public void b(final Object current) {
        switch(this.b) {
            case 2:
                v_2 done = (v_2)this.d;
                k8.c_2 descriptor = (k8.c_2)current;
                v7.j_2.e("current", descriptor);

                // Only the first matching descriptor is kept, because later calls see done.f
                // already set.
                if(done.f == null && (Boolean)((u7.k_2)this.c).F(descriptor)) {
                    done.f = descriptor;
                }
            case 0:
            case 1:
            default:
                return;
        }
    }

    @Override
    public final Object l() {
        switch(this.b) {
            case 0:
                n_2 verdict;
                // A descriptor that fell in none of the sets is reported as NOT_CONSIDERED.
                if((verdict = (n_2)((v_2)this.d).f) == null) {
                    verdict = n_2.NOT_CONSIDERED;
                }

                return verdict;
            case 1:
                return ((boolean[])this.d)[0];
            case 2:
            default:
                return (k8.c_2)((v_2)this.d).f;
        }

    }

    public p_2(v_2 done, u7.k_2 predicate) {
        super();
        this.b = 2;
        this.d = done;
        this.c = predicate;
    }
}
