/*
 * Two overlay helpers: one forwards an item replacement to the overlay view with only the block
 * boxes, the other stores sound effects and pushes them to the overlay when still relevant.
 */
package app.cyrarex.pipeline

import android.graphics.Bitmap
import app.core.component
import app.cyrarex.App
import app.cyrarex.overlay.TranslateService
import app.translate2.Block2

internal fun replaceItemsJob(
  owner: BoxOverlayView,
  list: ArrayList<Any?>,
  offset: Int,
  pageIndex: Int,
  bitmap: Bitmap,
  set: Set<Any?>,
  blocks: List<Block2>,
) {
  // Only each block's box is passed; text and font metrics are dropped.
  owner.replaceItems(list, offset, pageIndex, bitmap, set, blocks.map { it.box })
}

internal suspend fun translateServiceJob(
  service: TranslateService,
  sourceText: String,
  extra: String,
  blocks: List<Any?>,
  pageIndex: Int,
  items: List<Any?>,
) {
  val count = App.instance.component().sfxRepository.saveEffects(blocks, sourceText, extra)
  // Only show the effects if the page has not changed meanwhile
  if (count > 0 && pageIndex == service.currentPageIndex) {
    // Nothing is shown when there is no overlay view.
    service.overlayView?.setSfx(TranslateService.collectSfx(items, service, sourceText))
  }
}
