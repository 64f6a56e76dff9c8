// Stand-in for Google Publisher Tag (gpt.js, pubads_impl): the page's googletag calls run and show no ads.
(function () {
  var g = window.googletag = window.googletag || {};
  var cmd = g.cmd || [];
  var nop = function () { return pubads; };
  var slot = { addService: function () { return slot; }, defineSizeMapping: function () { return slot; },
    setTargeting: function () { return slot; }, setCollapseEmptyDiv: function () { return slot; },
    getSlotElementId: function () { return ''; } };
  var pubads = { enableSingleRequest: nop, disableInitialLoad: nop, collapseEmptyDivs: nop, setTargeting: nop,
    enableLazyLoad: nop, refresh: nop, clear: nop, addEventListener: nop, removeEventListener: nop,
    setPrivacySettings: nop, getSlots: function () { return []; } };
  g.apiReady = true;
  g.pubadsReady = true;
  g.pubads = function () { return pubads; };
  g.enableServices = function () {};
  g.display = function () {};
  g.destroySlots = function () { return true; };
  g.defineSlot = function () { return slot; };
  g.defineOutOfPageSlot = function () { return slot; };
  g.sizeMapping = function () { var m = { addSize: function () { return m; }, build: function () { return []; } }; return m; };
  g.cmd = { push: function () { for (var i = 0; i < arguments.length; i++) { try { arguments[i](); } catch (e) {} } } };
  for (var i = 0; i < cmd.length; i++) { try { cmd[i](); } catch (e) {} }
})();
