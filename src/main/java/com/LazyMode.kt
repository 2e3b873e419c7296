/*
 * Lists three lazy initialization modes, which callers pick by constant.
 */
package com

public enum class LazyMode {
    SYNCHRONIZED,

    PUBLICATION,

    NONE,
}
