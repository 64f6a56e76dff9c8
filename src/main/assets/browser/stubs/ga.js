// Stand-in for the old Google Analytics (ga.js): _gaq and _gat take calls and do nothing.
(function () {
  var tracker = { _trackPageview: function () {}, _trackEvent: function () {}, _setAccount: function () {},
    _setDomainName: function () {}, _getLinkerUrl: function (url) { return url; } };
  window._gat = { _getTracker: function () { return tracker; }, _createTracker: function () { return tracker; } };
  window._gaq = { push: function () { return 0; } };
})();
