/*
 * Immutable result record holding a ResultType kind plus an optional payload, title, message and
 * detail; the one-argument constructor leaves those four null.
 */
package com;

public class ResultInfo {

	public final ResultType kind;

	public final ResultPayload payload;

	public final String title;

	public final String message;

	public final String detail;

	public ResultInfo(ResultType kind) {
		this.kind = kind;
		payload = null;
		title = null;
		message = null;
		detail = null;
	}

	public ResultInfo(ResultType kind, ResultPayload payload, String title, String message, String detail) {
		this.kind = kind;
		this.payload = payload;
		this.title = title;
		this.message = message;
		this.detail = detail;
	}

	public enum ResultType {
		UNKNOWN, ERROR, ADS
	}
}
