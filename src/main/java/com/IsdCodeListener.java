package com;

/** Click target of the country list's rows. */
public interface IsdCodeListener {
}
