/*
 * Immutable pair of flags, whether something is active and whether it is in a grace period, with
 * value equality over both flags.
 */
package app.billing;

import text.StringFormatter;

public final class ActiveStatus {
	public ActiveStatus(final boolean isActive, final boolean inGracePeriod) {
		this.isActive = isActive;
		this.inGracePeriod = inGracePeriod;
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ActiveStatus) {
				final ActiveStatus other = (ActiveStatus) obj;
				if (this.isActive != other.isActive) {
					return false;
				}
				return this.inGracePeriod == other.inGracePeriod;
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Boolean.hashCode gives 1231 for true and 1237 for false, so isActive=true with
	 * inGracePeriod=false hashes to 1237 + 1231*31 = 39398.
	 */
	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.inGracePeriod)
				+ (Boolean.hashCode(this.isActive) * 31);
	}
	
	@Override
	public final String toString() {
		return StringFormatter.appendTail(new StringBuilder("DateActive(isActive=").append(this.isActive)
				.append(", inGracePeriod="), this.inGracePeriod, ')');
	}
	public final boolean inGracePeriod;
	public final boolean isActive;
}
