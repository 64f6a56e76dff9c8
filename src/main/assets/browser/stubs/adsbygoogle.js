// Stand-in for AdSense (adsbygoogle.js): pushes are taken and nothing is shown.
(function () {
  window.adsbygoogle = { loaded: true, push: function () {} };
})();
