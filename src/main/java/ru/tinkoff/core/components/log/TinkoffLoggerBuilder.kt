/*
 * Builds the logger's sink from the settings a caller sets on the builder, with a fallback to a
 * sink that does nothing if setup fails. buildLogger checks the required inputs and picks a
 * trigger. It then picks one of two delegates: a full one or a sampled-out one. The full delegate
 * writes entries to rotating files under the working directory and sends them to Sage through
 * Retrofit, dispatching on two separate dispatchers. Gson, the Sage reporter and the OkHttp client
 * are made when needed.
 */
package ru.tinkoff.core.components.log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.tinkoff.core.components.log.filter.FilterChain
import ru.tinkoff.core.components.log.filter.FilteredLogSink
import ru.tinkoff.core.components.log.filter.LogFilter
import ru.tinkoff.core.components.log.internal.LogSink
import ru.tinkoff.core.components.log.metrics.MetricEventReporter
import ru.tinkoff.core.components.log.reporter.gson.LogEntryGsonAdapter
import ru.tinkoff.core.components.log.reporter.gson.MapParamsAppender
import ru.tinkoff.core.components.log.reporter.sage.LogSerializer
import ru.tinkoff.core.components.log.reporter.sage.SageApi
import ru.tinkoff.core.components.log.reporter.sage.SageReporter
import ru.tinkoff.core.components.log.sampling.DisabledSampling
import ru.tinkoff.core.components.log.sampling.RateSampling
import ru.tinkoff.core.components.log.settings.LoggingSettings
import ru.tinkoff.core.components.log.storage.CleanupPolicy
import ru.tinkoff.core.components.log.storage.LogEntryBytesAdapter
import ru.tinkoff.core.components.log.storage.LogEntryJsonCodec
import ru.tinkoff.core.components.log.storage.RotatingFileStorage
import ru.tinkoff.core.components.log.time.RemoteTimeProvider
import ru.tinkoff.core.components.log.time.SystemTimeProvider
import ru.tinkoff.core.components.log.time.TimerFactory
import ru.tinkoff.core.components.log.time.api.TimeApiService
import ru.tinkoff.core.components.log.time.api.TimeRequester
import ru.tinkoff.core.components.log.trigger.BackoffTrigger
import ru.tinkoff.core.components.log.trigger.ReportingTrigger
import ru.tinkoff.core.components.log.trigger.Stoppable
import ru.tinkoff.core.components.log.trigger.Trigger
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.SageAdditionalParamsProvider

internal class TinkoffLoggerBuilder {

    /**
     * When left null, buildLogger makes a BackoffTrigger from the interval settings below; a
     * trigger set here is used as is.
     */
    var trigger: ReportingTrigger? = null
    private var gson: Gson? = null
    private var errorHandler: ((Throwable) -> Unit)? = null

    var workingDirectory: File? = null
    var sageUrl: String? = null
    var loggingSettings: LoggingSettings? = null
    var sageParams: SageAdditionalParamsProvider? = null
    /**
     * Lazy, so no client is made until a Retrofit service first sends a request;
     * setOkHttpClientProvider swaps it for another lazy value.
     */
    var okHttpClient: Lazy<OkHttpClient> = lazy {
        OkHttpClient()
    }
    /**
     * One filter wraps the sink directly, and two or more go through a FilterChain; an empty list
     * leaves the sink unwrapped.
     */
    private val filters = arrayListOf<LogFilter>()

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the total size given to the storage's CleanupPolicy.
     */
    private val storageSize: () -> Long = { 10 * 1024 * 1024 }
    /**
     * 500 * 1024 = 512,000 bytes per storage file.
     */
    private val storageFileSize: () -> Long = { 500 * 1024 }
    private val requestFilesCount: () -> Long = { 1 }
    /**
     * 5 * 60 * 1000 = 300,000 ms; it is read only once in buildLogger, so changing it later does
     * not reach a built trigger.
     */
    private var checkingInterval: () -> Long = { 5 * 60 * 1000 } // 5 * 60 * 1000  каждые N минут
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private var silenceInterval: () -> Long = { 24 * 60 * 60 * 1000 } // 24 * 60 * 60 * 1000 раз в Nh
    private val initialDelay: () -> Long = { 5 * 60 * 1000 } // через N минут

