/*
 * Holds seven SiteInfo constants, each pairing a display name with a root URL, and a shared
 * CatalogData instance, plus composable helpers for settings screens. siteList and openWebsiteLink
 * read the Android Context from the composer's local. openWebsiteLink builds a language-specific
 * website URL from the device's first locale. showConfirmDialog and openWebsiteLink each store, in
 * the scope from composer.r(), a lambda holding their own arguments.
 */
package app.cyrarex.settings;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.translate2.TextUtils2;

import dialogs.ConfirmDialogLambda;

public abstract class SiteCatalog {
    public static final SiteInfo mangaPlus = new SiteInfo("MANGA Plus", "https://mangaplus.shueisha.co.jp/");
    public static final SiteInfo shonenJumpPlus = new SiteInfo("Shōnen Jump+", "https://shonenjumpplus.com/");
    public static final SiteInfo naverWebtoon = new SiteInfo("Naver Webtoon", "https://comic.naver.com/");
    public static final SiteInfo kakaoPage = new SiteInfo("KakaoPage", "https://page.kakao.com/");
    public static final SiteInfo bilibiliComics = new SiteInfo("Bilibili Comics", "https://manga.bilibili.com/");
    public static final SiteInfo kuaikanManhua = new SiteInfo("Kuaikan Manhua", "https://www.kuaikanmanhua.com/");
    public static final SiteInfo webtoon = new SiteInfo("WEBTOON", "https://www.webtoons.com/");
    public static final CatalogData instance = new CatalogData();

    // The app's website (the same as openWebsiteLink).
    public static final void show(String origin, m0.q_2 composer, int i) {
        openWebsiteLink(origin, composer, i);
    }

    // The sites for a kind of comics; a site opens in the web browser.
    public static final void siteList(String comicType, m0.q_2 composer, int i) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        // A new ContextLambda is created on each call and handed, with comicType and 10, to the
        // DispatchLambda that forms the group content.
        SettingsComponents.settingsGroup(new app.translate2.DispatchLambda(comicType, 10, new ContextLambda(context, 1)),
                composer, 0);
    }

    public static final void showConfirmDialog(u7.a_2 onGo, u7.a_2 onDismiss, m0.q_2 composer, int i) {
        v7.j_2.e("onGo", onGo);
        v7.j_2.e("onDismiss", onDismiss);
        composer.S(-278577395);
        // onGo contributes 4 or 2 depending on composer.h, and drawing is skipped only when the
        // bits under mask 0x13 equal 18 and composer.x() is true. Example: i = 16 with h false
        // gives 18, which may skip; with h true, 20 & 0x13 = 16, so the dialog is drawn.
        if (((i | (composer.h(onGo) ? 4 : 2)) & 0x13) != 18 || !composer.x()) {
            // onDismiss is passed as the first argument and also inside the second button, while
            // onGo drives the first button. The title, text and teal color come from shared
            // constants.
            j0.m1_2.a(onDismiss, u0.f_2.b(-767135915, new ActionButtonLambda(onGo, 10), composer), null,
                    u0.f_2.b(1880468439, new ActionButtonLambda(onDismiss, 11), composer),
                    SettingsComponents.dialogTitle, SettingsComponents.dialogText, null, CategoryColors.tealColor,
                    0L, 0L, 0L, 0.0f, null, composer, 1772598);
        } else {
            composer.L();
        }
        m0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ConfirmDialogLambda(onGo, onDismiss, i);
        }
    }

    public static final void openWebsiteLink(String origin, m0.q_2 composer, int i) {
        v7.j_2.e("origin", origin);
        composer.S(-1491440395);
        if ((((composer.f(origin) ? 4 : 2) | i) & 3) != 2 || !composer.x()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            boolean changed = composer.h(context);
            Object cached = composer.G();
            // The click callback is rebuilt only when composer.h reports a changed context or the
            // cached value is m0.l_2.a.
            if (changed || cached == m0.l_2.a) {
                ContextLambda callback = new ContextLambda(context, 1);
                composer.a0(callback);
                cached = callback;
            }
            u7.k_2 onClick = (u7.k_2) cached;
            String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
            v7.j_2.d("getLanguage(...)", language);
            // Example: if the normalized code is "de", the second part given to a9.f_2.l is "de/";
            // for "en" it is empty.
            String languageCode = TextUtils2.normalizeLanguage(language);
            // English uses the site root, other languages a language subpath
            String url = a9.f_2.l("https://vendor.example/", languageCode.equals("en") ? "" : languageCode.concat("/"));
            SettingsComponents.section(null, null, u0.f_2.b(-1181146074, new OpenLinkLambda(origin, onClick, url, 1), composer), composer, 384, 3);
        } else {
            composer.L();
        }
        m0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new OriginLambda(i, origin);
        }
    }
}
