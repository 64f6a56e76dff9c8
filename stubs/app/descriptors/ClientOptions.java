// Stand-in: ML Kit's Firebase installations client options under an invented name.
package app.descriptors;

public class ClientOptions {
}
