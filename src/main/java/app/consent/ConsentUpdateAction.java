/*
 * Packs two unrelated deferred computations into one Function0, chosen by kind. Kind 0 rewrites
 * the consent SDK's current user status so that purposes take the choices from a caller map,
 * keeping vendors as they are. Any other kind computes where a dragged text-field selection handle
 * should appear, returning a packed position or leaving it unspecified. The target and argument
 * fields are cast per kind inside invoke, so the constructor caller must pass matching types.
 */
package app.consent;

import errors.IllegalStateError;

import app.collections.MapCapacity;

import textstate.DispatchQueue;
import app.ui.Repository;
import textstate.TextLayoutResultHolder;

import ranges.IntRange2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;

import textfield.TextFieldSelection;
import textfield.TextFieldState;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.models.CurrentUserStatus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import layout.AnimationVector;
import layout.LayoutHolder;

import size.IntSize;

import geometry.ComposeResult;

public final class ConsentUpdateAction implements Function0 {
    public final Object target;
    public final Object argument;
    public final int kind;

    /**
     * Nothing is validated here; a target or argument of the wrong type for the kind only fails,
     * with ClassCastException, when invoke runs.
     */
    public ConsentUpdateAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                DidomiConsentManager didomiConsentManager = (DidomiConsentManager) obj2;
                Map map = (Map) obj;
                didomiConsentManager.getClass();
                Didomi.Companion companion = Didomi.Companion;
                // Enabled consents are read from getUserStatus, while the purpose keys and vendors
                // come from getCurrentUserStatus.
                Set<String> enabled = companion.getInstance().getUserStatus().getPurposes().getConsent().getEnabled();
                Didomi didomi = companion.getInstance();
                Map<String, CurrentUserStatus.PurposeStatus> purposes = companion.getInstance().getCurrentUserStatus().getPurposes();
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapCapacity.forSize(purposes.size()));
                // Use the requested choice per purpose, else keep its current consent state
                for (Map.Entry entry : purposes.entrySet()) {
                    String str = (String) entry.getKey();
                    String str2 = (String) entry.getKey();
                    // Only purposes already in the current status are written; map entries for
                    // other IDs are ignored. Example: purposes {a, b}, map {a=false}, enabled {b}
                    // gives a=false, b=true.
                    Boolean bool = (Boolean) map.get(entry.getKey());
                    linkedHashMap.put(str, new CurrentUserStatus.PurposeStatus(str2, bool != null ? bool.booleanValue() : enabled.contains(entry.getKey())));
                }
                Map<String, CurrentUserStatus.VendorStatus> vendors = Didomi.Companion.getInstance().getCurrentUserStatus().getVendors();
                // Vendor statuses are passed through unchanged, so only purpose consent changes.
                didomi.setCurrentUserStatus(new CurrentUserStatus(linkedHashMap, vendors));
                return Unit.INSTANCE;
            default:
                // The width is the high 32 bits of the packed size; it sets the drift limit
                // checked below.
                long sizeValue = ((IntSize) ((MutableState) obj).getValue()).packedValue;
                TextFieldState textFieldState = (TextFieldState) obj2;
                ComposeResult composeResult = textFieldState.getHandlePosition();
                // Unspecified position unless a handle location can be computed
                long position = 9205357640488583168L;
                if (composeResult != null) {
                    AnnotatedString text = textFieldState.getTransformedText();
                    if (text != null && text.getText().length() != 0) {
                        // No dragged handle maps to -1, which skips the computation and keeps the
                        // unspecified position.
                        DispatchQueue dispatchQueue = (DispatchQueue) textFieldState.draggingHandle.getValue();
                        int handleIndex;
                        if (dispatchQueue == null) {
                            handleIndex = -1;
                        } else {
                            handleIndex = TextFieldSelection.WhenMappings.$EnumSwitchMapping$0[dispatchQueue.ordinal()];
                        }
                        if (handleIndex != -1) {
                            long selectionEdge;
                            // Mapped values 1 and 2 take the high 32 bits of the packed selection,
                            // 3 takes the low 32 bits, and any other value throws
                            // IllegalStateError.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw new IllegalStateError(0);
                                }
                                long selection = textFieldState.getTextValue().selection;
                                int rangeMarker = LayoutHolder.DEFAULT;
                                selectionEdge = selection & 4294967295L;
                            } else {
                                long selection = textFieldState.getTextValue().selection;
                                int rangeMarker = LayoutHolder.DEFAULT;
                                selectionEdge = selection >> 32;
                            }
                            int offset = (int) selectionEdge;
                            // Each of these nested null checks, on the layout state, its layout
                            // result and its text, leaves the position unspecified when it fails.
                            Repository repository = textFieldState.layoutState;
                            if (repository != null) {
                                TextLayoutResultHolder layoutResult = repository.getLayoutResult();
                                if (layoutResult != null) {
                                    Repository repository2 = textFieldState.layoutState;
                                    if (repository2 != null) {
                                        AnnotatedString annotatedString = repository2.textDelegate.text;
                                        if (annotatedString != null) {
                                            // The selection offset is mapped into transformed text
                                            // and clamped to 0..length, so an offset past the end
                                            // cannot index beyond the laid-out text.
                                            int transformedOffset = IntRange2.clampInt(textFieldState.offsetMapping.originalToTransformed(offset), 0, annotatedString.getText().length());
                                            float handleX = Float.intBitsToFloat((int) (layoutResult.toLocalPosition(composeResult.packedValue) >> 32));
                                            AnimationVector animationVector = layoutResult.layout;
                                            androidx.compose.ui.text.e_2 paragraph = animationVector.paragraph;
                                            int line = paragraph.d(transformedOffset);
                                            float lineLeft = animationVector.lineLeft(line);
                                            float lineRight = animationVector.lineRight(line);
                                            // min and max allow for a line whose left value
                                            // exceeds its right; the handle's x is held within
                                            // that span.
                                            float clampedX = IntRange2.clampFloat(handleX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // A position is produced when the size is zero or the
                                            // handle drifted at most half the width from its line.
                                            // Example: width 100 gives limit 50; x 130 on a line
                                            // spanning 0..60 clamps to 60, a gap of 70, so the
                                            // position stays unspecified.
                                            if (IntSize.isEqual(sizeValue, 0L)
                                                    || !(Math.abs(handleX - clampedX) > (int) (sizeValue >> 32) / 2)) {
                                                // centerY sits halfway between the two per-line
                                                // values, e.g. 20 and 40 give 30. Masking y's bits
                                                // to 32 keeps sign extension from overwriting x in
                                                // the high half.
                                                float lineTop = paragraph.f(line);
                                                float centerY = (paragraph.b(line) - lineTop) / 2 + lineTop;
                                                // Pack x and y into a single offset value
                                                position = (long) Float.floatToRawIntBits(clampedX) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new ComposeResult(position);
        }
    }
}
