package com;

import io.reactivex.functions.Consumer;

public interface cq1<T> extends Consumer<T> {
}
