/*
 * Implements a float spring animation on a SpringSimulation. Value and velocity queries first set
 * the simulation's finalPosition to the requested target, then convert play time to whole
 * milliseconds and run one update. The update packs both results into a long: the value's float
 * bits in the upper 32 bits and the velocity's in the lower 32. The duration estimate solves the
 * damped-spring equation for the time at which displacement, divided by durationScale, reaches a
 * threshold of 1. It picks the over-, under- or critically damped formula by the damping ratio.
 */
package app.animation;

/**
 * A [SpringSpec] driven by a spring simulation. Displacement and velocity are divided by
 * {@code durationScale} when the duration is estimated.
 */
public final class DampedSpringSpec implements SpringSpec {
    /**
     * Stiffness is kept as angularFrequency, its square root; getDurationNanos squares it back, so
     * 400 is stored as 20 and recovered as 400.
     */
    public final SpringSimulation spring;
    /**
     * Divisor for displacement and velocity in getDurationNanos; a displacement of 50 with scale
     * 10 is treated as 5, and a scale of 0 yields infinite or NaN inputs.
     */
    public final float durationScale;

    /**
     * Starts from defaults (target 1, frequency sqrt(50), ratio 1), then validates and overwrites
     * the ratio and the frequency; a negative ratio is passed to Checks.fail before it is stored.
     */
    public DampedSpringSpec(float dampingRatio, float stiffness, float scale) {
        this.durationScale = scale;
        this.spring = new SpringSimulation();
        this.spring.finalPosition = 1f;

        this.spring.angularFrequency = Math.sqrt(50.0d);
        this.spring.dampingRatio = 1.0f;

        if (dampingRatio < 0.0F) {
            Checks.fail("Damping ratio must be non-negative");
        }
        this.spring.dampingRatio = dampingRatio;
        // The check looks at the frequency set so far, before the new stiffness is applied.
        double frequency = this.spring.angularFrequency;
        if ((float) (frequency * frequency) <= 0.0F) {
            Checks.fail("Spring stiffness constant must be positive.");
        }
        this.spring.angularFrequency = Math.sqrt(stiffness);
    }

