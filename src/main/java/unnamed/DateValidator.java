package unnamed;

import android.os.Parcelable;

/**
 * Decides which days a date picker range lets the user pick; kept in the range's parcel.
 */
public interface DateValidator extends Parcelable {
}
