/*
 * Plain Android Observable subclass; the observer list and registration come from the base class.
 */
package unnamed;

import android.database.Observable;

public final class DataChangeObservable extends Observable {}
