package app.cyrarex.settings;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.Effects;
import androidx.compose.ui.node.Node;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.translate2.Preset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import vector.ImageVectorBuilder;
import vector.PathStep;
import vector.VectorImage;

// The UI kit under the names the home, welcome and download screens use; the same composables as SettingsComponents.
public abstract class ActionButtons {
    public static final u0.a_2 EMPTY_CONTENT = SettingsComponents.lambda(new ComposableBlocks(15));
    public static final u0.a_2 defaultIcon = SettingsComponents.lambda(new ComposableBlocks(23));
    public static final u0.a_2 leadingBlock = SettingsComponents.scaffoldContent;
    public static final u0.a_2 trailingBlock = defaultIcon;
    private static final Pattern COMMAND = Pattern.compile("[A-Za-z][^A-Za-z]*");
    private static final java.util.Set<String> SECOND_LEVEL = java.util.Set.of("co", "com", "net", "org", "ac", "go",
            "ne", "or", "gov", "edu");
    private static final Pattern NUMBER = Pattern.compile("-?(\\d+\\.?\\d*|\\.\\d+)(e-?\\d+)?");

    public static void actionButton(String label, boolean primary, long color, boolean enabled, boolean danger,
            y0.o_2 modifier, Function0 onClick, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.actionButton(label, primary, color, enabled, danger, modifier, onClick, c, changed, defaults);
    }

    public static void ActionButton(String label, boolean primary, long color, boolean enabled, boolean danger,
            y0.o_2 modifier, Function0 onClick, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.actionButton(label, primary, color, enabled, danger, modifier, onClick, c, changed, defaults);
    }

    public static void button(String label, boolean primary, long color, boolean enabled, boolean danger,
            y0.o_2 modifier, Function0 onClick, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.actionButton(label, primary, color, enabled, danger, modifier, onClick, c, changed, defaults);
    }

    public static void textButton(String label, long color, boolean enabled, y0.o_2 modifier, Function0 onClick,
            m0.q_2 c, int changed, int defaults) {
        SettingsComponents.MainButton(label, color, enabled, modifier, onClick, c, changed, defaults);
    }

    public static void LabelButton(String label, long color, boolean enabled, y0.o_2 modifier, Function0 onClick,
            m0.q_2 c, int changed, int defaults) {
        SettingsComponents.MainButton(label, color, enabled, modifier, onClick, c, changed, defaults);
    }

    public static void textButton(String text, long color, Function0 onClick, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.textButton(text, color, onClick, c, changed, defaults);
    }

    public static void toggle(String title, String subtitle, boolean checked, boolean enabled, long color,
            Function1 onCheckedChange, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.settingToggle(title, subtitle, checked, enabled, color, onCheckedChange, c, changed,
                defaults);
    }

    public static void valueActionRow(String title, String subtitle, boolean checked, boolean enabled, long color,
            Function1 onCheckedChange, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.settingToggle(title, subtitle, checked, enabled, color, onCheckedChange, c, changed,
                defaults);
    }

    public static void actionRow(String title, String subtitle, boolean selected, boolean enabled, long color,
            Function0 onClick, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.choiceRow(title, subtitle, selected, enabled, color, onClick, c, changed, defaults);
    }

    public static void optionRow(String title, String subtitle, boolean selected, boolean enabled, long color,
            Function0 onClick, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.choiceRow(title, subtitle, selected, enabled, color, onClick, c, changed, defaults);
    }

    public static void segmentedSelector(List items, int selected, long color, Function1 onSelect, m0.q_2 c,
            int changed) {
        SettingsComponents.radioGroup(items, selected, color, onSelect, c, changed);
    }

    public static void navigationRow(String title, String value, Function0 onClick, m0.q_2 c, int changed,
            int defaults) {
        SettingsComponents.NavigationRow(title, value, onClick, c, changed, defaults);
    }

    public static void caption(String text, y0.o_2 modifier, long color, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.hint(text, modifier, color, c, changed, defaults);
    }

    public static void sectionTitle(String text, y0.o_2 modifier, long color, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.hint(text, modifier, color, c, changed, defaults);
    }

    public static void styledText(int number, long color, String text, m0.q_2 c, int changed) {
        SettingsComponents.NumberedStep(number, color, text, c, changed);
    }

    public static void noticeCard(String text, String title, boolean error, Object content, m0.q_2 c, int changed,
            int defaults) {
        SettingsComponents.messageCard(text, title, error, content, c, changed, defaults);
    }

    public static void banner(String text, String title, boolean error, Object content, m0.q_2 c, int changed,
            int defaults) {
        SettingsComponents.messageCard(text, title, error, content, c, changed, defaults);
    }

    public static void labeledTextField(String value, Function1 onValueChange, String label, y0.o_2 modifier,
            boolean readOnly, boolean singleLine, int keyboard, String description, m0.q_2 c, int changed,
            int defaults) {
        SettingsComponents.textField(value, onValueChange, label, modifier, readOnly, singleLine, keyboard,
                description, c, changed, defaults);
    }

