/*
 * An integer kind selects one of about thirty small single-argument actions, and each instance
 * carries the object that action needs. invoke casts its argument and the captured target to the
 * types the chosen branch expects, then performs one step. Steps include publishing semantics,
 * copying graphics-layer properties, clamping scroll deltas, cancelling work, formatting an
 * edit-command log line, shutting down a recompose loop, clamping a color or building a border
 * drawing. kind and target are final, so an instance runs the same branch every time. Most
 * branches return common.VoidResult.INSTANCE, and the rest return a computed value.
 */
package app.cyrarex.tasks;

import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import java.util.List;
import java.util.concurrent.CancellationException;

import app.core.OffsetPacking;
import app.core.RoundRectChecks;
import app.core.SizePacking;

import app.translation.IntSizes;
import app.translation.Placement;

/**
 * Single-argument callback whose behaviour is selected by {@code kind};
 * {@code target} is the object captured for that behaviour.
 */
public final class DispatchLambda extends lambdas.LambdaBase implements u7.k_2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 28 runs the default branch, which
     * expects an offset mapper as target.
     */
    public final int kind;
    /**
     * Its expected runtime type depends on kind; a mismatch is not caught here and only shows up
     * as a ClassCastException when invoke runs that branch.
     */
    public final Object target;

    /**
     * kind is not validated; an unlisted value is accepted and is routed to the default branch at
     * invoke time.
     */
    public DispatchLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * obj is cast to the type the chosen branch needs, so a wrong argument fails there with
     * ClassCastException; branches that unbox a Number or read a field throw on a null obj.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                semantics.SemanticsReceiver info = (semantics.SemanticsReceiver) obj;
                // Publishes handle info under HANDLE, built from the handle state's position at
                // the moment of the call.
                info.set(selection.SelectionKeys.HANDLE, new selection.HandleInfo(HandleKind.Cursor, ((selection.HandleState) this.target).position(), 2, true));
                return common.VoidResult.INSTANCE;
            case 1:
                float[] matrixValues = ((graphics.MatrixValues) obj).values;
                layout.Coordinates coordinates = (layout.Coordinates) this.target;
                // A detached node is skipped, leaving the matrix values untouched rather than
                // asking an owner that may not exist.
                if (coordinates.isAttached()) {
                    layout.LayoutNodes.ownerOf(coordinates).applyTransform(coordinates, matrixValues);
                }
                return common.VoidResult.INSTANCE;
            // Consumes as much of a scroll delta as fits and returns the consumed amount; e.g.
            // offset 10, max 50, delta 45 gives proposed 55, so the delta becomes 40, the offset
            // 50 and 40 is returned; delta -15 gives proposed -5, so -10 is consumed and the
            // offset becomes 0.
            case 2:
                float floatValue = ((Number) obj).floatValue();
                ScrollBounds scrollBounds = (ScrollBounds) this.target;
                state.FloatState offset = scrollBounds.offset;
                float proposed = offset.get() + floatValue;
                state.FloatState maxOffset = scrollBounds.maxOffset;
                // Limit the delta so the offset stays within [0, maxOffset]
                if (proposed > maxOffset.get()) {
                    floatValue = maxOffset.get() - offset.get();
                } else if (proposed < 0.0f) {
                    floatValue = -offset.get();
                }
                // The offset is read again after clamping, so the stored value lands exactly on 0
                // or maxOffset at the edges.
                offset.set(offset.get() + floatValue);
                return Float.valueOf(floatValue);
            case 3:
                node.NodeBuilder nodeBuilder = (node.NodeBuilder) obj;
                CaptureLambda captureLambda = (CaptureLambda) this.target;
                // The captured lambda fills the builder first; finish runs only after it, so
                // everything the lambda adds is included.
                captureLambda.invoke(nodeBuilder);
                nodeBuilder.finish();
                return common.VoidResult.INSTANCE;
            case 4:
                graphics.LayerScope layerScope = (graphics.LayerScope) obj;
                ShadowGraphicsLayerElement shadowElement = (ShadowGraphicsLayerElement) this.target;
                // Elevation is the fixed indication constant scaled by the scope's density;
                // density 2 gives twice the constant in pixels.
                float elevation = indication.IndicationDefaults.ELEVATION;
                layerScope.setElevation(layerScope.densitySource.density() * elevation);
                layerScope.setShape(shadowElement.shape);
                boolean clip = shadowElement.clip;
                // Bit 0x4000 is set only when clip actually changes, so reapplying the same
                // element leaves the layer clean; case 9 uses the same bit for clip.
                if (layerScope.clip != clip) {
                    layerScope.dirtyFlags |= 0x4000;
                    layerScope.clip = clip;
                }
                layerScope.setAmbientColor(shadowElement.ambientColor);
                layerScope.setSpotColor(shadowElement.spotColor);
                return common.VoidResult.INSTANCE;
            case 5:
                Throwable th = (Throwable) obj;
                // Only a non-null throwable cancels the signal; a null argument leaves it
                // untouched.
                if (th != null) {
                    CancellationSignal cancellationSignal = (CancellationSignal) this.target;
                    cancellationSignal.cancel();
                }
                return common.VoidResult.INSTANCE;
            case 6:
                textinput.TextEdit it = (textinput.TextEdit) obj;
                ((editing.EditSink) this.target).apply(it);
                return common.VoidResult.INSTANCE;
            case 7:
                semantics.SemanticsSetters.apply((semantics.SemanticsReceiver) obj, ((semantics.SemanticsValue) this.target).value);
                return common.VoidResult.INSTANCE;
            case 8:
                ((List) obj).add((Float) ((animation.FloatSource) this.target).current());
                return Boolean.TRUE;
            case 9:
                // Copies every property of the spec onto the layer scope; fields assigned directly
                // set their own dirty bit only on change (scaleX 1, scaleY 2, rotation 0x400,
                // cameraDistance 0x800, origin 0x1000, clip 0x4000), while alpha, elevation, shape
                // and the two shadow colors go through setters.
                graphics.LayerScope layerScope2 = (graphics.LayerScope) obj;
                graphics.LayerSpec layerSpec = (graphics.LayerSpec) this.target;
                // Copy each property and mark the changed ones as dirty
                float specScaleX = layerSpec.scaleX;
                if (layerScope2.scaleX != specScaleX) {
                    layerScope2.dirtyFlags |= 1;
                    layerScope2.scaleX = specScaleX;
                }
                float specScaleY = layerSpec.scaleY;
                if (layerScope2.scaleY != specScaleY) {
                    layerScope2.dirtyFlags |= 2;
                    layerScope2.scaleY = specScaleY;
                }
                layerScope2.setAlpha(layerSpec.alpha);
                layerScope2.setElevation(layerSpec.elevation);
                float specRotation = layerSpec.rotation;
                if (layerScope2.rotation != specRotation) {
                    layerScope2.dirtyFlags |= 0x400;
                    layerScope2.rotation = specRotation;
                }
                float specCameraDistance = layerSpec.cameraDistance;
                if (layerScope2.cameraDistance != specCameraDistance) {
                    layerScope2.dirtyFlags |= 0x800;
                    layerScope2.cameraDistance = specCameraDistance;
                }
                long specOrigin = layerSpec.origin;
                long currentOrigin = layerScope2.origin;
                int centerOrigin = graphics.OriginDefaults.center;
                // Origin is a packed long and is compared as a whole, so any change in either
                // coordinate sets bit 0x1000.
                if (currentOrigin != specOrigin) {
                    layerScope2.dirtyFlags |= 0x1000;
                    layerScope2.origin = specOrigin;
                }
                layerScope2.setShape(layerSpec.shape);
                boolean specClip = layerSpec.clip;
                if (layerScope2.clip != specClip) {
                    layerScope2.dirtyFlags |= 0x4000;
                    layerScope2.clip = specClip;
                }
                layerScope2.setAmbientColor(layerSpec.ambientColor);
                layerScope2.setSpotColor(layerSpec.spotColor);
                return common.VoidResult.INSTANCE;
            case 10:
                // Clipping is applied only when it is enabled, the layer has an outline and a clip
                // path exists; otherwise the block draws straight into the scope.
                draw.DrawArea drawScope = (draw.DrawArea) obj;
                layer.DrawLayer drawLayer = (layer.DrawLayer) this.target;
                graphics.PathApi clipPath = drawLayer.clipPath;
                boolean clipEnabled = drawLayer.clipEnabled;
                functions.ItemClickListener drawBlock = (functions.ItemClickListener) drawLayer.drawBlock;
                if (!clipEnabled || !drawLayer.hasOutline || clipPath == null) {
                    drawBlock.invoke(drawScope);
                } else {
                    context.DrawingContext drawContext = drawScope.drawContext();
                    // The size is captured before save so the restore in the finally block can put
                    // back both canvas state and size, even if the draw block throws.
                    long savedSize = drawContext.size();
                    drawContext.canvas().save();
                    try {
                        ((context.DrawingContext) ((androidx.lifecycle.DrawHandle) drawContext.transform).owner).canvas().clipPath(clipPath);
                        drawBlock.invoke(drawScope);
                    } finally {
                        state.ContextUtil.restore(drawContext, savedSize);
                    }
                }
                return common.VoidResult.INSTANCE;
            case 11:
                graphics.LayerScope graphicsLayerScope = (graphics.LayerScope) obj;
                state.ValueState alphaState = (state.ValueState) this.target;
                // Reads the alpha state on every invocation, so the layer follows the state's
                // current value.
                graphicsLayerScope.setAlpha(((Number) alphaState.getValue()).floatValue());
                return common.VoidResult.INSTANCE;
            case 12:
                fonts.FontRequest fontRequest = (fonts.FontRequest) obj;
                fonts.FontResolver fontResolver = (fonts.FontResolver) this.target;
                fonts.WeightValue weight = fontRequest.weight;
                int style = fontRequest.style;
                int synthesis = fontRequest.synthesis;
                Object extra = fontRequest.extra;
                // Resolves a copy of the request whose first field is null while weight, style,
                // synthesis and extra are kept, and returns the resolved result's value.
                return fontResolver.resolve(new fonts.FontRequest(null, weight, style, synthesis, extra)).getValue();
            case 13:
                pointer.PointerInput pointerInput = (pointer.PointerInput) obj;
                pointer.PointerHandler pointerHandler = (pointer.PointerHandler) this.target;
                // The handler always sees the input first; the optional listener is called after
                // it, and only when set.
                pointerHandler.handle(pointerInput);
                functions.ItemClickListener listener = pointerHandler.listener;
                if (listener != null) {
                    listener.invoke(pointerInput);
                }
                return common.VoidResult.INSTANCE;
            case 14:
                // Log line for an edit command; the current one is marked with " > "
                textinput.TextEdit editCommand = (textinput.TextEdit) obj;
                // The marker test uses reference equality, so only the very instance captured as
                // target gets " > "; an equal but distinct command gets three spaces.
                String prefix = (textinput.TextEdit) this.target == editCommand ? " > " : "   ";
                StringBuilder builder = new StringBuilder().append(prefix);
                String description;
                if (editCommand instanceof textinput.CommitTextEdit) {
                    // For a commit of "abc" with cursor 1 the builder holds
                    // "CommitTextCommand(text.length=3, newCursorPosition=" before TextUtil.finish
                    // receives it with the cursor position and ')'.
                    StringBuilder commitBuilder = new StringBuilder("CommitTextCommand(text.length=");
                    textinput.CommitTextEdit commitText = (textinput.CommitTextEdit) editCommand;
                    description = text.TextUtil.finish(commitBuilder.append(commitText.text.value.length()).append(", newCursorPosition="), commitText.cursorPosition, ')');
                } else if (editCommand instanceof textinput.ComposingTextEdit) {
                    StringBuilder composingBuilder = new StringBuilder("SetComposingTextCommand(text.length=");
                    textinput.ComposingTextEdit composingText = (textinput.ComposingTextEdit) editCommand;
                    description = text.TextUtil.finish(composingBuilder.append(composingText.text.value.length()).append(", newCursorPosition="), composingText.cursorPosition, ')');
                } else if (editCommand instanceof textinput.ComposingRegionEdit) {
                    // These four command kinds are described by their own toString.
                    description = editCommand.toString();
                } else if (editCommand instanceof textinput.DeleteAroundEdit) {
                    description = editCommand.toString();
                } else if (editCommand instanceof textinput.DeleteAroundCodePointsEdit) {
                    description = editCommand.toString();
                } else if (editCommand instanceof textinput.SelectionEdit) {
                    description = editCommand.toString();
                } else if (editCommand instanceof textinput.FinishComposingEdit) {
                    description = "FinishComposingTextCommand()";
                } else if (editCommand instanceof textinput.DeleteAllEdit) {
                    description = "DeleteAllCommand()";
                } else {
                    // Any other command type is named through ReflectionLookup; when it reports no
                    // simple name, "{anonymous EditCommand}" is used instead.
                    Class editClass = editCommand.getClass();
                    String simpleName = lambdas.ReflectionLookup.INSTANCE.classRef(editClass).simpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return builder.append(description).toString();
            case 15:
                // Unregisters the captured frame task from the shared choreographer.
                state.FrameClock.choreographer.removeFrameCallback((state.FrameTask) this.target);
                return common.VoidResult.INSTANCE;
            case 16:
                Throwable th2 = (Throwable) obj;
                // The throwable becomes the cause, so whatever ended the effect job stays
                // reachable from the cancellation.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(th2);
                state.RecomposeLoop recomposeLoop = (state.RecomposeLoop) this.target;
                // Holding the loop's lock makes the state change and the job and continuation
                // updates one step for any other code that synchronizes on it.
                synchronized (recomposeLoop.lock) {
                    concurrent.WorkJob job = recomposeLoop.job;
                    // With a live job the loop moves to ShuttingDown, cancels the job, drops the
                    // pending continuation and registers a kind 15 CaptureLambda to run when the
                    // job completes; without a job the cause is recorded and the loop goes
                    // straight to ShutDown.
                    if (job != null) {
                        flow.StateFlowBox loopState = recomposeLoop.stateFlow;
                        state.LoopState shuttingDown = state.LoopState.ShuttingDown;
                        loopState.update(null, shuttingDown);
                        flow.StateFlowBox sharedState = state.RecomposeLoop.sharedState;
                        job.cancel(cancellation);
                        recomposeLoop.workContinuation = null;
                        job.onCompletion(new CaptureLambda(recomposeLoop, 15, th2));
                    } else {
                        recomposeLoop.closeCause = cancellation;
                        flow.StateFlowBox loopState2 = recomposeLoop.stateFlow;
                        state.LoopState shutDown = state.LoopState.ShutDown;
                        loopState2.update(null, shutDown);
                    }
                }
                return common.VoidResult.INSTANCE;
            case 17:
                ((state.ReadTracker) this.target).record(obj);
                return common.VoidResult.INSTANCE;
            case 18:
                // Tracked values are marked with 4 before being added; any other object is added
                // unmarked.
                if (obj instanceof snapshot.TrackedValue) {
                    ((snapshot.TrackedValue) obj).markAs(4);
                }
                ((collection.ObjectSetBuilder) this.target).add(obj);
                return common.VoidResult.INSTANCE;
            case 19:
                // Clamp the components to their valid ranges before building the color
                motion.ColorVector colorVector = (motion.ColorVector) obj;
                // Each component is clamped on its own; e.g. lightness 1.2 becomes 1, axisA -0.7
                // becomes -0.5, axisB 0.3 stays, alpha -0.1 becomes 0.
                float lightness = colorVector.lightness;
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 1.0f) {
                    lightness = 1.0f;
                }
                float axisA = colorVector.axisA;
                if (axisA < -0.5f) {
                    axisA = -0.5f;
                }
                if (axisA > 0.5f) {
                    axisA = 0.5f;
                }
                float axisB = colorVector.axisB;
                if (axisB < -0.5f) {
                    axisB = -0.5f;
                }
                if (axisB > 0.5f) {
                    axisB = 0.5f;
                }
                float alpha = colorVector.alpha;
                if (alpha < 0.0f) {
                    alpha = 0.0f;
                }
                if (alpha > 1.0f) {
                    alpha = 1.0f;
                }
                // The clamped values form an OKLAB color that is converted into the captured color
                // space and wrapped in a FontSpec.
                long converted = graphics.FontSpec.convert(graphics.GraphicsUtil.color(lightness, axisA, axisB, alpha, colorspace.ColorSpaces.OKLAB), (colorspace.Space) this.target);
                return new graphics.FontSpec(converted);
            case 20:
                motion.AnimationScope animationScope = (motion.AnimationScope) obj;
                ValueCallback valueCallback = (ValueCallback) this.target;
                Object animatedValue = animationScope.value.getValue();
                motion.MotionSpec motionSpec = motion.MotionDefaults.DEFAULT;
                // Passes the animation's current value and the scalar held in its velocity vector
                // to the callback.
                valueCallback.invoke(animatedValue, ((motion.FloatVector) animationScope.velocity).value);
                return common.VoidResult.INSTANCE;
            case 21:
                motion.AnimationTransition transition = (motion.AnimationTransition) this.target;
                // The argument is ignored; each call returns a new kind 4 EffectLambda bound to
                // the captured transition.
                return new EffectLambda(4, transition);
            case 22:
                Throwable th3 = (Throwable) obj;
                gesture.PointerAwaiter pointerAwaiter = (gesture.PointerAwaiter) this.target;
                concurrent.ResultContinuation continuation = pointerAwaiter.continuation;
                // A pending continuation is failed with the throwable, and the field is cleared
                // afterwards so this path cannot resume the same continuation twice.
                if (continuation != null) {
                    continuation.fail(th3);
                }
                pointerAwaiter.continuation = null;
                return common.VoidResult.INSTANCE;
            case 23:
                cache.CacheScope contentDrawScope = (cache.CacheScope) obj;
                widgets.BorderNode borderNode = (widgets.BorderNode) this.target;
                float borderWidth = borderNode.width;
                androidx.lifecycle.DrawHandle drawResult;
                // A border is built only when its pixel width is not negative and the content's
                // smaller side is positive; otherwise the NO_OP draw is registered.
                if (contentDrawScope.density() * borderWidth >= 0.0f && geometry.Sizes.minDimension(contentDrawScope.target.size()) > 0.0f) {
                    // A zero width border is drawn one pixel wide
                    float strokeWidth = 1.0f;
                    if (!units.DpUtil.equal(borderNode.width, 0.0f)) {
                        // Non-zero widths are rounded up to whole pixels; e.g. 1.5 dp at density 2
                        // gives ceil(3.0) = 3.
                        strokeWidth = (float) Math.ceil(contentDrawScope.density() * borderNode.width);
                    }
                    float minDimension = geometry.Sizes.minDimension(contentDrawScope.target.size());
                    // The stroke is capped at half the smaller side, rounded up; for a 10×5 area
                    // and stroke 4 the cap is ceil(2.5) = 3, so min is 3.
                    float min = Math.min(strokeWidth, (float) Math.ceil(minDimension / 2));
                    // Stroke lines are centered on their path, so insetting the top-left by half
                    // the stroke and shrinking the size by the full stroke keeps the stroke
                    // inside; min 3 gives inset 1.5 and a 10×5 area becomes 7×2.
                    float halfStroke = min / 2;
                    long topLeft = OffsetPacking.pack(halfStroke, halfStroke);
                    long insetSize = SizePacking.pack(geometry.Sizes.width(contentDrawScope.target.size()) - min, geometry.Sizes.height(contentDrawScope.target.size()) - min);
                    float doubleStroke = min * 2;
                    // The stroke covers the whole shape, so it is filled instead
                    boolean fillArea = doubleStroke > geometry.Sizes.minDimension(contentDrawScope.target.size());
                    // Three outline kinds are handled below: generic paths, rounded rectangles and
                    // plain rectangles; any other kind throws UnmatchedCaseError.
                    graphics.OutlineShape shapeOutline = borderNode.shape.createOutline(contentDrawScope.target.size(), contentDrawScope.target.getLayoutDirection(), contentDrawScope);
                    graphics.SolidFill paint = borderNode.fill;
                    // A filled generic outline is drawn directly; a stroked one is first rendered
                    // into a cached bitmap that the draw callback then blits.
                    if (shapeOutline instanceof graphics.GenericOutline) {
                        graphics.GenericOutline genericOutline = (graphics.GenericOutline) shapeOutline;
                        graphics.PathApi outlinePath = genericOutline.path;
                        if (fillArea) {
                            drawResult = contentDrawScope.onDraw(new CaptureLambda(genericOutline, 20, paint));
                        } else {
                            int imageConfig;
                            graphics.TintFilter tintFilter;
                            // A tint filter is built only for a non-null paint and then
                            // imageConfig is 1; from API 29 the factory creates the filter, older
                            // versions use a PorterDuffColorFilter from the ARGB color.
                            if (paint != null) {
                                long color = paint.color;
                                tintFilter = new graphics.TintFilter(color, 5,
                                        Build.VERSION.SDK_INT >= 29 ? graphics.FilterFactory.INSTANCE.create(color, 5)
                                        : new PorterDuffColorFilter(graphics.GraphicsUtil.toArgb(color), graphics.GraphicsUtil.toPorterMode(5)));
                                imageConfig = 1;
                            } else {
                                imageConfig = 0;
                                tintFilter = null;
                            }
                            graphics.NativePath nativePath = (graphics.NativePath) outlinePath;
                            // The RectF is allocated once on the path and reused for later bound
                            // computations.
                            if (nativePath.bounds == null) {
                                nativePath.bounds = new RectF();
                            }
                            RectF rectF = nativePath.bounds;
                            nativePath.path.computeBounds(rectF, true);
                            float left = rectF.left;
                            float top = rectF.top;
                            geometry.Bounds pathBounds = new geometry.Bounds(left, top, rectF.right, rectF.bottom);
                            // The cache and its path are created lazily and reused; reset clears
                            // the previous frame's contours before new ones are added.
                            if (borderNode.cache == null) {
                                borderNode.cache = new widgets.BorderCache();
                            }
                            widgets.BorderCache borderCache = borderNode.cache;
                            graphics.NativePath borderPath = borderCache.path;
                            if (borderPath == null) {
                                borderPath = graphics.GraphicsUtil.newPath();
                                borderCache.path = borderPath;
                            }
                            borderPath.reset();
                            // borderPath becomes the outline's bounding rectangle combined with
                            // the outline through operation 0.
                            graphics.PathApi.addBounds(borderPath, pathBounds);
                            borderPath.combine(borderPath, outlinePath, 0);
                            lambdas.ObjectHolder imageHolder = new lambdas.ObjectHolder(0);
                            // The image covers the path bounds rounded up per axis; bounds 10.2
                            // wide and 6 high give an 11×6 image.
                            long imageSize = IntSizes.pack((int) (float) Math.ceil(pathBounds.width()), (int) (float) Math.ceil(pathBounds.height()));
                            widgets.BorderCache borderCache2 = borderNode.cache;
                            graphics.ImageHolder image = borderCache2.image;
                            graphics.BitmapCanvas imageCanvas = borderCache2.canvas;
                            graphics.ImageConfig currentConfig = image != null ? new graphics.ImageConfig(image.configBits()) : null;
                            int configMatches;
                            // configMatches is 1 when a cached image has config 0 or the requested
                            // config, and 0 when there is no image or the configs differ.
                            if (currentConfig == null || currentConfig.value != 0) {
                                graphics.ImageConfig currentConfig2 = image != null ? new graphics.ImageConfig(image.configBits()) : null;
                                configMatches = currentConfig2 == null || imageConfig != currentConfig2.value ? 0 : 1;
                            } else {
                                configMatches = 1;
                            }
                            // The cached image is reused only when it is big enough and has a fitting config
                            if (image == null || imageCanvas == null || geometry.Sizes.width(contentDrawScope.target.size()) > image.bitmap.getWidth()
                                    || geometry.Sizes.height(contentDrawScope.target.size()) > image.bitmap.getHeight() || configMatches == 0) {
                                // The packed size holds the width in the upper 32 bits and the
                                // height in the lower 32.
                                int imageWidth = (int) (imageSize >> 32);
                                int imageHeight = (int) (imageSize & 0xffffffffL);
                                image = graphics.GraphicsUtil.createImage(imageWidth, imageHeight, imageConfig);
                                borderCache2.image = image;
                                imageCanvas = graphics.GraphicsUtil.canvasFor(image);
                                borderCache2.canvas = imageCanvas;
                            }
                            // The canvas scope is created once and reused; its params are swapped
                            // to the image canvas below and put back after drawing.
                            draw.CanvasScope canvasScope = borderCache2.scope;
                            if (canvasScope == null) {
                                canvasScope = new draw.CanvasScope();
                                borderCache2.scope = canvasScope;
                            }
                            context.DrawingContext drawingContext = canvasScope.context;
                            draw.DrawParams drawParams = canvasScope.params;
                            long drawSize = IntSizes.toSize(imageSize);
                            draw.DrawArea drawArea = canvasScope;
                            units.LayoutDir layoutDirection = contentDrawScope.target.getLayoutDirection();
                            // The previous density, direction, canvas and size are saved so the
                            // shared scope is left as it was found.
                            units.DensityScale previousDensity = drawParams.density;
                            units.LayoutDir previousDirection = drawParams.direction;
                            graphics.CanvasApi previousCanvas = drawParams.canvas;
                            long previousSize = drawParams.size;
                            drawParams.density = contentDrawScope;
                            drawParams.direction = layoutDirection;
                            drawParams.canvas = imageCanvas;
                            drawParams.size = drawSize;
                            imageCanvas.save();
                            // Draws a rectangle over the full image size with FontSpec.DEFAULT
                            // before the border is drawn, since the cached image may still hold a
                            // previous frame.
                            draw.DrawArea.drawRectDefaults(drawArea, graphics.FontSpec.DEFAULT, 0L, drawSize, null, 58);
                            // Translating by minus the bounds' top-left maps the path's bounds
                            // onto the image origin; the finally block undoes it even if drawing
                            // throws.
                            float offsetX = -left;
                            float offsetY = -top;
                            ((androidx.lifecycle.DrawHandle) drawingContext.transform).translate(offsetX, offsetY);
                            try {
                                // Strokes the outline with width doubleStroke on the image canvas.
                                draw.DrawArea.drawPathDefaults(drawArea, genericOutline.path, paint, 0.0f, new draw.StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 52);
                                // The border path is then scaled up by one pixel per axis around
                                // the center; a 10 pixel wide area gives 11/10 = 1.1.
                                float scaleX = (geometry.Sizes.width(drawArea.size()) + 1) / geometry.Sizes.width(drawArea.size());
                                float scaleY = (geometry.Sizes.height(drawArea.size()) + 1) / geometry.Sizes.height(drawArea.size());
                                long center = drawArea.center();
                                long savedDrawSize = drawingContext.size();
                                drawingContext.canvas().save();
                                try {
                                    ((androidx.lifecycle.DrawHandle) drawingContext.transform).scale(scaleX, scaleY, center);
                                    draw.DrawArea.drawPathDefaults(drawArea, borderPath, paint, 0.0f, null, 28);
                                } finally {
                                    // Restores canvas state and size even if drawing the border
                                    // path throws.
                                    drawingContext.canvas().restore();
                                    drawingContext.setSize(savedDrawSize);
                                }
                            } finally {
                                ((androidx.lifecycle.DrawHandle) drawingContext.transform).translate(-offsetX, -offsetY);
                            }
                            imageCanvas.restore();
                            drawParams.density = previousDensity;
                            drawParams.direction = previousDirection;
                            drawParams.canvas = previousCanvas;
                            drawParams.size = previousSize;
                            // prepareToDraw runs before the image is stored in the holder and
                            // handed, with bounds, size and tint, to the bitmap border draw.
                            image.bitmap.prepareToDraw();
                            imageHolder.value = image;
                            drawResult = contentDrawScope.onDraw(new effects.BitmapBorderDraw(pathBounds, imageHolder, imageSize, tintFilter));
                        }
                    } else if (shapeOutline instanceof graphics.RoundedOutline) {
                        geometry.RoundedRect roundRect = ((graphics.RoundedOutline) shapeOutline).roundRect;
                        // A simple rounded rectangle is drawn directly using its top-left corner
                        // radius; others become a path.
                        if (RoundRectChecks.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeft;
                            draw.StrokeStyle strokeWidthPx = new draw.StrokeStyle(min, 0.0f, 0, 0, 30);
                            drawResult = contentDrawScope.onDraw(new widgets.RoundBorderDraw(fillArea, paint, cornerRadius, halfStroke, min, topLeft, insetSize, strokeWidthPx));
                        } else {
                            if (borderNode.cache == null) {
                                borderNode.cache = new widgets.BorderCache();
                            }
                            widgets.BorderCache roundCache = borderNode.cache;
                            graphics.NativePath roundPath = roundCache.path;
                            if (roundPath == null) {
                                roundPath = graphics.GraphicsUtil.newPath();
                                roundCache.path = roundPath;
                            }
                            roundPath.reset();
                            graphics.PathApi.addRounded(roundPath, roundRect);
                            // When stroking, an inner rounded rectangle inset by min on every
                            // side, with each radius shrunk by min, is combined with the outer
                            // one; a 100×40 rectangle with min 3 gives an inner one from (3,3) to
                            // (97,37).
                            if (!fillArea) {
                                // Cut out the inner rounded rectangle to leave only the border
                                graphics.NativePath innerPath = graphics.GraphicsUtil.newPath();
                                float innerRight = roundRect.width() - min;
                                float innerBottom = roundRect.height() - min;
                                long innerTopLeft = Placement.shrink(min, roundRect.topLeft);
                                long innerTopRight = Placement.shrink(min, roundRect.topRight);
                                long innerBottomLeft = Placement.shrink(min, roundRect.bottomLeft);
                                long innerBottomRight = Placement.shrink(min, roundRect.bottomRight);
                                graphics.PathApi.addRounded(innerPath, new geometry.RoundedRect(min, min, innerRight, innerBottom, innerTopLeft, innerTopRight, innerBottomRight, innerBottomLeft));
                                roundPath.combine(roundPath, innerPath, 0);
                            }
                            drawResult = contentDrawScope.onDraw(new CaptureLambda(roundPath, 21, paint));
                        }
                    } else {
                        if (!(shapeOutline instanceof graphics.RectOutline)) {
                            throw new errors.UnmatchedCaseError(0);
                        }
                        // Filling covers the whole size from the origin; stroking uses the inset
                        // top-left and size with a stroke of width min.
                        long rectTopLeft = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? contentDrawScope.target.size() : insetSize;
                        draw.PaintStyle paintStyle = fillArea ? draw.FillStyle.INSTANCE : new draw.StrokeStyle(min, 0.0f, 0, 0, 30);
                        drawResult = contentDrawScope.onDraw(new widgets.RectBorderDraw(paint, rectTopLeft, rectSize, paintStyle));
                    }
                } else {
                    drawResult = contentDrawScope.onDraw(widgets.BorderDefaults.NO_OP);
                }
                return drawResult;
            case 24:
                widgets.PressNode pressNode = (widgets.PressNode) this.target;
                // The interaction is refreshed only while the node is tracking.
                if (pressNode.tracking) {
                    pressNode.interaction.refresh();
                }
                return common.VoidResult.INSTANCE;
            case 25:
                // Scrolls an integer position by a float delta and carries the rounding error
                // forward; e.g. position 10, remainder 0.3, delta 2.5, max 100 gives proposed
                // 12.8, consumed 2.8, position 13, remainder -0.2, and returns 2.5.
                float floatValue3 = ((Number) obj).floatValue();
                widgets.ScrollModel scrollModel = (widgets.ScrollModel) this.target;
                state.IntState position = scrollModel.position;
                float proposedPosition = position.get() + floatValue3 + scrollModel.remainder;
                float clamped = util.MathUtils.clamp(proposedPosition, 0.0f, scrollModel.maxValue.get());
                // When clamping changed nothing the full input delta is reported; otherwise only
                // the consumed part is, e.g. position 98, delta 5, max 100 returns 2.
                boolean unclamped = proposedPosition == clamped;
                float consumed = clamped - position.get();
                int rounded = Math.round(consumed);
                position.set(position.get() + rounded);
                // Keep the fractional part for the next scroll
                scrollModel.remainder = consumed - rounded;
                return Float.valueOf(unclamped ? floatValue3 : consumed);
            case 26:
                long pressPosition = ((geometry.DurationValue) obj).packed;
                indication.PressTracker pressTracker = (indication.PressTracker) this.target;
                // Each call stores a new press point built from the packed position, replacing the
                // previous one.
                indication.PressPoint pressPoint = new indication.PressPoint(pressPosition);
                pressTracker.pressState.setValue(pressPoint);
                return common.VoidResult.INSTANCE;
            case 27:
                ((Invalidator) this.target).invalidate();
                return common.VoidResult.INSTANCE;
            case 28:
                ((textfield.FieldNode) this.target).state.coordinates = (layout.Coordinates) obj;
                return common.VoidResult.INSTANCE;
            default:
                long inputOffset = ((geometry.DurationValue) obj).packed;
                textfield.OffsetMapper offsetMapper = (textfield.OffsetMapper) this.target;
                // Maps the packed offset through the mapper's layout info and anchor and wraps the
                // result as a new value.
                return new geometry.DurationValue(textfield.OffsetMapper.map(offsetMapper, offsetMapper.layoutInfo, inputOffset, offsetMapper.anchor));
        }
    }

    /**
     * Fixes kind 20, so invoke passes each animation value and velocity to this callback.
     */
    public DispatchLambda(ValueCallback callback) {
        super(1);
        this.kind = 20;
        motion.MotionSpec motionSpec = motion.MotionDefaults.DEFAULT;
        this.target = callback;
    }

    /**
     * Fixes kind 14 with the current edit as target, so that edit is the one marked " > ";
     * textState is not stored.
     */
    public DispatchLambda(textinput.TextEdit current, context.TextState textState) {
        super(1);
        this.kind = 14;
        this.target = current;
    }
}
