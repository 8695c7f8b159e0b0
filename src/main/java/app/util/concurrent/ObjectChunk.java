/*
 * Five-slot object array; currentBuffer starts as that same array and index starts at 0.
 */
package app.util.concurrent;

public final class ObjectChunk<T> {
	public ObjectChunk() {
		this.buffer = new Object[5];
		this.currentBuffer = buffer;
	}
	public final Object[] buffer;
	public Object[] currentBuffer;
	public int index;
}
