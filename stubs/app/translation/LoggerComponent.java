// Stand-in: ML Kit's logger component (the Firelog logger's shared-prefs side); the factory only hands it on.
package app.translation;

public class LoggerComponent {
}
