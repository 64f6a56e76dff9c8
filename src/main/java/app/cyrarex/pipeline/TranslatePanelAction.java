package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;
import app.translate2.Box;
import app.translate2.TuneAction;

// The service's panel callbacks: kind 4 the region selection's result (a Box, null when cancelled), 5 a tune chip.
public final class TranslatePanelAction implements u7.k_2 {
    public final int kind;
    public final TranslateService service;

    public TranslatePanelAction(int kind, TranslateService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 4:
                this.service.onRegionSelected((Box) value);
                break;
            default:
                TranslateService service = this.service;
                service.dismissTunePanel();
                if (service.previousKnobs == null) {
                    service.previousKnobs = TranslateService.settings().getKnobs();
                }
                ServiceCycleKt.launchTune(service, (TuneAction) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
