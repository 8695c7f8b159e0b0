/*
 * Stores a millisecond capacity, six zeroed long slots and a mutable cursor starting at 0.
 */
package app.billing;

public final class SampleBuffer {
	public SampleBuffer(final long capacityMillis) {
		this.capacityMillis = capacityMillis;
		this.slotCount = 6;
		this.slots = new long[6];
	}
	public final long capacityMillis;
	public int cursor;
	public final int slotCount;
	public final long[] slots;
}
