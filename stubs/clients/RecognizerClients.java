// Stand-in: ML Kit's TextRecognition.getClient: a recognizer for the options' script.
package clients;

public final class RecognizerClients {
    public static recognizer.TextDetectorImpl create(recognizer.RecognizerOptions options) {
        return new recognizer.TextDetectorImpl(options);
    }
}
