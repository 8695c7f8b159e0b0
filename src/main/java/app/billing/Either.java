/*
 * Two-case holder: Left and Right each wrap one final value and are told apart by their concrete
 * class.
 */
package app.billing;

public abstract class Either<A, B> {
	
	public static final class Left<B> extends Either {
		public Left(B value) {
			this.value = value;
		}
		
		public final B value;
	}
	
	public static final class Right<A> extends Either {
		public Right(A value) {
			this.value = value;
		}
		
		public final A value;
	}
}
