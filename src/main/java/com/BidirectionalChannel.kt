package com

/**
 * Combines [Filter] and [ChannelEndpoint] for elements of type [E].
 */
internal interface BidirectionalChannel<E> : Filter<E>, ChannelEndpoint<E>
