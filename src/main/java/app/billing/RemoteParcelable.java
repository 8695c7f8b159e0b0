package app.billing;

import android.os.Parcelable;

/** Marker for parcelable types. */
public interface RemoteParcelable extends Parcelable {
}
