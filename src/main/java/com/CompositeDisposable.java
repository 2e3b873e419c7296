package com;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * A disposable container that can hold onto multiple other disposables.
 *
 * <p>Add and remove {@link LoadSubscription} instances to the container or
 * dispose them all in one go. Once disposed, adding {@link LoadSubscription}s
 * will immediately dispose them.
 */
public final class CompositeDisposable implements LoadSubscription, DisposableContainer {
	/**
	 * Whether this is disposed or not.
	 */
	public volatile boolean disposed;
	/**
	 * The held disposables; null until the first add and after disposal.
	 */
	public List<LoadSubscription> disposables;

	@Override
	public boolean remove(LoadSubscription disposable) {
		// Disposes only an item that was still held.
		if (delete(disposable)) {
			disposable.dispose();
			return true;
		}
		return false;
	}

	@Override
	public boolean add(LoadSubscription disposable) {
		// The unlocked check is a fast path and is repeated under the lock. An add racing dispose
		// is therefore kept for disposal or disposed here.
		if (!disposed) {
			synchronized (this) {
				if (!disposed) {
					List<LoadSubscription> ds = disposables;
					if (ds == null) {
						ds = new LinkedList<>();
						disposables = ds;
					}
					ds.add(disposable);
					return true;
				}
			}
		}

		disposable.dispose();
		return false;
	}

	@Override
	public boolean delete(LoadSubscription disposable) {
		Objects.requireNonNull(disposable, "Disposable item is null");

		// After disposal nothing is held, so delete always reports false.
		if (disposed) {
			return false;
		}

		synchronized (this) {
			if (disposed) {
				return false;
			}

			List<LoadSubscription> ds = disposables;
			if (ds != null && ds.remove(disposable)) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void dispose() {
		if (disposed) {
			return;
		}

		List<LoadSubscription> ds;
		List<Throwable> errors;
		synchronized (this) {
			if (disposed) {
				return;
			}

			// The list is detached under the lock, and its items are disposed outside it.
			disposed = true;
			ds = disposables;
			errors = null;
			disposables = null;
		}

		if (ds != null) {
			// One failing item does not stop the rest. A single error is rethrown through
			// wrapOrThrow, and several become a CompositeException.
			for (LoadSubscription d : ds) {
				try {
					d.dispose();
				} catch (Throwable ex) {
					ArraysUtils.throwIfFatal(ex);
					if (errors == null) {
						errors = new ArrayList<>();
					}
					errors.add(ex);
				}
			}

			if (errors != null) {
				if (errors.size() == 1) {
					throw ExceptionHelper.wrapOrThrow(errors.get(0));
				}
				throw new CompositeException(errors);
			}
		}
	}

}
