package app.translate2;

import ai.onnxruntime.OrtSession;
import collections.CollectionUtils;
import collections.ListUtils;
import collections.MutableCollectionUtils;
import kotlin.jvm.functions.Function0;
import ranges.IntRange;
import ranges.RangesKt;
import ranges.RangeIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DetectionTask implements Function0 {
    public final MangaOcrEngine engine;
    public final boolean tiled;
    public final PixelGrid image;
    public final float threshold;
    public final int maxCrops;

    public DetectionTask(MangaOcrEngine engine, boolean tiled, PixelGrid image, float threshold, int maxCrops) {
       this.engine = engine;
       this.tiled = tiled;
       this.image = image;
       this.threshold = threshold;
       this.maxCrops = maxCrops;
    }

    @Override
    public final Object invoke() {
       MangaOcrEngine engine = this.engine;
       boolean tiled = this.tiled;
       PixelGrid image = this.image;
       float threshold = this.threshold;
       int maxCrops = this.maxCrops;
       OrtSession session = engine.loadSession(ModelKind.DETECTOR, "detector-v4-s_int8.onnx");
       if (session == null) {
          return null;
       }
       if (!tiled) {
          return DetectionResult.of(RegionDetector.detect(session, image, threshold));
       }
       int height = image.height;
       int width = image.width;
       // With crop passes, the full-image pass keeps weaker candidates.
       float lowThreshold;
       if (maxCrops > 0) {
          lowThreshold = Math.max(0.2F, 0.5F * threshold);
       } else {
          lowThreshold = threshold;
       }
       ArrayList regions = new ArrayList<>(RegionDetector.detect(session, image, lowThreshold));
       int longSide = Math.max(width, height);
       int shortSide = Math.min(width, height);
       int passes;
       // Elongated images are also scanned as overlapping square tiles.
       if (longSide >= shortSide * 1.5F && shortSide >= 64) {
          int tileLongSide = Math.max(width, height);
          int tileSize = Math.min(width, height);
          int step = (int) (tileSize * 0.75F);
          if (step < 1) {
             step = 1;
          }
          int span = tileLongSide - tileSize;
          IntRange range = RangesKt.until(0, (span + step - 1) / step + 1);
          ArrayList tiles = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range));
          Iterator iterator = range.iterator();
          while (true) {
             RangeIterator rangeIterator = (RangeIterator) iterator;
             if (!rangeIterator.hasNext) {
                break;
             }
             int offset = Math.min(rangeIterator.nextInt() * step, span);
             Box tile;
             if (height >= width) {
                tile = new Box(0, offset, width, offset + tileSize);
             } else {
                tile = new Box(offset, 0, offset + tileSize, height);
             }
             tiles.add(tile);
          }
          passes = tiles.size();
          for (Box tile : (ArrayList<Box>) tiles) {
             MutableCollectionUtils.addAll(regions, RegionDetector.detectInCrop(session, image, tile, lowThreshold));
          }
       } else {
          passes = 0;
       }
       ArrayList confident = new ArrayList<>();
       for (Object item : regions) {
          if (((DetectedRegion) item).score >= threshold) {
             confident.add(item);
          }
       }
       ArrayList results = ListUtils.toMutableList(confident);
       if (maxCrops > 0) {
          // Weak regions not mostly covered by a confident one get a zoomed re-check.
          ArrayList candidates = new ArrayList<>();
          for (Object item : regions) {
             DetectedRegion region = (DetectedRegion) item;
             float score = region.score;
             Box box = region.box;
             if (score < threshold && region.kind != 0) {
                covered: {
                   if (!results.isEmpty()) {
                      Iterator iterator = results.iterator();
                      long overlap;
                      long boxWidth;
                      do {
                         if (!iterator.hasNext()) {
                            break covered;
                         }
                         Box other = ((DetectedRegion) iterator.next()).box;
                         int overlapX = Math.min(other.right, box.right) - Math.max(other.left, box.left);
                         int overlapY = Math.min(other.bottom, box.bottom) - Math.max(other.top, box.top);
                         if (overlapX > 0 && overlapY > 0) {
                            overlap = (long) overlapY * overlapX;
                         } else {
                            overlap = 0L;
                         }
                         boxWidth = box.width();
                      } while (overlap * 2 <= box.height() * boxWidth);
                      continue;
                   }
                }
                candidates.add(item);
             }
          }
          List sorted = ListUtils.sortedWith(candidates, new RegionComparator(0));
          ArrayList crops = new ArrayList<>();
          regionLoop: for (DetectedRegion region : (List<DetectedRegion>) sorted) {
             if (crops.size() < maxCrops) {
                if (!crops.isEmpty()) {
                   for (Box crop : (ArrayList<Box>) crops) {
                      Box box = region.box;
                      if (box.left >= crop.left + 4 && box.top >= crop.top + 4 && box.right <= crop.right - 4 && box.bottom <= crop.bottom - 4) {
                         continue regionLoop;
                      }
                   }
                }
                Box box = region.box;
                int size = RangesKt.coerceIn((int) (Math.max(box.width(), box.height()) * 2.5F), Math.min(256, shortSide), shortSide);
                int left = RangesKt.coerceIn((box.left + box.right - size) / 2, 0, width - size);
                int top = RangesKt.coerceIn((box.top + box.bottom - size) / 2, 0, height - size);
                Box crop = new Box(left, top, left + size, size + top);
                crops.add(crop);
                MutableCollectionUtils.addAll(results, RegionDetector.detectInCrop(session, image, crop, threshold));
                passes++;
                continue;
             }
             break;
          }
       }
       engine.cropPassCount = passes;
       return DetectionResult.of(results);
    }
}
