/*
 * Click callback that acts only when both the selected place and its PlaceUiModel are non-null. It
 * then invokes the Function1 held in the onAction state with RemovePlace if isSaved is true, or
 * SavePlace otherwise. With either one null it does nothing and still returns Unit.a.
 */
package app.ui.weathertab;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel;
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace;
import com.ixtafen.weeronline.ui.screens.weathertab.WeatherActionBarAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WeatherActionBarOnClick implements Function0 {
    public final SelectedPlace $selectedPlace;
    public final boolean isSaved;
    public final MutableState $onAction;

    public WeatherActionBarOnClick(SelectedPlace selectedPlace, boolean isSaved, MutableState onAction) {
        this.$selectedPlace = selectedPlace;
        this.isSaved = isSaved;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke() {
        SelectedPlace selectedPlace = this.$selectedPlace;
        if (selectedPlace != null) {
            PlaceUiModel place = selectedPlace.getPlace();
            if (place != null) {
                // The state is read at click time, so the function stored at that moment is the
                // one called; a value that is not a Function1 fails the cast.
                State onAction = this.$onAction;
                if (this.isSaved) {
                    ((Function1)onAction.getValue()).invoke(new WeatherActionBarAction.RemovePlace(place));
                } else {
                    ((Function1)onAction.getValue()).invoke(new WeatherActionBarAction.SavePlace(place));
                }
            }
        }
        return Unit.a;
    }
}
