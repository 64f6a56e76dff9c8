// Stand-in for Google Tag Manager and gtag.js: events are kept in dataLayer and their callbacks run at once.
(function () {
  var layer = window.dataLayer = window.dataLayer || [];
  var push = function () {
    for (var i = 0; i < arguments.length; i++) {
      var e = arguments[i];
      if (e && typeof e.eventCallback === 'function') { try { e.eventCallback(); } catch (x) {} }
      Array.prototype.push.call(layer, e);
    }
    return layer.length;
  };
  layer.push = push;
  window.gtag = window.gtag || function () { push(arguments); };
})();
