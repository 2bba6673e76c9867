package ru.tinkoff.core.components.log.internal;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Receives every log event. Only tag and message are marked non-null; throwable and params are
 * not.
 */
public interface LogSink {

  /**
   * @param messageClass тип сообщения
   * @param tag категория для грепа
   * @param message собственно сообщение в лог
   * @param throwable исходное исключение
   * @param params дополнительные параметры
   * */
  void logEvent(int messageClass, Throwable throwable, @NonNull String tag, @NonNull String message, Map<String, Object> params);

}
