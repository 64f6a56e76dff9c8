// Stand-in for Amazon Publisher Services (apstag.js): bids come back empty at once.
(function () {
  window.apstag = { init: function () {}, setDisplayBids: function () {}, targetingKeys: function () { return []; },
    fetchBids: function (config, callback) { if (typeof callback === 'function') callback([]); } };
})();
