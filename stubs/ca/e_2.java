// Stand-in: an R8-merged class under its R8 name: the FragmentStore and FragmentLifecycleCallbacksDispatcher
// (owner) forms that FragmentManager's constructor builds; nothing else is used.
package ca;

public class e_2 {
    public final Object owner;

    public e_2() {
        owner = null;
    }

    public e_2(Object owner) {
        this.owner = owner;
    }
}
