/*
 * Scans the top-level boxes of a HEIF stream, skipping each one until it meets the box type
 * checked below. It then declares an image/heic track carrying MotionPhotoMetadata and hands the
 * bytes after that box's header to an Mp4Extractor. read loops over a state value: 0 reads a box
 * header, 1 skips a box body, 2 sets up the inner parser, 3 forwards reads to it and 4 means
 * finished. seek(0) restarts the scan, and other seeks only reach the inner parser once it is
 * reading.
 */
package app.heif;

import app.bridge.FormatWriter;

import mp4.Mp4Extractor;

import common.Format;
import common.Metadata;
import common.MimeTypes;
import common.ParserException;

import text.SubtitleParser;

import app.util.ParsableByteArray;

import metadata.MotionPhotoMetadata;

import java.util.Objects;

import extractor.DefaultExtractorInput;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PositionHolder;
import extractor.SeekMap;
import extractor.StartOffsetExtractorInput;
import extractor.StartOffsetExtractorOutput;
import extractor.TrackOutput;

public final class HeifExtractor implements Extractor {
    public ExtractorOutput output;
    /**
     * Holds box headers: bytes 0 to 7 for the size and type, and bytes 8 to 15 for a 64-bit size.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(16);
    /**
     * Parse step from 0 to 4, advanced inside read; any other value makes read throw
     * IllegalStateException.
     */
    public int state = 0;
    /**
     * Header bytes consumed for the current box: 0 while a new header is due, otherwise 8, or 16
     * with a 64-bit size.
     */
    public int headerSize;
    public long boxSize;
    public int boxType;
    public Mp4Extractor boxParser;
    /**
     * Stream position just after the matched box's header, or -1 until one is found; the inner
     * parser's input and output are shifted by this amount.
     */
    public long moovOffset = -1;
    /**
     * Remembers which caller input reader wraps, so that a different input object forces a new
     * wrapper.
     */
    public DefaultExtractorInput input;
    public StartOffsetExtractorInput reader;

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws ParserException {
        while (true) {
            int currentState = this.state;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState == 2) {
                        if (this.boxParser == null) {
                            this.boxParser = new Mp4Extractor(SubtitleParser.Factory.DEFAULT, 8);
                        }
                        // The wrapper presents the stream as starting at moovOffset, so the inner
                        // parser sees the box content at position 0.
                        StartOffsetExtractorInput offsetInput = new StartOffsetExtractorInput((DefaultExtractorInput) extractorInput, this.moovOffset);
                        this.reader = offsetInput;
                        // If the inner parser does not recognise the content, the tracks are ended
                        // with an unseekable map and the extractor finishes, returning -1 as state
                        // 4 does.
                        if (!this.boxParser.sniff(offsetInput)) {
                            ExtractorOutput extractorOutput = this.output;
                            extractorOutput.getClass();
                            extractorOutput.endTracks();
                            this.output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
                            this.state = 4;
                            return -1;
                        }
                        // The inner output is offset-wrapped as well, so positions the parser
                        // reports map back to the outer stream.
                        this.boxParser.init(new StartOffsetExtractorOutput(this.moovOffset, Objects.requireNonNull(this.output)));
                        this.state = 3;
                    } else if (currentState == 3) {
                        // The wrapper is rebuilt when none exists or the caller passes a different
                        // input object; otherwise it is reused.
                        if (this.reader == null || extractorInput != this.input) {
                            DefaultExtractorInput defaultInput = (DefaultExtractorInput) extractorInput;
                            this.input = defaultInput;
                            this.reader = new StartOffsetExtractorInput(defaultInput, this.moovOffset);
                        }
                        Mp4Extractor parser = this.boxParser;
                        parser.getClass();
                        int result = parser.read(this.reader, positionHolder);
                        // Result 1 asks the caller to seek, and the inner position is relative to
                        // moovOffset, so it is shifted: offset 1000 and an inner request of 200
                        // seek to 1200.
                        if (result == 1) {
                            positionHolder.position += this.moovOffset;
                        }
                        return result;
                    } else if (currentState != 4) {
                        throw new IllegalStateException();
                    } else {
                        return -1;
                    }
                } else {
                    DefaultExtractorInput defaultInput = (DefaultExtractorInput) extractorInput;
                    // Skips the rest of the box; for example, boxSize 40 with headerSize 8 skips
                    // 32 bytes, then headerSize resets so the next pass reads a fresh header.
                    defaultInput.skipFully((int) (this.boxSize - ((long) this.headerSize)), false);
                    this.headerSize = 0;
                    this.state = 0;
                }
            } else {
                if (this.headerSize == 0) {
                    // A false return is treated as end of input: the tracks are ended with an
                    // unseekable map and read finishes with -1.
                    if (!((DefaultExtractorInput) extractorInput).readFully(this.scratch.data, 0, 8, true)) {
                        ExtractorOutput extractorOutput = this.output;
                        extractorOutput.getClass();
                        extractorOutput.endTracks();
                        this.output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
                        this.state = 4;
                        return -1;
                    }
                    this.headerSize = 8;
                    this.scratch.setPosition(0);
                    // The header is a 4-byte unsigned size followed by a 4-byte type.
                    this.boxSize = this.scratch.readUnsignedInt();
                    this.boxType = this.scratch.readInt();
                }
                long size = this.boxSize;
                // a size of 1 means a 64-bit size follows the header
                if (size == 1) {
                    ((DefaultExtractorInput) extractorInput).readFully(this.scratch.data, 8, 8, false);
                    // The header now counts 16 bytes, so a later skip of the body subtracts 16
                    // from the size read here.
                    this.headerSize += 8;
                    this.boxSize = this.scratch.readUnsignedLong();
                }
                // box type "mpvd"
                if (this.boxType == 1836086884) {
                    // position lies just past the header, where the box content begins.
                    long position = ((DefaultExtractorInput) extractorInput).position;
                    this.moovOffset = position;
                    long headerLength = (long) this.headerSize;
                    // For a header starting at 500 with headerSize 8, position is 508, so the
                    // entry gets 500 as the box start, 508 as the content start and boxSize minus
                    // 8 as the content length.
                    MotionPhotoMetadata motionPhotoMetadata = new MotionPhotoMetadata(0, position - headerLength, -9223372036854775807L, position, this.boxSize - headerLength);
                    ExtractorOutput extractorOutput = this.output;
                    extractorOutput.getClass();
                    TrackOutput trackOutput = extractorOutput.track(1024, 4);
                    Format.Builder builder = new Format.Builder();
                    builder.sampleMimeType = MimeTypes.normalize("image/heic");
                    builder.metadata = new Metadata(new Metadata.Entry[]{motionPhotoMetadata});
                    // The format with that metadata is written to the track before state 2 sets up
                    // the inner parser.
                    FormatWriter.write(builder, trackOutput);
                    this.state = 2;
                } else {
                    // Any other box type is skipped whole in state 1.
                    this.state = 1;
                }
            }
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seeking to 0 restarts the box scan and drops the inner parser, so state 2 builds a new
        // one.
        if (position == 0) {
            this.state = 0;
            this.headerSize = 0;
            this.moovOffset = -1;
            if (this.boxParser != null) {
                this.boxParser = null;
                return;
            }
            return;
        }
        // Other positions only reach the inner parser once it is reading in state 3; in earlier
        // states they are ignored.
        if (this.state == 3) {
            Mp4Extractor parser = this.boxParser;
            parser.getClass();
            parser.seek(position, timeUs);
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        // Recognition is left to FileLocator in the mode chosen by true, whereas
        // ExtractorSelector's single-sample path passes false.
        return FileLocator.sniff((DefaultExtractorInput) extractorInput, true);
    }

    @Override
    public final void release() {
        Mp4Extractor parser = this.boxParser;
        if (parser != null) {
            parser.getClass();
            this.boxParser = null;
        }
    }
}
