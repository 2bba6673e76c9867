/*
 * Base for error log events: the level is fixed to Error and the priority to 5, the action
 * defaults to null, and params extends the inherited map with an errorCode entry when a subclass
 * supplies one.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.events;

import java.util.LinkedHashMap;
import java.util.Map;

import app.spay.BaseLogEvent;

public abstract class LogEvent extends BaseLogEvent {

    public final LogLevel level = LogLevel.Error;

    public LogEvent() {
    }

    @Override
    public String getAction() {
        return null;
    }

    @Override
    public final LogLevel getLevel() {
        return this.level;
    }

    @Override
    public final int getPriority() {
        return 5;
    }

    @Override
    public Map<String, Object> params() {
        // Copying into a new LinkedHashMap keeps the inherited entries in order and keeps the put
        // below out of the map super.params() returned; e.g. errorCode "503" is appended after
        // them.
        Map<String, Object> params = new LinkedHashMap<>(super.params());
        String errorCode = getErrorCode();
        if (errorCode != null) {
            params.put("errorCode", errorCode);
        }
        return params;
    }

    public abstract String getErrorCode();
}
