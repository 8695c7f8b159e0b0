/*
 * Returns one value on demand, chosen by the kind fixed at construction: a DefaultInstance, a
 * MediaClip result, a Month enum serializer, Unit, a one-entry ad-type map, or, for every other
 * kind, running totals of each row read from I2wUtils.d.
 */
package app.digest;

import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.collections.MapCapacity;
import app.date.Month;
import app.enums.EnumSerializers;

import com.selnorix.bbnativeshared.model.MediaClip;
import com.torrobex.cstv2.I2wUtils;
import com.ixtafen.weeronline.screen.details.news.NewsDetailViewModel;
import com.ixtafen.weeronline.ui.ads.AdViewType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        // Kinds outside 0 to 4, including negative ones, all reach the default branch.
        switch (this.kind) {
            case 0:
                return new DefaultInstance();
            case 1:
                return MediaClip.g();
            case 2:
                Month[] values = Month.values();
                // The serializer takes the ktor Month serial name and every Month constant, in
                // declaration order.
                return EnumSerializers.createSimpleEnumSerializer("io.ktor.util.date.Month", (Month[]) values);
            case 3:
                return Unit.INSTANCE;
            case 4:
                NewsDetailViewModel.Companion companion = NewsDetailViewModel.Companion;
                Integer valueOf = 1;
                AdViewType weatherNewsDetailOne = AdViewType.WEATHER_NEWS_DETAIL_ONE;
                // The map has a single entry: key 1 maps to the first weather news detail ad type.
                return MapCapacity.mapOf(new Pair(valueOf, weatherNewsDetailOne));
            default:
                // Turns every row into its running totals.
                Iterable rows = I2wUtils.d;
                // The initial capacity comes from CollectionUtils.collectionSizeOrDefault, with 10
                // as the default; it only presizes the list and does not limit it.
                ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(rows, 10));
                Iterator rowIterator = rows.iterator();
                while (rowIterator.hasNext()) {
                    Iterable row = (List) rowIterator.next();
                    ArrayList sums = new ArrayList();
                    Iterator valueIterator = row.iterator();
                    while (valueIterator.hasNext()) {
                        int intValue = ((Number) valueIterator.next()).intValue();
                        // Each value is added to the previous total, or to 0 for the first one.
                        // Row [2, 5, 1] becomes [2, 7, 8], and an empty row gives an empty list.
                        int total = (sums.isEmpty() ? 0 : ((Number) ListUtils.last(sums)).intValue()) + intValue;
                        sums.add(Integer.valueOf(total));
                    }
                    result.add(sums);
                }
                return result;
        }
    }

    public ValueSupplier(int kind) {
        this.kind = kind;
    }
}
