// Stand-in: dagger's InstanceFactory under its R8 name (f = the instance).
package n4;

public class c_2 {
    public Object f;
}
