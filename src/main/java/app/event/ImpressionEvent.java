/*
 * Event base type whose a() always returns true; Impression, the only variant here, carries no
 * data.
 */
package app.event;

import com.revenuecat.purchases.common.events.h_2;

public abstract class ImpressionEvent implements h_2 {
	
	@Override
	public final boolean a() {
		return true;
	}
	
	public static final class Impression extends ImpressionEvent {
		@Override
		public final boolean equals(Object obj) {
			// Every Impression equals every other Impression, since the class has no fields to
			// compare.
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Impression)) {
				return false;
			}
			return true;
		}
		
		@Override
		public final int hashCode() {
			// All instances compare equal, so they share one hash code.
			return 0;
		}
		
		@Override
		public final String toString() {
			return "Impression(creationData=null, data=null)";
		}
	}
}
