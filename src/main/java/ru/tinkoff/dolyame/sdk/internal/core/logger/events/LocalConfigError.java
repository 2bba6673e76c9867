/*
 * Error-level log event for a failed local config load, with category "config" and action
 * "localConfig".
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.events;

public final class LocalConfigError extends LogEvent {

	public final String category;
	public final String message;
	public final String action;

	public LocalConfigError() {
		super();
		this.category = "config";
		this.message = "Couldn't load local config";
		this.action = "localConfig";
	}

	@Override
	public final String getCategory() {
		return this.category;
	}

	@Override
	public final String getMessage() {
		return this.message;
	}

	@Override
	public final String getAction() {
		return this.action;
	}

	/**
	 * Returning null means LogEvent.params adds no errorCode entry for this event.
	 */
	@Override
	public final String getErrorCode() {
		return null;
	}
}
