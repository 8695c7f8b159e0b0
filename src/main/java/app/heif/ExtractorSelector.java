/*
 * Chooses one of two extractors from bit 0 of the constructor flags and forwards read, seek, init
 * and release to it unchanged. With the bit set it uses a SingleSampleExtractor for image/heif but
 * sniffs through FileLocator with false. Otherwise every call, sniff included, goes to
 * HeifExtractor.
 */
package app.heif;

import java.io.EOFException;
import java.io.IOException;

import extractor.DefaultExtractorInput;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PositionHolder;
import extractor.SingleSampleExtractor;

public final class ExtractorSelector implements Extractor {
    public final Extractor extractor;
    public final boolean isHeif;

    public ExtractorSelector(int flags) {
        boolean z = false;
        // Only the lowest bit is tested and other bits are ignored, so flags 2 gives HeifExtractor
        // and flags 3 gives the single-sample path.
        if ((flags & 1) != 0) {
            z = true;
        }
        this.isHeif = z;
        if (z) {
            this.extractor = new SingleSampleExtractor(-1, -1, "image/heif");
        } else {
            this.extractor = new HeifExtractor();
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        return this.extractor.read(extractorInput, positionHolder);
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.extractor.seek(position, timeUs);
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.extractor.init(extractorOutput);
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws EOFException {
        if (this.isHeif) {
            return FileLocator.sniff((DefaultExtractorInput) extractorInput, false);
        }
        return this.extractor.sniff(extractorInput);
    }

    @Override
    public final void release() {
        this.extractor.release();
    }
}
