// Stand-in: Play services' Api.ApiOptions under its R8 name.
package y4;

public interface b_2 {
}
