package app.translate2;

import strings.BrowserLogFilter;

/** The glossary's text rules: a run of white space. */
public final class FilterHolder {
    public static final BrowserLogFilter filter = new BrowserLogFilter("\\s+");
}