    public static void progressBar(Float fraction, long color, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.ProgressBar(fraction, color, c, changed, defaults);
    }

    /** The progress while it runs. */
    public static void statusRow(float progress, boolean active, m0.q_2 c, int changed) {
        if (active) {
            SettingsComponents.ProgressBar(progress, 0L, c, changed, 2);
        }
    }

    public static void statusRow(String title, String subtitle, boolean granted, Function0 onGrant, m0.q_2 c,
            int changed) {
        SettingsComponents.PermissionRow(title, subtitle, granted, onGrant, c, changed);
    }

    public static void itemBlock(Function1 builder, m0.q_2 c, int changed) {
        SettingsComponents.settingsGroup(builder, c, changed);
    }

    public static void clickableRow(Function1 builder, m0.q_2 c, int changed) {
        SettingsComponents.settingsGroup(builder, c, changed);
    }

    public static void selectionList(Function1 builder, m0.q_2 c, int changed) {
        SettingsComponents.settingsGroup(builder, c, changed);
    }

    public static void optionsPanel(Function1 builder, m0.q_2 c, int changed) {
        SettingsComponents.settingsGroup(builder, c, changed);
    }

    public static void panel(y0.o_2 modifier, f1.v_2 color, Object content, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.card(modifier, color, content, c, changed, defaults);
    }

    public static void iconButton(y0.o_2 modifier, f1.v_2 color, Object content, m0.q_2 c, int changed,
            int defaults) {
        SettingsComponents.card(modifier, color, content, c, changed, defaults);
    }

    public static void settingsCard(Object content, m0.q_2 c, int changed) {
        SettingsComponents.Card(content, c, changed);
    }

    public static void contentContainer(Object content, m0.q_2 c, int changed) {
        SettingsComponents.Card(content, c, changed);
    }

    public static void renderBlock(Object content, m0.q_2 c, int changed) {
        SettingsComponents.Card(content, c, changed);
    }

    public static void card(String title, String subtitle, Object content, m0.q_2 c, int changed) {
        SettingsComponents.SettingsItem(title, subtitle, content, c, changed);
    }

    public static void paramRow(String title, String subtitle, boolean enabled, Object content, m0.q_2 c,
            int changed, int defaults) {
        SettingsComponents.SettingsItem(title, subtitle, content, c, changed);
    }

    public static void itemContent(String title, String value, float current, media.IconSource icon, int steps,
            String hint, long color, Function1 onChange, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.slider(title, value, current, null, steps, hint, color, onChange, c, changed, defaults);
    }

    public static void spacer(int size, boolean small, m0.q_2 c, int changed) {
        SettingsComponents.spacer(size, small, c, changed);
    }

    public static void gap(int changed, m0.q_2 c) {
        SettingsComponents.Spacer(changed, c);
    }

    /** A button showing what it is for (small) and the current value; a click opens the choice. */
    public static void labeledValueButton(String label, String value, y0.o_2 modifier, boolean compact,
            Function0 onClick, m0.q_2 c, int changed) {
        SettingsComponents.open(c, -1539614410, "button", modifier).onClick = onClick;
        SettingsComponents.text(label, CategoryColors.textMuted, c);
        SettingsComponents.text(value, CategoryColors.textPrimary, c);
        SettingsComponents.close(c);
    }

    public static void sectionContent(String label, String value, y0.o_2 modifier, boolean compact,
            Function0 onClick, m0.q_2 c, int changed) {
        labeledValueButton(label, value, modifier, compact, onClick, c, changed);
    }

    /** A preset card: its title and summary, selected or not; available marks the ones that are ready. */
    public static void presetButton(Preset preset, boolean selected, y0.o_2 modifier, boolean available,
            Function0 onClick, m0.q_2 c, int changed) {
        Node node = SettingsComponents.open(c, 829376418, "button", modifier);
        node.onClick = onClick;
        node.checked = selected;
        SettingsComponents.text(h5.a_2.b(preset.titleRes, c),
                available ? CategoryColors.textPrimary : CategoryColors.textDim, c);
        if (preset.summaryRes != 0) {
            SettingsComponents.text(h5.a_2.b(preset.summaryRes, c), CategoryColors.textSecondary, c);
        }
        SettingsComponents.close(c);
    }

    /** A choice among options (pairs of value and label, or plain values); back dismisses it. */
    public static void OptionPicker(String title, List options, Function1 onSelect, Function0 onDismiss,
            Function1 onChange, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.open(c, 2069167412, "dialog", null);
        if (onDismiss != null) {
            c.getComposition().backHandlers.add(onDismiss);
        }
        SettingsComponents.text(title, CategoryColors.textPrimary, c);
        for (Object option : options) {
            Object value = option instanceof Pair ? ((Pair) option).getFirst() : option instanceof f7.h ? ((f7.h) option).f : option;
            Object shown = option instanceof Pair ? ((Pair) option).getSecond() : option instanceof f7.h ? ((f7.h) option).g : option;
            SettingsComponents.NavigationRow(String.valueOf(shown), null, () -> onSelect.invoke(value), c, 0, 0);
        }
        SettingsComponents.close(c);
    }

