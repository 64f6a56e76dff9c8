/*
 * Captures a title, subtitle, modifier, enabled flag and action for one section. Each time the
 * composer invokes it, it hands them to ActionButtons.sectionContent with that composer. The
 * caller's changed mask is unboxed and discarded, and a mask rebuilt from the same constant
 * ItemContentComposable uses is passed instead, so the callee sees identical flags on every call.
 */
package app.cyrarex.settings;

import base.Unit;

import functions.Action;
import functions.Function2;

import runtime.ComposeHelpers;
import runtime.UiComposer;

import ui.UiModifier;

/** Composable lambda that forwards its captured arguments to {@link ActionButtons#sectionContent}. */
public final class SectionContentComposable implements u7.n_2 {
        public final String title;
        public final String subtitle;
        public final UiModifier style;
        public final boolean enabled;
        public final Action action;

        public SectionContentComposable(String title, String subtitle, UiModifier style, boolean enabled, Action action, int unused) {
            this.title = title;
            this.subtitle = subtitle;
            this.style = style;
            this.enabled = enabled;
            this.action = action;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            UiComposer $composer = (UiComposer) composer;
            ((Integer) changed).intValue();
            int $changed = ComposeHelpers.changedFlags(24577);
            ActionButtons.sectionContent(this.title, this.subtitle, this.style, this.enabled, this.action, $composer, $changed);
            return Unit.INSTANCE;
        }
    }
