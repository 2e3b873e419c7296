/*
 * Adds no methods of its own to IInterface.
 */
package com;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {}
