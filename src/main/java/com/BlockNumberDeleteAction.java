/*
 * Deletes the blocked-number row matching this entry's name, number and block time from the
 * fragment's database, then has the fragment reload its list.
 */
package com;

import android.database.sqlite.SQLiteOpenHelper;

import id.loc.caller.ui.fragment.BlockNumberFragment;

import java.util.Objects;

public class BlockNumberDeleteAction implements ItemClickListener<Object> {

	public final BlockNumberFragment fragment;
	public final BlockNumberItem entry;

	public BlockNumberDeleteAction (BlockNumberFragment fragment, BlockNumberItem entry) {
		this.fragment = fragment;
		this.entry = entry;
	}

	@Override
	public void subscribe (Emitter<Object> emitter) throws Exception {
		String name = this.entry.name;
		String number = this.entry.number;
		String blockTime = this.entry.blockTime;

		SQLiteOpenHelper dbHelper = this.fragment.dbHelper;
		Objects.requireNonNull(dbHelper);
		// All three columns must match, so rows with the same number but a different name or time
		// are kept; String.valueOf turns a null field into the text "null".
		dbHelper.getReadableDatabase().execSQL("delete from BlockNumber where name=? and number=? and block_time=?;",
				new Object[] {String.valueOf(name), String.valueOf(number), String.valueOf(blockTime)});

		this.fragment.loadNumbers();
	}
}
