/*
 * Captures nine display values for one item. Whenever the composer invokes it, it passes those
 * values unchanged to ActionButtons.itemContent, along with that composer and a fixed change mask.
 * The changed argument supplied by the caller is unboxed and then dropped, so the mask the callee
 * sees never varies between calls.
 */
package app.cyrarex.settings;

import base.Unit;

import functions.Function2;
import functions.ItemClickListener;

import media.IconSource;

import runtime.ComposeHelpers;
import runtime.UiComposer;

/** Composable lambda that forwards its captured arguments to {@link ActionButtons#itemContent}. */
public final class ItemContentComposable implements u7.n_2 {
        public final String label;
        public final String hint;
        public final float weight;
        public final IconSource shape;
        public final int lines;
        public final String placeholder;
        public final long duration;
        public final ItemClickListener onClick;
        public final int count;

        public ItemContentComposable(String label, String hint, float weight, IconSource shape, int lines, String placeholder, long duration, ItemClickListener onClick, int unused, int count) {
            this.label = label;
            this.hint = hint;
            this.weight = weight;
            this.shape = shape;
            this.lines = lines;
            this.placeholder = placeholder;
            this.duration = duration;
            this.onClick = onClick;
            this.count = count;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            UiComposer $composer = (UiComposer) composer;
            ((Integer) changed).intValue();
            // The mask is rebuilt from the same constant on every call instead of being derived
            // from the caller's flags.
            int $changed = ComposeHelpers.changedFlags(24577);
            // count is passed after the composer and mask, while every other captured value comes
            // before them.
            ActionButtons.itemContent(this.label, this.hint, this.weight, this.shape, this.lines, this.placeholder, this.duration, this.onClick, $composer, $changed, count);
            return Unit.INSTANCE;
        }
    }
