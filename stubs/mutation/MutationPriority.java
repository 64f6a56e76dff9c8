// Stand-in: androidx.compose.foundation.MutatePriority under an invented name.
package mutation;

public enum MutationPriority {
    Default, UserInput, PreventUserInput
}
