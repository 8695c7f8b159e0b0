/*
 * Acts as a Function0 whose invoke runs one of ten branches, chosen by an index fixed at
 * construction, against a receiver object that each branch casts to the type it needs. The
 * branches range from registering a lifecycle observer to reading composition state, building menu
 * items, mapping billing packages and converting a timestamp. A receiver of the wrong type for its
 * index fails with a ClassCastException only when invoke runs.
 */
package app.functions;

import app.animation.ListUtils;

import app.animation.LambdaDispatcher;

import app.billing.OfferingPackage;

import app.ui.callbacks.LazyFactory;

import layout.LayoutCoordinates;

import provider.ProviderHolder;
import provider.ProviderState;

import androidx.savedstate.Recreator;

import com.revenuecat.purchases.kmp.models.CustomerInfo;
import com.ixtafen.weeronline.R;
import com.ixtafen.weeronline.screen.main.city.card.WintersportTipsCardView;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapViewModel;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapViewModel$currentViewedPlaceChanged$2$1;
import com.ixtafen.weeronline.ui.liveblog.LiveBlogCardView;
import com.ixtafen.weeronline.ui.support.TileMenuItem;

import state.OffsetValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;
import kotlin.time.Instant;

import app.collections.CollectionUtils;

import geometry.ComposeResult;

import purchases.wrapper.AdMapper;
import purchases.wrapper.OfferingWrapper;

public final class ProviderFunction implements Function0 {
    public final Object receiver;
    /**
     * Selects the branch; every value outside 0 to 8 runs the default branch, which needs a
     * CustomerInfo receiver.
     */
    public final int index;

    public ProviderFunction(int index, Object receiver) {
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SavedStateLifecycleOwner savedStateOwner = (SavedStateLifecycleOwner) this.receiver;
                // Adds a Recreator from androidx.savedstate as an observer of the owner's own
                // lifecycle.
                savedStateOwner.getLifecycle().addObserver(new Recreator(savedStateOwner));
                return Unit.INSTANCE;
            case 1:
                // The coordinates are read from a state holder; while they are still null there is
                // no position to map, and the fallback value below is returned.
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) ((ScreenHandler) this.receiver).layoutCoordinates.getValue();
                if (layoutCoordinates != null) {
                    // Passes 0, the packed origin, so the result is where the layout's top-left
                    // corner sits in root coordinates.
                    return new ComposeResult(layoutCoordinates.localToRoot(0));
                }
                // packed pair of NaN floats
                return new ComposeResult(9205357640488583168L);
            case 2:
                // Takes the first element, so the receiver list must be non-empty or get throws.
                return ((KType) ((List) this.receiver).get(0)).e();
            case 3:
                // Builds two menu items in order, tile settings first and then hide tile, each
                // bound to the same card view receiver.
                return ListUtils.listOf(new TileMenuItem[]{new TileMenuItem(new LambdaDispatcher(3, (WintersportTipsCardView) this.receiver), R.string.tile_settings, R.drawable.ic_action_menu_tile_settings), new TileMenuItem(new LazyFactory(1, (WintersportTipsCardView) this.receiver), R.string.city_hide_tile, R.drawable.ic_action_close_grey)});
            case 4:
                ((LiveBlogCardView) this.receiver).onOpenTileSettings();
                return Unit.INSTANCE;
            case 5:
                return ((ProviderState) ((ProviderHolder) this.receiver).state.getValue()).value;
            case 6:
                return new WeatherMapViewModel$currentViewedPlaceChanged$2$1((WeatherMapViewModel) this.receiver);
            case 7:
                // The mask clears the sign bit of both halves, so the result is true unless both
                // halves, ignoring sign, match the NaN pair used above.
                return Boolean.valueOf((((OffsetValue) this.receiver).packedValue() & 0x7fffffff7fffffffL) != 9205357640488583168L);
            case 8:
                Iterable packages = ((OfferingWrapper) this.receiver).wrapped.availablePackages;
                // The list is presized through collectionSizeOrDefault with 10 as the default,
                // then each package is mapped in iteration order.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(packages, 10));
                Iterator it = packages.iterator();
                while (it.hasNext()) {
                    arrayList.add(AdMapper.map((OfferingPackage) it.next()));
                }
                return arrayList;
            default:
                Number l = ((CustomerInfo) this.receiver).g;
                // A null value yields null instead of an Instant.
                return l != null ? Instant.a_2.a(l.longValue()) : null;
        }
    }
}
