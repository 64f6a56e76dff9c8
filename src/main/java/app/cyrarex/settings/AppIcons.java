/*
 * Builds four icons once, in the class's static initializer, by handing each a name and an array
 * of Pairs to ActionButtons.pathIcon.
 */
package app.cyrarex.settings;

import kotlin.Pair;

// Icons built from SVG path data.
public abstract class AppIcons {
    public static final l1.f_2 bubble;
    public static final l1.f_2 gamepad;
    public static final l1.f_2 play;
    public static final l1.f_2 frame;

    static {
        Pair[] framePaths = new Pair[1];
        // The gamepad icon is the only one made of several paths. Its array length of 3 matches
        // the three slots filled below, and an unfilled slot would reach pathIcon as null.
        Pair[] gamepadPaths = new Pair[3];
        Pair[] bubblePaths = new Pair[1];
        // Each Pair holds an SVG path string and a Boolean. Every path here uses FALSE except the
        // single play path, which uses TRUE.
        Boolean noFill = Boolean.FALSE;
        bubblePaths[0] = new Pair("M20.5 10.5c0 3.6-3.8 6.5-8.5 6.5-1.1 0-2.2-.2-3.1-.5L5 21l1.2-5.3C4.6 14.5 3.5 12.6 3.5 10.5 3.5 6.9 7.3 4 12 4s8.5 2.9 8.5 6.5z",
                noFill);
        bubble = ActionButtons.pathIcon("bubble", bubblePaths);
        gamepadPaths[0] = new Pair("M8 7h8a5.5 5.5 0 0 1 0 11H8A5.5 5.5 0 0 1 8 7z", noFill);
        gamepadPaths[1] = new Pair("M6.5 12.5h4M8.5 10.5v4", noFill);
        gamepadPaths[2] = new Pair("M15.5 11h.01M18 13.8h.01", noFill);
        gamepad = ActionButtons.pathIcon("gamepad", gamepadPaths);
        Pair[] playPaths = new Pair[1];
        Boolean fill = Boolean.TRUE;
        playPaths[0] = new Pair("M8 5.5 L18.5 12 L8 18.5 Z", fill);
        play = ActionButtons.pathIcon("play", playPaths);
        framePaths[0] = new Pair("M3 8V3h5M16 3h5v5M21 16v5h-5M8 21H3v-5", noFill);
        frame = ActionButtons.pathIcon("frame", framePaths);
    }
}
