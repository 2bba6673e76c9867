/*
 * Shared success-level login event held in instance, with category "info" and action "login"; the
 * getters read static fields rather than instance state.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.events;

import app.spay.BaseLogEvent;

public final class LoginEvent extends BaseLogEvent {

	public static final LoginEvent instance;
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
		return "login";
	}

	@Override
	public final LogLevel getLevel() {
		return level;
	}

	static {
		// The instance is built before level, category and message are set, which works because
		// the getters read those statics at call time, after class initialization has finished.
		LoginEvent event = new LoginEvent();
		instance = event;
		level = LogLevel.Success;
		category = "info";
		message = "Successfully logged in";
	}
}
