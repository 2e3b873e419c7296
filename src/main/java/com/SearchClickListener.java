/*
 * Built per row and per click target, it forwards the row position to the adapter's matching
 * listener when invoked.
 */
package com;

import id.loc.caller.adapter.SearchAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click in a SearchAdapter row: kind 0 is the delete icon (onExtraClick), 1 the row (onHistoryClick). */
public final class SearchClickListener implements Function0<Unit> {
    public final int kind;
    public final int position;
    public final SearchAdapter adapter;

    public SearchClickListener(int kind, int position, SearchAdapter adapter) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 1 takes the extra-click path, which does nothing when no extra-click
        // listener is set.
        if (kind == 1) adapter.getOnHistoryClick().onItemClick(position);
        else if (adapter.getOnExtraClick() != null) adapter.getOnExtraClick().onItemClick(position);
        return Unit.INSTANCE;
    }
}
