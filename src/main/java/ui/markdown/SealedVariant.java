/*
 * Six stateless nested subclasses of SealedVariant, each final with one shared INSTANCE. Code
 * holding these instances can compare them with == or test them with instanceof. SixthVariant is
 * declared before FifthVariant.
 */
package ui.markdown;

public abstract class SealedVariant {
    public static final class FirstVariant extends SealedVariant {
        public static final FirstVariant INSTANCE = new FirstVariant();
    }
    public static final class SecondVariant extends SealedVariant {
        public static final SecondVariant INSTANCE = new SecondVariant();
    }
    public static final class ThirdVariant extends SealedVariant {
        public static final ThirdVariant INSTANCE = new ThirdVariant();
    }
    public static final class FourthVariant extends SealedVariant {
        public static final FourthVariant INSTANCE = new FourthVariant();
    }
    public static final class SixthVariant extends SealedVariant {
        public static final SixthVariant INSTANCE = new SixthVariant();
    }
    public static final class FifthVariant extends SealedVariant {
        public static final FifthVariant INSTANCE = new FifthVariant();
    }
}
