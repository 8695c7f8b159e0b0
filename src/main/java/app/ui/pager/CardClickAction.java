/*
 * Packs three unrelated no-argument callbacks into one class, selected by kind. Kind 0 runs a
 * click coroutine on a node that is clickable. Kind 1 forwards a click to an optional listener and
 * then to the card's callback. Any other kind passes an article slug to an optional Function1. The
 * types of first and second depend on kind and each branch casts them, so a mismatched pairing
 * fails with ClassCastException when invoke runs.
 */
package app.ui.pager;

import android.view.View;

import app.util.CoroutineUtils;

import com.ixtafen.weeronline.screen.main.city.card.BaseCardView;
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CardClickAction implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 and 1 falls through to the article
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CardClickAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                AbstractClickableNode this$0 = (AbstractClickableNode) obj2;
                boolean isCardClickable = this$0.isCardClickable();
                if (isCardClickable) {
                    // The launch returns immediately, and the value returned below is the
                    // clickability check, not the coroutine's outcome.
                    CoroutineUtils.startCoroutineDefault$default((CoroutineScope) obj, null, null, new CardClickCoroutine(this$0, null), 3);
                }
                return Boolean.valueOf(isCardClickable);
            case 1:
                View.OnClickListener listener = (View.OnClickListener) obj2;
                BaseCardView view = (BaseCardView) obj;
                // The listener is optional, but view must be non-null because its clickCallback is
                // read unconditionally below.
                if (listener != null) {
                    int stable = BaseCardView.$stable;
                    listener.onClick(view);
                }
                // The card's own callback runs after the listener, whether or not a listener was
                // set.
                Function0<Unit> callback = view.clickCallback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                String slug = ((CmsContentUiModel.BookmarkContent.Article) obj2).getSlug();
                // Nothing is invoked when the article has no slug or no handler was supplied.
                if (slug != null) {
                    Function1 function = (Function1) obj;
                    if (function != null) {
                        function.invoke(slug);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
