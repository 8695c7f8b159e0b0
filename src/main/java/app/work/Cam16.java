/*
 * Converts colors between sRGB ints and the CAM16 appearance model, storing hue in degrees, chroma
 * C, lightness J and the UCS coordinates J*, a* and b*. fromColor linearizes the channels, maps
 * them through XYZ to cone-like responses, adapts and compresses those responses, then derives
 * hue, lightness and chroma. toColor reverses those steps to rebuild XYZ and an ARGB int. fromJch
 * takes J, C and h directly and computes only the UCS coordinates. Both factories use
 * ViewingConditions.DEFAULT, while toColor takes its conditions as a parameter, so a round trip is
 * consistent when DEFAULT is passed back.
 */
package app.work;

import android.graphics.Color;

import colorspace.XyzConverter;

public final class Cam16 {

    /**
     * fromColor produces hue in [0, 360), but fromJch stores its argument unwrapped.
     */
    public final float hue;

    public final float chroma;

    public final float lightness;

    /**
     * J* = 1.7J / (1 + 0.007J); at J = 100 this gives 170 / 1.7 = 100.
     */
    public final float jStar;

    /**
     * a* and b* are M* times the cosine and the sine of the hue.
     */
    public final float aStar;

    public final float bStar;

    public Cam16(float hue, float chroma, float lightness, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    // Converts an sRGB color int to CAM16 under the default viewing conditions.
    public static Cam16 fromColor(int color) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // Each 0-255 channel is linearized separately, and the alpha byte of color is ignored.
        float red = CamMath.linearized(Color.red(color));
        float green = CamMath.linearized(Color.green(color));
        float blue = CamMath.linearized(Color.blue(color));
        float[][] srgbToXyz = CamMath.SRGB_TO_XYZ;
        float[] xRow = srgbToXyz[0];
        float x = xRow[2] * blue + (xRow[1] * green + xRow[0] * red);
        float[] yRow = srgbToXyz[1];
        float y = yRow[2] * blue + (yRow[1] * green + yRow[0] * red);
        float[] zRow = srgbToXyz[2];
        float z = blue * zRow[2] + (green * zRow[1] + red * zRow[0]);
        float[][] xyzToCam = CamMath.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCam[0];
        float rC = rRow[2] * z + (rRow[1] * y + rRow[0] * x);
        float[] gRow = xyzToCam[1];
        float gC = gRow[2] * z + (gRow[1] * y + gRow[0] * x);
        float[] bRow = xyzToCam[2];
        float bC = z * bRow[2] + (y * bRow[1] + x * bRow[0]);
        // rgbD scales each channel to adapt it to the white point of the conditions.
        float[] rgbD = conditions.rgbD;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float abs = Math.abs(rD);
        float fl = conditions.fl;
        // Each adapted channel is compressed as f = (|x|·FL/100)^0.42 and then mapped to
        // 400f/(f+27.13), so responses stay below 400 in magnitude. signum restores the sign of
        // negative channels.
        float rAF = (float) Math.pow(abs * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double blueResponse = bA;
        // Opponent signals are a = (11R − 12G + B)/11 and b = (R + G − 2B)/9. For a gray with R =
        // G = B, both are 0.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + blueResponse) / 11.0F;
        float yellowBlue = (float) (rA + gA - blueResponse * 2.0) / 9.0F;
        float gATimes20 = gA * 20.0F;
        float tDenominator = (21.0F * bA + (rA * 20.0F + gATimes20)) / 20.0F;
        float p2 = (rA * 40.0F + gATimes20 + bA) / 20.0F;
        // atan2 gives degrees in [−180, 180], and negative results are wrapped, so −90 becomes
        // 270.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float achromatic = p2 * conditions.nbb;
        float aw = conditions.aw;
        float surround = conditions.surround;
        // Lightness is J = 100·(A/Aw)^(c·z), where A = p2·Nbb is the achromatic response.
        float lightness = (float) Math.pow(achromatic / aw, conditions.exponentZ * surround) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float awPlusFour = aw + 4.0F;
        // t combines the hue eccentricity 0.25(cos(h+2)+3.8), the constants nc and ncb, and the
        // opponent magnitude sqrt(a²+b²), divided by the summed responses plus 0.305.
        float t = (float) (Math.cos((hue < 20.14 ? hue + 360.0F : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (tDenominator + 0.305F);
        // alpha = (1.64 − 0.29^n)^0.73 · t^0.9, and chroma is C = alpha·sqrt(J/100).
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        float colorfulness = conditions.flRoot * chroma;
        Math.sqrt(alpha * surround / awPlusFour);
        // M* = ln(1 + 0.0228M)/0.0228, since 43.85965 is 1/0.0228.
        float mStar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        double hueAngle = hueRadians;
        float aStar = mStar * (float) Math.cos(hueAngle);
        float bStar = mStar * (float) Math.sin(hueAngle);
        return new Cam16(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    // Converts this color back to an sRGB color int under the given viewing conditions.
    public final int toColor(ViewingConditions conditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        double lightnessDouble;
        float alpha;
        // Zero chroma or zero lightness gives alpha 0, which avoids dividing by sqrt(0).
        if (chroma != 0.0 && (lightnessDouble = lightness) != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightnessDouble / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Inverts the forward step: t = (alpha / (1.64 − 0.29^n)^0.73)^(1/0.9).
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts J = 100·(A/Aw)^(c·z) to recover A from lightness.
        float lightnessRoot = (float) Math.pow(lightness / 100.0, 1.0 / conditions.surround / conditions.exponentZ);
        float achromatic = conditions.aw * lightnessRoot;
        float p1 = eHue * 3846.1538F * conditions.nc * conditions.ncb;
        float p2 = achromatic / conditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude that satisfies the forward t equation for this hue, and
        // a and b then split it by cos h and sin h.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        // This linear system recovers the three compressed responses from p2, a and b.
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (p2Scaled - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // Inverts the 400f/(f+27.13) compression, clamping the base at 0. The exponent 2.380952 is
        // 1/0.42, which undoes the 0.42 power.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flFactor = 100.0F / conditions.fl;
        float rC = signum * flFactor * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flFactor * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flFactor * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = conditions.rgbD;
        // Dividing by rgbD undoes the adaptation applied in fromColor.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] camToXyz = CamMath.CAM16RGB_TO_XYZ;
        float[] xRow = camToXyz[0];
        float x = xRow[2] * bF + (xRow[1] * gF + xRow[0] * rF);
        float[] yRow = camToXyz[1];
        float y = yRow[2] * bF + (yRow[1] * gF + yRow[0] * rF);
        float[] zRow = camToXyz[2];
        float zPart = gF * zRow[1] + rF * zRow[0];
        return XyzConverter.toArgb(x, y, bF * zRow[2] + zPart);
    }

    // Builds a color from lightness, chroma and hue in degrees under the default viewing conditions.
    public static Cam16 fromJch(float lightness, float chroma, float hue) {
        // Lightness, chroma and hue are stored exactly as given, so a hue of 370 stays 370; only
        // J*, a* and b* are derived.
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float surround = conditions.surround;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlusFour = conditions.aw + 4.0F;
        float colorfulness = conditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * conditions.surround / awPlusFour);
        // This uses the same M* formula as fromColor, applied to M = FL^0.25·C.
        float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new Cam16(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }
}
