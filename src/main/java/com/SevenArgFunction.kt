package com

/**
 * A function that takes 7 arguments.
 * 具有7个参数的函数
 */
public interface SevenArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> {
}
