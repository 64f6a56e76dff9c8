// Stand-in: kotlin.NoWhenBranchMatchedException under an invented name (R8-merged: the ctor takes the class id).
package errors;

public class UnmatchedCaseError extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedCaseError(int kind) {
    }
}
