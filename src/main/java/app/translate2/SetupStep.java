package app.translate2;

/** The steps of setup, use and feedback the app records once reached (SetupTracker). */
public enum SetupStep {
    // setup
    SETUP_LANG, SETUP_TYPE, OVERLAY, WHERE, TRY, TRIAL, KEY, PR_DONE, PR_SKIP,
    // use
    FIRST, C_OPEN,
    // problems met
    P_SERVER, P_REGION, P_QUOTA, P_KEY, P_CAPTURE_END, P_BLOCKED, P_NO_TEXT,
    // the feedback question and its answers
    S_ASKED, S_GOOD, S_MISSING, S_TRANSLATION, S_SIZE, S_SLOW, S_HARD, S_OTHER
}
