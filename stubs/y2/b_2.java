// Stand-in: Play services' Api (name, client builder, client key) under its R8 name.
package y2;

public final class b_2 {
    public final String a;
    public final Object b;
    public final Object c;

    public b_2(String name, c5.b_2 builder, t4.b_2 key) {
        this.a = name;
        this.b = builder;
        this.c = key;
    }
}