    private val gsonAdapterRegistry = MapParamsAppender()
    private val sageReporterEnabled = true
    /**
     * Returns a new SimpleDateFormat on each call, because one SimpleDateFormat instance is not
     * safe to share across threads.
     */
    private val dateFormatProvider = {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale("RU"))
    }
    /**
     * Discards every metric, so the failure report in buildLogger has no visible effect.
     */
    private val metrics = MetricEventReporter { _, _, _ -> }
    private val remoteTimeEnabled = true
    private val timeBaseUrl = "https://api.time-service.example/"
    // -1 disables sampling
    private val samplingRate: Int = -1

    // One at a time, in launch order: the sink's start (which clears the logs of another log version)
    // runs before the entries logged after the build, which it would otherwise delete.
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
    /**
     * A dedicated thread for report sending, kept apart from the logging dispatcher so that
     * uploads do not hold up entry writes.
     */
    private val singleThreadDispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val isNetworkAvailable: () -> Boolean = { true }

    /**
     * These checks run before the try, so a missing input throws to the caller instead of
     * producing a NoOpLogSink.
     */
    fun buildLogger(): LogSink {
        if (sageParams == null) {
            throw IllegalStateException("Sage additional params must be provided!")
        }
        if (sageUrl == null) {
            throw IllegalStateException("Sage url must be provided!")
        }
        if (workingDirectory == null) {
            throw IllegalStateException("Working directory must be provided!")
        }
        val settings = loggingSettings
            ?: throw IllegalStateException("LoggingSettings must be provided!")

        return try {
            val baseLogger = if (trigger != null) {
                trigger!!
            } else {
                // The trigger starts only after initialDelay, 300,000 ms, even though the check
                // period is the same length.
                BackoffTrigger(checkingInterval(), silenceInterval(), settings, false).also {
                    it.delay = initialDelay()
                }
            }
            // Sampling is consulted only for Stoppable triggers; when the rate is -1,
            // DisabledSampling decides.
            val sampledOut = baseLogger is Stoppable &&
                (if (samplingRate != -1) RateSampling(samplingRate) { Sage.sessionId.value } else DisabledSampling()).shouldSample()
            val baseLogSink = if (sampledOut) {
                createSampledOutDelegate(settings, baseLogger)
            } else {
                createLoggingDelegate(settings, baseLogger)
            }
            // The sink starts before any filter wraps it, so a filter never sees entries from the
            // start step.
            baseLogSink.start()

            // A sampled-out sink is never filtered, even if filters exist.
            if (!sampledOut && filters.isNotEmpty()) {
                if (filters.size == 1) {
                    FilteredLogSink(baseLogSink, filters.first())
                } else {
                    FilteredLogSink(baseLogSink, FilterChain(filters))
                }
            } else {
                baseLogSink
            }
        } catch (e: Exception) {
            metrics.sendMetric(
                "FATAL",
                mapOf("fatalErrorType" to "initializationError", "__project" to "coretech.mobile.logger"),
                emptyList(),
            )
            NoOpLogSink()
        }
    }

    /**
     * Affects only a later buildLogger call, since the current value was already read into the
     * trigger.
     */
    fun resetCheckingInterval() {
        checkingInterval = { 5 * 60 * 1000 }
    }

    fun resetSilenceInterval() {
        silenceInterval = { 24 * 60 * 60 * 1000 }
    }

    /**
     * Retrofit is built inside lazy, so okHttpClient.value is read on first use of the service and
     * uses whatever provider is set at that moment.
     */
    fun createSageReporter(gson: Gson, url: String): SageReporter {
        val sageRetrofit = lazy {
            Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient.value)
                .build()
                .create(SageApi::class.java)
        }
        // When this is null, SageReporter gets no serializer; with sageReporterEnabled fixed to
        // true, this never happens here.
        val logSerializer = if (sageReporterEnabled) LogSerializer(gson) else null
        // Shadows the property with a non-null local, and throws IllegalArgumentException if it
        // was never set.
        val sageParams: SageAdditionalParamsProvider = requireNotNull(sageParams)
        return SageReporter(
            sageServiceLazy = sageRetrofit,
            serializer = logSerializer,
            eventReporter = metrics,
            sageAdditionalParamsProvider = sageParams,
        )
    }

    fun createGson(): Gson {
        // Makes a new Gson on each call unless the private gson field holds one; LogEntry objects
        // are written by LogEntryGsonAdapter.
        return gson ?: GsonBuilder()
            .registerTypeAdapter(
                LogEntry::class.java,
                LogEntryGsonAdapter(
                    requireNotNull(sageParams),
                    gsonAdapterRegistry,
                    dateFormatProvider,
                ),
            ).create()
    }

    private fun createSampledOutDelegate(settings: LoggingSettings, baseLogger: Trigger): SampledOutLoggerDelegate {
        return SampledOutLoggerDelegate(
            reporterProvider = {
                val gson = createGson()
                createSageReporter(gson, requireNotNull(sageUrl))
            },
            logEntryFactory = LogRecordFactory(
                dateFormatProvider,
                requireNotNull(sageParams),
                SystemTimeProvider(),
            ),
            settings = settings,
            trigger = baseLogger,
            errorHandler = errorHandler,
        )
    }

    private fun createLoggingDelegate(settings: LoggingSettings, baseLogger: Trigger): TinkoffLoggingDelegate {
        val gson = createGson()

        val timeProvider = if (remoteTimeEnabled) {
            // This shares the same Gson as the Sage reporter, and it is created only on the first
            // time request.
            val timeService = lazy {
                Retrofit.Builder()
                    .baseUrl(timeBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient.value)
                    .build()
                    .create(TimeApiService::class.java)
            }
            val timeRequester = TimeRequester(timeService)
            RemoteTimeProvider(timeRequester, TimerFactory())
        } else {
            SystemTimeProvider()
        }

        val recordFactory = LogRecordFactory(
            dateFormatProvider,
            requireNotNull(sageParams),
            timeProvider,
        )
        (baseLogger.mode as? LogTarget.LabeledTarget)?.timeProvider = timeProvider
        val storage = RotatingFileStorage(
            cleanupPolicy = CleanupPolicy(storageSize),
            workingDirectoryProvider = {
                File("ru.tinkoff.core.components.logging")
                    .takeIf { it.exists() }
                    ?.deleteRecursively()
                File(workingDirectory, "ru.tinkoff.core.components.logging").apply { mkdirs() }
            },
            fileSizeLimit = storageFileSize,
            logEntryBytesAdapter = LogEntryBytesAdapter(LogEntryJsonCodec(Gson())),
            envelopeSizeLimit = requestFilesCount,
        )
        return TinkoffLoggingDelegate(
            storage = storage,
            reporter = createSageReporter(gson, requireNotNull(sageUrl)),
            trigger = baseLogger,
            settings = settings,
            logEntryFactory = recordFactory,
            eventReporter = metrics,
            logDispatcher = dispatcher,
            reportDispatcher = singleThreadDispatcher,
            isNetworkAvailable = isNetworkAvailable,
            onError = errorHandler,
            timeProvider = timeProvider
        )
    }

    /**
     * Call this before the first network request; a client that was already made stays in use by
     * services that have already run.
     */
    fun setOkHttpClientProvider(provider: () -> OkHttpClient) {
        okHttpClient = lazy(provider)
    }
}
