package ru.tinkoff.core.components.log

import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import ru.tinkoff.core.components.log.reporter.BatchPlan
import ru.tinkoff.core.components.log.reporter.BatchPlanner
import ru.tinkoff.core.components.log.settings.LogSettings
import ru.tinkoff.core.components.log.trigger.Trigger

/**
 * Одна из возможных реализаций логгирования при условии семплированных логов
 *
 * Делегат использует триггер для того, чтобы понять что пора проснуться
 * и попытаться отправить хотя бы один лог о том, что сессия отсеяна семплированием
 *
 * Суть работы делегата заключается в том, что он не фиксирует обычные логи и логирует только
 * факт отсева сессии семплированием
 *
 * @param reporterProvider метод предоставления объекта-планировщика записей лога
 * @param logEntryFactory фабрика по созданию записей лога
 * @param settings сущность хранения настроек
 * @param trigger инструкции переключения состояния логгирования
 * @param errorHandler обработчик ошибок
 */
internal class SampledOutLoggerDelegate(
    reporterProvider: () -> BatchPlanner,
    private val logEntryFactory: LogRecordFactory,
    private val settings: LogSettings,
    private val trigger: Trigger,
    val errorHandler: ((Throwable) -> Unit)?,
) : NoOpLogSink(), LoggingComponent {

    /**
     * Report attempts run on one dedicated thread rather than the thread that fires the trigger.
     */
    private val reportDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * The planner is built on first use, inside the first report attempt, not at construction.
     */
    private val reporterProvider by lazy(reporterProvider)

    private val scope = CoroutineScope(SupervisorJob() + SampledOutExceptionHandler(this))

    /**
     * Устанавливает триггеру обратный вызов, который отправляет запись об отсеве сессии семплированием
     * Идентификатор текущей сессии сохраняется в настройках после успешной отправки,
     * чтобы в рамках той же сессии запись не отправлялась повторно
     */
    override fun start() {
        trigger.setCallback {
            scope.launch(reportDispatcher) {
                try {
                    val sampledOutSession = settings.getString("SETTINGS_KEY_SAMPLING_SESSION")

                    // This session was already reported, so the trigger stops without sending
                    // again.
                    if (sampledOutSession == Sage.sessionId.value) {
                        return@launch trigger.stop()
                    } else {
                        val sampledOutRecord = logEntryFactory.createRecord(
                            3,
                            null,
                            "reliabilityKit",
                            "This logger session is sampled out",
                            null
                        )
                        // The plan covers just the one sampled-out record.
                        val plan = reporterProvider.plan(listOf(sampledOutRecord))

                        // An AllLogsPlan result counts as a failed attempt. The trigger gets
                        // onError, and the session id is not saved, so the next callback run sends
                        // again.
                        if (plan == BatchPlan.AllLogsPlan) {
                            trigger.onError()
                        } else {
                            // The session id is saved only after a different plan, so the same
                            // session is not reported twice.
                            settings.putString("SETTINGS_KEY_SAMPLING_SESSION", Sage.sessionId.value)
                            trigger.stop()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception is passed to the trigger as an error, and the session id stays
                    // unsaved.
                    trigger.onError()
                }
            }
        }
    }

}
