package com;

/** The position of an enum constant, as PhoneUtils.getNumberType switches on it. */
public final class x2 {
    public static int b(Enum<?> value) {
        return value.ordinal();
    }
}
