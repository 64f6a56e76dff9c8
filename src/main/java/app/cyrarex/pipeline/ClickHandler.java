package app.cyrarex.pipeline;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import app.cyrarex.App;
import core.AppHolder;
import glossary.LanguageUtils;
import app.translate2.TranslationCoroutine;

/**
 * Kinds 0 to 2 run the target's g(). Any other kind treats the target as an OverlayController and
 * swaps the focused field between its original and translated text.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AccessibilityNodeInfo accessibilityNodeInfo;
        switch (this.kind) {
            case 0:
                ((u7.a_2) this.target).g();
                return;
            case 1:
                ((u7.a_2) this.target).g();
                return;
            case 2:
                ((u7.a_2) this.target).g();
                return;
            default:
                OverlayController overlayController = (OverlayController) this.target;
                // Clicks are ignored while a translation is running or when no node is held.
                if (!overlayController.active && (accessibilityNodeInfo = overlayController.node) != null) {
                    App appRef = App.instance;
                    App app = AppHolder.get();
                    String current = null;
                    try {
                        // Refreshes the node so the text read below is current. Hint text counts
                        // as empty, so a hint is never translated.
                        accessibilityNodeInfo.refresh();
                        if (!accessibilityNodeInfo.isShowingHintText()) {
                            CharSequence text = accessibilityNodeInfo.getText();
                            current = text != null ? text.toString() : null;
                            if (current == null) {
                                current = "";
                            }
                        } else {
                            current = "";
                        }
                    } catch (Exception ignored) {
                    }
                    // If reading the node throws, current stays null and the field is treated as
                    // empty.
                    String currentText = current != null ? current : "";
                    String original = overlayController.originalText;
                    // If the field still shows our translation, put the original text back.
                    if (original != null && currentText.equals(overlayController.translatedText)) {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putCharSequence("ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE", original);
                            // 2097152 is ACTION_SET_TEXT.
                            accessibilityNodeInfo.performAction(2097152, bundle);
                        } catch (Exception ignored) {
                        }
                        // Both texts are cleared so the next click starts a fresh translation
                        // instead of restoring again.
                        overlayController.originalText = null;
                        overlayController.translatedText = null;
                        TextView textView = overlayController.textView;
                        if (textView != null) {
                            f7.m_2 languages = LanguageUtils.languages;
                            // The button goes back to showing the current language name.
                            textView.setText("⇄ ".concat(sa.i_2.M(12, LanguageUtils.getDisplayName(OverlayController.currentLanguage()))));
                        }
                    } else if (!sa.i_2.w(currentText)) {
                        // The controller is marked active before launch, so further clicks are
                        // ignored until the flag is cleared.
                        overlayController.active = true;
                        TextView textView2 = overlayController.textView;
                        if (textView2 != null) {
                            textView2.setText("…");
                        }
                        ta.v_2.p(overlayController.scope, null, new TranslationCoroutine(app, overlayController, accessibilityNodeInfo, currentText, null), 3);
                    }
                }
                return;
        }
    }
}
