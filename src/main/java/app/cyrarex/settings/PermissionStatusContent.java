/*
 * Composable lambda with two modes picked by the constructor used. The (Action, boolean)
 * constructor sets variant 0 and stores the action. The (int, String, boolean) constructor always
 * sets variant 1 and stores the step text. invoke casts payload to the type its variant stores, so
 * the two must stay paired. Variant 0 emits a Row layout node through the composer's node calls,
 * using the same steps a Row composable runs.
 */
package app.cyrarex.settings;

import androidx.compose.foundation.layout.SizeKt;
import app.core.Icons;
import app.cyrarex.R;
import h5.StringResources;
import j0.IconComposables;
import j0.LocalTypography;
import j0.TextComposables;
import j0.Typography;
import l1.ImageVector;
import m0.ComposeHelpers;
import m0.ComposeNodeUtils;
import m0.Composer;
import m0.CompositionLocalMap;
import u7.Action;
import u7.Function2;
import v.Arrangement;
import v.HorizontalArrangement;
import v.RowLayout;
import v.RowMeasurePolicy;
import v.SpacedArrangement;
import v7.Intrinsics;
import w1.ComposeNodeCompanion;
import w1.ComposeNodeFactory;
import w1.CompositeKeyHashSetter;
import y0.AlignmentConstants;
import y0.Modifier;
import y0.ModifierCompanion;
import y0.ModifierHelpers;
import y0.VerticalAlignment;

/**
 * Composable content with two variants:
 * - variant 0: permission status; a check icon with the granted label when granted,
 *   otherwise an enable button that runs the given action
 * - variant 1: a step row for the given text
 */
public final class PermissionStatusContent implements u7.n_2 {

    /**
     * Only 0 and 1 are ever set; invoke treats any value other than 1 as the permission-status
     * mode.
     */
    public final int variant;

    /**
     * Holds a String step text for variant 1 and an Action for variant 0.
     */
    public final Object payload;

    public final boolean granted;

    public PermissionStatusContent(int unusedVariant, String step, boolean granted) {
        this.variant = 1;
        this.payload = step;
        this.granted = granted;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 1: {
                Composer composer = (Composer) composerArg;
                String step = (String) this.payload;
                // This branch does not check the change mask, so StepRow is called on every pass.
                PermissionUi.StepRow(step, this.granted, composer,
                        ComposeHelpers.composableLambda(55));
                return f7.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.granted) {
                    composer.startReplaceableGroup(-1379692220);
                    // Row layout: check icon followed by the granted label.
                    VerticalAlignment centerVertically = AlignmentConstants.CENTER_VERTICALLY;
                    HorizontalArrangement startArrangement = Arrangement.START;
                    // Children are placed 4 units apart and centred vertically.
                    RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(4), centerVertically, composer, 54);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier materialized = ModifierHelpers.materialize(composer, modifier);
                    ComposeNodeFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                    composer.startReusableNode();
                    // While inserting, which happens on the first composition of this spot, a new
                    // layout node is created; otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(measurePolicy, composer, ComposeNodeCompanion.SET_MEASURE_POLICY);
                    ComposeHelpers.set(localMap, composer, ComposeNodeCompanion.SET_COMPOSITION_LOCALS);
                    CompositeKeyHashSetter setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                    // The key hash is only written for a new node or when the remembered hash
                    // differs, which avoids redundant updates.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeNodeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeHelpers.set(materialized, composer, ComposeNodeCompanion.SET_MODIFIER);
                    ImageVector checkIcon = Icons.check();
                    long color = AppColors.SUCCESS;
                    // The icon and label share the SUCCESS colour; the icon is sized 18.
                    IconComposables.Icon(checkIcon, null, SizeKt.size(modifier, 18), color, composer, 432, 0);
                    TextComposables.Text(StringResources.getString(R.string.perm_granted, composer), null, color, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, ((Typography) composer.consume(LocalTypography.INSTANCE)).labelMedium, composer, 0, 0, 65530);
                    // Closing with true ends the node's group and the next call ends the
                    // -1379692220 group; the order must mirror the start calls.
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1379328156);
                    String label = StringResources.getString(R.string.perm_enable, composer);
                    // The cast is valid because the variant 0 constructor stores the Action here.
                    Action onClick = (Action) this.payload;
                    SettingsComponents.ActionButton(label, true, 0L, false, false, null, onClick, composer, 48, 60);
                    composer.endReplaceableGroup(false);
                }
                return f7.Unit.INSTANCE;
            }
        }
    }

    public PermissionStatusContent(Action onGrant, boolean granted) {
        this.variant = 0;
        this.granted = granted;
        this.payload = onGrant;
    }
}
