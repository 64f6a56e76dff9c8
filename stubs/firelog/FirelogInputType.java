// Stand-in: ML Kit's Firelog event types (only the one the app logs).
package firelog;

public enum FirelogInputType {
    INPUT_IMAGE_CONSTRUCTION
}
