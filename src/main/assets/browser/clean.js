// The in-app browser's page script (BrowserActivity.lazyHandler): hides ad slots, tells whether the page is a chapter
// and has a next chapter, and reports that state to the app's bridge with the session key the app put in.
(function () {
  if (window.__magavis) { window.__magavis.run(); return; }
  var KEY = "__MG_KEY__";
  var ADS = 'ins.adsbygoogle,[id^="google_ads"],[id^="div-gpt-ad"],iframe[src*="doubleclick"],iframe[src*="googlesyndication"],iframe[src*="amazon-adsystem"]';
  var NEXT = /^\s*(next|next chapter|next episode|次へ|次の話|下一[话話章页]|다음\s*화?)\s*[>›»→]*\s*$/i;

  function nextLink() {
    var rel = document.querySelector('a[rel~="next"][href],link[rel~="next"][href]');
    if (rel) return rel.href;
    var links = document.querySelectorAll('a[href]');
    for (var i = 0; i < links.length; i++) {
      if (NEXT.test(links[i].textContent || links[i].title || '')) return links[i].href;
    }
    return null;
  }

  function isChapter() {
    if (/(chapter|episode|viewer|\/ep\d|\/c\d|\/ch\d)/i.test(location.pathname + location.search)) return true;
    var tall = 0, images = document.images;
    for (var i = 0; i < images.length; i++) {
      if (images[i].naturalHeight > 600 || images[i].height > 400) tall++;
    }
    return tall >= 3;
  }

  function state() {
    return { url: location.href, chapter: isChapter(), next: !!nextLink() };
  }

  var last = null;
  function report() {
    var json = JSON.stringify(state());
    if (json === last) return;
    last = json;
    try { window.MagavisBridge.state(KEY, json); } catch (e) {}
  }

  function run() {
    var slots = document.querySelectorAll(ADS);
    for (var i = 0; i < slots.length; i++) slots[i].style.setProperty('display', 'none', 'important');
    report();
  }

  window.__magavis = {
    run: run,
    state: state,
    next: function () {
      var href = nextLink();
      if (href) location.href = href;
      return !!href;
    }
  };
  var timer = 0;
  window.addEventListener('scroll', function () {
    clearTimeout(timer);
    timer = setTimeout(report, 300);
  }, { passive: true });
  run();
})();
