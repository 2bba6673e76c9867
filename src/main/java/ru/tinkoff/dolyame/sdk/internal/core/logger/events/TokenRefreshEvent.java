/*
 * Shared success-level event for a completed token refresh, with category "info" and action
 * "refreshToken"; callers reuse the single static instance.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.events;

import app.spay.BaseLogEvent;

public final class TokenRefreshEvent extends BaseLogEvent {

	public static final TokenRefreshEvent instance;
	public static final String category;
	public static final String message;
	public static final LogLevel level;

	@Override
	public final String getCategory() {
		return category;
	}

	@Override
	public final String getMessage() {
		return message;
	}

	@Override
	public final String getAction() {
		return "refreshToken";
	}

	@Override
	public final LogLevel getLevel() {
		return level;
	}

	static {
		// The instance exists before level, category and message are assigned, which is fine
		// because the getters read those statics only at call time, after initialization
		// completes.
		TokenRefreshEvent event = new TokenRefreshEvent();
		instance = event;
		level = LogLevel.Success;
		category = "info";
		message = "Token refreshed successfully";
	}
}
