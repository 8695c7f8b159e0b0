/*
 * au0 subclass seeded with b6_2.g(). setFlag turns a flag into a stored number and then ORs 8 into
 * the value read through b6_2.b, leaving the other bits unchanged.
 */
package ads.engine;

import dramerex.au0;
import dramerex.rb1;

public final class ConfigFlagSetter extends au0 {
    public ConfigFlagSetter() {
        super(dramerex.b6_2.g());
    }

    public final void setFlag(int flag) {
        b();
        dramerex.b6_2 builder = (dramerex.b6_2) this.b_5;
        // Flag 4 is rejected here with an IllegalArgumentException, before the mapping below runs.
        if (flag == 4) {
            byte[] bytes = rb1.a;
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        // Maps the enum value to the number that is stored.
        int number = 1;
        // Flag 1 stores 0, flag 2 stores 1 and flag 3 stores 2. Any value outside 1 to 4 ends in a
        // NullPointerException from throw null.
        if (flag == 1) {
            number = 0;
        } else if (flag != 2) {
            if (flag == 3) {
                number = 2;
            } else if (flag != 4) {
                throw null;
            } else {
                number = -1;
            }
        }
        dramerex.b6_2.f(number, builder);
        dramerex.b6_2.c(dramerex.b6_2.b(builder) | 8, builder);
    }
}
