/*
 * Error-level log event for a failed remote config load that carries the causing throwable. When
 * that throwable is a retrofit HttpException, its status code becomes the error code that
 * LogEvent.params adds.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.events;

import retrofit2.HttpException;

public final class RemoteConfigError extends LogEvent {

	public final Throwable throwable;
	public final String category;
	public final String message;
	public final String action;

	public RemoteConfigError(Throwable throwable) {
		super();
		this.throwable = throwable;
		this.category = "config";
		this.message = "Couldn't load remote config";
		this.action = "remoteConfig";
	}

	@Override
	public final Throwable getThrowable() {
		return this.throwable;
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

	@Override
	public final String getErrorCode() {
		// Gives the HTTP status as text, e.g. a 503 response yields "503"; any other throwable, or
		// null, yields null, so no errorCode entry is added.
		Throwable error = this.throwable;
		HttpException candidate;
		if (error instanceof HttpException) {
			candidate = (HttpException) error;
		} else {
			candidate = null;
		}

		HttpException httpErrorException = candidate;
		return httpErrorException != null ? String.valueOf(httpErrorException.code()) : null;
	}
}
