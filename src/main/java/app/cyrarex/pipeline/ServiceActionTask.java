/*
 * Runnable that applies one text action to the translate service, chosen by classId. Id 0 shows
 * the text through showText with false, id 1 passes the service and the text to the static
 * handleText, and any other id removes the text from the service's pendingTexts.
 */
package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;

import java.util.List;

public final class ServiceActionTask implements Runnable {
    public final int classId;
    public final TranslateService service;
    public final String text;

    public ServiceActionTask(TranslateService translateService, String str, int i) {
        this.classId = i;
        this.service = translateService;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        String str = this.text;
        TranslateService translateService = this.service;
        switch (i) {
            case 0:
                List list = TranslateService.ENTRIES;
                translateService.showText(str, false);
                return;
            case 1:
                TranslateService.handleText(translateService, str);
                return;
            default:
                translateService.pendingTexts.remove(str);
                return;
        }
    }
}
