package ru.tinkoff.core.components.log.time

import android.os.SystemClock
import ru.tinkoff.core.components.log.FunctionTimerTask
import ru.tinkoff.core.components.log.time.api.TimeRequester
import java.util.Date
import java.util.Timer

/**
 * Источник времени для логов.
 * До синхронизации с сервером отдаёт системное время, после неё отсчитывает время
 * от полученного серверного значения по [SystemClock.elapsedRealtime].
 */
internal class RemoteTimeProvider(
    private val timeRequest: TimeRequester,
    timerFactory: TimerFactory,
) : SystemTimeProvider() {

    /**
     * Written on the timer thread in syncTime and read by callers of currentTimestamp; volatile
     * makes a new Synced visible to those readers.
     */
    @Volatile
    private var state: SyncState = NotSynced

    override fun currentTimestamp(): Timestamp =
        when (val current = state) {
            NotSynced -> super.currentTimestamp()
            is Synced -> Timestamp(
                date = Date(SystemClock.elapsedRealtime() - current.syncedAtElapsedRealtime + current.serverTime),
                params = mapOf("isTimeSynced" to true)
            )
        }

    override fun syncTime(onError: (exception: Exception) -> Unit) {
        val timer = Timer(false)
        val action: () -> Unit = {
            try {
                val payload = timeRequest.fetchPayload()
                // The anchor is taken after the response returns, so time spent in the request is
                // not added on top of serverTime.
                state = Synced(payload.milliseconds, SystemClock.elapsedRealtime())
            } catch (e: Exception) {
                // On failure the state is left unchanged. onError runs on the timer thread.
                onError(e)
            } finally {
                timer.cancel()
            }
        }
        // Запрос времени выполняется с задержкой в 3 секунды
        timer.schedule(FunctionTimerTask(action), 3000L)
    }

    object NotSynced : SyncState()

    /**
     * @param serverTime Время сервера в миллисекундах.
     * @param syncedAtElapsedRealtime Значение [SystemClock.elapsedRealtime] в момент получения времени.
     */
    class Synced(val serverTime: Long, val syncedAtElapsedRealtime: Long) : SyncState()

    sealed class SyncState
}
