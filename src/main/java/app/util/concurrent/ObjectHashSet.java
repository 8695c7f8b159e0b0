/*
 * Open-addressing hash set with linear probing. Nothing here sets keys, mask or threshold, so
 * before add, keys must exist and mask must equal its power-of-two length minus one.
 */
package app.util.concurrent;

import disposables.Handle;

public final class ObjectHashSet<T> {
	
	public final void add(Handle value) {
		T[] k = keys;
		int m = mask;
		// Golden-ratio multiplicative hash, spread over the low bits.
		int h = value.hashCode() * -1640531527;
		// For hashCode 1 the product is 0x9E3779B9, and XOR with its top half gives 0x9E37E78E, so
		// with mask 15 the slot is 14.
		int pos = (h ^ h >>> 16) & m;
		T curr = k[pos];
		if (curr != null) {
			if (curr.equals(value)) {
				return;
			}
			for (;;) {
				pos = (pos + 1) & m;
				curr = k[pos];
				if (curr == null) {
					break;
				}
				if (curr.equals(value)) {
					return;
				}
			}
		}
		k[pos] = (T) value;
		int s = size + 1;
		size = s;
		if (s >= threshold) {
			k = keys;
			int len = k.length;
			int newLen = len << 1;
			m = newLen - 1;
			T[] newKeys = (T[])new Object[newLen];
			// Walks the old array from its end, skipping empty slots, until all s entries are
			// reinserted; a new length of 32 gives a threshold of 24.
			for (int i = s; i-- != 0; ) {
				do {
					len--;
					curr = k[len];
				} while (curr == null);
				h = curr.hashCode() * -1640531527;
				pos = (h ^ h >>> 16) & m;
				if (newKeys[pos] != null) {
					for (;;) {
						pos = (pos + 1) & m;
						if (newKeys[pos] == null) {
							break;
						}
					}
				}
				newKeys[pos] = curr;
			}
			mask = m;
			threshold = (int)(newLen * 0.75f);
			keys = newKeys;
		}
	}
	
	/**
	 * Fills the hole at pos by moving later entries of the probe run back, skipping any entry
	 * whose home slot lies cyclically after last and at or before pos. It then clears the final
	 * vacated slot.
	 */
	public final void backshiftRemove(int pos, int m, Object[] array) {
		size--;
		int last, slot;
		Object curr;
		for (;;) {
			last = pos;
			pos = (pos + 1) & m;
			for (;;) {
				curr = array[pos];
				if (curr == null) {
					array[last] = null;
					return;
				}
				int h = curr.hashCode() * -1640531527;
				slot = (h ^ h >>> 16) & m;
				if (last <= pos) {
					if (last >= slot || slot > pos) {
						break;
					}
				}
				else if (last >= slot && slot > pos) {
					break;
				}
				pos = (pos + 1) & m;
			}
			array[last] = curr;
		}
	}
	
	public T[] keys;
	public int mask;
	public int size;
	public int threshold;
}
