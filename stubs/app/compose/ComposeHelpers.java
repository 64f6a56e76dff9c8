// Stand-in: Compose runtime helpers under an invented name (updateChangedFlags); see runtime.ComposeHelpers.
package app.compose;

public class ComposeHelpers extends runtime.ComposeHelpers {
}
