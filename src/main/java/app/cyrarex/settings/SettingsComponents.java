package app.cyrarex.settings;

import app.translate2.ActionTask2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.Settings;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.os.Build;
import androidx.compose.runtime.SnapshotState;
import androidx.compose.ui.node.Node;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.activity.ActivityLauncher;
import app.core.ActivityLaunchers;
import app.cyrarex.App;
import app.cyrarex.R;
import app.cyrarex.overlay.TranslateService;
import app.translate2.ActiveSubscription;
import app.translate2.TranslationCoroutineKt;
import app.translate2.AiLog;
import app.translate2.ComicOrigin;
import app.translate2.ComicOrigins;
import app.translate2.LambdaTask;
import app.translate2.LanguageInfo;
import app.translate2.LicenseClient;
import app.translate2.LicenseState;
import app.translate2.Locked;
import app.translate2.ModelCatalog;
import app.translate2.Presets;
import app.translate2.TextOption;
import app.translate2.TextUtils2;
import app.translate2.Tier;
import app.translate2.TimeSummary;
import app.translate2.TrialState;
import contracts.PickerContract;
import runtime.ComposeHelpers;
import glossary.AppHolder;
import glossary.GlossaryDatabase;
import glossary.GlossaryEntry;
import glossary.GlossarySet;
import glossary.LanguageUtils;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

// The app's UI kit: the rows, buttons, cards and fields the settings screens are built of. Each one puts what a user
// sees and can do into the UI tree (text, button, switch, radio, slider, textfield, progress nodes).
public abstract class SettingsComponents {
    // Content slots that are always the same (the screens' fixed labels, icons and cards).
    public static final u0.a_2 TRAILING_ITEM = lambda(new ScreenContentLambda(15));
    public static final u0.a_2 groupSeparator = lambda(new ComposableBlocks(0));
    public static final u0.a_2 deleteIcon = lambda(new ScreenContentLambda(5));
    public static final u0.a_2 iconContent = lambda(new ComposableBlocks(5));
    public static final u0.a_2 firstIcon = lambda(new ComposableBlocks(2));
    public static final u0.a_2 secondIcon = lambda(new ComposableBlocks(4));
    public static final u0.a_2 thirdIcon = lambda(new ComposableBlocks(6));
    public static final u0.a_2 fourthIcon = lambda(new ComposableBlocks(11));
    public static final u0.a_2 fifthIcon = lambda(new ComposableBlocks(14));
    public static final u0.a_2 EMPTY_ACTION = lambda(new ComposableBlocks(7));
    public static final u0.a_2 DefaultContentBlock = lambda(new ComposableBlocks(8));
    public static final u0.a_2 DismissLambda = lambda(new ComposableBlocks(9));
    public static final u0.a_2 actionLabel = lambda(new ComposableBlocks(10));
    public static final u0.a_2 MoreLambda = lambda(new ComposableBlocks(12));
    public static final u0.a_2 ResetLambda = lambda(new ComposableBlocks(16));
    public static final u0.a_2 ResetConfirm = lambda(new ComposableBlocks(17));
    public static final u0.a_2 iconLambda = lambda(new ComposableBlocks(1));
    public static final u0.a_2 labelLambda = lambda(new ComposableBlocks(21));
    public static final u0.a_2 hintLambda = lambda(new ComposableBlocks(18));
    public static final u0.a_2 scaffoldContent = lambda(new ComposableBlocks(3));
    public static final u0.a_2 primaryColor = lambda(new ScreenContentLambda(2));
    public static final u0.a_2 secondaryColor = lambda(new ScreenContentLambda(3));
    public static final u0.a_2 dialogTitle = lambda((Function2<Object, Object, Object>) (c, ch) ->
            text(h5.a_2.b(R.string.read_where_title, (m0.q_2) c), CategoryColors.textPrimary, (m0.q_2) c));
    public static final u0.a_2 dialogText = lambda((Function2<Object, Object, Object>) (c, ch) ->
            text(h5.a_2.b(R.string.read_where_hint, (m0.q_2) c), CategoryColors.textSecondary, (m0.q_2) c));

    static u0.a_2 lambda(Object block) {
        return new u0.a_2(block.getClass().getName().hashCode(), false, block);
    }

    // --- tree helpers ---

    static Node open(m0.q_2 c, int key, String kind, Object modifier) {
        c.Q(key);
        c.U();
        Node node = c.node();
        node.kind = kind;
        node.modifier(modifier);
        return node;
    }

    static void close(m0.q_2 c) {
        c.p(true);
        c.p(false);
    }

