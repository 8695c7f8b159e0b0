/*
 * One click listener serves several views, and the kind fixed at construction decides how target
 * is cast and what a click does. Kind 0 runs the sun-graph card's click callback and kind 1 the
 * weather-advice card's callback. Kind 2 updates fields and calls methods on a t_2 instance. Kind
 * 3 notifies the widget configuration view model, opens the app settings and finishes the host
 * activity. Any other kind calls e() on a player view. A kind that does not match target's type
 * fails with ClassCastException only when clicked.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;
import com.ixtafen.weeronline.screen.main.city.card.SunGraphCardView;
import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView;
import com.ixtafen.weeronline.util.IntentExtensionsKt;
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CardClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    int stable = SunGraphCardView.$stable;
                    // The callback is optional, and when it is null the click does nothing.
                    Function0<Unit> onCardClick = ((SunGraphCardView) target).getOnCardClick();
                    if (onCardClick != null) {
                        onCardClick.invoke();
                    }
                    return;
                }
            case 1:
                {
                    Function0<Unit> onAdviceClick = ((WeatherAdviceCardView) target).onAdviceClick;
                    if (onAdviceClick != null) {
                        onAdviceClick.invoke();
                    }
                    return;
                }
            case 2:
                {
                    com.google.android.material.datepicker.t_2 picker =
                            (com.google.android.material.datepicker.t_2) target;
                    picker.N.setEnabled(picker.u().d0());
                    picker.L.toggle();
                    // A is flipped between 1 and 0: a value of 1 becomes 0, and 0 or any other
                    // value becomes 1.
                    picker.A = picker.A == 1 ? 0 : 1;
                    picker.y(picker.L);
                    picker.x();
                    return;
                }
            case 3:
                {
                    WidgetConfigurationFragment fragment = (WidgetConfigurationFragment) target;
                    // The view model is told about the click before any activity work, so the
                    // event is recorded even if the fragment has no activity.
                    fragment.getViewModel().onOpenAppSettingsClicked();
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        IntentExtensionsKt.openAppSettings(activity);
                    }
                    // The activity is read and null-checked again before finishing, because a
                    // detached fragment returns null. Settings are opened first, then the calling
                    // screen is closed.
                    Activity activity1 = fragment.getActivity();
                    if (activity1 != null) {
                        activity1.finish();
                    }
                    return;
                }
            default:
                ((BBNativePlayerView) target).e();
                return;
        }
    }
}
