/*
 * Marker interface over IInterface that adds no methods.
 */
package com;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
