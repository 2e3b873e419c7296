package com;

/** The owner of the blocked-number rows' clicks (BlockNumberItemListener). */
public interface BlockNumberListener {
}
