/*
 * A no-argument supplier whose kind picks one of eight results. They are a class descriptor named
 * kotlinx.datetime.DayBased, the results of two model factories, a UTC date formatter without a
 * zone designator, null, Unit, a WolShapes instance, or ServiceProvider.Google.
 */
package app.defaults;

import com.selnorix.bbnativeshared.model.AdUnit;
import com.selnorix.bbnativeshared.model.Project;
import com.ixtafen.weeronline.ui.cms.YoutubeCmsContentItemKt;
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportSnowChipsKt;
import com.ixtafen.weeronline.ui.theme.WolShapes;
import com.ixtafen.weeronline.ui.theme.WolShapesKt;

import descriptors.SerialDescriptors;

import runtime.LocalValue;

import services.ServiceProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DayBasedDefaultSupplier implements Function0 {

    public final int kind;

    public DayBasedDefaultSupplier(int kind) {
        this.kind = kind;
    }

    // Each kind produces a different value.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The descriptor has no type parameters; AnimationResult(0) is passed as its
                // builder.
                return SerialDescriptors.buildClassDescriptor("kotlinx.datetime.DayBased", new SerialDescriptor[0], new AnimationResult(0));
            case 1:
                return AdUnit.a();
            case 2:
                return Project.e();
            case 3:
                {
                    // A new SimpleDateFormat per call means callers never share an instance, which
                    // matters because the class is not thread-safe. The pattern has no zone field,
                    // so UTC comes only from setTimeZone.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return format;
                }
            case 4:
                {
                    LocalValue youtubeLocal = YoutubeCmsContentItemKt.localValue;
                    // Kind 4 yields null, so callers must accept a null result.
                    return null;
                }
            case 5:
                {
                    int count = WinterSportSnowChipsKt.WinterSportSnowChipsCount;
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    LocalValue shapesLocal = WolShapesKt.localShapes;
                    return new WolShapes(null, null, null, null, null, null, 63, null);
                }
            default:
                // Any kind outside 0–6, including negatives, returns ServiceProvider.Google.
                return ServiceProvider.Google;
        }
    }
}
