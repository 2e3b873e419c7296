package com;

public interface TaskEmitter<T> extends Emitter<T> {
}
