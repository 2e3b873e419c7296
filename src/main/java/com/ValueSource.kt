package com

/**
 * Adds no members to ValueBase.
 */
interface ValueSource<V> :  ValueBase<V>
