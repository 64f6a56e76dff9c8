// Stand-in: an ML Kit error-code enum under its R8 name (only the codes the FIS REST client reports).
package app.fragment;

public enum nf {
    RPC_RETURNED_INVALID_RESULT,
    RPC_RETURNED_MALFORMED_RESULT
}
