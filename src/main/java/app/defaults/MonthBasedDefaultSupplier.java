/*
 * Follows the same switch-on-kind pattern as DayBasedDefaultSupplier, with eight results. They are
 * a MonthBased class descriptor, the results of two model factories, a UTC formatter with a
 * numeric zone offset, a ValueFactory value, Unit, a random UUID string, or a StyleSpec.
 */
package app.defaults;

import app.ui.helpers.Insets2;

import com.selnorix.bbnativeshared.model.Chapter;
import com.selnorix.bbnativeshared.model.Project;
import com.ixtafen.weeronline.ui.support.ButtonKt;

import descriptors.SerialDescriptors;

import styling.StyleSpec;

import values.ValueFactory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MonthBasedDefaultSupplier implements Function0 {

    public final int kind;

    public MonthBasedDefaultSupplier(int kind) {
        this.kind = kind;
    }

    // Each kind produces a different value.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SerialDescriptors.buildClassDescriptor("kotlinx.datetime.MonthBased", new SerialDescriptor[0], new DispatchLambda(0));
            case 1:
                return Chapter.a();
            case 2:
                return Project.d();
            case 3:
                {
                    // The trailing Z prints a numeric offset, which is +0000 under the UTC zone
                    // set next.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return format;
                }
            case 4:
                return ValueFactory.create(0);
            case 5:
                {
                    Insets2 insets = ButtonKt.insets;
                    return Unit.INSTANCE;
                }
            case 6:
                // A fresh random (type 4) UUID string each call, so this default differs from call
                // to call.
                return UUID.randomUUID().toString();
            default:
                // Any kind outside 0–6 returns a new StyleSpec(0L, 3).
                return new StyleSpec(0L, 3);
        }
    }
}