    @Override
    public float getValue(float initialValue, float targetValue, float initialVelocity) {
        return 0.0F;
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates, so 2,500,000 ns and 2,999,999 ns both simulate 2 ms.
        long playTimeMillis = playTimeNanos / 1000000L;
        this.spring.finalPosition = targetValue;
        long val = this.spring.update(initialValue, initialVelocity, playTimeMillis);
        // Shifting right by 32 and casting to int keeps the upper half, which holds the value's
        // raw float bits.
        return Float.intBitsToFloat((int) (val >> 32));
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        this.spring.finalPosition = targetValue;
        long val = this.spring.update(initialValue, initialVelocity, playTimeMillis);
        // Masking with 0xFFFFFFFF keeps the lower half, which holds the velocity's raw float bits.
        return Float.intBitsToFloat((int) (val & 0xFFFFFFFFL));
    }

    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringSimulation simulation = this.spring;
        double frequency = simulation.angularFrequency;
        float stiffness = (float) (frequency * frequency);
        float damping = simulation.dampingRatio;
        float scale = this.durationScale;
        // Dividing by the scale shrinks both the start offset and the velocity before the search,
        // so the threshold of 1 is in scaled units.
        float scaledDisplacement = (initialValue - targetValue) / scale;
        float scaledVelocity = initialVelocity / scale;
        long durationMillis;
        if (damping == 0.0F) {
            // With zero damping the oscillation never decays. This sentinel of 9223372036854 ms,
            // times 1,000,000, lands just under Long.MAX_VALUE nanoseconds without overflowing.
            durationMillis = 9223372036854L;
        } else {
            double springConstant = stiffness;
            double ratio = damping;
            double velocity = scaledVelocity;
            double displacement = scaledDisplacement;
            // Settling threshold. Newton's method below solves x(t) + delta = 0, so the sign of
            // delta decides which side of the target it aims for.
            double delta = 1.0F;
            // Roots of the characteristic equation
            double coefficient = ratio * 2.0 * Math.sqrt(springConstant);
            double discriminant = coefficient * coefficient - springConstant * 4.0;
            double realPart;
            // A negative discriminant means a complex pair: the real part is -coefficient/2 and
            // the imaginary part is sqrt(|discriminant|)/2.
            if (discriminant < 0.0) {
                realPart = 0.0;
            } else {
                realPart = Math.sqrt(discriminant);
            }
            double imaginaryPart = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negatedCoefficient = -coefficient;
            double r1 = (negatedCoefficient + realPart) * 0.5;
            double r1Imaginary = imaginaryPart * 0.5;
            double r2 = (negatedCoefficient - realPart) * 0.5;
            // Already at rest on the target, so no time is needed.
            if (displacement == 0.0 && velocity == 0.0) {
                durationMillis = 0L;
            } else {
                // Mirrors a negative start onto the positive side, flipping velocity with it, so
                // the formulas can assume x0 ≥ 0.
                if (displacement < 0.0) {
                    velocity = -velocity;
                }
                double x0 = Math.abs(displacement);
                double difference = Double.MAX_VALUE;
                double t;
                if (ratio > 1.0) {
                    // Over-damped
                    double rootDifference = r1 - r2;
                    // Solves c1 + c2 = x0 and c1·r1 + c2·r2 = v for x(t) = c1·e^(r1 t) + c2·e^(r2
                    // t).
                    double c2 = (r1 * x0 - velocity) / rootDifference;
                    double c1 = x0 - c2;
                    // First guesses: the time for each exponential term alone to shrink to delta.
                    t = Math.log(Math.abs(delta / c1)) / r1;
                    double tAlternative = Math.log(Math.abs(delta / c2)) / r2;
                    // Takes the larger estimate when both are finite
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(tAlternative) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, tAlternative);
                        }
                    } else {
                        t = tAlternative;
                    }
                    double c1r1 = c1 * r1;
                    // The time where x'(t) = c1·r1·e^(r1 t) + c2·r2·e^(r2 t) is zero, i.e. the
                    // displacement's extreme.
                    double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0) {
                            double inflectionTerm = Math.exp(r1 * tInflection) * c1;
                            // If x at that extreme stays above -delta, the motion never reaches
                            // -delta. Delta flips so Newton solves x = +delta, and t restarts at 0
                            // when c2 > 0 and c1 < 0.
                            if (-(Math.exp(tInflection * r2) * c2 + inflectionTerm) < delta) {
                                delta = -delta;
                                t = c2 > 0.0 && c1 < 0.0 ? 0.0 : t;
                            } else {
                                // The motion passes beyond -delta: Newton starts where the second
                                // derivative c1·r1²·e^(r1 t) + c2·r2²·e^(r2 t) is zero and solves
                                // x = -delta.
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
                        }
                    } else {
                        // No positive extreme time means no overshoot, so delta flips and Newton
                        // solves x = +delta from the current guess.
                        delta = -delta;
                    }
                    double firstTerm = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton's method is skipped when |x'(t)| at the guess is below 0.0001, since
                    // dividing by it would send the next guess far off.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + firstTerm) < 0.0001)) {
                        // Newton's method, at most 100 steps
                        int i = 0;
                        // Each step computes t − (x(t) + delta) / x'(t). It stops once successive
                        // guesses differ by at most 0.001 s (1 ms after conversion) or after 100
                        // steps.
                        while (difference > 0.001 && i < 100) {
                            i++;
                            double exponent1 = r1 * t;
                            double term1 = Math.exp(exponent1) * c1;
                            double exponent2 = r2 * t;
                            double value = Math.exp(exponent2) * c2 + term1 + delta;
                            double derivativeTerm = Math.exp(exponent1) * c1r1;
                            double next = t - value / (Math.exp(exponent2) * c2r2 + derivativeTerm);
                            difference = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (ratio < 1.0) {
                    // Under-damped
                    double amplitudePart = (velocity - r1 * x0) / r1Imaginary;
                    // Solves for when the decay envelope sqrt(A² + x0²)·e^(r1 t) equals delta.
                    // With ζ = 0.5, ω = 10, x0 = 100 and v = 0: A ≈ 57.7, the envelope is ≈ 115.5,
                    // and t = ln(1/115.5)/(-5) ≈ 0.95 s.
                    t = Math.log(delta / Math.sqrt(amplitudePart * amplitudePart + x0 * x0)) / r1;
                } else {
                    // Critically damped
                    double r1x0 = r1 * x0;
                    // With the repeated root r1, x(t) = (x0 + c2·t)·e^(r1 t); choosing c2 = v −
                    // r1·x0 makes x'(0) equal the velocity.
                    double c2 = velocity - r1x0;
                    t = Math.log(Math.abs(delta / x0)) / r1;
                    double logGuess;
                    double logBase = logGuess = Math.log(Math.abs(delta / c2));
                    // Six fixed-point rounds of u = logBase − ln|u/r1|, with u = r1·t, approximate
                    // when the c2·t·e^(r1 t) term alone reaches delta.
                    for (int i = 0; i < 6; i++) {
                        logGuess = logBase - Math.log(Math.abs(logGuess / r1));
                    }
                    double tAlternative = logGuess / r1;
                    // Takes the larger estimate when both are finite
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(tAlternative) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, tAlternative);
                        }
                    } else {
                        t = tAlternative;
                    }
                    // Time where x'(t) = e^(r1 t)·(c2 + r1·x0 + r1·c2·t) is zero; extremeValue is
                    // x at that time.
                    double tExtreme = -(r1x0 + c2) / (r1 * c2);
                    double exponent = r1 * tExtreme;
                    double firstTerm = Math.exp(exponent) * x0;
                    double extremeValue = Math.exp(exponent) * (c2 * tExtreme) + firstTerm;
                    if (!Double.isNaN(tExtreme) && !(tExtreme <= 0.0)) {
                        if (!(tExtreme > 0.0) || !(-extremeValue < delta)) {
                            // The overshoot passes -delta, so Newton starts at the inflection time
                            // −2/r1 − x0/c2, where x'' is zero, and solves x = -delta.
                            t = -(2.0 / r1) - x0 / c2;
                        } else {
                            if (c2 < 0.0 && x0 > 0.0) {
                                t = 0.0;
                            }
                            // The overshoot stays above -delta, so Newton solves x = +delta
                            // instead.
                            delta = -delta;
                        }
                    } else {
                        delta = -delta;
                    }
                    // Newton's method, at most 100 steps
                    int i = 0;
                    while (difference > 0.001 && i < 100) {
                        i++;
                        double exponentStep = r1 * t;
                        // The denominator is x'(t) = e^(r1 t)·((1 + r1 t)·c2 + r1·x0).
                        double next = t
                                - (Math.exp(exponentStep) * (c2 * t + x0) + delta) / (Math.exp(exponentStep) * ((1 + exponentStep) * c2 + r1x0));
                        difference = Math.abs(t - next);
                        t = next;
                    }
                }
                // Seconds to milliseconds, truncated: 0.9498 s becomes 949 ms, which is returned
                // as 949,000,000 ns.
                durationMillis = (long) (t * 1000.0);
            }
        }
        return durationMillis * 1000000L;
    }
}
