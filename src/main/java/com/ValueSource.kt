/*
 * An interface that adds nothing to KCallable, which is imported here as ValueBase, for the value
 * type V.
 */
package com

import kotlin.reflect.KCallable as ValueBase

interface ValueSource<V> :  ValueBase<V>