    /** Calls back each time the screen comes to the front (returning from the system settings, say). */
    public static void callbackEffect(Function0 callback, m0.q_2 c, int changed) {
        Object context = c.k(AndroidCompositionLocals_androidKt.b);
        Object slot = c.G();
        Function0[] latest = slot instanceof Function0[] ? (Function0[]) slot : new Function0[1];
        if (slot != latest) {
            c.a0(latest);
        }
        latest[0] = callback;
        Effects.disposable(c, new Object[] {context}, scope -> {
            if (!(context instanceof LifecycleOwner)) {
                latest[0].invoke();
                return (DisposableEffectResult) () -> { };
            }
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    latest[0].invoke();
                }
            };
            if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
                latest[0].invoke();
            }
            lifecycle.addObserver(observer);
            return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
        });
    }

    public static void previewSection(int changed, m0.q_2 c) {
        Typography.applyTheme(SettingsComponents.lambda(new ScreenContentLambda(1)), c, 0);
    }

    public static void previewItem(int changed, m0.q_2 c) {
        Typography.applyTheme(SettingsComponents.lambda(new ScreenContentLambda(14)), c, 0);
    }

    public static void previewScreen(int changed, m0.q_2 c) {
        Typography.applyTheme(SettingsComponents.TRAILING_ITEM, c, 0);
    }

    /** A size in MB as GB with one decimal. */
    public static String formatSize(int megabytes) {
        return String.format(Locale.getDefault(), "%.1f", megabytes / 1000f);
    }

    /** An icon from SVG path data: each pair is (path data, filled); outlined paths are stroked. */
    public static VectorImage pathIcon(String name, Pair... paths) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, false, 0);
        for (Pair path : paths) {
            List<PathStep> steps = new ArrayList<>();
            Matcher command = COMMAND.matcher((String) path.getFirst());
            while (command.find()) {
                Matcher number = NUMBER.matcher(command.group().substring(1));
                List<Float> values = new ArrayList<>();
                while (number.find()) {
                    values.add(Float.parseFloat(number.group()));
                }
                float[] array = new float[values.size()];
                for (int i = 0; i < array.length; i++) {
                    array[i] = values.get(i);
                }
                steps.add(new PathStep(array));
            }
            graphics.SolidPaint paint = new graphics.SolidPaint(graphics.FontSpec.defaultColor);
            boolean filled = Boolean.TRUE.equals(path.getSecond());
            ImageVectorBuilder.addPath$default(builder, steps, filled ? paint : null, filled ? null : paint, 1f, 0, 0,
                    0);
        }
        return builder.build();
    }

    /** Whether two hosts belong to one site (the same registrable domain, "www." and subdomains aside). */
    public static boolean isSameSite(String host, String other) {
        return host != null && other != null && site(host).equals(site(other));
    }

    private static String site(String host) {
        String[] labels = host.toLowerCase(Locale.ROOT).split("\\.");
        int n = labels.length;
        if (n < 2) {
            return host;
        }
        // country domains under a second level such as co.jp, com.cn: keep one more label
        int keep = n >= 3 && labels[n - 1].length() == 2 && SECOND_LEVEL.contains(labels[n - 2]) ? 3 : 2;
        return String.join(".", java.util.Arrays.copyOfRange(labels, n - keep, n));
    }

    /** Whether the app's accessibility service is on. */
    public static boolean isServiceEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName service = new ComponentName(context.getPackageName(),
                "app.cyrarex.overlay.OverlayAccessService");
        for (String name : enabled.split(":")) {
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }

    // --- the names the home, welcome and download screens give the screens and the licence texts ---

    /** The home screen under its restart lambda's name (ApiKeyCard 0). */
    public static void actionRow(Function1 nav, Function0 showMain, Function0 launch, Function0 openPermissions,
            Function0 startCapture, m0.q_2 c, int changed) {
        SettingsComponents.HomeScreen(nav, showMain, launch, openPermissions, startCapture, c, changed);
    }

    public static String expiryText(app.translate2.ActiveSubscription subscription, m0.q_2 c) {
        return SettingsComponents.expiryText(subscription, c);
    }

    public static String priceText(m0.q_2 c) {
        return SettingsComponents.priceText(c);
    }

    public static String planText(long hoursLeft, m0.q_2 c) {
        return SettingsComponents.planText(hoursLeft, c);
    }

    public static void modelPackRow(m0.d1_2 version, app.cyrarex.App app, m0.z0_2 filePack, m0.z0_2 progress,
            c.i_2 picker, ya.c_2 scope, String failed, m0.z0_2 error, app.translate2.TimeSummary pack, String subtitle,
            m0.q_2 c, int changed) {
        SettingsComponents.modelPackRow(version, app, filePack, progress, picker, scope, failed, error, pack, subtitle, c,
                changed);
    }
}
