/*
 * Bridges Android view translation to semantic nodes held by a ContentCaptureManager.
 * requestTranslations turns virtual IDs into ViewTranslationRequests carrying each node's text,
 * and dispatchResponses routes the returned responses so applyResponses can hand every translated
 * text to its node's text-substitution action. Responses are applied on the main thread, directly
 * when already there and otherwise through a posted DispatchTask of kind 0.
 */
package app.translate;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

import joining.ListJoiner;

import kotlin.jvm.internal.Intrinsics;

import listeners.ItemClickListener;

import nodes.NodeEntry;

import richtext.StyledText;

import semantics.NodeAction;
import semantics.NodeActions;
import semantics.NodeConfig;
import semantics.NodeProperties;
import semantics.PropertyKey;
import semantics.SemanticNode;

public final class TranslationDispatcher {
    public static final TranslationDispatcher INSTANCE = new TranslationDispatcher();

    /**
     * Walks the sparse array by index; a response is skipped when it, its text value, the text,
     * the node entry, the node or its substitution action is missing, so partial results apply
     * only what they can.
     */
    public static void applyResponses(ContentCaptureManager manager, LongSparseArray responses) {
        int next;
        for (int index = 0; index < responses.size(); index = next) {
            next = index + 1;
            long virtualId = responses.keyAt(index);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(virtualId);
            if (response != null) {
                TranslationResponseValue value = TranslationApi.getTextValue(response);
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // Virtual IDs are narrowed to int for the entry lookup, so an ID has to
                        // fit in an int to reach its node.
                        NodeEntry entry = (NodeEntry) manager.getNodeEntries().get((int) virtualId);
                        if (entry != null) {
                            SemanticNode node = entry.node;
                            if (node != null) {
                                NodeConfig config = node.config;
                                PropertyKey key = NodeActions.TEXT_SUBSTITUTION;
                                Object obj = config.props.get(key);
                                if (obj == null) {
                                    obj = null;
                                }
                                NodeAction nodeAction = (NodeAction) obj;
                                if (nodeAction != null) {
                                    ItemClickListener callback = (ItemClickListener) nodeAction.action;
                                    if (callback != null) {
                                        // The translated string is wrapped in a StyledText; the
                                        // action's Boolean result is not acted on.
                                        Boolean handled = (Boolean) callback.invoke(new StyledText(text.toString(), null, 6));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits one request per ID whose node has a TEXT list; IDs with no entry, node or text produce
     * nothing, so the consumer can receive fewer requests than IDs.
     */
    public final void requestTranslations(ContentCaptureManager manager, long[] virtualIds, int[] supportedFormats, Consumer<ViewTranslationRequest> consumer) {
        for (long virtualId : virtualIds) {
            NodeEntry entry = (NodeEntry) manager.getNodeEntries().get((int) virtualId);
            if (entry != null) {
                SemanticNode node = entry.node;
                if (node != null) {
                    TranslationApi.prepare();
                    // Each request is keyed by the host view's autofill ID together with the
                    // node's id.
                    ViewTranslationRequest.Builder builder = TranslationApi.newRequestBuilder(manager.view.getAutofillId(), node.id);
                    NodeConfig config = node.config;
                    PropertyKey key = NodeProperties.TEXT;
                    Object obj = config.props.get(key);
                    if (obj == null) {
                        obj = null;
                    }
                    List list = (List) obj;
                    if (list != null) {
                        // Several text items become one string with newlines between them, for
                        // example "Save" and "Cancel" yield "Save" newline "Cancel".
                        String joined = ListJoiner.join(list, "\n", null, 62);
                        if (joined != null) {
                            TranslationApi.setTextValue(builder, TranslationRequestValue.forText(new StyledText(joined, null, 6)));
                            consumer.accept(builder.build());
                        }
                    }
                }
            }
        }
    }

    public final void dispatchResponses(ContentCaptureManager manager, LongSparseArray<ViewTranslationResponse> responses) {
        // View translation classes exist only from API 31, so on older releases responses are
        // dropped.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        if (Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            applyResponses(manager, responses);
            return;
        }
        // Off the main thread the work is posted to the host view, which runs it on the UI thread.
        manager.view.post(new DispatchTask(manager, 0, responses));
    }
}
