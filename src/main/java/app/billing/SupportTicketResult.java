/*
 * Immutable value wrapping one success flag; equality and hash code depend only on that flag.
 */
package app.billing;

import text.StringFormatter;

/** Result payload returned after creating a support ticket. */
public final class SupportTicketResult {
    public final boolean success;

    public SupportTicketResult(boolean v) {
        this.success = v;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once; any other object must be a SupportTicketResult with
        // the same flag.
        if (this != o) {
            if (!(o instanceof SupportTicketResult)) {
                return false;
            }
            SupportTicketResult other = (SupportTicketResult) o;
            if (this.success != other.success) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // The text begins with "CreateSupportTicketResult(success=", then the flag and ')' are
        // handed to StringFormatter.appendAndClose.
        StringBuilder sb = new StringBuilder("CreateSupportTicketResult(success=");
        return StringFormatter.appendAndClose(sb, this.success, ')');
    }
}
