// Stand-in for Google Analytics (analytics.js): ga() does nothing but call a page's hitCallback.
(function () {
  var name = window.GoogleAnalyticsObject || 'ga';
  var ga = function () {
    var last = arguments[arguments.length - 1];
    if (last && typeof last.hitCallback === 'function') { try { last.hitCallback(); } catch (e) {} }
  };
  ga.create = function () { return { get: function () {}, set: function () {}, send: function () {} }; };
  ga.getByName = function () { return null; };
  ga.getAll = function () { return []; };
  ga.remove = function () {};
  ga.loaded = true;
  window[name] = ga;
})();
