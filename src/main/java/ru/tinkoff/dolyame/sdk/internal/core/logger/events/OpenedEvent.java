/*
 * Shared success-level event marking that the SDK was opened, with category "info" and action
 * "open"; one static instance serves every caller.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.events;

import app.spay.BaseLogEvent;

public final class OpenedEvent extends BaseLogEvent {

	public static final OpenedEvent instance;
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
		return "open";
	}

	@Override
	public final LogLevel getLevel() {
		return level;
	}

	static {
		// Creating the instance before the other statics are set is harmless because the getters
		// read those fields only when called, once the class is initialized.
		OpenedEvent event = new OpenedEvent();
		instance = event;
		level = LogLevel.Success;
		category = "info";
		message = "SDK opened";
	}
}