    static Unit text(String text, long color, m0.q_2 c) {
        if (text != null) {
            j0.t2.b(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }

    /** A text for a button's content slot. */
    static Function3<Object, Object, Object, Object> label(String text, long color) {
        return (scope, c, ch) -> text(text, color, (m0.q_2) c);
    }

    /** Composes a content slot: a block taking a layout scope gets the stand-in's one scope. */
    static void slot(Object content, m0.q_2 c) {
        Object block = content instanceof u0.ComposableLambda ? ((u0.ComposableLambda) content).block() : content;
        if (block instanceof Function3) {
            ((Function3) content).invoke(v.n0_2.a, c, 6);
        } else if (content != null) {
            ((Function2) content).invoke(c, 0);
        }
    }

    // --- buttons ---

    public static void actionButton(String label, boolean primary, long color, boolean enabled, boolean danger,
            y0.o_2 modifier, Function0 onClick, m0.q_2 c, int changed, int defaults) {
        long tint = danger ? CategoryColors.error : (defaults & 4) != 0 || color == 0L ? CategoryColors.primary : color;
        j0.ButtonComponent.Button(onClick, (defaults & 32) != 0 ? null : modifier, (defaults & 8) != 0 || enabled,
                null, null, null, label(label, primary ? CategoryColors.background : tint), c, 0, 0);
    }

    public static void ActionButton(String label, boolean primary, long color, boolean enabled, boolean danger,
            y0.o_2 modifier, Function0 onClick, m0.q_2 c, int changed, int defaults) {
        actionButton(label, primary, color, enabled, danger, modifier, onClick, c, changed, defaults);
    }

    public static void SettingsButton(String label, boolean primary, long color, boolean enabled, boolean danger,
            y0.o_2 modifier, Function0 onClick, m0.q_2 c, int changed, int defaults) {
        actionButton(label, primary, color, enabled, danger, modifier, onClick, c, changed, defaults);
    }

    public static void button(String label, boolean primary, long color, boolean enabled, boolean danger,
            y0.o_2 modifier, Function0 onClick, m0.q_2 c, int changed, int defaults) {
        actionButton(label, primary, color, enabled, danger, modifier, onClick, c, changed, defaults);
    }

    /** The big filled button (start, stop, finish). */
    public static void MainButton(String label, long color, boolean enabled, y0.o_2 modifier, Function0 onClick,
            m0.q_2 c, int changed, int defaults) {
        actionButton(label, true, (defaults & 2) != 0 ? 0L : color, (defaults & 4) != 0 || enabled, false,
                (defaults & 8) != 0 ? null : modifier, onClick, c, changed, 0);
    }

    public static void primaryButton(String label, long color, boolean enabled, y0.o_2 modifier, Function0 onClick,
            m0.q_2 c, int changed, int defaults) {
        MainButton(label, color, enabled, modifier, onClick, c, changed, defaults);
    }

    public static void actionRow(String label, long color, boolean enabled, y0.o_2 modifier, Function0 onClick,
            m0.q_2 c, int changed, int defaults) {
        MainButton(label, color, enabled, modifier, onClick, c, changed, defaults);
    }

    /** A text link. */
    public static void textButton(String text, long color, Function0 onClick, m0.q_2 c, int changed, int defaults) {
        j0.m1_2.e(onClick, null, true, null, null, null,
                label(text, (defaults & 2) != 0 || color == 0L ? CategoryColors.primary : color), c, 0, 0);
    }

    public static void TextAction(String text, long color, Function0 onClick, m0.q_2 c, int changed, int defaults) {
        textButton(text, color, onClick, c, changed, defaults);
    }

    public static void TextLink(String text, long color, Function0 onClick, m0.q_2 c, int changed, int defaults) {
        textButton(text, color, onClick, c, changed, defaults);
    }

    /** A small clickable colour swatch. */
    public static void ColorButton(long color, Function0 onClick, m0.q_2 c, int changed) {
        open(c, 1603386151, "button", null).onClick = onClick;
        close(c);
    }

    /** An icon button (the icon's description is its label). */
    public static void SectionHeader(l1.f_2 icon, String description, Function0 onClick, long tint, m0.q_2 c,
            int changed) {
        j0.m1_2.d(onClick, null, true, null, (Function2<Object, Object, Object>) (cc, ch) -> {
            j0.i0_2.b(icon, description, null, tint, (m0.q_2) cc, 0, 0);
            return Unit.INSTANCE;
        }, c, 0);
    }

    /** A filled button whose content is a group of items. */
    public static void PrimaryButtonRow(int changed, m0.q_2 c, Function0 onClick, Function1 content) {
        j0.ButtonComponent.Button(onClick, null, true, null, null, null,
                (Function2<Object, Object, Object>) (cc, ch) -> {
                    settingsGroup(content, (m0.q_2) cc, 0);
                    return Unit.INSTANCE;
                }, c, 0, 0);
    }

    public static void SecondaryButtonRow(int changed, m0.q_2 c, Function0 onClick, Function1 content) {
        PrimaryButtonRow(changed, c, onClick, content);
    }

    public static void TertiaryButtonRow(int changed, m0.q_2 c, Function0 onClick, Function1 content) {
        PrimaryButtonRow(changed, c, onClick, content);
    }

    public static void IconButtonRow(int changed, m0.q_2 c, Function0 onClick, Function1 content) {
        PrimaryButtonRow(changed, c, onClick, content);
    }

    public static void SwitchRow(app.translate2.Preset preset, boolean selected, y0.o_2 modifier, boolean available,
            Function0 onClick, m0.q_2 c, int changed) {
        ActionButtons.presetButton(preset, selected, modifier, available, onClick, c, changed);
    }

    // --- switches and choices ---

    /** A row with its title and subtitle and a switch. */
    public static void settingToggle(String title, String subtitle, boolean checked, boolean enabled, long color,
            Function1 onCheckedChange, m0.q_2 c, int changed, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        open(c, 1421393207, "row", null).enabled = on;
        text(title, CategoryColors.textPrimary, c);
        text(subtitle, CategoryColors.textSecondary, c);
        Node node = c.leaf("switch");
        node.checked = checked;
        node.enabled = on;
        node.onCheckedChange = onCheckedChange;
        close(c);
    }

    public static void switchRow(String title, String subtitle, boolean checked, boolean enabled, long color,
            Function1 onCheckedChange, m0.q_2 c, int changed, int defaults) {
        settingToggle(title, subtitle, checked, enabled, color, onCheckedChange, c, changed, defaults);
    }

    public static void SwitchRow(String title, String subtitle, boolean checked, boolean enabled, long color,
            Function1 onCheckedChange, m0.q_2 c, int changed, int defaults) {
        settingToggle(title, subtitle, checked, enabled, color, onCheckedChange, c, changed, defaults);
    }

    /** A bare switch; the row around it is the toggleable part. */
    public static void toggle(boolean checked, long color, boolean enabled, m0.q_2 c, int changed, int defaults) {
        Node node = c.leaf("switch");
        node.checked = checked;
        node.enabled = (defaults & 4) != 0 || enabled;
    }

    public static void ThemedContent(boolean checked, long color, boolean enabled, m0.q_2 c, int changed,
            int defaults) {
        toggle(checked, color, enabled, c, changed, defaults);
    }

    /** A selectable row (one of a choice): a radio, its title and subtitle; the whole row is clickable. */
    public static void choiceRow(String title, String subtitle, boolean selected, boolean enabled, long color,
            Function0 onClick, m0.q_2 c, int changed, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        Node row = open(c, -1875210131, "row", null);
        row.onClick = onClick;
        row.enabled = on;
        Node radio = c.leaf("radio");
        radio.checked = selected;
        radio.onClick = onClick;
        radio.enabled = on;
        text(title, CategoryColors.textPrimary, c);
        text(subtitle, CategoryColors.textSecondary, c);
        close(c);
    }

    public static void SelectableOption(String title, String subtitle, boolean selected, boolean enabled, long color,
            Function0 onClick, m0.q_2 c, int changed, int defaults) {
        choiceRow(title, subtitle, selected, enabled, color, onClick, c, changed, defaults);
    }

    /** One choice of a list of (label, subtitle) pairs; onSelect gets the index. */
    public static void radioGroup(List items, int selected, long color, Function1 onSelect, m0.q_2 c, int changed) {
        open(c, 1044210593, "column", null);
        for (int i = 0; i < items.size(); i++) {
            f7.h item = (f7.h) items.get(i);
            Integer index = i;
            choiceRow((String) item.f, item.g instanceof String ? (String) item.g : null, i == selected, true, color,
                    () -> onSelect.invoke(index), c, 0, 0);
        }
        close(c);
    }

    public static void OptionList(List items, int selected, long color, Function1 onSelect, m0.q_2 c, int changed) {
        radioGroup(items, selected, color, onSelect, c, changed);
    }

    // --- sliders ---

    /** A slider with its title, value text and hint; set values are kept in the range and on the steps. */
    public static void slider(String title, String value, float current, ClosedFloatingPointRange range, int steps,
            String hint, long color, Function1 onChange, m0.q_2 c, int changed, int defaults) {
        float lo = range == null ? 0f : ((Number) range.getStart()).floatValue();
        float hi = range == null ? 1f : ((Number) range.getEndInclusive()).floatValue();
        open(c, 402412870, "column", null);
        text(title, CategoryColors.textPrimary, c);
        text(value, CategoryColors.textSecondary, c);
        Node node = c.leaf("slider");
        node.text = title;
        node.value = current;
        node.onValueChange = (Function1<Object, Object>) x -> {
            float f = Math.max(lo, Math.min(hi, ((Number) x).floatValue()));
            if (steps > 0 && hi > lo) {
                float step = (hi - lo) / (steps + 1);
                f = lo + Math.round((f - lo) / step) * step;
            }
            return onChange.invoke(f);
        };
        text((defaults & 32) != 0 ? null : hint, CategoryColors.textMuted, c);
        close(c);
    }

    public static void settingSlider(String title, String value, float current, ClosedFloatingPointRange range,
            int steps, String hint, long color, Function1 onChange, m0.q_2 c, int changed, int defaults) {
        slider(title, value, current, range, steps, hint, color, onChange, c, changed, defaults);
    }

    public static void SliderRow(String title, String value, float current, ClosedFloatingPointRange range,
            int steps, String hint, long color, Function1 onChange, m0.q_2 c, int changed, int defaults) {
        slider(title, value, current, range, steps, hint, color, onChange, c, changed, defaults);
    }

    // --- groups and cards ---

    /** A group of rows: the builder adds its items to a ContentGroup, which are composed in order. */
    public static void settingsGroup(Function1 builder, m0.q_2 c, int changed) {
        ContentGroup group = new ContentGroup();
        builder.invoke(group);
        open(c, -1286263290, "card", null);
        for (Object item : group.items) {
            slot(item, c);
        }
        close(c);
    }

    public static void Section(Function1 builder, m0.q_2 c, int changed) {
        settingsGroup(builder, c, changed);
    }

    public static void itemList(Function1 builder, m0.q_2 c, int changed) {
        settingsGroup(builder, c, changed);
    }

    public static void ImportPickerList(Function1 builder, m0.q_2 c, int changed) {
        settingsGroup(builder, c, changed);
    }

    public static void card(Function1 builder, m0.q_2 c, int changed) {
        settingsGroup(builder, c, changed);
    }

    public static void sectionHeader(Function1 builder, m0.q_2 c, int changed) {
        settingsGroup(builder, c, changed);
    }

    public static void inputField(Function1 builder, m0.q_2 c, int changed) {
        settingsGroup(builder, c, changed);
    }

    /** A card around its content ("$this$Card"). */
    public static void card(y0.o_2 modifier, f1.v_2 color, Object content, m0.q_2 c, int changed, int defaults) {
        open(c, 1956305235, "card", modifier);
        slot(content, c);
        close(c);
    }

    public static void card(u0.ComposableLambda content, m0.q_2 c, int changed) {
        card(null, null, content, c, changed, 3);
    }

    public static void Scaffold(y0.o_2 modifier, f1.v_2 color, Object content, m0.q_2 c, int changed, int defaults) {
        card(modifier, color, content, c, changed, defaults);
    }

    public static void section(y0.o_2 modifier, f1.v_2 color, Object content, m0.q_2 c, int changed, int defaults) {
        card(modifier, color, content, c, changed, defaults);
    }

    public static void settingsRow(y0.o_2 modifier, f1.v_2 color, Object content, m0.q_2 c, int changed,
            int defaults) {
        card(modifier, color, content, c, changed, defaults);
    }

    public static void Card(Object content, m0.q_2 c, int changed) {
        card(null, null, content, c, changed, 3);
    }

    public static void SettingsCard(Object content, m0.q_2 c, int changed) {
        card(null, null, content, c, changed, 3);
    }

    public static void settingsCard(Object content, m0.q_2 c, int changed) {
        card(null, null, content, c, changed, 3);
    }

    public static void surfaceContent(Object content, m0.q_2 c, int changed) {
        card(null, null, content, c, changed, 3);
    }

    public static void blockRow(Object content, m0.q_2 c, int changed) {
        card(null, null, content, c, changed, 3);
    }

    /** The screen frame ("$this$MgScreen"): back button and title, the top slots, then the content; back goes back. */
    public static void screenScaffold(String title, Function0 onBack, boolean scrolls, Object first, Object second,
            Object third, Object content, m0.q_2 c, int changed, int defaults) {
        open(c, -1094837474, "column", null);
        if (onBack != null) {
            app.core.BackHandler.handle(true, onBack, c, 0, 0);
            SectionHeader(app.core.Icons.back(), "back", onBack, CategoryColors.textPrimary, c, 0);
        }
        if (title != null) {
            j0.t2.b(title, null, CategoryColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((j0.u2_2) c.k(j0.v2_2.a)).f, c, 0, 0, 65530);
        }
        // first: the top bar's actions, second: above the content, third: the bottom bar
        slot(first, c);
        slot(second, c);
        slot(content, c);
        slot(third, c);
        close(c);
    }

    public static void Section(String title, Function0 onBack, boolean scrolls, Object first, Object second,
            Object third, Object content, m0.q_2 c, int changed, int defaults) {
        screenScaffold(title, onBack, scrolls, first, second, third, content, c, changed, defaults);
    }

    // --- headers and text ---

    public static void sectionHeader(String title, f1.v_2 color, m0.q_2 c, int changed, int defaults) {
        j0.t2.b(title, null, color == null ? CategoryColors.pinkColor : color.a, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, ((j0.u2_2) c.k(j0.v2_2.a)).h, c, 0, 0, 65530);
    }

    public static void SectionHeader(String title, f1.v_2 color, m0.q_2 c, int changed, int defaults) {
        sectionHeader(title, color, c, changed, defaults);
    }

    public static void LabelText(String title, f1.v_2 color, m0.q_2 c, int changed, int defaults) {
        sectionHeader(title, color, c, changed, defaults);
    }

    public static void groupHeader(String title, f1.v_2 color, m0.q_2 c, int changed, int defaults) {
        sectionHeader(title, color, c, changed, defaults);
    }

    /** A paragraph of text. */
    public static void hint(String text, y0.o_2 modifier, long color, m0.q_2 c, int changed, int defaults) {
        j0.t2.b(text, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 ? CategoryColors.textSecondary : color,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((j0.u2_2) c.k(j0.v2_2.a)).k, c, 0, 0, 65530);
    }

    public static void label(String text, y0.o_2 modifier, long color, m0.q_2 c, int changed, int defaults) {
        hint(text, modifier, color, c, changed, defaults);
    }

    public static void bodyText(String text, y0.o_2 modifier, long color, m0.q_2 c, int changed, int defaults) {
        hint(text, modifier, color, c, changed, defaults);
    }

    public static void hintText(String text, y0.o_2 modifier, long color, m0.q_2 c, int changed, int defaults) {
        hint(text, modifier, color, c, changed, defaults);
    }

    public static void Caption(String text, y0.o_2 modifier, long color, m0.q_2 c, int changed, int defaults) {
        hint(text, modifier, color, c, changed, defaults);
    }

    public static void Paragraph(String text, y0.o_2 modifier, long color, m0.q_2 c, int changed, int defaults) {
        hint(text, modifier, color, c, changed, defaults);
    }

    public static void AboutSection(String text, y0.o_2 modifier, long color, m0.q_2 c, int changed, int defaults) {
        hint(text, modifier, color, c, changed, defaults);
    }

    public static void BubbleText(String text, y0.o_2 modifier, long color, m0.q_2 c, int changed, int defaults) {
        hint(text, modifier, color, c, changed, defaults);
    }

    /** A numbered step of a how-to. */
    public static void NumberedStep(int number, long color, String text, m0.q_2 c, int changed) {
        open(c, -322385373, "row", null);
        text(String.valueOf(number), color, c);
        text(text, CategoryColors.textSecondary, c);
        close(c);
    }

    /** A benefit line with a check mark in its colour. */
    public static void benefitRow(long color, String text, m0.q_2 c, int changed) {
        open(c, 1184021938, "row", null);
        j0.i0_2.b(app.core.Icons.check(), null, null, color, c, 0, 0);
        text(text, CategoryColors.textPrimary, c);
        close(c);
    }

    public static void ColorLabel(long color, String text, m0.q_2 c, int changed) {
        benefitRow(color, text, c, changed);
    }

    /** The app's logo (its label is the description). */
    public static void spacer(int size, boolean small, m0.q_2 c, int changed) {
        Context context = (Context) c.k(AndroidCompositionLocals_androidKt.b);
        c.leaf("icon").description = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static void logo(int size, boolean small, m0.q_2 c, int changed) {
        spacer(size, small, c, changed);
    }

    /** Space and dividers are only drawn. */
    public static void Spacer(int changed, m0.q_2 c) {
    }

    public static void divider(int changed, m0.q_2 c) {
        Spacer(changed, c);
    }

    // --- notice cards ---

    /** A card with a title, a text (red when it is an error) and its slot ("$this$Notice"). */
    public static void messageCard(String text, String title, boolean error, Object content, m0.q_2 c, int changed,
            int defaults) {
        open(c, 716349510, "card", null);
        text(title, error ? CategoryColors.error : CategoryColors.textPrimary, c);
        text(text, error && title == null ? CategoryColors.error : CategoryColors.textSecondary, c);
        slot(content, c);
        close(c);
    }

    public static void errorText(String text, String title, boolean error, Object content, m0.q_2 c, int changed,
            int defaults) {
        messageCard(text, title, error, content, c, changed, defaults);
    }

    public static void Hint(String text, String title, boolean error, Object content, m0.q_2 c, int changed,
            int defaults) {
        messageCard(text, title, error, content, c, changed, defaults);
    }

    public static void infoBanner(String text, String title, boolean error, Object content, m0.q_2 c, int changed,
            int defaults) {
        messageCard(text, title, error, content, c, changed, defaults);
    }

    // --- text fields ---

    /** A text field: its label, its current text; typing hands the new text on. */
    public static void textField(String value, Function1 onValueChange, String label, y0.o_2 modifier,
            boolean readOnly, boolean singleLine, int keyboard, String description, m0.q_2 c, int changed,
            int defaults) {
        Node node = c.leaf("textfield");
        node.modifier(modifier);
        node.text = label;
        node.value = value;
        node.description = (defaults & 128) != 0 ? null : description;
        node.onValueChange = onValueChange;
    }

    public static void SearchField(String value, Function1 onValueChange, String label, y0.o_2 modifier,
            boolean readOnly, boolean singleLine, int keyboard, String description, m0.q_2 c, int changed,
            int defaults) {
        textField(value, onValueChange, label, modifier, readOnly, singleLine, keyboard, description, c, changed,
                defaults);
    }

    public static void SettingsTextField(String value, Function1 onValueChange, String label, y0.o_2 modifier,
            boolean readOnly, boolean singleLine, int keyboard, String description, m0.q_2 c, int changed,
            int defaults) {
        textField(value, onValueChange, label, modifier, readOnly, singleLine, keyboard, description, c, changed,
                defaults);
    }

    public static void emailField(String value, Function1 onValueChange, String label, y0.o_2 modifier,
            boolean readOnly, boolean singleLine, int keyboard, String description, m0.q_2 c, int changed,
            int defaults) {
        textField(value, onValueChange, label, modifier, readOnly, singleLine, keyboard, description, c, changed,
                defaults);
    }

    // --- progress ---

    /** A progress bar: its fraction, or none while it is not known yet. */
    public static void ProgressBar(Float fraction, long color, m0.q_2 c, int changed, int defaults) {
        c.leaf("progress").value = fraction;
    }

    public static void ProgressIndicator(Float fraction, long color, m0.q_2 c, int changed, int defaults) {
        ProgressBar(fraction, color, c, changed, defaults);
    }

    public static void ProgressLine(Float fraction, long color, m0.q_2 c, int changed, int defaults) {
        ProgressBar(fraction, color, c, changed, defaults);
    }

    public static void progressIndicator(Float fraction, long color, m0.q_2 c, int changed, int defaults) {
        ProgressBar(fraction, color, c, changed, defaults);
    }

    // --- rows ---

    /** A clickable row with its title and value. */
    public static void NavigationRow(String title, String value, Function0 onClick, m0.q_2 c, int changed,
            int defaults) {
        open(c, 1911040396, "row", null).onClick = onClick;
        text(title, CategoryColors.textPrimary, c);
        text(value, CategoryColors.textSecondary, c);
        close(c);
    }

    public static void SettingsRow(String title, String value, Function0 onClick, m0.q_2 c, int changed,
            int defaults) {
        NavigationRow(title, value, onClick, c, changed, defaults);
    }

    public static void settingsItem(String title, String value, Function0 onClick, m0.q_2 c, int changed,
            int defaults) {
        NavigationRow(title, value, onClick, c, changed, defaults);
    }

    /** A row with its title and subtitle and a trailing slot (a button, a status). */
    public static void SettingsItem(String title, String subtitle, Object content, m0.q_2 c, int changed) {
        open(c, -1467442283, "row", null);
        text(title, CategoryColors.textPrimary, c);
        text(subtitle, CategoryColors.textSecondary, c);
        slot(content, c);
        close(c);
    }

    public static void ConfirmDialog(String title, String subtitle, Object content, m0.q_2 c, int changed) {
        SettingsItem(title, subtitle, content, c, changed);
    }

    public static void textRow(String title, String subtitle, Object content, m0.q_2 c, int changed) {
        SettingsItem(title, subtitle, content, c, changed);
    }

    public static void ListItem(String title, String subtitle, y0.o_2 modifier, long accent, m0.q_2 c, int changed,
            int defaults) {
        SettingsItem(title, subtitle, null, c, changed);
    }

    /** A permission row: granted shows a check, else an Enable button that asks for it. */
    public static void PermissionRow(String title, String subtitle, boolean granted, Function0 onGrant, m0.q_2 c,
            int changed) {
        SettingsItem(title, subtitle, new PermissionStatusContent(onGrant instanceof u7.Action ? (u7.Action) onGrant
                : new u7.a_2() {
                    @Override
                    public Object invoke() {
                        return onGrant.invoke();
                    }
                }, granted), c, changed);
    }

    public static void entryRow(String title, String subtitle, boolean granted, Function0 onGrant, m0.q_2 c,
            int changed) {
        PermissionRow(title, subtitle, granted, onGrant, c, changed);
    }

    // --- logic helpers ---

    public static int engineNameRes(String engine) {
        return "firefox".equals(engine) ? R.string.engine_precise : R.string.engine_fast;
    }

    /** A glossary's language pair. */
    public static String describe(GlossarySet set, m0.q_2 c) {
        return LanguageUtils.getDisplayName(set.src) + " \u2192 " + LanguageUtils.getDisplayName(set.tgt);
    }

    public static String trialText(long hoursLeft, m0.q_2 c) {
        String left = MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT)
                .format(new Measure(hoursLeft, MeasureUnit.HOUR));
        return h5.a_2.b(R.string.trial_title, c) + " \u00b7 " + left;
    }

    public static String trialLabel(long hoursLeft, m0.q_2 c) {
        return trialText(hoursLeft, c);
    }

    /** Notifications may be shown. */
    public static Boolean checkPendingState(Context context) {
        return Build.VERSION.SDK_INT < 33 || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The accessibility service is on. */
    public static Boolean checkServiceRunning(Context context) {
        return ActionButtons.isServiceEnabled(context);
    }

    /** Phone only (true) or cloud translation (false). */
    public static void saveToggle(AppHolder settings, m0.z0_2 phoneOnly, boolean value) {
        phoneOnly.setValue(value);
        settings.prefs.edit().putBoolean("cloudTranslate", !value).apply();
    }

    public static void setIntValue(runtime.MutableIntState state, int value) {
        state.i(value);
    }

    public static void setCounter(runtime.MutableIntState state, int value) {
        setIntValue(state, value);
    }

    // --- the licence cards ---

    /** The subscription card at the top of the settings (SettingsRowContent3 1); its button opens the subscription. */
    public static void registerHandler(Function0 onOpen, m0.q_2 c, int changed) {
        Object license = remember(c, () -> App.instance.licenseRepository().currentState());
        card(body(new SettingsRowContent3(license, 1, action(onOpen))), c, 0);
    }

    /** Without a licence: the free trial's card; a started trial is handed to onLicense. */
    public static void upgradeButton(Function1 onLicense, m0.q_2 c, int changed) {
        SnapshotState checking = state(c, () -> false);
        SnapshotState error = state(c, () -> null);
        Card(body(new TrialCardContent(c.getComposition().getScope(), App.instance.licenseRepository(),
                callback(onLicense), checking, error)), c, 0);
    }

    /** A key typed in (or the stored one) is activated with the licence server; the state it grants goes to onLicense. */
    public static void restoreButton(Function1 onLicense, m0.q_2 c, int changed) {
        LicenseClient client = App.instance.licenseRepository();
        SnapshotState key = state(c, client::storedKey);
        SnapshotState busy = state(c, () -> false);
        SnapshotState error = state(c, () -> null);
        textField((String) key.getValue(), new SetValueCallback(key, 16), h5.a_2.b(R.string.welcome_have_key, c), null,
                false, true, 0, null, c, 0, 0);
        String label = h5.a_2.b((Boolean) busy.getValue() ? R.string.sub_checking : R.string.save, c);
        actionButton(label, false, 0L, !(Boolean) busy.getValue() && !((String) key.getValue()).isBlank(), false, null,
                () -> ScreenTasksKt.activateKey(c.getComposition().getScope(), client, ((String) key.getValue()).trim(),
                        busy, error, onLicense), c, 0, 0);
        if (error.getValue() != null) {
            hint((String) error.getValue(), null, CategoryColors.error, c, 0, 0);
        }
    }

    /** In a trial with no e-mail linked yet: the card that links one for a reminder (ScreenContent 3). */
    public static void addEmailPrompt(int changed, m0.q_2 c) {
        Card(body(new ScreenContent(App.instance.licenseRepository(), state(c, () -> null), state(c, () -> ""),
                state(c, () -> null), state(c, () -> false), c.getComposition().getScope())), c, 0);
    }

    /** Until when the subscription runs. */
    public static String expiryText(ActiveSubscription subscription, m0.q_2 c) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(subscription.until));
    }

    public static String subscriptionSummary(ActiveSubscription subscription, m0.q_2 c) {
        return expiryText(subscription, c);
    }

    /** What follows the trial: no price is in the app (it comes with the purchase), so it names the subscription. */
    public static String priceText(m0.q_2 c) {
        return h5.a_2.b(R.string.sub_subscribe, c);
    }

    public static String planText(long hoursLeft, m0.q_2 c) {
        return trialText(hoursLeft, c);
    }

    public static int presetTitleRes(String id) {
        return Presets.find(id).titleRes;
    }

    // --- downloads ---

    /** "Download all": downloads the listed models that are not on the phone yet, one after the other. */
    public static void startDownloads(Context context, List items) {
        ScreenTasksKt.downloadAll(context.getApplicationContext(), items, DOWNLOAD, DOWNLOAD_ERROR);
    }

    public static void showInfo(Context context, List items) {
        startDownloads(context, items);
    }

    /**
     * A language of the languages screen: its name, and download / delete or its progress (ModelDownloadContent 0).
     * The language's name goes into the screen's failure format here: the download (ensureEmbedder) adds the reason.
     */
    public static void modelRow(m0.z0_2 pending, ya.c_2 scope, App app, Context context, String failed,
            m0.z0_2 installed, m0.d1_2 version, String language, m0.q_2 c) {
        String name = LanguageUtils.getDisplayName(language);
        SettingsItem(name, null, body(new ModelDownloadContent(language, scope, app, context,
                String.format(failed, name, "%s"), pending, installed, version)), c, 0);
    }

    /**
     * A model pack of the downloads screen (ModelDownloadRow): progress, download or resume, delete, and install from a
     * file where the picker's handler (ImportPickerHandler) finds the pack: the AI packs.
     */
    public static void modelPackRow(m0.d1_2 version, App app, m0.z0_2 filePack, m0.z0_2 progress, c.i_2 picker,
            ya.c_2 scope, String failed, m0.z0_2 error, TimeSummary pack, String subtitle, m0.q_2 c, int changed) {
        app.translate2.ModelPackStore store = app.getInstalls();
        version.h();
        boolean downloaded = store.isInstalled(pack);
        blockRow(body(new ModelDownloadRow((Float) ((Map) progress.getValue()).get(pack.name),
                ModelCatalog.allPacks().contains(pack), downloaded,
                filePack, pack, picker, !downloaded, app, scope, store.partialBytes(pack), failed, subtitle, version,
                error, progress)), c, 0);
    }

    // --- the screens (NavRouteContent's routes): each remembers the states its body reads, puts the body in the
    // scaffold with its title and composes it ---

    /** The download that "Download all" runs: (what, fraction) while it runs, and its last error. */
    static final SnapshotState DOWNLOAD = new SnapshotState<>(null, m0.t0_2.k);
    static final SnapshotState DOWNLOAD_ERROR = new SnapshotState<>(null, m0.t0_2.k);

    static Object remember(m0.q_2 c, Supplier<?> init) {
        Object value = c.G();
        if (value == m0.l_2.a) {
            value = init.get();
            c.a0(value);
        }
        return value;
    }

    /** A remembered value made again when the key changes. */
    static Object remember(m0.q_2 c, Object key, Supplier<?> init) {
        boolean changed = c.f(key);
        Object value = c.G();
        if (changed || value == m0.l_2.a) {
            value = init.get();
            c.a0(value);
        }
        return value;
    }

    static SnapshotState state(m0.q_2 c, Supplier<?> init) {
        return (SnapshotState) remember(c, () -> new SnapshotState<>(init.get(), m0.t0_2.k));
    }

    static SnapshotState.IntState intState(m0.q_2 c, Supplier<Integer> init) {
        return (SnapshotState.IntState) remember(c, () -> new SnapshotState.IntState(init.get()));
    }

    static u0.a_2 body(Object block) {
        return new u0.a_2(block.getClass().getName().hashCode(), true, block);
    }

    static Context context(m0.q_2 c) {
        return (Context) c.k(AndroidCompositionLocals_androidKt.b);
    }

    /** A Function0 as the name the lambdas take. */
    static u7.a_2 action(Function0 f) {
        return f == null || f instanceof u7.a_2 ? (u7.a_2) f : new u7.a_2() {
            @Override
            public Object invoke() {
                return f.invoke();
            }
        };
    }

    static u7.k_2 callback(Function1 f) {
        return f == null || f instanceof u7.k_2 ? (u7.k_2) f : new u7.k_2() {
            @Override
            public Object invoke(Object p) {
                return f.invoke(p);
            }
        };
    }

    /** A text for a dialog's title or text slot. */
    static Function2<Object, Object, Object> textSlot(String text, long color) {
        return (c, ch) -> text(text, color, (m0.q_2) c);
    }

    static Function2<Object, Object, Object> buttonSlot(String label, boolean enabled, Function0 onClick) {
        return (c, ch) -> {
            j0.m1_2.e(onClick, null, enabled, null, null, null, label(label, CategoryColors.primary), (m0.q_2) c, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /** A dialog: title and text (or body) slots, its buttons as slots; back dismisses it. */
    static void dialog(Object title, Object text, Object confirm, Object dismiss, Function0 onDismiss, m0.q_2 c) {
        j0.m1_2.a(onDismiss, confirm, null, dismiss, title, text, null, CategoryColors.surface, 0L, 0L, 0L, 0f, null, c, 0);
    }

    /** Calls a Kotlin suspend function as a LaunchedEffect's block. */
    static void launch(Object key, m0.q_2 c, Function1<Continuation, Object> block) {
        m0.d_2.f(key, c, (Function2<Object, Object, Object>) (scope, k) -> block.invoke((Continuation) k));
    }

    /** Keeps a state on the current preset while the screen shows (SettingToggleHandler 12/19). */
    static void followProfile(AppHolder settings, SnapshotState profile, int kind, m0.q_2 c) {
        androidx.compose.runtime.Effects.disposable(c, new Object[] {settings},
                new SettingToggleHandler(settings, profile, kind));
    }

    /** The language the comics are read in: the source setting, else the comic type's, else Japanese. */
    static String sourceCode(AppHolder settings) {
        String source = settings.sourceLanguage();
        return !"auto".equals(source) ? source : "ja";
    }

    /** The on-phone language models that translating needs: the source's and the target's (English is built in). */
    static List<TextOption> neededLanguages(AppHolder settings, Set installed) {
        ArrayList<TextOption> needed = new ArrayList<>();
        for (String code : new String[] {sourceCode(settings), settings.getTargetLang()}) {
            if (!code.equals("en") && needed.stream().noneMatch(o -> o.id.equals("lang:" + code))) {
                needed.add(new TextOption("lang:" + code, LanguageUtils.getDisplayName(code), 30,
                        installed != null && installed.contains(code), null, null, 48));
            }
        }
        return needed;
    }

    public static void HomeScreen(Function1 nav, Function0 showMain, Function0 launch, Function0 openPermissions,
            Function0 startCapture, m0.q_2 c, int changed) {
        c.S(-1125316402);
        App app = App.instance;
        AppHolder settings = app.settings();
        Context context = context(c);
        ya.c_2 scope = c.getComposition().getScope();
        SnapshotState preset = state(c, settings::currentProfile);
        SnapshotState source = state(c, settings::getSourceLang);
        SnapshotState target = state(c, settings::getTargetLang);
        SnapshotState origin = state(c, settings::getComicType);
        SnapshotState engine = state(c, settings::getEngine);
        SnapshotState.IntState version = intState(c, () -> 0);
        SnapshotState cloud = state(c, settings::cloudEnabled);
        SnapshotState quota = state(c, () -> app.quotaMonitor().status);
        SnapshotState picker = state(c, () -> null);
        SnapshotState ai = state(c, settings::aiEnabled);
        SnapshotState packError = state(c, () -> null);
        SnapshotState installed = state(c, () -> null);
        SnapshotState overlay = state(c, () -> Settings.canDrawOverlays(context));
        SnapshotState notif = state(c, () -> checkPendingState(context));
        SnapshotState access = state(c, () -> ActionButtons.isServiceEnabled(context));
        SnapshotState explain = state(c, () -> false);
        androidx.compose.runtime.State running = ComposeHelpers.collectAsState(TranslateService.isRunning, c);
        followProfile(settings, preset, 19, c);
        // the permissions and the preset may change in the system's settings or the service: read them again on return
        TaskRunner recheck = (TaskRunner) remember(c,
                () -> new TaskRunner(settings, context, preset, overlay, access, ai, version));
        f7.h progress = (f7.h) DOWNLOAD.getValue();
        launch(version.h() + "/" + (progress == null), c, k -> LanguageLoaderKt.loadLanguages(app, installed, k));
        Set have = (Set) installed.getValue();
        List<TextOption> needed = neededLanguages(settings, have);
        ArrayList<TextOption> missing = new ArrayList<>();
        for (TextOption option : needed) {
            if (!option.enabled) {
                missing.add(option);
            }
        }
        m0.d_2.f(have, c, new AutoDownloadLanguages(missing, (Boolean) cloud.getValue(), context, installed, needed,
                null));
        c.i_2 notifLauncher = ActivityLaunchers.rememberLauncher(new PickerContract(3), (Function1) granted -> {
            notif.setValue(granted);
            return Unit.INSTANCE;
        }, c, 0);
        Function0 onRequestNotif = () -> {
            notifLauncher.a(Manifest.permission.POST_NOTIFICATIONS);
            return Unit.INSTANCE;
        };
        // a route navigates; anything else (InvokeCallbackAction) asks for the states again
        u7.k_2 navigate = new u7.k_2() {
            @Override
            public Object invoke(Object route) {
                if (route instanceof String) {
                    return nav.invoke(route);
                }
                notif.setValue(checkPendingState(context));
                return recheck.g();
            }
        };
        long color = CategoryColors.colorForCategory((String) preset.getValue());
        boolean ready = missing.isEmpty() || (Boolean) cloud.getValue();
        Function0 onStop = () -> {
            context.stopService(new Intent(context, TranslateService.class));
            return Unit.INSTANCE;
        };
        HomeScreenContent bottom = new HomeScreenContent(action(onStop), color, ready, context,
                action(startCapture), (m0.z0_2) running, engine, overlay, explain, installed);
        screenScaffold(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), null, true,
                null, null, body(bottom), body(new HomeScreen(navigate, (Boolean) cloud.getValue(), app,
                        (Boolean) cloud.getValue(), color, settings, scope, missing.isEmpty(),
                        (String) DOWNLOAD_ERROR.getValue(), context, preset, source, version, cloud, quota, origin,
                        picker, target, ai, packError, installed, missing, needed, progress != null, DOWNLOAD, overlay,
                        action(openPermissions), notif, action(onRequestNotif))), c, 0, 0);
        String pick = (String) picker.getValue();
        Function0 close = new ResetStateAction(picker, 24);
        if ("origin".equals(pick)) {
            ArrayList<f7.h> options = new ArrayList<>();
            for (ComicOrigin o : ComicOrigins.ALL) {
                options.add(new f7.h(o.id, h5.a_2.b(o.titleRes, c)));
            }
            ActionButtons.OptionPicker(h5.a_2.b(R.string.comic_origin, c), options,
                    new MultiModeCallback(settings, context, origin, picker, 0), close, null, c, 0, 0);
        } else if (pick != null) {
            ArrayList<f7.h> options = new ArrayList<>();
            if (pick.equals("source")) {
                options.add(new f7.h("auto", h5.a_2.b(R.string.lang_auto, c)));
            }
            for (Object code : (List) LanguageUtils.sortedLanguages.getValue()) {
                options.add(new f7.h(code, LanguageUtils.getDisplayName((String) code)));
            }
            ActionButtons.OptionPicker(h5.a_2.b(pick.equals("source") ? R.string.lang_original : R.string.lang_target,
                    c), options, new SettingsActions(pick, settings, context, source, target, picker), close, null, c, 0,
                    0);
        }
        if ((Boolean) explain.getValue()) {
            dialog(lambda(new ScreenContentLambda(16)), lambda(new ScreenContentLambda(17)),
                    new ButtonContentLambda(new StartExplainedAction(context, action(startCapture), explain, 1), 10),
                    buttonSlot(h5.a_2.b(R.string.cancel, c), true, new ResetFlagAction(explain, 0)),
                    new ResetFlagAction(explain, 0), c);
        }
        c.r().d = new ApiKeyCard((functions.Function1) callback(nav), action(showMain), action(launch),
                action(openPermissions), action(startCapture), changed);
    }

    public static void WelcomeScreen(int changed, m0.q_2 c, Function0 openPermissions, Function1 onFinish) {
        c.S(1433437466);
        App app = App.instance;
        AppHolder settings = app.settings();
        SharedPreferences prefs = settings.prefs;
        Context context = context(c);
        ya.c_2 scope = c.getComposition().getScope();
        String trialUsed = h5.a_2.b(R.string.welcome_trial_used, c);
        SnapshotState license = state(c, () -> app.licenseRepository().currentState());
        SnapshotState trialNote = state(c, () -> license.getValue() instanceof Locked
                && trialUsed.equals(((Locked) license.getValue()).reason) ? trialUsed : null);
        SnapshotState haveKey = state(c, () -> false);
        SnapshotState phoneOnly = state(c, () -> !settings.cloudEnabled());
        SnapshotState checkingQuota = state(c, () -> false);
        SnapshotState quota = state(c, () -> app.quotaMonitor().status);
        SnapshotState originChosen = state(c, () -> prefs.contains("comicOrigin"));
        SnapshotState language = state(c, () -> {
            String code = Locale.getDefault().getLanguage();
            return LanguageUtils.getLanguages().contains(code) ? code : "en";
        });
        SnapshotState pickLanguage = state(c, () -> false);
        SnapshotState footerShown = state(c, () -> false);
        SnapshotState checking = state(c, () -> false);
        SnapshotState overlay = state(c, () -> Settings.canDrawOverlays(context));
        SnapshotState setupDone = state(c, () -> prefs.getBoolean("setupDone", false));
        SnapshotState explain = state(c, () -> false);
        ActionButtons.callbackEffect(() -> {
            overlay.setValue(Settings.canDrawOverlays(context));
            return Unit.INSTANCE;
        }, c, 0);
        // with cloud translation chosen, the cloud service is checked once (the banner shows what stands in its way)
        m0.d_2.f(phoneOnly.getValue(), c, new AutoStartLaunch(true, phoneOnly, scope, checkingQuota, app, quota, null));
        LicenseState held = (LicenseState) license.getValue();
        boolean licensed = held instanceof TrialState || held instanceof ActiveSubscription
                || (Boolean) phoneOnly.getValue() || !TextUtils2.isNotExampleHost();
        boolean setupPending = !prefs.getBoolean("setupDone", false);
        u7.k_2 finish = callback(onFinish);
        WelcomeContent content = new WelcomeContent(app, trialUsed, true, settings, true, true, setupPending, true,
                license, trialNote, haveKey, phoneOnly, checkingQuota, quota, scope, originChosen, language,
                pickLanguage, footerShown);
        WelcomeScreen bottom = new WelcomeScreen(licensed, trialUsed, scope, app, true, settings,
                action(openPermissions), setupPending && !(Boolean) setupDone.getValue(), true, context, finish,
                trialNote, checking, license, phoneOnly, haveKey, overlay, originChosen, language, setupDone, explain);
        screenScaffold(null, null, true, null, null, body(bottom), body(content), c, 0, 0);
        if ((Boolean) pickLanguage.getValue()) {
            ArrayList<f7.h> options = new ArrayList<>();
            for (Object code : (List) LanguageUtils.sortedLanguages.getValue()) {
                options.add(new f7.h(code, LanguageUtils.getDisplayName((String) code)));
            }
            ActionButtons.OptionPicker(h5.a_2.b(R.string.lang_target, c), options,
                    new SetupStepAction(settings, language, pickLanguage, setupDone, 1),
                    new ResetFlagAction(pickLanguage, 0), null, c, 0, 0);
        }
        if ((Boolean) explain.getValue()) {
            dialog(lambda(new ScreenContentLambda(16)), lambda(new ScreenContentLambda(17)),
                    new ButtonContentLambda(new OnboardingCheck(context, explain, settings, finish), 10),
                    buttonSlot(h5.a_2.b(R.string.cancel, c), true, new ResetFlagAction(explain, 0)),
                    new ResetFlagAction(explain, 0), c);
        }
        c.r();
    }

    public static void SettingsScreen(int changed, m0.q_2 c, Function0 onBack, Function1 nav) {
        c.S(-1890331745);
        App app = App.instance;
        AppHolder s = app.settings();
        SharedPreferences p = s.prefs;
        Context context = context(c);
        ya.c_2 scope = c.getComposition().getScope();
        GlossaryDatabase db = app.database();
        SnapshotState profile = state(c, s::currentProfile);
        followProfile(s, profile, 12, c);
        SettingsScreen content = new SettingsScreen(callback(nav), (String) profile.getValue(), s, app, scope, context,
                db, state(c, () -> p.getBoolean("mergeLines", s.mergeLinesDefault())),
                state(c, () -> p.getBoolean("junkFilter", true)),
                state(c, () -> p.getBoolean("doubleTranslate", s.doubleTranslateDefault())),
                state(c, () -> p.getBoolean("termSubstitution", true)),
                intState(c, () -> db.getAllSets().size()),
                state(c, () -> ("e4b".equals(p.getString("aiModel", "e2b")) ? ModelCatalog.e4bPack
                        : ModelCatalog.e2bPack).name),
                intState(c, () -> p.getInt("aiPageMs", 0)), state(c, () -> false),
                state(c, () -> p.getBoolean("aiTranslate", true)), state(c, () -> null), intState(c, () -> 0),
                intState(c, () -> p.getInt("bgStyle", 0)), intState(c, () -> p.getInt("overlayOpacity", 90)),
                intState(c, () -> p.getInt("dimPercent", 0)), state(c, () -> p.getString("comicFont", "")),
                intState(c, () -> p.getInt("minTextSp", 9)), intState(c, () -> p.getInt("maxTextSp", 28)),
                intState(c, () -> p.getInt("bubbleSizeDp", 56)), intState(c, () -> p.getInt("bubbleOpacity", 85)),
                intState(c, () -> p.getInt("bubbleAutoHideSec", 0)),
                intState(c, () -> p.getInt("autoMinGapMs", 300)), intState(c, () -> p.getInt("periodicPeekSec", 0)),
                state(c, () -> p.getBoolean("fastOcr", s.fastOcrDefault())),
                state(c, () -> p.getBoolean("carefulOcr", s.carefulOcrDefault())),
                state(c, () -> p.getBoolean("textDetector", s.currentEngine())),
                intState(c, () -> p.getInt("subtitleTextSp", 18)),
                state(c, () -> p.getBoolean("subtitleAtTop", false)),
                intState(c, () -> (int) DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "cache")));
        screenScaffold(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), onBack, true,
                null, null, null, body(content), c, 0, 0);
        c.r();
    }

    public static void AdvancedScreen(Function0 onBack, Function0 openPermissions, Function0 startCapture, m0.q_2 c,
            int changed) {
        c.S(-1577163811);
        App app = App.instance;
        AppHolder s = app.settings();
        SharedPreferences p = s.prefs;
        Context context = context(c);
        ya.c_2 scope = c.getComposition().getScope();
        SnapshotState overlay = state(c, () -> Settings.canDrawOverlays(context));
        SnapshotState notif = state(c, () -> checkPendingState(context));
        SnapshotState access = state(c, () -> ActionButtons.isServiceEnabled(context));
        SnapshotState auto = state(c, () -> p.getBoolean("autoMode", false));
        ActionButtons.callbackEffect((Function0) remember(c,
                () -> new PermissionStateAction(context, s, overlay, notif, access, auto)), c, 0);
        c.i_2 notifLauncher = ActivityLaunchers.rememberLauncher(new PickerContract(3), (Function1) granted -> {
            notif.setValue(granted);
            return Unit.INSTANCE;
        }, c, 0);
        String source = sourceCode(s);
        String target = s.getTargetLang();
        List<f7.h> pairs = source.equals("en") || target.equals("en") ? List.of(new f7.h(source, target))
                : List.of(new f7.h(source, "en"), new f7.h("en", target));
        SnapshotState sizes = state(c, Collections::emptyMap);
        SnapshotState.IntState version = intState(c, () -> 0);
        SnapshotState engine = state(c, s::getEngine);
        SnapshotState installed = state(c, Collections::emptyMap);
        List<kotlin.Pair<String, String>> lookups = new ArrayList<>();
        for (f7.h pair : pairs) {
            lookups.add(new kotlin.Pair<>((String) pair.f, (String) pair.g));
        }
        launch(version.h() + ">" + engine.getValue(), c,
                k -> TranslationCoroutineKt.loadFirefoxModelInfo(lookups, engine, sizes, app, installed, k));
        AdvancedSettingsContent content = new AdvancedSettingsContent(app.getTier().classify() != Tier.WEAK, s,
                context, pairs, app, scope, h5.a_2.c(R.string.svc_pack_failed, new Object[] {"", "%s"}, c),
                openPermissions, () -> {
                    notifLauncher.a(Manifest.permission.POST_NOTIFICATIONS);
                    return Unit.INSTANCE;
                }, engine, state(c, () -> p.getBoolean("compactModels", false)),
                sizes, state(c, Collections::emptyMap), version,
                state(c, Collections::emptyMap), state(c, () -> p.getBoolean("blockMode", s.blockModeDefault())),
                state(c, () -> p.getBoolean("mangaThorough", false)), state(c, () -> s.readingMode() == 2),
                state(c, () -> p.getBoolean("skipCutBlocks", true)), state(c, () -> p.getString("readingOrder", "auto")),
                auto, state(c, () -> p.getBoolean("oneAppCapture", s.oneAppCaptureDefault())),
                state(c, () -> p.getBoolean("hybridText", s.hybridTextDefault())),
                state(c, () -> p.getBoolean("inputTranslate", false)),
                state(c, () -> p.getBoolean("pageTurnTranslate", true)), overlay, notif, access,
                state(c, () -> false));
        screenScaffold(h5.a_2.b(R.string.advanced_title, c), onBack, true, null, null, null, body(content), c, 0, 0);
        c.r();
    }

    public static void DownloadsScreen(int changed, m0.q_2 c, Function0 onBack, Function1 nav) {
        c.S(-1208154093);
        App app = App.instance;
        Context context = context(c);
        ya.c_2 scope = c.getComposition().getScope();
        String failed = h5.a_2.c(R.string.svc_pack_failed, new Object[] {"%1$s", "%2$s"}, c);
        SnapshotState.IntState version = intState(c, () -> 0);
        SnapshotState filePack = state(c, () -> null);
        SnapshotState progress = state(c, Collections::emptyMap);
        SnapshotState error = state(c, () -> null);
        SnapshotState neural = state(c, () -> null);
        ActivityLauncher packFile = ActivityLaunchers.rememberLauncher(new PickerContract(0),
                new ImportPickerHandler(scope, filePack, progress, context, failed, app, version, error), c, 0);
        ActivityLauncher neuralFile = ActivityLaunchers.rememberLauncher(new PickerContract(0),
                new GroupContentLambda(scope, neural, context, failed, app, version, error), c, 0);
        DownloadOptionsContent content = new DownloadOptionsContent(app.getTier(), app, scope, failed, progress,
                packFile, context, neuralFile, nav, app.modelStore().usedBytes() / 1000000, version, filePack, error, neural);
        screenScaffold(h5.a_2.b(R.string.downloads_title, c), onBack, true, null, null, null, body(content), c, 0, 0);
        c.r();
    }

    public static void LanguagesScreen(Function0 onBack, m0.q_2 c, int changed) {
        c.S(-1008460271);
        App app = App.instance;
        AppHolder s = app.settings();
        Context context = context(c);
        ya.c_2 scope = c.getComposition().getScope();
        SnapshotState query = state(c, () -> "");
        SnapshotState pending = state(c, Collections::emptySet);
        SnapshotState installed = state(c, Collections::emptySet);
        SnapshotState.IntState version = intState(c, () -> 0);
        SnapshotState showAll = state(c, () -> false);
        launch(version.h(), c, k -> LanguageLoaderKt.loadLanguages(app, installed, k));
        SetValueCallback matches = new SetValueCallback(query, 10);
        ArrayList onPhone = new ArrayList();
        ArrayList available = new ArrayList();
        for (Object code : (List) LanguageUtils.sortedLanguages.getValue()) {
            if (Boolean.TRUE.equals(matches.invoke(code))) {
                (((Set) installed.getValue()).contains(code) ? onPhone : available).add(code);
            }
        }
        LanguagesScreen content = new LanguagesScreen(onPhone, scope, app, context,
                h5.a_2.c(R.string.svc_pack_failed, new Object[] {"%1$s", "%2$s"}, c), available, query, pending,
                installed, version, s, showAll);
        screenScaffold(h5.a_2.b(R.string.languages_title, c), onBack, true, null, null, null, body(content), c, 0, 0);
        c.r().d = new ButtonContentLambda(action(onBack), 2);
    }

    public static void NamesScreen(Function0 onBack, m0.q_2 c, int changed) {
        c.S(-1530283226);
        App app = App.instance;
        AppHolder s = app.settings();
        Context context = context(c);
        SnapshotState.IntState version = intState(c, () -> 0);
        SnapshotState records = state(c, () -> null);
        SnapshotState expanded = state(c, Collections::emptySet);
        SnapshotState editing = state(c, () -> null);
        SnapshotState remember = state(c, () -> s.prefs.getBoolean("rememberNames", true));
        SnapshotState forgetAll = state(c, () -> false);
        launch(version.h(), c, k -> ScreenTasksKt.loadNames(app, records, k));
        ScreenContentLambda2 content = new ScreenContentLambda2(records, context, h5.a_2.b(R.string.dl_other, c), app,
                MergeSettingsScreen.mergeColors, version, expanded, editing);
        screenScaffold(h5.a_2.b(R.string.names_title, c), onBack, true,
                new SettingsRowComposable(s, remember, 15), null,
                records.getValue() == null || ((List) records.getValue()).isEmpty() ? null
                        : body(new GlossaryScreenContent(forgetAll, 1)), body(content), c, 0, 0);
        if ((Boolean) forgetAll.getValue()) {
            dialog(lambda(new ScreenContentLambda(12)), lambda(new ScreenContentLambda(13)),
                    new ButtonContentLambda(action(new ActionTask2(app, forgetAll, version, 6)), 11),
                    new SettingsButtons(forgetAll, 4), new ResetFlagAction(forgetAll, 0), c);
        }
        LanguageInfo name = (LanguageInfo) editing.getValue();
        if (name != null) {
            SnapshotState text = (SnapshotState) remember(c, name, () -> new SnapshotState<>(name.displayName,
                    m0.t0_2.k));
            dialog(textSlot(name.displayName, CategoryColors.textPrimary), new SettingsButtons(text, 5),
                    new ApiKeyCard(app, name, text, editing, version), new SettingsButtons(editing, 3),
                    new ResetStateAction(editing, 24), c);
        }
        c.r().d = new ButtonContentLambda(action(onBack), 8);
    }

    public static void GlossariesScreen(int changed, m0.q_2 c, Function0 onBack, Function1 onOpen) {
        c.S(-1765377400);
        App app = App.instance;
        AppHolder s = app.settings();
        Context context = context(c);
        ya.c_2 scope = c.getComposition().getScope();
        GlossaryDatabase db = app.database();
        SnapshotState.IntState version = intState(c, () -> 0);
        // the sets are read again after a change here (version) or in the database (an import)
        List sets = (List) remember(c, version.h() + "/" + db.changeCount.get(), db::getAllSets);
        SnapshotState deleting = state(c, () -> null);
        SnapshotState creating = state(c, () -> false);
        SnapshotState name = state(c, () -> "");
        c.i_2 importFile = ActivityLaunchers.rememberLauncher(new PickerContract(0),
                new UriHandlerAction(scope, context, s.getTargetLang(), sourceCode(s), db, -1L), c, 0);
        ScreenContent content = new ScreenContent(sets, MergeSettingsScreen.mergeColors, callback(onOpen), db, version,
                deleting);
        screenScaffold(h5.a_2.b(R.string.glossaries_title, c), onBack, true, null, null,
                body(new GlossaryScreenContent(creating, 0)), body(content), c, 0, 0);
        GlossarySet set = (GlossarySet) deleting.getValue();
        if (set != null) {
            dialog(lambda(new ScreenContentLambda(6)), textSlot(h5.a_2.a(R.plurals.glossary_delete_text,
                    set.entryCount, new Object[] {set.name, set.entryCount}, c), CategoryColors.textSecondary),
                    new ContentLambda(db, set, deleting, version, 1), new SettingsButtons(deleting, 3),
                    new ResetStateAction(deleting, 24), c);
        }
        if ((Boolean) creating.getValue()) {
            dialog(lambda(new ScreenContentLambda(10)), (Function2<Object, Object, Object>) (cc, ch) -> {
                textField((String) name.getValue(), new SetValueCallback(name, 16), h5.a_2.b(R.string.glossary_new,
                        (m0.q_2) cc), null, false, true, 0, null, (m0.q_2) cc, 0, 0);
                textButton(h5.a_2.b(R.string.glossary_choose_file, (m0.q_2) cc), 0L,
                        new LambdaTask(importFile, 15, creating), (m0.q_2) cc, 0, 0);
                return Unit.INSTANCE;
            }, new ValidatedActionContent(db, sourceCode(s), s, callback(onOpen), name, creating, version),
                    new SettingsButtons(creating, 1), new ResetFlagAction(creating, 0), c);
        }
        c.r();
    }

    public static void EntriesScreen(long setId, Function0 onBack, m0.q_2 c, int changed) {
        c.S(-1163906617);
        App app = App.instance;
        Context context = context(c);
        ya.c_2 scope = c.getComposition().getScope();
        GlossaryDatabase db = app.database();
        SnapshotState.IntState version = intState(c, () -> 0);
        GlossarySet set = (GlossarySet) remember(c, version.h(), () -> {
            for (Object each : db.getAllSets()) {
                if (((GlossarySet) each).id == setId) {
                    return each;
                }
            }
            return null;
        });
        List entries = (List) remember(c, version.h(), () -> db.getEntriesForSet(setId));
        SnapshotState query = state(c, () -> "");
        SnapshotState importing = state(c, () -> false);
        SnapshotState editing = state(c, () -> null);
        SnapshotState original = state(c, () -> "");
        SnapshotState translation = state(c, () -> "");
        ActivityLauncher export = ActivityLaunchers.rememberLauncher(new PickerContract(1, "text/tab-separated-values"),
                (Function1) uri -> uri == null ? Unit.INSTANCE
                        : ta.v_2.p(scope, null, new CacheFileLambda(context, (Uri) uri, db, setId, null, 0), 3), c, 0);
        c.i_2 importFile = ActivityLaunchers.rememberLauncher(new PickerContract(0),
                new UriLaunchAction(scope, context, set == null ? "" : set.src, set == null ? "" : set.tgt, db, setId,
                        version), c, 0);
        ScreenContent content = new ScreenContent(set, entries, query, export, importing, editing);
        screenScaffold(set != null ? set.name : h5.a_2.b(R.string.glossaries_title, c), onBack, true, null, null,
                body(new GlossaryEntryEditor(db, setId, original, translation, version)), body(content), c, 0, 0);
        if ((Boolean) importing.getValue()) {
            dialog(lambda(new ScreenContentLambda(7)), lambda(new ScreenContentLambda(8)),
                    buttonSlot(h5.a_2.b(R.string.glossary_choose_file, c), true,
                            new LambdaTask(importFile, 15, importing)),
                    new SettingsButtons(importing, 2), new ResetFlagAction(importing, 0), c);
        }
        GlossaryEntry entry = (GlossaryEntry) editing.getValue();
        if (entry != null) {
            SnapshotState from = (SnapshotState) remember(c, entry, () -> new SnapshotState<>(entry.source,
                    m0.t0_2.k));
            SnapshotState to = (SnapshotState) remember(c, entry, () -> new SnapshotState<>(entry.target,
                    m0.t0_2.k));
            dialog(lambda(new ScreenContentLambda(9)), new TextFieldsLambda(from, to, 1),
                    new TranslateButtonContent(db, entry, 0L, from, to, editing, version),
                    new ContentLambda(db, entry, editing, version, 0), new ResetStateAction(editing, 24), c);
        }
        c.r();
    }

    public static void DiagnosticsScreen(Function0 onBack, m0.q_2 c, int changed) {
        c.S(-2090706493);
        AppHolder s = App.instance.settings();
        SharedPreferences p = s.prefs;
        Context context = context(c);
        SnapshotState crash = state(c, () -> AiLog.lastCrashText);
        SnapshotState log = state(c, () -> {
            synchronized (AiLog.recentLines) {
                return new ArrayList<>(AiLog.recentLines);
            }
        });
        SnapshotState copied = state(c, () -> false);
        x1.h clipboard = (x1.h) remember(c, () -> new x1.h(context));
        ScreenContent content = new ScreenContent(s, state(c, () -> p.getBoolean("verboseLog", false)),
                state(c, () -> p.getBoolean("showTiming", false)),
                state(c, () -> p.getBoolean("frameFollowsWindow", true)), crash, log);
        Function3<Object, Object, Object, Object> actions = (scope, cc, ch) -> {
            m0.q_2 q = (m0.q_2) cc;
            actionButton(h5.a_2.b(android.R.string.copy, q), false, 0L, true, false, null,
                    new LambdaTask(clipboard, 12, copied), q, 0, 0);
            actionButton(h5.a_2.b(R.string.clear, q), false, 0L, true, true, null, new LambdaTask(crash, 13, log), q, 0,
                    0);
            return Unit.INSTANCE;
        };
        screenScaffold(h5.a_2.b(R.string.diag_title, c), onBack, true, body(actions), null, null, body(content), c, 0,
                0);
        c.r().d = new ButtonContentLambda(action(onBack), 0);
    }

    public static void SubscribeScreen(Function0 onBack, m0.q_2 c, int changed) {
        c.S(1404781306);
        App app = App.instance;
        Context context = context(c);
        ya.c_2 scope = c.getComposition().getScope();
        LicenseClient client = app.licenseRepository();
        SnapshotState license = state(c, client::currentState);
        SnapshotState error = state(c, () -> null);
        SnapshotState askEmail = state(c, () -> false);
        SnapshotState email = state(c, () -> "");
        SnapshotState sending = state(c, () -> false);
        ScreenContentLambda2 content = new ScreenContentLambda2(client, scope, h5.a_2.b(R.string.lic_check_email, c),
                license, error, askEmail, email, sending, 0);
        screenScaffold(h5.a_2.b(R.string.sub_subscribe, c), onBack, true, null, null, null, body(content), c, 0, 0);
        c.r().d = new ButtonContentLambda(action(onBack), 6);
    }

    // The same screens under the names their restart lambdas call (ButtonContentLambda).

    public static void actionButton(Function0 onBack, m0.q_2 c, int changed) {
        DiagnosticsScreen(onBack, c, changed);
    }

    public static void sectionRow(Function0 onBack, m0.q_2 c, int changed) {
        LanguagesScreen(onBack, c, changed);
    }

    public static void infoRow(Function0 onBack, m0.q_2 c, int changed) {
        LanguagesScreen(onBack, c, changed);
    }

    public static void bubbleRow(Function0 onBack, m0.q_2 c, int changed) {
        SubscribeScreen(onBack, c, changed);
    }

    public static void chipRow(Function0 onBack, m0.q_2 c, int changed) {
        SubscribeScreen(onBack, c, changed);
    }

    public static void headerRow(Function0 onBack, m0.q_2 c, int changed) {
        NamesScreen(onBack, c, changed);
    }
}
